/*
 * Runs the live screen against StubServer. The setup signs in as the live account, stores the
 * session and waits until the first channel's stream is prepared. The tests then drive the screen
 * with key events, taps and fake time on the main looper. They check zapping across genres,
 * favourites, the guide and control panel, the periodic recheck, a sign-in elsewhere, recovery
 * from a failed stream and touch input. Network replies arrive on other threads, so waitFor
 * alternates fake-time idling with short real sleeps for up to ten seconds.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.brivetor.core.Application;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testutil.Requests;
import testutil.StubServer;
import unnamed.Channel;
import unnamed.ChannelGroup;
import unnamed.ChannelGroup2;
import unnamed.ChannelItem;
import unnamed.ChannelViewHolder;
import unnamed.DayEntry;
import unnamed.EpgOverlay;
import unnamed.LiveChannelOverlay;
import unnamed.LivePlayerPresenter;
import unnamed.PlayResult;
import unnamed.PlayState;
import unnamed.SettingsDialog;

/**
 * The live screen with the catalogue of the stub server's "live" account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LiveActivityTest {
    /** The stub server's programmes of News 24, each day, starting at NEWS_STARTS o'clock. */
    private static final List<String> NEWS_DAY = Arrays.asList("Night Desk", "Morning News", "Markets Today",
            "Midday Report", "Afternoon Live", "Evening News", "The Late Edition");
    /**
     * Start hours of the NEWS_DAY entries, in the same order. For example, at 15:00 the current
     * programme is Afternoon Live (14) and the next is Evening News.
     */
    private static final int[] NEWS_STARTS = {0, 6, 9, 12, 14, 18, 20};
    private PlayerContext playerContext;
    private LiveActivity activity;
    private LivePlayerPresenter presenter;

    @Before
    public void signInAndStart() throws Exception {
        String server = StubServer.start();
        playerContext = ((Application) RuntimeEnvironment.getApplication()).components;
        // A one-slot array lets the callback lambda store the result, since a lambda can capture
        // only effectively final locals.
        final PlayResult[] reply = new PlayResult[1];
        playerContext.api.login(server, "live", "live", true, (success, result, err, ex) -> reply[0] = result);
        // The login callback comes back on another thread, so the test polls rather than idling
        // once.
        waitFor(() -> reply[0] != null);
        playerContext.session.setServer(server);
        playerContext.session.setUsername("live");
        playerContext.session.setPassword("live");
        // The session is filled before the activity is built, so the activity finds a signed-in
        // session when it starts.
        playerContext.session.saveResult(reply[0].data);
        activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        presenter = activity.presenter;
        // the server allows the first channel and the player opens it
        waitFor(() -> presenter.historyStore.prepared);
    }

    @Test
    public void zappingPastTheLastChannelOfAGenreLandsOnTheNextGenresFirst() throws Exception {
        // Starting on the world channel, one DPAD_UP must land on sport1; the test expects this
        // step to cross into the next genre.
        presenter.playLive(channel("world"), false);
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("sport1", presenter.currentChannel.id);
        // The last channel name is written asynchronously, hence the wait.
        waitFor(() -> "Sport One".equals(playerContext.session.getLastChannelName()));

        // with one channel left in the whole list, zapping either way keeps it
        Channel sport = presenter.currentChannel;
        // Every genre is cut down to this one channel and its neighbour links are cleared, leaving
        // a one-channel list; both zap directions must then keep it playing.
        for (Object group : presenter.overlayController.listPresenter.genreItems) {
            ((ChannelGroup2) group).channels.retainAll(Collections.singleton(sport));
        }
        sport.nextChannel = sport.prevChannel = null;
        key(KeyEvent.KEYCODE_DPAD_UP);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(sport, presenter.currentChannel);
    }

    @Test
    public void favouriteToggleAddsTheChannelToTheFavouritesGenre() {
        // ENTER then 500 ms of fake time shows the overlay with the playing channel selected; MENU
        // then toggles that channel's favourite.
        key(KeyEvent.KEYCODE_ENTER);
        idle(500);
        key(KeyEvent.KEYCODE_MENU);
        Channel news = channel("news24");
        assertTrue(playerContext.session.isFavorite(news));
        assertTrue(presenter.overlayController.listPresenter.favoritesGroup.channels.contains(news));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideShowsTheServersProgrammesByDay() throws Exception {
        EpgOverlay epg = openGuide("news24");
        waitFor(() -> epg.programs.size() > 0);
        // The stub serves one day, today, so a single day entry is expected.
        assertEquals(1, epg.days.size());
        assertEquals(LocalDate.now().toString(), ((ChannelGroup) epg.days.get(0)).dateText);
        List<String> day = NEWS_DAY;
        List<String> shown = new ArrayList<>();
        for (Object entry : epg.programs) {
            shown.add(((DayEntry) entry).title);
        }
        // The guide can start at the current programme, so only the tail of NEWS_DAY is compared,
        // as long as the list shown. For example, at 15:00 that is the last three titles.
        assertEquals(day.subList(day.size() - shown.size(), day.size()), shown);
        DayEntry now = (DayEntry) epg.programs.get(0);
        long time = PlayerContext.currentTime().getTime();
        // The first entry must be the one on air: start ≤ now < start + durationMinutes × 60000
        // ms.
        assertTrue(now.startMillis <= time && time < now.startMillis + now.durationMinutes * 60000L);
    }

    @Test
    public void panelShowsThePlayingChannelsProgrammeNowAndNext() throws Exception {
        // Waits until real guide text has replaced the no-guide text in the panel.
        waitFor(() -> !presenter.controlPanel.epgText1.getText().toString().equals("No programme guide"));
        int now = NEWS_DAY.size() - 1;
        // Steps back from the last entry to the latest one whose start hour has passed. For
        // example, at 10:xx the starts 20, 18, 14 and 12 are skipped, and index 2, Markets Today,
        // is current.
        while (NEWS_STARTS[now] > LocalTime.now().getHour()) {
            now--;
        }
        assertEquals(NEWS_DAY.get(now), presenter.controlPanel.epgText1.getText().toString());
        // After the day's last programme the second line is expected to be empty.
        assertEquals(now + 1 < NEWS_DAY.size() ? NEWS_DAY.get(now + 1) : "", presenter.controlPanel.epgText2.getText().toString());
        // the logo's address is the catalogue's logo base and the channel's logo name
        String logo = StubServer.start() + "/logo/news24.png";
        assertEquals(logo, presenter.controlPanel.logo.getTag());
        // The logo is fetched asynchronously, so the test waits for its address to appear in the
        // image cache.
        waitFor(() -> playerContext.imageLoader.cache.containsKey(logo));
    }

    @Test
    public void emptyGuideShowsTheEmptyText() throws Exception {
        EpgOverlay epg = openGuide("movies");
        waitFor(() -> epg.epgEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, epg.programs.size());
        assertEquals("No programme guide", epg.epgEmptyText.getText().toString());
    }

    @Test
    public void recheckAfterASignInElsewhereDropsTheCatalogueAndRestartsAtTheSignInDialog() throws Exception {
        // A forced sign-in of the same account with another token, sent straight to the stub, is
        // what the next recheck must detect.
        HttpURLConnection other = (HttpURLConnection) new URL(StubServer.start() + "/api/login").openConnection();
        other.setDoOutput(true);
        other.getOutputStream().write("username=live&password=live&token=other-device&force=true".getBytes("UTF-8"));
        assertEquals(200, other.getResponseCode());
        // Advances fake time so the periodic recheck runs and sees the other sign-in.
        idle(30000);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNull(playerContext.session.catalog);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("This account was signed in on another device", ShadowToast.getTextOfLatestToast());
        // the stored account is not signed in again by itself
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        waitFor(() -> WelcomeActivityTest.signinDialog(welcome) != null);
    }

    @Test
    public void recheckWaitsForTheRetryDelayButAtLeastTenSeconds() throws Exception {
        // With retryDelay 3 the ten-second minimum applies. At 9.9 s no recheck has run; by 10.1 s
        // the recheck has played News 24 again and stored its name.
        playerContext.session.catalog.retryDelay = 3;
        presenter.setPlayState(PlayState.Normal);
        // Overwriting the stored name shows whether the recheck has run, since the recheck writes
        // the playing channel's name back.
        playerContext.session.setLastChannelName("none");
        idle(9900);
        assertEquals("none", playerContext.session.getLastChannelName());
        idle(200);
        waitFor(() -> "News 24".equals(playerContext.session.getLastChannelName()));
    }

    @Test
    public void failedStreamFreezesAndIsReplayedOnceServedThenRechecksNormally() throws Exception {
        // Pointing the first source at an address the server doesn't serve makes playback fail;
        // restoring it lets the replay after 2 s of fake time succeed.
        ChannelItem source = (ChannelItem) channel("sport1").items.get(0);
        String url = source.url;
        source.url = url + "-moved";
        presenter.playLive(channel("sport1"), false);
        waitFor(() -> presenter.playState == PlayState.PlayerFrozen);
        source.url = url;
        idle(2000);
        waitFor(() -> presenter.playState == PlayState.Normal);
        assertEquals(url, presenter.historyStore.getUrl());
        assertTrue(presenter.historyStore.prepared);
    }

    @Test
    public void removingTheLastFavouriteInFavouritesKeepsTheSelectionInTheList() {
        // Favourites News 24 and the channel below it. DPAD_LEFT then leaves the channel list for
        // the genres, where DPAD_UP walks until the favourites genre is selected.
        key(KeyEvent.KEYCODE_ENTER);
        idle(500);
        key(KeyEvent.KEYCODE_MENU);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(100);
        key(KeyEvent.KEYCODE_MENU);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        LiveChannelOverlay overlay = presenter.overlayController.listPresenter;
        while (overlay.selectedGroup != overlay.favoritesGroup) {
            key(KeyEvent.KEYCODE_DPAD_UP);
        }
        // Inside favourites, moving down selects the second favourite and MENU removes it, leaving
        // one. The selection must then land on the remaining channel.
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(100);
        key(KeyEvent.KEYCODE_MENU);
        assertEquals(1, overlay.favoritesGroup.channels.size());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(overlay.favoritesGroup.channels.get(0), overlay.getSelectedChannel());
    }

    @Test
    public void tapsOnATouchScreenDoWhatOkDoes() throws Exception {
        // Set before building a fresh activity so it starts with the touch UI; resetTouchFlag puts
        // it back after the test.
        PlayerContext.touchUi = 1;
        activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        presenter = activity.presenter;
        View video = activity.findViewById(R.id.gesture);
        // A tap on the video area must expand the channel overlay, as OK does.
        tap(video);
        idle(400);
        assertTrue(presenter.overlayController.isExpanded());
        View row = presenter.overlayController.listPresenter.channelList.getChildAt(2);
        Channel channel = ((ChannelViewHolder) row.getTag()).item;
        tap(row);
        assertEquals(channel, presenter.currentChannel);
        idle(400);
        tap(video);
        idle(400);
        EpgOverlay epg = presenter.overlayController.recordController;
        tap(epg.arrowView);
        waitFor(() -> epg.programs.size() > 0);
        epg.arrowView.performClick();
        // Tapping the first guide entry must leave the playing channel unchanged.
        tap(epg.epgList.getChildAt(0));
        idle(400);
        assertEquals(channel, presenter.currentChannel);
        tap(activity.findViewById(R.id.btn_setting));
        idle(100);
        // The settings button must open SettingsDialog, looked up by its class name tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SettingsDialog.class.getName()));
    }

    @After
    public void letRequestsInFlightFinish() throws InterruptedException {
        Requests.finish();
    }

    @After
    public void resetTouchFlag() {
        // touchUi is static, so it is reset after every test, even a failed one, to keep it from
        // leaking into later tests.
        PlayerContext.touchUi = 0;
    }

    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates, where both events are dispatched.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN, then UP 50 ms later at the same point, makes a short tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Plays the channel, waits 300 ms, opens the overlay with ENTER, waits 500 ms for it, and
     * moves RIGHT into the guide.
     */
    private EpgOverlay openGuide(String id) {
        presenter.playLive(channel(id), false);
        idle(300);
        key(KeyEvent.KEYCODE_ENTER);
        idle(500);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        return presenter.overlayController.recordController;
    }

    private Channel channel(String id) {
        return (Channel) presenter.channelsById.get(id);
    }

    private void key(int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Ten seconds of real time, in nanoseconds.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            // Each round advances fake main-looper time by 50 ms and sleeps 20 ms of real time, so
            // both scheduled UI work and background replies can progress.
            idle(50);
            Thread.sleep(20);
        }
        // Checked once more after the loop so that a timeout fails with this message.
        assertTrue("timed out", done.getAsBoolean());
    }
}
