/*
 * Builds its rows in onCreateView from the playlist given to setPlaylist, so that must be called
 * before the dialog is shown; a click on a row goes to the listener from setOnItemSelected.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivetor.yoloplayer.R;

/** The list of the playing playlist's items; choosing one closes it and reports the item. */
public class PlaylistPickerDialog extends PlayTaskBase {
    public VodPlaylist playlist;
    public Listener listener;

    public static abstract class Listener {
        public abstract void onItemSelected(VodItem item);
    }

    public void setPlaylist(VodPlaylist playlist) {
        this.playlist = playlist;
    }

    public void setOnItemSelected(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both the title and the rows come from the playlist, so a null playlist fails right here.
        View root = inflater.inflate(R.layout.dialog_vod_playlist, container, false);
        ((TextView) root.findViewById(R.id.title)).setText(playlist.name);
        ViewGroup items = (ViewGroup) root.findViewById(R.id.items);
        for (final VodItem item : playlist.items) {
            // The row is inflated against the list for its layout params but not attached, so it
            // can be added once below.
            TextView row = (TextView) inflater.inflate(R.layout.dialog_vod_playlist_item, items, false);
            row.setText(item.title);
            // The listener is read at click time, so it only has to be set before the first tap,
            // not before the view is built.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the listener runs, so a new screen the listener
                    // opens is not left under this one.
                    dismissDialog();
                    listener.onItemSelected(item);
                }
            });
            items.addView(row);
        }
        return root;
    }
}
