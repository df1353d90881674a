package com.brivetor.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persisted preferences ({@code playerContext.settings}).
 */
public class Settings {
    public final PlayerContext playerContext;
    public final SharedPreferences preferences;

    public Settings(PlayerContext playerContext, Context context) {
        this.playerContext = playerContext;
        // One private preferences file named "settings" holds every value.
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The screen to return to when the app is launched again while it still runs, else null. */
    public Class<?> getStartRoute() {
        return (playerContext.activity == null || playerContext.activity.isClosed()) ? null : playerContext.activity.getClass();
    }

    public boolean isFirstLaunch() {
        // true until setFirstLaunch has written a value.
        return preferences.getBoolean("firstLaunch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        // apply writes to disk in the background; the new value is readable at once.
        preferences.edit().putBoolean("firstLaunch", firstLaunch).apply();
    }

    public void setIntroCompleted(boolean completed) {
        preferences.edit().putBoolean("introCompleted", completed).apply();
    }

    public boolean isTouchUi() {
        // Comes from the static flag in PlayerContext, not from the preferences.
        return PlayerContext.touchUi == 1;
    }
}
