/*
 * Runs once at launch to route the app and start its startup work, then closes itself. It shows no
 * screen of its own: if no player activity is open, it opens the intro on first launch or the
 * welcome screen otherwise, and first clears the first-launch flag so the intro appears only once.
 */
package com.brivetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import unnamed.BasePlayerActivity;

public class DispatchActivity extends BasePlayerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only asks for this activity to close after onCreate returns, so the routing and
        // startup steps below still run.
        finish();
        playerContext.navigator.navigate(playerContext.settings.getStartRoute());
        playerContext.startupTask.run();
        if (playerContext.activity == null || playerContext.activity.isClosed()) {
            // First launch shows the intro, later launches go straight to the welcome screen.
            Intent intent;
            if (playerContext.settings.isFirstLaunch()) {
                playerContext.settings.setFirstLaunch(false);
                intent = new Intent(this, IntroActivity.class);
            } else {
                intent = new Intent(this, WelcomeActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key press, so none reaches the default handling while this
        // activity is closing.
        return true;
    }
}
