package com.brivetor.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.brivetor.activity.WelcomeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.BasePlayerActivity;
import unnamed.DialogManager;
import unnamed.ErrorLogger;
import unnamed.Session;

/**
 * The central app object, one per process, built by {@link Application#onCreate()}.
 */
public class PlayerContext {
    /** Which screens the signed-in account may use, by the account's type. */
    public static enum ContentFilter {
        /**
         * contentFilter All adds the live entry to the VOD launcher.
         */
        Live,
        Vod,
        All
    }

    /** Access modes for local files, as java.io.RandomAccessFile takes them. */
    public static class FileAccess {
        /**
         * Instance constants, read through playerContext.fileAccess.
         */
        public final String READ = "r";
        public final String CREATE = "rw";
    }

    /** Brings a screen that is still running back to the front. */
    public class Navigator {
        public void navigate(Class<?> route) {
            if (route != null) {
                // NEW_TASK because the context is the application. REORDER_TO_FRONT raises a
                // running instance instead of making another.
                context.startActivity(new Intent(context, route)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        }
    }

    /** 1 when the device has a touch screen (touch widgets and gestures are added). */
    public static int touchUi;
    /** 1 on long (wide) screens, which take the wider list layouts. */
    public static int layoutMode;
    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static Date currentTime() {
        return new Date();
    }

    public final Application context;
    /**
     * Built on the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Resources resources;
    public final Strings strings;
    public final LayoutInflater layoutInflater;
    public final DisplayMetrics displayMetrics;
    public final AudioManager audioManager;
    /**
     * Read once; music-stream volume runs from 0 to this value.
     */
    public final int maxVolume;
    public final Settings settings;
    public final Navigator navigator = new Navigator();
    public final FileAccess fileAccess = new FileAccess();
    public final Runnable startupTask = new Runnable() {
        @Override
        public void run() {
            // The only effect is to mark the application ready.
            Application.ready = true;
        }
    };
    /**
     * Stays null if the package lookup fails; iconTypeface likewise stays null if the font cannot
     * load.
     */
    public PackageInfo packageInfo;
    public Typeface iconTypeface;
    /** The current screen: the activity resumed last. */
    public BasePlayerActivity activity;
    /** The content view of the current screen; its handler runs UI work. */
    public View rootView;
    /**
     * All until it is set by the account's type.
     */
    public ContentFilter contentFilter = ContentFilter.All;
    public boolean skipAutoLogin;
    public final Session session;
    public final DialogManager api;

    public PlayerContext(Application app) {
        context = app;
        resources = app.getResources();
        strings = new Strings(resources, app.getPackageName());
        layoutInflater = LayoutInflater.from(app);
        displayMetrics = resources.getDisplayMetrics();
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Settings gets this while the object is still being built; its constructor only stores
        // it.
        settings = new Settings(this, app);
        session = new Session(app);
        api = new DialogManager(this);
        try {
            packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
        }
        try {
            // createFromAsset throws a RuntimeException for a missing or unreadable font, which is
            // only logged.
            iconTypeface = Typeface.createFromAsset(app.getAssets(), "fonts/icomoon.ttf");
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        }
    }

    public void showMessage(String text, int toastLength) {
        Toast.makeText(context, text, toastLength).show();
    }

    /**
     * Errors are only shown as a toast.
     */
    public void handleError(String message, int toastLength) {
        showMessage(message, toastLength);
    }

    public boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Closes every screen of the app. */
    public void exit() {
        // Does nothing before any screen has resumed.
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    /** Starts the app flow again from the welcome screen, in a fresh task. */
    public void restart(BasePlayerActivity from) {
        // NEW_TASK with CLEAR_TASK removes every screen of the task before the welcome screen
        // starts.
        from.startActivity(new Intent(from, WelcomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        from.finish();
    }

    /**
     * Field initializers run before the constructor body, so PlayerStore and ProgramLoader get
     * this while context, settings and session are still null.
     */
    public unnamed.PlayerStore player = new unnamed.PlayerStore(this);

    /** Live screen: the guides loaded so far and their loader, the list display, the player panel. */
    public unnamed.EpgData epgData = new unnamed.EpgData();
    public unnamed.ProgramLoader programLoader = new unnamed.ProgramLoader(this);
    public unnamed.LivePanel panel = new unnamed.LivePanel();
    public unnamed.LivePlayerPanel playerPanel;
    public unnamed.ImageLoader imageLoader = new unnamed.ImageLoader();
    public int defaultLogo = com.brivetor.yoloplayer.R.drawable.icon_live_channel_logo_empty;
    /**
     * Both placeholders start as the empty-logo drawable.
     */
    public int allPlaceholder = defaultLogo;
    public int favPlaceholder = defaultLogo;
    /** The fill colour of focused list rows. */
    public int focusColorRes;
}
