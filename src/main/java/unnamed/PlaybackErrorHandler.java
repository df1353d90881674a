/*
 * Builds the options dialog from the callback: the title and save label come from it, and every
 * button reports back through it. setCallback must run before the view is created, because
 * onCreateView reads the callback at once. Save toggles in place and leaves the dialog open.
 * Report, retry and seek first dismiss the dialog, then call the callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

/**
 * The VOD player's options dialog (MENU): the playlist's title, save/unsave, report a playback
 * error to the server, retry the item, and go to a minute of it.
 */
public class PlaybackErrorHandler extends PlayTaskBase {
    public Callback callback;
    public TextView saveView;

    public static abstract class Callback {
        public abstract String getTitle();

        public abstract boolean isSaved();

        public abstract void onSaveChanged(boolean save);

        public abstract void onReport();

        public abstract void onRetry(int errorCode);

        public abstract void onSeek(int millis);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_vod_options, container, false);
        ((TextView) root.findViewById(R.id.title)).setText(callback.getTitle());
        saveView = (TextView) root.findViewById(R.id.save);
        updateSaveText();
        // Final, so the click listener reads whatever minute is typed at click time.
        final EditText minuteInput = (EditText) root.findViewById(R.id.seek_minute);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.save) {
                    callback.onSaveChanged(!callback.isSaved());
                    // Re-reads isSaved, so the label follows whatever the callback stored.
                    updateSaveText();
                    return;
                }
                dismissDialog();
                if (id == R.id.report) {
                    callback.onReport();
                } else if (id == R.id.retry) {
                    // Retry from this dialog always passes error code 0.
                    callback.onRetry(0);
                } else if (id == R.id.seek) {
                    String text = minuteInput.getText().toString().trim();
                    // An empty field means no seek, though the dialog has already closed.
                    if (!text.isEmpty()) {
                        // Minutes to milliseconds: 5 becomes 300000.
                        callback.onSeek(Integer.parseInt(text) * 60000);
                    }
                }
            }
        };
        saveView.setOnClickListener(click);
        root.findViewById(R.id.report).setOnClickListener(click);
        root.findViewById(R.id.retry).setOnClickListener(click);
        root.findViewById(R.id.seek).setOnClickListener(click);
        return root;
    }

    public void updateSaveText() {
        // The label offers the opposite action: vodUnsave while saved, vodSave otherwise.
        saveView.setText(callback.isSaved() ? R.string.vodUnsave : R.string.vodSave);
    }
}
