package unnamed;

/**
 * Build-wide flags set at start.
 */
public class AppConfig {
    /**
     * Static, so it reads false until something sets it at start.
     */
    public static boolean debuggable;
}
