package unnamed;

/**
 * Starts the sessions of the live screen on its player (playerContext.playerPanel): a live
 * request goes back to the presenter, which remembers the channel and hands its source to the
 * player; a time-shift or a recording plays its own address. An address already playing is left
 * running, so a recheck restarts only a player that has stopped.
 */
public class LivePlayerPanel {
    public final HistoryStore store;

    public LivePlayerPanel(HistoryStore store) {
        this.store = store;
    }

    public void startLive(Channel channel, ChannelItem item, PlayStateTask task) {
        task.onStarted(new LivePlayerPresenter.PlayRequest(channel, item));
    }

    public void startTimeShift(Channel channel, ChannelItem item, PlayStateTask task) {
        if (item != null) {
            play(item.url + "?time=" + ((TimeShiftSession) task.presenter.currentSession).time);
        }
        task.onStarted(null);
    }

    public void startRecord(Channel channel, ChannelCategory category, RecordEntry entry, PlayStateTask task) {
        play(entry.url + "?start=" + category.startMillis / 1000);
        task.onStarted(null);
    }

    public void play(String url) {
        if (store.mediaPlayer == null || !url.equals(store.getUrl())) {
            store.play(url);
        }
    }
}
