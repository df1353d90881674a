package unnamed;

/**
 * One recording of a past programme.
 */
public class RecordEntry {
    public String url;

    /**
     * In a parsed guide, every recording of a channel gets the same stream url.
     */
    public RecordEntry(String url) {
        this.url = url;
    }
}
