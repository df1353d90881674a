package unnamed;

import java.util.ArrayList;

/**
 * Fills the guide's lists from a loaded guide, from the current programme on, then runs onLoaded.
 * Without an overlay (the control panel's load of the playing channel) it only runs onLoaded.
 */
public class ProgramLoadCallback {
    public final EpgOverlay overlay;
    public final Runnable onLoaded;
    public final ArrayList groups;
    public final ArrayList programs;

    public ProgramLoadCallback(EpgOverlay overlay, Runnable onLoaded, ArrayList groups, ArrayList programs) {
        this.overlay = overlay;
        this.onLoaded = onLoaded;
        this.groups = groups;
        this.programs = programs;
    }

    public ProgramLoadCallback(Runnable onLoaded) {
        this(null, onLoaded, null, null);
    }

    public void onLoaded(String channelId, ChannelPrograms loaded) {
        // The guide is applied only if the overlay still waits for this channel. A late answer for
        // an earlier selection is ignored.
        if (overlay != null && overlay.pendingChannel != null && overlay.pendingChannel.id.equals(channelId)) {
            overlay.channelPrograms = loaded;
            overlay.collectPrograms(groups, programs);
        }
        // Runs on every answer, matched or not.
        onLoaded.run();
    }
}
