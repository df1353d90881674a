package unnamed;

import java.util.List;

/** Holds the callback type through which a player screen may receive playlist updates. */
public class PlaylistLoader {
    /**
     * Implemented by screens that want the loaded entries.
     */
    public static abstract class Callback {
        public abstract void onLoaded(List<Entry> entries);
    }

    public static class Entry {
    }
}
