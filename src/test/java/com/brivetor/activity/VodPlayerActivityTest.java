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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import testutil.StubServer;
import unnamed.PlaybackErrorHandler;
import unnamed.VodItem;
import unnamed.VodPlaylist;

/** The VOD launcher and player against the stub server (account "all"). */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerActivityTest {
    private String server;
    private PlayerContext context;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        context = ((Application) RuntimeEnvironment.getApplication()).components;
        context.session.setServer(server);
        context.session.setUsername("all");
        context.api.login(server, "all", "all", true, (success, result, err, ex) -> {
            assertTrue("login failed", success);
            context.session.saveResult(result.data);
        });
        waitFor(() -> context.session.catalog != null);
    }

    @After
    public void resetTouchFlag() {
        PlayerContext.isTv = 0;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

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
        VodPlayerActivity.pendingPlaylist = playlist;
        VodPlayerActivity.pendingItem = item;
        VodPlayerActivity activity = Robolectric.buildActivity(VodPlayerActivity.class).setup().get();
        waitFor(() -> activity.playbackState.history.getDuration() > 0);
        return activity;
    }

    @Test
    public void choosingAnItemInTheLauncherPlaysIt() throws Exception {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ViewGroup menu = launcher.binding.menu;
        // account type "all": the live entry comes first, then each playlist with its items
        assertEquals(launcher.getString(R.string.launchLive), ((TextView) menu.getChildAt(0)).getText().toString());
        View rivers = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("Rivers".contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                rivers = menu.getChildAt(i);
            }
        }
        assertNotNull(rivers);
        rivers.performClick();

        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VodPlayerActivity player = Robolectric.buildActivity(VodPlayerActivity.class, intent).setup().get();
        assertEquals("Rivers", player.playbackState.currentItem.title);
        assertEquals(server + "/stream/nature2", player.playbackState.history.getUrl());
        waitFor(() -> player.playbackState.history.getDuration() == 240000);
        SystemClock.sleep(60000);
        assertEquals(0.25f, player.playbackState.history.getPosition(), 0.01f);
    }

    @Test
    public void completionPlaysTheNextItemAndFinishesAfterTheLast() throws Exception {
        VodPlaylist nature = playlist("Nature");
        VodPlayerActivity activity = play(nature, nature.items.get(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(241));
        assertEquals("Mountains", activity.playbackState.currentItem.title);
        assertFalse(activity.isFinishing());
        waitFor(() -> activity.playbackState.history.getDuration() == 360000);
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
        controller = Robolectric.buildActivity(VodPlayerActivity.class).setup();
        VodPlayerActivity activity = controller.get();
        waitFor(() -> activity.playbackState.history.getPosition() > 0);
        assertEquals(150000, activity.playbackState.history.mediaPlayer.getCurrentPosition());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        controller.pause();
        assertEquals(0.6f, context.player.progressOf(forests), 0.001f);
    }

    @Test
    public void reportFromTheMenuReachesTheServer() throws Exception {
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity activity = play(shorts, shorts.items.get(0));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        shadowOf(Looper.getMainLooper()).idle();
        PlaybackErrorHandler options = (PlaybackErrorHandler) activity.getSupportFragmentManager()
                .findFragmentByTag(PlaybackErrorHandler.class.getName());
        assertNotNull(options);
        options.getView().findViewById(R.id.report).performClick();
        assertEquals(activity.getString("reportErrorSending"), ShadowToast.getTextOfLatestToast());

        String expected = "REPORT user=all playlist=Shorts item=The Paper Boat url=" + server + "/stream/short1";
        waitFor(() -> reports().contains(expected));
    }

    private String reports() {
        try (InputStream in = new URL(server + "/api/reports").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("reports");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void upwardDragOnTheRightHalfRaisesTheVolume() throws Exception {
        PlayerContext.isTv = 1;
        VodPlaylist shorts = playlist("Shorts");
        VodPlayerActivity activity = play(shorts, shorts.items.get(0));
        context.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        View gesture = activity.findViewById(R.id.gesture);
        float x = context.displayMetrics.widthPixels * 0.75f;
        float y = context.displayMetrics.heightPixels * 0.8f;
        long down = SystemClock.uptimeMillis();
        gesture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            gesture.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        }
        gesture.dispatchTouchEvent(MotionEvent.obtain(down, down + 420, MotionEvent.ACTION_UP, x, y - 400, 0));

        int volume = context.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue("volume " + volume, volume > 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.osd).getVisibility());
        assertEquals(volume * 100 / context.maxVolume + "%", ((TextView) activity.findViewById(R.id.osd_text)).getText().toString());
    }
}
