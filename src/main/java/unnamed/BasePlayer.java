package unnamed;

/**
 * One play session of the live screen (live, time-shift or recording).
 */
public class BasePlayer {
}
