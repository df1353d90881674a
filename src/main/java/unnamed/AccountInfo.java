package unnamed;

/** The device identity kept in a file on the external storage, so it outlives a reinstall. */
public class AccountInfo {
    /**
     * Both fields start null and are set from outside.
     */
    public String token;
    public String secret;
}
