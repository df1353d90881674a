/*
 * Shows the current time as hours and minutes in a TextView, and hides it again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brivetor.core.PlayerContext;

import java.text.SimpleDateFormat;

/**
 * The clock beside the channel overlay, shown while the overlay is collapsed.
 */
public class TimeViewPresenter {
    public final PlayerContext playerContext;
    public final TextView timeView;

    public TimeViewPresenter(PlayerContext playerContext, View view) {
        this.playerContext = playerContext;
        this.timeView = (TextView) view;
        // The clock is filled in and visible as soon as the presenter exists. The text is set once
        // per show() call and does not tick by itself.
        show();
    }

    public void show() {
        timeView.setText(new SimpleDateFormat("HH:mm", LocaleConstants.locale).format(PlayerContext.currentTime()));
        timeView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE rather than GONE keeps the view's space, so neighbouring views don't shift.
        timeView.setVisibility(View.INVISIBLE);
    }
}
