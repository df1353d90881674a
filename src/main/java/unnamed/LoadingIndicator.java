/*
 * Pairs the player context with the loading view; the class only stores the two.
 */
package unnamed;

import android.view.View;

import com.brivetor.core.PlayerContext;

/**
 * The control panel's loading mark.
 */
public class LoadingIndicator {
    public final PlayerContext playerContext;
    public final View view;

    public LoadingIndicator(PlayerContext playerContext, View view) {
        this.playerContext = playerContext;
        this.view = view;
    }
}
