package unnamed;

/**
 * The message box of a locked channel: once confirmed, the channel plays again.
 */
public class PollCallback extends MessageBoxDialog.Listener {
    public final PlaybackPollRunnable poll;

    public PollCallback(PlaybackPollRunnable poll) {
        this.poll = poll;
    }

    @Override
    public void onButton(MessageBoxDialog dialog, MessageBoxDialog.ButtonChoice choice) {
        // Any button replays the current channel. The choice is not checked, and the box reference
        // is cleared first.
        poll.presenter.messageBox = null;
        poll.presenter.playLive(poll.presenter.currentChannel, false);
    }
}
