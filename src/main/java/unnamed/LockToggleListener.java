/*
 * Flips the menu bar's lock state on each click, then redraws the lock icon and swaps which rows
 * are shown, so the bar matches the new state.
 */
package unnamed;

import android.view.View;

import com.brivetor.yoloplayer.R;

public class LockToggleListener implements View.OnClickListener {

	public final MenuBarController menuBar;

	public LockToggleListener(MenuBarController menuBar) {
		this.menuBar = menuBar;
	}

	@Override
	public void onClick(View view) {
		menuBar.setLocked(!menuBar.isLocked());
		// Every read of isLocked here comes after setLocked, so it sees the new state: once
		// locked, the icon shows the unlock glyph in the checked colour.
		menuBar.lockIcon.setText(menuBar.isLocked() ? R.string.icon_unlock : R.string.icon_lock);
		menuBar.lockIcon.setTextColor(ColorResolver.resolve(menuBar.state.activity, menuBar.isLocked() ? R.color.lock_checked_color : R.color.menubar_item_textcolor));
		boolean locked = menuBar.isLocked();
		// The hint shows only while locked.
		menuBar.hintView.setVisibility(locked ? View.VISIBLE : View.GONE);
		// Locking hides the status text, progress row and seek bar row, and unlocking shows them
		// again.
		menuBar.statusText.setVisibility(locked ? View.GONE : View.VISIBLE);
		menuBar.progressRow.setVisibility(locked ? View.GONE : View.VISIBLE);
		menuBar.seekBarRow.setVisibility(locked ? View.GONE : View.VISIBLE);
	}
	
}
