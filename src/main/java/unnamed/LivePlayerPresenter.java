/*
 * Coordinates a player screen: it tracks which channel group, item, record category and entry is
 * playing and in which mode, and passes each change to the registered ItemListener objects.
 * playLive, playTimeShift and playRecord share one sequence: cancel the pending progress and retry
 * callbacks on the context handler, replace the selection fields, build a new session object,
 * schedule the progress ticker and notify listeners. Automatic retries are scheduled through
 * setPlayState, and onPlayResult handles errors by restarting the context, showing a dialog or
 * toast, or re-authenticating. When no group is current, resolveCurrentChannel reads the channel
 * list that initGroups builds.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.brivetor.activity.LiveActivity;
import com.brivetor.control.ToastGroupView;
import com.brivetor.core.PlayerContext;

import java.util.ArrayList;
import java.util.HashMap;

public final class LivePlayerPresenter {

    /**
     * Chooses which playerPanel start method applyPlayState calls; with None, applyPlayState
     * starts nothing.
     */
    public enum PlayMode {
        None,
        Live,
        TimeShift,
        Record
    }

    /**
     * Session object for live playback, holding the group and its first item; playLive stores one
     * as currentSession, and onPlayRequest records its group name and history entry.
     */
    public static class PlayRequest extends BasePlayer {

        public PlayRequest(Channel channel, ChannelItem item) {
            this.channel = channel;
            this.item = item;
        }

        public Channel channel;
        public ChannelItem item;
    }

    public LiveActivity activity;
    public ToastGroupView toast;
    public PlayerContext playerContext;
    public BasePlayer currentSession;
    public MessageBoxDialog messageBox;
    public OsdGestureController gestureController;
    public PlayState playState = PlayState.Normal;
    public boolean autoPlay = false;
    public ArrowTipController overlayController;
    /**
     * Both runnables are posted on the context handler, and each play method and stopPlayback
     * removes both before doing anything else, so a stale tick or retry from the previous session
     * does not fire.
     */
    public Runnable progressTask = new ProgressTickerTask(this);
    public Runnable retryRunnable = new RetryTask(this);

    /**
     * Raw collections filled by initGroups; channels holds Channel objects, and the maps key them
     * by name and by id, so for a duplicate name the later group in the list wins.
     */
    public ArrayList channels;
    public HashMap channelsByName;
    public HashMap channelsById;
    public HistoryStore historyStore;
    public ArrayList genres;
    public PlaybackControlPanel controlPanel;
    public PlayerControlsPanel touchPanel;

    public ChannelItem currentItem;
    public Channel currentChannel;
    public ChannelCategory currentCategory;
    public RecordEntry currentRecord;
    public MenuHelper menuHelper;
    public PlayMode playMode = PlayMode.None;
    public boolean switching = false;
    public ArrayList listeners = new ArrayList();

    public boolean paused = false;
    /**
     * When set, the next onActivityResume only resumes the player instead of restarting live
     * playback, then clears the flag.
     */
    public boolean skipNextResume = false;
    public int retryCount = 0;
    public long lastTimestamp = 0;

    /**
     * Returns false for a null or empty url without starting anything; otherwise it appends the
     * encoded username as one more query parameter, using '?' when the url has no query yet and
     * '&' when it has one.
     */
    public boolean openUrl(String url) {
        if (null == url || url.equals("")) {
            return false;
        }

        if (url.contains("?")) {
            url = url + "&";
        } else {
            url = url + "?";
        }

        url = url + "username=" + Uri.encode(playerContext.session.getUsername());

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The flag is needed because the view intent can leave the current task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        return true;
    }

    /**
     * Plays the first item of the group shifted to the given time; the first progress tick comes
     * after 100 ms.
     */
    public void playTimeShift(Channel channel, long time) {
        playerContext.handler.removeCallbacks(progressTask);
        playerContext.handler.removeCallbacks(retryRunnable);
        currentChannel = channel;

        // An empty group leaves currentItem null, which the session and listeners receive as
        // is.
        currentItem = channel.items.size() > 0 ? (ChannelItem) channel.items.get(0) : null;
        currentCategory = null;
        currentRecord = null;
        playMode = PlayMode.TimeShift;
        switching = false;
        currentSession = new TimeShiftSession(channel, currentItem, time);
        playerContext.handler.postDelayed(progressTask, 100);

        // The count is read once, so a listener added during these callbacks is not notified in
        // this pass.
        int num = listeners.size();
        for (int i = 0; i < num; ++i) {
            ((ItemListener) listeners.get(i)).onSessionChanged(currentSession);
        }

    }

    public void playLive(Channel channel, boolean delayed) {
        playerContext.handler.removeCallbacks(progressTask);
        playerContext.handler.removeCallbacks(retryRunnable);
        currentChannel = channel;
        currentItem = channel.items.size() > 0 ? (ChannelItem) channel.items.get(0) : null;
        currentCategory = null;
        currentRecord = null;
        playMode = PlayMode.Live;
        switching = false;
        currentSession = new PlayRequest(channel, currentItem);
        // The "delayed" flag delays the first progress tick to 500 ms instead of 100 ms.
        playerContext.handler.postDelayed(progressTask, delayed ? 500 : 100);

        int num = listeners.size();
        for (int i = 0; i < num; ++i) {
            ((ItemListener) listeners.get(i)).onSessionChanged(currentSession);
        }

    }

    public void onPlayRequest(PlayRequest playRequest) {
        // Remembers the group name that resolveCurrentChannel later matches when no group is
        // current.
        playerContext.session.setLastChannelName(playRequest.channel.name);
        historyStore.play(playRequest.channel, playRequest.item);
    }

    /**
     * Acts only when the stored state differs, so asking for the value already set shows no
     * message and notifies nobody.
     */
    public void toggleFavorite(Channel channel, boolean favorite) {
        if(playerContext.session.isFavorite(channel) != favorite) {
            playerContext.session.setFavorite(channel, favorite);
            playerContext.showMessage(playerContext.activity.getString(favorite ? "favoriteSuccess" : "cancelFavoriteSuccess"), Toast.LENGTH_SHORT);

            int num = listeners.size();
            for (int i = 0; i < num; ++i) {
                ((ItemListener) listeners.get(i)).onFavoriteChanged(channel, favorite);
            }

        }
    }

    /**
     * Runs ReauthTask against the activity, with its result going to ReauthCallback; onPlayResult
     * calls this for error code 1007.
     */
    public void requestReauth() {
        ReauthTask subtask = new ReauthTask();
        subtask.setCallback(new ReauthCallback(this));
        subtask.execute(activity);
    }

    /**
     * Restarts playback in the current mode through playerPanel, passing a PlayStateTask that
     * carries the state; Record mode passes the category and entry instead of an item.
     */
    public void applyPlayState(PlayState state) {
        PlayStateTask task = new PlayStateTask(this, state);
        if(this.playMode == PlayMode.Live) {
            this.playerContext.playerPanel.startLive(currentChannel, currentItem, task);
        } else if(this.playMode == PlayMode.TimeShift) {
            this.playerContext.playerPanel.startTimeShift(currentChannel, currentItem, task);
        } else if(this.playMode == PlayMode.Record) {
            this.playerContext.playerPanel.startRecord(currentChannel, currentCategory, currentRecord, task);
        }
    }

    /**
     * Callbacks are cancelled before the player stops so no tick or retry restarts it afterwards.
     */
    public void stopPlayback() {
        playerContext.handler.removeCallbacks(progressTask);
        playerContext.handler.removeCallbacks(retryRunnable);
        historyStore.clearPending();
        playerContext.player.stop();
    }

    public void onPlayerFrozen() {
        setPlayState(PlayState.PlayerFrozen);
    }

    public void onActivityResume() {
        playerContext.player.resume();
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        // Without the skip flag, resuming always switches to live on the resolved group, with a
        // 100 ms first tick.
        playLive(this.resolveCurrentChannel(), false);
    }

    public void showSettingsDialog() {
        SettingsDialog dialog = new SettingsDialog();
        dialog.setListener(new SettingsCallback(this));
        dialog.execute(activity);
    }

    /**
     * The catalog delay is in seconds with a floor of 10: a value of 4 gives 10000 ms and 30 gives
     * 30000 ms, while PlayerFrozen retries after 2000 ms. Other states are stored without a retry,
     * and with -1 even the state is left unchanged.
     */
    public void setPlayState(PlayState state) {
        playerContext.handler.removeCallbacks(retryRunnable);
        int retryDelay = playerContext.session.catalog.retryDelay;
        // -1 disables the automatic retry
        if (retryDelay == -1) {
            return;
        }
        playState = state;
        if (state == PlayState.Normal) {
            playerContext.handler.postDelayed(retryRunnable, (retryDelay >= 10 ? retryDelay : 10) * 1000);
        } else if (state == PlayState.PlayerFrozen) {
            playerContext.handler.postDelayed(retryRunnable, 2000);
        }
    }

    /**
     * Errors are handled in order: code 1002 restarts the context; a pending confirmation shows a
     * dialog handled by ErrorDialogCallback; otherwise a toast appears, plus re-authentication for
     * code 1007.
     */
    public void onPlayResult(PlayResult result) {
        playerContext.handler.removeCallbacks(retryRunnable);
        historyStore.clearPending();
        // code 1002: drop the cached catalog and restart the context
        if (result.error.code == 1002) {
            // Set before restart so the restarted context sees it.
            playerContext.skipAutoLogin = true;
            playerContext.session.catalog = null;
            playerContext.session.lastResult =  null;
            playerContext.restart(activity);
            // The message is shown after the restart so it appears over the restarted context.
            playerContext.showMessage(result.error.message, Toast.LENGTH_LONG);
            return;
        }

        if (playerContext.session.isPendingConfirm()) {
            MessageBoxDialog.MessageBoxConfig config = new MessageBoxDialog.MessageBoxConfig();
            config.message = result.error.message;
            config.button1Text = playerContext.activity.getText("buttonOk");
            messageBox = MessageBoxDialog.show(activity, config, new ErrorDialogCallback(this, result));
            return;
        }
        // A 1007 error only reaches requestReauth here, not when the confirmation dialog branch
        // returned above.
        toast.showToast(result.error.message);
        if (result.error.code == 1007) {
            requestReauth();
        }
    }

    /**
     * Plays the first entry of the category, which must hold at least one entry for get(0); in
     * this mode currentItem is null.
     */
    public void playRecord(Channel channel, ChannelCategory category, boolean delayed) {
        playerContext.handler.removeCallbacks(progressTask);
        playerContext.handler.removeCallbacks(retryRunnable);
        currentChannel = channel;
        currentItem = null;
        currentCategory = category;
        currentRecord = (RecordEntry) category.entries.get(0);
        playMode = PlayMode.Record;
        switching = false;
        currentSession = new RecordSession(channel, category, currentRecord);
        playerContext.handler.postDelayed(progressTask, delayed ? 500 : 100);

        int num = listeners.size();
        for (int i = 0; i < num; ++i) {
            ((ItemListener) listeners.get(i)).onSessionChanged(currentSession);
        }

    }

    /**
     * Hands this presenter and the request to a StartPlayTask, which runs against the activity.
     */
    public void startPlayTask(PlayRequest playRequest) {
        StartPlayTask playTask = new StartPlayTask();
        playTask.presenter = this;
        playTask.request = playRequest;
        playTask.execute(this.activity);
    }

    /**
     * Falls back from the current group to the one named as last channel, then to the first group;
     * channels must be non-empty or get(0) throws.
     */
    public final Channel resolveCurrentChannel() {
        Channel channel = currentChannel;
        if (channel == null) {
            String lastName = playerContext.session.getLastChannelName();
            int num = channels.size();
            for (int i = 0; i < num; ++i) {
                Channel candidate = (Channel) channels.get(i);
                // A null stored name matches no group, so the search falls through to the first
                // group.
                if (candidate.name.equals(lastName)) {
                    channel = candidate;
                    break;
                }
            }
        }
        if (channel == null) {
            channel = (Channel) channels.get(0);
        }
        return channel;
    }

    public void addListener(ItemListener listener) {
        listeners.add(listener);
    }

    /**
     * Copies the catalog's genre and group lists into new lists, rebuilds both lookup maps,
     * registers a history listener, and only then rebuilds the genre list from the fresh data.
     */
    public void initGroups() {
        genres = new ArrayList(playerContext.session.catalog.genres);
        channels = new ArrayList(playerContext.session.catalog.channels);
        channelsByName = new HashMap();
        channelsById = new HashMap();
        for (int i = 0, num = channels.size(); i < num; ++i) {
            Channel ch = (Channel) channels.get(i);
            channelsByName.put(ch.name, ch);
            channelsById.put(ch.id, ch);
        }
        historyStore.addListener(new HistoryCallback(this));
        overlayController.rebuildGenreList();
    }
}
