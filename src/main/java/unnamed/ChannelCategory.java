package unnamed;

import java.util.ArrayList;

/**
 * A programme that has already aired and can be played back from its recordings; nextRecording
 * is the next such programme and previousRecording the previous one (null: none, go live).
 */
public class ChannelCategory extends PendingItem {
    public ArrayList entries = new ArrayList();
    /**
     * The links run both ways, so relink next and previous together.
     */
    public ChannelCategory nextRecording;
    public ChannelCategory previousRecording;
}
