package unnamed;

/** A parsed server reply: the data on success, the error otherwise. */
public class PlayResult {
    public boolean success;
    public DataResult data;
    /**
     * success tells which of data and error to read.
     */
    public ErrorResult error;
    /** Set when the error was already shown to the user. */
    public boolean handled;
}
