/*
 * Guards against late results: each remote guide load carries the request id it was started under.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Applies a finished remote guide load, unless a newer selection or closeEpg has replaced the
 * request meanwhile.
 */
public class RetryLoadCallback implements Runnable {
    public final EpgOverlay overlay;
    public final int requestId;
    public final ArrayList loaderPrograms;
    public final ArrayList dayPrograms;
    public final ArrayList loaderGroups;
    public final ArrayList dayGroups;

    public RetryLoadCallback(EpgOverlay overlay, int requestId, ArrayList loaderPrograms, ArrayList dayPrograms,
                             ArrayList loaderGroups, ArrayList dayGroups) {
        this.overlay = overlay;
        this.requestId = requestId;
        this.loaderPrograms = loaderPrograms;
        this.dayPrograms = dayPrograms;
        this.loaderGroups = loaderGroups;
        this.dayGroups = dayGroups;
    }

    @Override
    public void run() {
        // A newer selection or closeEpg has changed the id, so this result is dropped and the
        // spinner is left to the newer request.
        if (requestId != overlay.currentRequestId) {
            return;
        }
        overlay.setLoadingShown(false);
        boolean loaded = loaderPrograms.size() > 0;
        // The loader's lists win when they hold any programme; otherwise the day's lists are used.
        // Groups and programmes always come from the same source, so they stay paired.
        ArrayList programs = loaded ? loaderPrograms : dayPrograms;
        overlay.selectedProgram = programs.size() > 0 ? (PendingItem) programs.get(0) : null;
        overlay.applyData(loaded ? loaderGroups : dayGroups, programs, overlay.selectedProgram);
    }
}
