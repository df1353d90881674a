package unnamed;

import com.brivetor.core.PlayerContext;

public class PlaybackPollRunnable implements Runnable {
    public final PlaybackState presenter;
    
    public PlaybackPollRunnable(final PlaybackState presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void run() {
        // Only acts while the context reports offline; when online the poll does nothing.
        if (!this.presenter.context.isOnline()) {
            // Cancels any queued poll and resets the retry count before refreshing the player.
            this.presenter.view.handler.removeCallbacks(this.presenter.pollTask);
            this.presenter.retryCount = 0;
            this.presenter.lastPollTime = PlayerContext.now().getTime();
            this.presenter.player.refresh();
            if (this.presenter.playlist.current.locked) {
                if (this.presenter.view.dialogs.isShowing()) {
                    // A pending suppress flag swallows exactly one message box and is then
                    // cleared.
                    if (this.presenter.suppressNext) {
                        this.presenter.suppressNext = false;
                    }
                    else {
                        final MessageBoxDialog.MessageBoxConfig config = new MessageBoxDialog.MessageBoxConfig();
                        config.message = this.presenter.playlist.current.name;
                        config.button1Text = this.presenter.view.resources.getString("buttonOk");
                        // Keeps the shown dialog so the presenter can track it.
                        this.presenter.result = MessageBoxDialog.show(this.presenter.context, config, new PollCallback(this));
                    }
                }
                else {
                    this.presenter.player.play(this.presenter.playlist.current.name);
                }
            }
            else {
                // An unlocked current entry is reported both as a shown error and to the listener,
                // with the same error code.
                this.presenter.view.dialogs.showError(this.presenter.playlist, this.presenter.errorCode);
                this.presenter.listener.onPlaylistError(this.presenter.playlist, this.presenter.errorCode);
            }
        }
    }
}
