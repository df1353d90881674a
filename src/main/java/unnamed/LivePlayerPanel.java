package unnamed;

/**
 * Starts the sessions of the live screen on its player (playerContext.playerPanel): a live
 * request asks the server whether this device may play the channel; allowed, it goes back to the
 * presenter, which remembers the channel and hands its source to the player, refused, the server's
 * error goes to the task. A time-shift or a recording plays its own address. An address already
 * playing is left running, so a recheck restarts only a player that has stopped.
 */
public class LivePlayerPanel {
    public final HistoryStore store;

    public LivePlayerPanel(HistoryStore store) {
        this.store = store;
    }

    public void startLive(final Channel channel, final ChannelItem item, final PlayStateTask task) {
        // Captured before the request so the reply can tell whether the session was replaced
        // meanwhile.
        final BasePlayer session = task.presenter.currentSession;
        store.playerContext.api.checkPlay(channel.id, new DialogManager.RetryCallback() {
            @Override
            public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
                // an answer for a session that was replaced meanwhile is dropped
                if (task.presenter.currentSession != session) {
                    return;
                }
                if (success) {
                    task.onStarted(new LivePlayerPresenter.PlayRequest(channel, item));
                } else if (result != null) {
                    task.onError(result);
                } else {
                    // no answer: the recheck asks again
                    task.presenter.setPlayState(task.state);
                }
            }
        });
    }

    public void startTimeShift(Channel channel, ChannelItem item, PlayStateTask task) {
        // Without an item nothing plays, but the task is still told the session started, so the
        // recheck stays armed.
        if (item != null) {
            play(item.url + "?time=" + ((TimeShiftSession) task.presenter.currentSession).time);
        }
        task.onStarted(null);
    }

    public void startRecord(Channel channel, ChannelCategory category, RecordEntry entry, PlayStateTask task) {
        // startMillis is in ms and the address takes whole seconds, e.g. 90500 gives start=90.
        play(entry.url + "?start=" + category.startMillis / 1000);
        task.onStarted(null);
    }

    public void play(String url) {
        // Compared as whole strings, so the same address with another time or start value restarts
        // the player.
        if (store.mediaPlayer == null || !url.equals(store.getUrl())) {
            store.play(url);
        }
    }
}
