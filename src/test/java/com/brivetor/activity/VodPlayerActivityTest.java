/*
 * Robolectric tests that sign in to a stub server as the "vod" account and drive VodPlayerActivity
 * through the launcher, key events, touch drags and its menu and picker fragments. They check the
 * playing item, stream URL, saved progress and when the activity finishes. signIn runs before each
 * test and polls the main looper until the login reply has filled in the session catalog, so every
 * test starts with playlists loaded. play passes the playlist and item through static pending
 * fields before building the activity, then waits until a duration is known. Time moves either by
 * idling the main looper's clock or by SystemClock.sleep.
 */
package com.brivetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivetor.core.Application;
import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testutil.Requests;
import testutil.StubServer;
import unnamed.PlaybackErrorHandler;
import unnamed.PlaylistPickerDialog;
import unnamed.VodItem;
import unnamed.VodPlaylist;

/** The VOD launcher and player against the stub server (account "vod"). */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerActivityTest {
    /**
     * Base URL from StubServer.start; expected stream and report URLs are built from it, e.g.
     * server + "/stream/nature2".
     */
    private String server;
    /**
     * The application's shared component holder; session, api, player, audioManager and
     * displayMetrics are all read from it, so state set here is what the activities built in the
     * test see.
     */
    private PlayerContext context;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        context = ((Application) RuntimeEnvironment.getApplication()).components;
        context.session.setServer(server);
        context.session.setUsername("vod");
        // The callback asserts success and stores the login data in the session; the reply is
        // asynchronous, hence the wait on catalog below.
        context.api.login(server, "vod", "vod", true, (success, result, err, ex) -> {
            assertTrue("login failed", success);
            context.session.saveResult(result.data);
        });
        waitFor(() -> context.session.catalog != null);
    }

    @After
    public void letRequestsInFlightFinish() throws InterruptedException {
        // Lets requests the test left running complete before the next test starts a new stub
        // server.
        Requests.finish();
    }

    @After
    public void resetTouchFlag() {
        // touchUi is static, so a test that sets it to 1 would otherwise change the player built
        // in every later test.
        PlayerContext.touchUi = 0;
    }

    /**
     * Polls the condition, running the main looper's pending tasks and sleeping 10 ms of real time
     * each pass so background replies can arrive; fails with "timed out" after 20000 ms of
     * wall-clock time. idle() runs only tasks already due and does not move the looper clock
     * forward.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Exact name match over the catalog's playlists; a missing one fails the test with its name.
     */
    private VodPlaylist playlist(String name) {
        for (VodPlaylist playlist : context.session.catalog.playlists) {
            if (playlist.name.equals(name)) {
                return playlist;
            }
        }
        throw new AssertionError("no playlist " + name);
    }

    /** Starts the player on an item as the launcher does, and waits until it plays. */
    private VodPlayerActivity play(VodPlaylist playlist, VodItem item) throws InterruptedException {
        // The pending fields are set before the activity is built, so they are already in place
        // when setup() runs its creation.
        VodPlayerActivity.pendingPlaylist = playlist;
        VodPlayerActivity.pendingItem = item;
        VodPlayerActivity activity = Robolectric.buildActivity(VodPlayerActivity.class).setup().get();
        // A positive duration is the sign that the media has been prepared and playback has begun.
        waitFor(() -> activity.playbackState.history.getDuration() > 0);
        return activity;
    }

    @Test
    public void choosingAnItemInTheLauncherPlaysIt() throws Exception {
        // The content filter is set before the launcher is built so its menu is built with it.
        context.contentFilter = PlayerContext.ContentFilter.Vod;
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ViewGroup menu = launcher.binding.menu;
        // a VOD-only account has no live entry: each playlist with its items
        assertEquals("Nature Documentary", ((TextView) menu.getChildAt(0)).getText().toString());
        View rivers = null;
        // Scans every menu child and keeps the last one whose text is "Rivers"; contentEquals
        // compares against the CharSequence without converting it.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("Rivers".contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                rivers = menu.getChildAt(i);
            }
        }
        assertNotNull(rivers);
        rivers.performClick();

        // Robolectric only records the started intent, so it is replayed into a new player
        // activity by hand.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, intent).setup().get();
        assertEquals("Rivers", player.playbackState.currentItem.title);
        assertEquals(server + "/stream/nature2", player.playbackState.history.getUrl());
        waitFor(() -> player.playbackState.history.getDuration() == 240000);
        // Worked numbers: 60000 ms of a 240000 ms item gives 60000 / 240000 = 0.25, checked within
        // 0.01.
        SystemClock.sleep(60000);
        assertEquals(0.25f, player.playbackState.history.getProgress(), 0.01f);
    }

    @Test
    public void completionPlaysTheNextItemAndFinishesAfterTheLast() throws Exception {
        // In Nature, item 0 is Forests (300000 ms), item 1 Rivers (240000 ms) and item 2 Mountains
        // (360000 ms), as the other tests show.
        VodPlaylist nature = playlist("Nature");
        context.player.savePosition(nature.items.get(1), 0.5f);
        VodPlayerActivity activity = play(nature, nature.items.get(1));
        // 241 s of looper time is past the 240 s end of Rivers even if it had started from 0, so
        // completion must have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(241));
        assertEquals("Mountains", activity.playbackState.currentItem.title);
        // the item that played to its end opens next time from the start
        assertEquals(1f, context.player.progressOf(nature.items.get(1)), 0.001f);
        // A next item exists, so completion moves on instead of closing the activity.
        assertFalse(activity.isFinishing());
        waitFor(() -> activity.playbackState.history.getDuration() == 360000);
        // Mountains is the last item; 361 s passes its 360000 ms end, and completing the last item
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(361));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedProgressResumesAtThatShareAndPauseSavesIt() throws Exception {
        VodPlaylist nature = playlist("Nature");
        VodItem forests = nature.items.get(0);
        context.player.savePosition(forests, 0.5f);
        ActivityController<VodPlayerActivity> controller;
        VodPlayerActivity.pendingPlaylist = nature;
        VodPlayerActivity.pendingItem = forests;
        // The controller is kept, unlike in play(), so the test can later drive the pause
        // lifecycle step.
        controller = Robolectric.buildActivity(VodPlayerActivity.class).setup();
        VodPlayerActivity activity = controller.get();
        // Waits for a nonzero progress rather than a duration, since the resumed position is what
        // is checked.
        waitFor(() -> activity.playbackState.history.getProgress() > 0);
        // Forests lasts 300000 ms, so the saved share 0.5 means a start at 0.5 × 300000 = 150000
        // ms, within 100 ms.
        assertEquals(150000, activity.playbackState.history.mediaPlayer.getCurrentPosition(), 100);

        // 30 s later the position is 180000 ms, and pausing must store 180000 / 300000 = 0.6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        controller.pause();
        assertEquals(0.6f, context.player.progressOf(forests), 0.001f);
    }

    @Test
    public void reportFromTheMenuReachesTheServer() throws Exception {
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity activity = play(shorts, shorts.items.get(0));
        // MENU is consumed (returns true) and adds the PlaybackErrorHandler fragment under its
        // class name; idle() lets the fragment transaction commit before the lookup.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackErrorHandler options = (PlaybackErrorHandler) activity.getSupportFragmentManager()
                .findFragmentByTag(PlaybackErrorHandler.class.getName());
        assertNotNull(options);
        options.getView().findViewById(R.id.report).performClick();
        // The sending message shows as soon as the report button is clicked, before the server has
        // replied.
        assertEquals(activity.getString("reportErrorSending"), ShadowToast.getTextOfLatestToast());

        // The line the stub server records: user, playlist name, item title and the item's stream
        // URL.
        String expected = "REPORT user=vod playlist=Shorts item=The Paper Boat url=" + server + "/stream/short1";
        waitFor(() -> reports().contains(expected));
    }

    private String reports() {
        // Reads /api/reports and returns the "reports" string inside "data"; any I/O or JSON
        // failure is rethrown as AssertionError so it fails the test.
        try (InputStream in = new URL(server + "/api/reports").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("reports");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void upwardDragsRaiseTheVolumeOnTheRightHalfAndTheBrightnessOnTheLeft() throws Exception {
        // Set to 1 before the player is built; each touch-gesture test here does the same.
        PlayerContext.touchUi = 1;
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity activity = play(shorts, shorts.items.get(0));
        // Volume starts at 5 so any increase from the drag can be measured.
        context.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        View gesture = activity.findViewById(R.id.gesture);
        // 75% of the width is on the right half; starting at 80% of the height leaves room for a
        // 400 px upward drag.
        float x = context.displayMetrics.widthPixels * 0.75f;
        float y = context.displayMetrics.heightPixels * 0.8f;
        long down = SystemClock.uptimeMillis();
        gesture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 20 moves of 20 px each, 20 ms apart: 400 px up over 400 ms, then the release at 420 ms.
        for (int i = 1; i <= 20; i++) {
            gesture.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        gesture.dispatchTouchEvent(MotionEvent.obtain(down, down + 420, MotionEvent.ACTION_UP, x, y - 400, 0));

        int volume = context.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue("volume " + volume, volume > 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.osd).getVisibility());
        // The on-screen text is volume × 100 / maxVolume with integer division, e.g. volume 10 of
        // 15 gives 1000 / 15 = "66%".
        assertEquals(volume * 100 / context.maxVolume + "%", ((TextView) activity.findViewById(R.id.osd_text)).getText().toString());

        // on the left half, with no brightness override yet, a short drag steps from the system level
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE clears the window's own brightness so the system value of 200
        // is the starting point.
        attrs.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(attrs);
        // From a quarter of the width (left half), 5 moves of 6 px up, 20 ms apart: 30 px over 100
        // ms.
        drag(gesture, context.displayMetrics.widthPixels * 0.25f, y, 0, -6, 5, 20);
        // The system level as a window fraction is 200 / 255 ≈ 0.784; the new window brightness
        // must be above it.
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 200 / 255f);
    }

    /**
     * Sends a down at (x, y), then steps moves each offset by (dx, dy) and stepMillis apart, then
     * the up at the last point and the same time as the last move; e.g. dx -40, 5 steps, 10 ms
     * gives 200 px leftward in 50 ms.
     */
    private static void drag(View view, float x, float y, float dx, float dy, int steps, long stepMillis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * stepMillis, MotionEvent.ACTION_MOVE, x + dx * i, y + dy * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * stepMillis, MotionEvent.ACTION_UP, x + dx * steps, y + dy * steps, 0));
    }

    @Test
    public void flingsSwitchToThePreviousAndNextItemSavingThePosition() throws Exception {
        PlayerContext.touchUi = 1;
        VodPlaylist nature = playlist("Nature");
        VodPlayerActivity activity = play(nature, nature.items.get(1));
        // 60 s into Rivers (240000 ms), so the switch must store 60000 / 240000 = 0.25 for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        View gesture = activity.findViewById(R.id.gesture);
        float y = context.displayMetrics.heightPixels / 2f;
        // A leftward fling from 80% of the width goes to the previous item, Forests.
        drag(gesture, context.displayMetrics.widthPixels * 0.8f, y, -40, 0, 5, 10);
        assertEquals("Forests", activity.playbackState.currentItem.title);
        assertEquals(0.25f, context.player.progressOf(nature.items.get(1)), 0.01f);
        // Waits for Forests (300000 ms) to load before the next fling.
        waitFor(() -> activity.playbackState.history.getDuration() == 300000);
        // A rightward fling from 20% of the width goes to the next item, back to Rivers.
        drag(gesture, context.displayMetrics.widthPixels * 0.2f, y, 40, 0, 5, 10);
        assertEquals("Rivers", activity.playbackState.currentItem.title);
        // at the start of the list a fling to the previous item does nothing
        activity.playbackState.playItem(nature.items.get(0), false);
        drag(gesture, context.displayMetrics.widthPixels * 0.8f, y, -40, 0, 5, 10);
        assertEquals("Forests", activity.playbackState.currentItem.title);
    }

    @Test
    public void lockedPanelDisablesGesturesAndBackClosesItBeforeLeaving() throws Exception {
        PlayerContext.touchUi = 1;
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity activity = play(shorts, shorts.items.get(0));
        // DPAD_LEFT is consumed and shows the control bar, which the lock button then belongs to.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertTrue(activity.playbackState.controlBar.isVisible());
        // Locking hides the control bar and right menu bar, turns gestures off and shows the lock
        // hint.
        activity.findViewById(R.id.lock).performClick();
        assertTrue(activity.playbackState.panel.isLocked());
        assertFalse(activity.playbackState.controlBar.isVisible());
        assertFalse(activity.playbackState.gestures.enabled);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lock_hint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.right_menubar).getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first BACK only closes the panel and hides the left menu bar; the activity keeps
        // running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.playbackState.panel.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.left_menubar).getVisibility());
        assertFalse(activity.isFinishing());
        // With the panel closed, a second BACK finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upOpensThePickerOnlyForSeveralItemsAndPlaysTheChoice() throws Exception {
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity single = play(shorts, shorts.items.get(0));
        // With the Shorts item playing, UP adds no picker; idle() lets any fragment transaction
        // commit before the null check.
        single.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, single.getSupportFragmentManager().findFragmentByTag(PlaylistPickerDialog.class.getName()));

        VodPlaylist nature = playlist("Nature");
        VodPlayerActivity activity = play(nature, nature.items.get(0));
        // DPAD_DOWN on the Nature player opens the picker fragment, found by its class name.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        PlaylistPickerDialog picker = (PlaylistPickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(PlaylistPickerDialog.class.getName());
        ViewGroup items = picker.getView().findViewById(R.id.items);
        // One row per Nature item; row 2 is Mountains, whose stream is /stream/nature3.
        assertEquals(3, items.getChildCount());
        items.getChildAt(2).performClick();
        assertEquals("Mountains", activity.playbackState.currentItem.title);
        assertEquals(server + "/stream/nature3", activity.playbackState.history.getUrl());
    }

    @Test
    public void clickOnTheDpadScreenTogglesPause() throws Exception {
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity activity = play(shorts, shorts.items.get(0));
        // A click on the root pauses and shows the control bar; the position must then stay still
        // for 10 s of looper time.
        activity.binding.root.performClick();
        assertTrue(activity.playbackState.history.isPaused());
        assertTrue(activity.playbackState.controlBar.isVisible());
        long position = activity.playbackState.history.mediaPlayer.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(position, activity.playbackState.history.mediaPlayer.getCurrentPosition());
        // A second click resumes, so 10 s of looper time moves the position by 10000 ms, within
        // 100 ms.
        activity.binding.root.performClick();
        assertFalse(activity.playbackState.history.isPaused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(position + 10000, activity.playbackState.history.mediaPlayer.getCurrentPosition(), 100);
    }
}
