package unnamed;

import android.view.View;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

/**
 * The side menu bars of the touch VOD player: the lock button and its hint on the left, the
 * status, progress and seek rows on the right. They show with the control bar; while the screen
 * is locked the panel holds them up (only the lock button and hint) until tapped away.
 */
public class MenuBarController extends ControlsPanelBase {
    public PlaybackState state;
    public View leftMenubar;
    public View rightMenubar;
    public TextView lockIcon;
    public View hintView;
    public TextView statusText;
    public View progressRow;
    public View seekBarRow;

    public MenuBarController(PlaybackState state, View leftMenubar, View rightMenubar) {
        this.state = state;
        this.leftMenubar = leftMenubar;
        this.rightMenubar = rightMenubar;
        lockIcon = (TextView) leftMenubar.findViewById(R.id.lock);
        hintView = leftMenubar.findViewById(R.id.lock_hint);
        statusText = (TextView) rightMenubar.findViewById(R.id.status);
        progressRow = rightMenubar.findViewById(R.id.progress_row);
        seekBarRow = rightMenubar.findViewById(R.id.seekbar_row);

        // One click handler serves both bars.
        lockIcon.setOnClickListener(new LockToggleListener(this));
        ClickHandler clickHandler = new ClickHandler(this);
        leftMenubar.setOnClickListener(clickHandler);
        rightMenubar.setOnClickListener(clickHandler);
        // Applies the initial visibility before any state change arrives.
        updateViews();
    }

    @Override
    public void updateViews() {
        // showing wins over everything else; otherwise the bars follow the control bar, except
        // while locked.
        boolean visible = showing || (!locked && state.controlBar.isVisible());
        if (visible && state.currentItem != null) {
            // The title is refreshed only while the bars are shown.
            statusText.setText(state.currentItem.title);
        }
        leftMenubar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The right bar never shows while locked; the left one keeps the lock button reachable.
        rightMenubar.setVisibility(visible && !locked ? View.VISIBLE : View.GONE);
    }
}
