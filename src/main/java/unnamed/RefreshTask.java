/*
 * Reloads the overlay's guide lists from the cached guide of the pending channel and selects the
 * first programme, or none when the cache holds nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Retries an empty guide: takes what the guide cache holds for the channel now.
 */
public class RefreshTask implements Runnable {
    public final EpgOverlay overlay;

    public RefreshTask(EpgOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        // The retry may fire after the overlay closed; then nothing is touched.
        if (!overlay.visible) {
            return;
        }
        if (overlay.host.playerContext.epgData.channelMap != null) {
            overlay.channelPrograms = (ChannelPrograms) overlay.host.playerContext.epgData.channelMap.programsById.get(overlay.pendingChannel.id);
        }
        ArrayList groups = new ArrayList();
        ArrayList programs = new ArrayList();
        overlay.collectPrograms(groups, programs);
        // The old rows are cleared before the new ones are applied, so entries from the earlier
        // empty load do not remain.
        overlay.clearData();
        overlay.selectedProgram = programs.size() > 0 ? (PendingItem) programs.get(0) : null;
        // The empty notice is hidden only when programmes were found; otherwise it stays as it
        // was.
        if (programs.size() > 0) {
            overlay.epgEmpty.setVisibility(android.view.View.GONE);
        }
        overlay.applyData(groups, programs, overlay.selectedProgram);
    }
}
