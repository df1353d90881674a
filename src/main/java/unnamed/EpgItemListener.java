/*
 * Resynchronises the program guide overlay's list when the player session changes, branching on
 * the presenter's play mode. In Record mode it unfocuses the day list, selects the current
 * category's row, and also focuses that row when the overlay's selected program is a different
 * object. In Live mode, only while the overlay is active, a channel that differs from the pending
 * one clears record data and closes the guide. Otherwise the pending program is selected again.
 */
package unnamed;

public class EpgItemListener extends ItemListener {
    public final EpgOverlay host;

    public EpgItemListener(EpgOverlay host) {
        super();
        this.host = host;
    }

    @Override
    public void onSessionChanged(BasePlayer player) {
        EpgOverlay overlay = this.host;
        LivePlayerPresenter controller = overlay.host;
        LivePlayerPresenter.PlayMode playMode = controller.playMode;
        if (playMode == LivePlayerPresenter.PlayMode.Record) {
            if (overlay.dayListFocused) {
                overlay.setDayListFocused(false);
            }

            EpgOverlay currentOverlay = this.host;
            ChannelCategory category = currentOverlay.host.currentCategory;
            int position = currentOverlay.programs.indexOf(category);
            this.host.epgList.selectItem(position, true);
            if (this.host.getSelectedProgram() != category) {
                this.host.epgList.setItemFocused(position, true);
            }
        } else if (playMode == LivePlayerPresenter.PlayMode.Live && overlay.active) {
            // Switching to another channel closes the guide; otherwise the pending item is reselected
            if (controller.currentChannel != overlay.pendingChannel) {
                controller.overlayController.recordController.clearData();
                this.host.closeEpg();
            } else {
                PendingItem item = overlay.selectedProgram;
                // Nothing is reselected when no program is pending.
                if (item != null) {
                    int position = overlay.programs.indexOf(item);
                    this.host.epgList.setItemFocused(position, false);
                    this.host.epgList.selectItem(position, true);
                }
            }
        }
    }
}
