/*
 * Acts only when the player context reports it is not online. It then cancels the pending retry,
 * resets the retry count, stamps the current time and resumes the player. It then chooses among
 * showing a message box, replaying the live channel, or toasting and freezing playback. It reads
 * and writes the presenter's fields directly, so that state is shared with the presenter.
 */
package unnamed;

import com.brivetor.core.PlayerContext;

public class PlaybackPollRunnable implements Runnable {
    public final LivePlayerPresenter presenter;
    
    public PlaybackPollRunnable(final LivePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void run() {
        if (!this.presenter.playerContext.isOnline()) {
            this.presenter.playerContext.handler.removeCallbacks(this.presenter.retryRunnable);
            this.presenter.retryCount = 0;
            this.presenter.lastTimestamp = PlayerContext.currentTime().getTime();
            this.presenter.playerContext.player.resume();
            // The lock value must equal the exact string "true"; any other value takes the
            // toast-and-freeze branch.
            if (this.presenter.currentChannel.lock.value.equals("true")) {
                if (this.presenter.messageBox != null) {
                    // The flag suppresses a single message box and is cleared here, so the next
                    // run shows it.
                    if (this.presenter.skipNextResume) {
                        this.presenter.skipNextResume = false;
                    }
                    else {
                        final MessageBoxDialog.MessageBoxConfig config = new MessageBoxDialog.MessageBoxConfig();
                        config.message = this.presenter.currentChannel.name;
                        config.button1Text = this.presenter.playerContext.strings.getString("buttonOk");
                        // The new box replaces the stored reference, and PollCallback receives
                        // this runnable.
                        this.presenter.messageBox = MessageBoxDialog.show(this.presenter.activity, config, new PollCallback(this));
                    }
                }
                else {
                    this.presenter.playLive(this.presenter.currentChannel, false);
                }
            }
            else {
                this.presenter.toast.showToast(this.presenter.currentChannel.name);
                this.presenter.setPlayState(PlayState.PlayerFrozen);
            }
        }
    }
}
