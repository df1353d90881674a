package unnamed;

import java.util.ArrayList;

/**
 * How the live channel list is shown (playerContext.panel): display mode 3 leaves out the free
 * genre, mode 1 shows every channel with its logo.
 */
public class LivePanel {

    public static class DisplayState {
        public int mode;
    }

    /**
     * The mode starts at 0, so isShowingAll is false until a mode is set.
     */
    public DisplayState displayState = new DisplayState();
    /**
     * Listeners are only ever added here.
     */
    public ArrayList displayStateListeners = new ArrayList();

    public boolean isShowingAll() {
        return displayState.mode == 1;
    }

    public void addDisplayStateListener(ChannelScrollListener listener) {
        displayStateListeners.add(listener);
    }
}
