/*
 * Builds the launcher menu inside one vertical container, binding.menu. It first adds an optional
 * live entry. Then, for each playlist, it adds a header row followed by one clickable row per
 * item. Clicking an item stores the playlist and item in VodPlayerActivity's static pending fields
 * and then starts that activity, so the fields are always set before the new screen reads them.
 */
package com.brivetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivetor.core.PlayerContext;
import com.brivetor.yoloplayer.R;

import unnamed.ActivityLaunchBinding;
import unnamed.ActivityLaunchMenuItemBinding;
import unnamed.ActivityLaunchVodItemBinding;
import unnamed.BasePlayerActivity;
import unnamed.ViewBinder;
import unnamed.VodItem;
import unnamed.VodPlaylist;

// The VOD launcher: the live entry (when the account may watch live TV) and the account's VOD
// playlists with their items; choosing an item plays it.
public class LaunchActivity extends BasePlayerActivity {
    public ActivityLaunchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before any addMenuItem call, because addMenuItem inflates into
        // and appends to binding.menu.
        binding = (ActivityLaunchBinding) ViewBinder.inflate(this, R.layout.activity_launch);

        // Only the All filter shows the live entry; an account filtered to Live or Vod gets
        // playlists only.
        if (playerContext.contentFilter == PlayerContext.ContentFilter.All) {
            addMenuItem(getString(R.string.launchLive)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(LaunchActivity.this, LiveActivity.class));
                }
            });
        }

        for (final VodPlaylist playlist : playerContext.session.catalog.playlists) {
            // The header is not focusable, so D-pad focus skips from the last item of one playlist
            // to the first item of the next. Its text is the name and category joined by a space,
            // e.g. "Movies Drama".
            addMenuItem(playlist.name + " " + playlist.category).setFocusable(false);
            for (final VodItem item : playlist.items) {
                // Passing binding.menu as parent with attachToRoot false gives the row the menu's
                // layout params; the row is appended explicitly further down.
                View view = getLayoutInflater().inflate(R.layout.activity_launch_vod_item, binding.menu, false);
                ActivityLaunchVodItemBinding itemBinding = new ActivityLaunchVodItemBinding(null, view);
                itemBinding.title.setText(item.title);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // playlist and item are final loop variables, so each row's listener plays
                        // its own item.
                        play(playlist, item);
                    }
                });
                binding.menu.addView(view);
            }
        }
    }

    /**
     * Returns the row so callers can attach a click listener or turn off focus, as onCreate does.
     */
    public View addMenuItem(String text) {
        View view = getLayoutInflater().inflate(R.layout.activity_launch_menu_item, binding.menu, false);
        new ActivityLaunchMenuItemBinding(null, view).name.setText(text);
        binding.menu.addView(view);
        return view;
    }

    public void play(VodPlaylist playlist, VodItem item) {
        // The selection travels through static fields rather than Intent extras, so both must be
        // written before startActivity.
        VodPlayerActivity.pendingPlaylist = playlist;
        VodPlayerActivity.pendingItem = item;
        startActivity(new Intent(this, VodPlayerActivity.class));
    }
}
