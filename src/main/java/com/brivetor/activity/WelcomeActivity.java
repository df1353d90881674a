/*
 * Runs the startup screen: it shows a logo animation, checks the server, logs in and then opens
 * the next screen. onCreate builds the views and asks for two storage permissions, and the
 * permission result loads or creates a token/secret pair in a file on external storage and gives
 * it to the session. Every step goes through setState: onResume moves None to Anim one second
 * later, the animation ends in TestApi, TestApi leads to Login, and handleResult ends in Upgrade
 * or Finish. The messageVisible and loading flags record which way the message text and the
 * spinner last faded, so each fade runs only when that changes.
 */
package com.brivetor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import java.io.File;

import unnamed.ActivityWelcomeBinding;
import unnamed.AccountInfo;
import unnamed.BasePlayerActivity;
import unnamed.DataResult;
import unnamed.DialogManager;
import unnamed.ErrorInfo;
import unnamed.LoadingDialog;
import unnamed.LocaleConstants;
import unnamed.LoginHelper;
import unnamed.OnEndListener;
import unnamed.PlayResult;
import unnamed.RetryDialog;
import unnamed.ScreenLayout;
import unnamed.SettingsDialog;
import unnamed.SlideAnimator;
import unnamed.UpgradeDialog;
import unnamed.ViewBinder;

public class WelcomeActivity extends BasePlayerActivity {

    public ActivityWelcomeBinding binding;
    /**
     * Current startup step; setState compares against it so that asking for the same step twice
     * does nothing.
     */
    public WelcomeActivity.State state;
    public boolean messageVisible;
    public boolean loading;
    public LoadingDialog loadingDialog;

    public WelcomeActivity() {
        super();
        this.state = State.None;
        this.messageVisible = false;
        this.loading = false;
    }

    /**
     * Fades the message text in for non-empty input and out for an empty string. The text is only
     * replaced when non-empty, so a fade-out keeps showing the old text while it disappears. For
     * example, "x" then "y" sets the text twice but fades in once, because the flag is already
     * true.
     */
    public void showMessage(String message) {
        boolean visible = !message.equals("");
        if(visible) {
            binding.messageText.setText(message);
        }
        if(this.messageVisible != visible) {
            this.messageVisible = visible;
            (visible ? SlideAnimator.animate(binding.messageText).alpha(1.0F)
                    : SlideAnimator.animate(binding.messageText).alpha(0.0F)).duration(600L).start();
        }
    }

    /**
     * When the result carries update info, it is stored for the upgrade dialog and the result
     * itself is not saved. Otherwise the type maps "live" to Live, "vod" to Vod and any other
     * value to All, and the screen moves to Finish.
     */
    public void handleResult(DataResult result) {
        WelcomeActivity.State nextState;
        if(result.updateInfo != null) {
            this.playerContext.session.upgradeInfo = result.updateInfo;
            nextState = State.Upgrade;
        }
        else {
            this.playerContext.session.saveResult(result);
            if(result.type.equals("live")) {
                this.playerContext.contentFilter = PlayerContext.ContentFilter.Live;
            }
            else if(!result.type.equals("vod")) {
                this.playerContext.contentFilter = PlayerContext.ContentFilter.All;
            }
            else {
                this.playerContext.contentFilter = PlayerContext.ContentFilter.Vod;
            }
            nextState = State.Finish;
        }
        this.setState(nextState);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Static flags are written as 1 or 0 from the session's touch-screen check and from
        // whether the current screen layout is Long.
        PlayerContext.touchUi = this.playerContext.session.hasTouchScreen() ? 1 : 0;
        PlayerContext.layoutMode = ScreenLayout.current == ScreenLayout.Size.Long ? 1 : 0;
        this.binding = (ActivityWelcomeBinding)ViewBinder.inflate(this, R.layout.activity_welcome);
        this.binding.loadingText.setText("Loading");
        this.binding.loadingView.start();
        this.binding.versionText.setText("V" + this.playerContext.packageInfo.versionName);
        this.loadingDialog = new LoadingDialog();
        // The device identity file (onRequestPermissionsResult) needs the storage permissions.
        this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the app entirely: the player context exits and then the process is ended.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            this.playerContext.exit();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2001 matches the request code sent from onCreate; results for other requests are ignored
        // here.
        if(requestCode != 2001) {
            return;
        }
        // If the user denies either permission, or fewer than two results arrive, no token or
        // secret is set and the login dialog is posted through the handler instead.
        if(grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            this.playerContext.handler.post(new Runnable() {
                @Override
                public void run() {
                    WelcomeActivity.this.showLoginDialog();
                }
            });
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), File.separator + "random_account_info.dat");
        AccountInfo accountInfo = null;
        // Any failure to read the file is caught, so a missing or unreadable file is handled the
        // same way as no saved account.
        try {
            accountInfo = (AccountInfo)LocaleConstants.read(AccountInfo.class, file, this.playerContext.fileAccess.READ);
        } catch(Throwable e) {
            e.printStackTrace();
        }
        if(accountInfo == null) {
            accountInfo = new AccountInfo();
            // A new token is the MD5 hex of the current time in milliseconds, and the secret is
            // the session's encryption of that token. Both are written back so later launches read
            // the same pair.
            String token = accountInfo.token = "" + LocaleConstants.md5Hex(String.valueOf(System.currentTimeMillis()));
            accountInfo.secret = this.playerContext.session.encrypt(token);
            LocaleConstants.write(accountInfo, file, this.playerContext.fileAccess.CREATE);
        }
        this.playerContext.session.setToken(accountInfo.token, false);
        this.playerContext.session.setSecret(accountInfo.secret, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After one second the animation starts, but only from None, so resuming a later step does
        // not start the animation again.
        this.playerContext.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(WelcomeActivity.this.state == State.None) {
                    WelcomeActivity.this.setState(State.Anim);
                }
            }
        }, 1000L);
    }

    public void setLoading(boolean visible) {
        // The flag changes on the calling thread and the fade runs through runOnUiThread, so login
        // and check callbacks can call this.
        if(this.loading != visible) {
            this.loading = visible;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    (visible ? SlideAnimator.animate(WelcomeActivity.this.binding.loadingView).alpha(1.0F)
                            : SlideAnimator.animate(WelcomeActivity.this.binding.loadingView).alpha(0.0F))
                            .duration(300L).start();
                }
            });
        }
    }

    /**
     * Each state starts its own work once: Anim plays the logo, TestApi checks the server, Login
     * starts the login, Upgrade shows the dialog and Finish opens the next screen. None has no
     * action.
     */
    public void setState(State newState) {
        if(this.state == newState) {
            return;
        }
        this.state = newState;
        if(newState == State.Anim) {
            this.playAnimation();
            return;
        }
        if(newState == State.TestApi) {
            this.testApi();
            return;
        }
        if(newState == State.Login) {
            this.autoLogin();
            return;
        }
        if(newState == State.Upgrade) {
            this.showUpgradeDialog();
            return;
        }
        if(newState == State.Finish) {
            this.navigateToNext();
        }
    }

    public void testApi() {
        // A known server URL skips the API check
        if(this.playerContext.session.serverUrl == null) {
            this.setLoading(true);
            // Both outcomes hide the spinner. Success moves on to Login; failure shows the
            // connectError string on the UI thread and then opens the login dialog.
            LoginHelper.check(this, this.loadingDialog, this.playerContext.session.serverUrl, new LoginHelper.CheckCallback() {
                @Override
                public void onComplete(boolean success, String endpoint, ErrorInfo err, Throwable ex) {
                    if(success) {
                        WelcomeActivity.this.setLoading(false);
                        WelcomeActivity.this.setState(State.Login);
                        return;
                    }
                    WelcomeActivity.this.setLoading(false);
                    WelcomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WelcomeActivity.this.showMessage(WelcomeActivity.this.playerContext.strings.getString("connectError"));
                        }
                    });
                    WelcomeActivity.this.showLoginDialog();
                }
            });
            return;
        }
        this.setState(State.Login);
    }

    public final void autoLogin() {
        // The skip flag works once: it is cleared here, so the next pass through Login tries
        // automatic login again.
        if(this.playerContext.skipAutoLogin) {
            this.playerContext.skipAutoLogin = false;
            this.showLoginDialog();
            return;
        }
        // A result kept in the session is used before any network login, so no request is made
        // when one exists.
        DataResult lastResult = this.playerContext.session.lastResult;
        if(lastResult != null) {
            this.handleResult(lastResult);
            return;
        }
        String server = this.playerContext.session.getServer();
        String username = this.playerContext.session.getUsername();
        String password = this.playerContext.session.getPassword();
        // All three stored values must be non-empty to log in without asking; if any is empty, the
        // dialog is shown.
        if(!server.isEmpty() && !username.isEmpty() && !password.isEmpty()) {
            this.doLogin(server, username, password, false);
            return;
        }
        this.showLoginDialog();
    }

    public void showLoginDialog() {
        SettingsDialog settingsDialog = new SettingsDialog();
        settingsDialog.setListener(new SettingsDialog.Listener() {
            @Override
            public boolean isSaveEnabled() {
                return true;
            }

            @Override
            public void onSave(String server, String username, String password, DataResult result) {
                WelcomeActivity.this.playerContext.session.setServer(server);
                WelcomeActivity.this.playerContext.session.setUsername(username);
                WelcomeActivity.this.playerContext.session.setPassword(password);
                WelcomeActivity.this.handleResult(result);
            }

            @Override
            public String getPassword() {
                return WelcomeActivity.this.playerContext.session.getPassword();
            }

            @Override
            public String getUsername() {
                return WelcomeActivity.this.playerContext.session.getUsername();
            }

            @Override
            public boolean isCancelable() {
                return true;
            }

            @Override
            public void onDismissed(boolean didAction) {
                // Closing the dialog without saving exits the player context.
                if(!didAction) {
                    WelcomeActivity.this.playerContext.exit();
                }
            }
        });
        settingsDialog.show(this);
    }

    public void doLogin(String server, String username, String password, boolean force) {
        this.setLoading(true);
        // The last argument, force, is false when called from autoLogin.
        this.playerContext.api.login(server, username, password, force, new DialogManager.RetryCallback() {
            @Override
            public void onResult(boolean success, PlayResult result, ErrorInfo err, Throwable ex) {
                WelcomeActivity.this.setLoading(false);
                // On success the result's data is handled as a DataResult.
                if(success) {
                    WelcomeActivity.this.handleResult((DataResult)result.data);
                    return;
                }
                // For an error result not yet handled: codes 1001 and 1004 reopen the login
                // dialog, 1003 also shows the retry dialog, and both paths report the message
                // through handleError as a long toast. Any other code only shows the message and
                // reopens the dialog. A null or already handled result only shows connectError.
                if(result != null && !result.handled) {
                    int errCode = result.error.code;
                    if(errCode != 1001 && errCode != 1004) {
                        if(errCode != 1003) {
                            WelcomeActivity.this.showMessage(result.error.message);
                            WelcomeActivity.this.showLoginDialog();
                            return;
                        }
                        WelcomeActivity.this.showLoginDialog();
                        WelcomeActivity.this.showRetryDialog();
                    }
                    else {
                        WelcomeActivity.this.showLoginDialog();
                    }
                    WelcomeActivity.this.playerContext.handleError(result.error.message, Toast.LENGTH_LONG);
                    return;
                }
                WelcomeActivity.this.showMessage(WelcomeActivity.this.playerContext.strings.getString("connectError"));
            }
        });
    }

    public void showRetryDialog() {
        RetryDialog retryDialog = new RetryDialog();
        retryDialog.setListener(new RetryDialog.Listener() {
            @Override
            public boolean isCancelable() {
                return true;
            }
        });
        retryDialog.show(this);
    }

    public final void playAnimation() {
        // The logo moves down from one view height above its place to its place and fades in over
        // 2000 ms with an overshoot. The loading and version texts fade in over 600 ms. When the
        // animation ends, the screen moves to TestApi.
        SlideAnimator.animate(this.binding.logoView).translationY(((float)(-this.binding.logoView.getHeight())), 0.0f).alpha(0.0f, 1.0f).interpolator(new OvershootInterpolator()).duration(2000L).together(new View[]{this.binding.loadingText, this.binding.versionText}).alpha(0.0f, 1.0f).duration(600L).onEnd(new OnEndListener() {
            @Override
            public void onAnimationEnd() {
                WelcomeActivity.this.setState(State.TestApi);
            }
        }).start();
    }

    public final void navigateToNext() {
        // This screen is finished before the next one starts. Only Live opens LiveActivity; Vod
        // and All both open LaunchActivity.
        this.finish();
        Intent intent = this.playerContext.contentFilter == PlayerContext.ContentFilter.Live ? new Intent(this, LiveActivity.class) : new Intent(this, LaunchActivity.class);
        this.startActivity(intent);
    }

    public final void showUpgradeDialog() {
        UpgradeDialog upgradeDialog = new UpgradeDialog();
        upgradeDialog.setListener(new UpgradeDialog.Listener() {
            @Override
            public void onAction(UpgradeDialog.Action action) {
                // Only Cancel is handled here, by exiting the player context; other actions get no
                // handling in this listener.
                if(action == UpgradeDialog.Action.Cancel) {
                    WelcomeActivity.this.playerContext.exit();
                }
            }
        });
        upgradeDialog.show(this);
    }

    /**
     * Startup steps, listed in the order they are normally reached. Upgrade and Finish are both
     * reached from handleResult.
     */
    public enum State {
        None,
        Anim,
        TestApi,
        Login,
        Upgrade,
        Finish
    }
}
