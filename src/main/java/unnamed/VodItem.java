package unnamed;

/** One entry of a VOD playlist; next and previous link the entries of the same playlist. */
public class VodItem {
    public String id;
    public String title;
    public String url;
    /**
     * null at the ends of the playlist.
     */
    public VodItem next;
    public VodItem previous;
}
