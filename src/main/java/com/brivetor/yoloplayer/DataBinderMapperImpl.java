/*
 * Maps layout resource ids to their generated ViewDataBinding classes for the data binding
 * library. A static table turns each known R.layout id into a small local number from 1 to 12. The
 * single-view getDataBinder switches on that number, checks the root view's tag string and builds
 * the matching binding. collectDependencies hands the library one more mapper to consult, so
 * layouts that are not in this table can still be resolved there.
 */
package com.brivetor.yoloplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityVodGenreItemBinding;
import unnamed.DialogSigninBinding;
import unnamed.ActivityLiveBinding;
import unnamed.ActivityVodplayerBinding;
import unnamed.ActivityLaunchVodItemBinding;
import unnamed.ActivityWelcomeBinding;
import unnamed.ActivityVodBinding;
import unnamed.ActivityIntroBinding;
import unnamed.ActivityLaunchBinding;
import unnamed.ActivityLaunchMenuItemBinding;
import unnamed.ActivityVodItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are local numbers 1 to 12. SparseIntArray.get returns 0 for a
   * missing key, so 0 can never be used as a real value here. The capacity of 12 matches the
   * number of put calls below.
   */
  public static final SparseIntArray viewLayoutIds = new SparseIntArray(12);

  static {
    viewLayoutIds.put(R.layout.activity_intro, 1);
    viewLayoutIds.put(R.layout.activity_launch, 2);
    viewLayoutIds.put(R.layout.activity_launch_menu_item, 3);
    viewLayoutIds.put(R.layout.activity_launch_vod_item, 4);
    viewLayoutIds.put(R.layout.activity_live, 5);
    viewLayoutIds.put(R.layout.activity_vod, 6);
    viewLayoutIds.put(R.layout.activity_vod_genre_item, 7);
    viewLayoutIds.put(R.layout.activity_vod_item, 8);
    viewLayoutIds.put(R.layout.activity_voddetail, 9);
    viewLayoutIds.put(R.layout.activity_vodplayer, 10);
    viewLayoutIds.put(R.layout.activity_welcome, 11);
    viewLayoutIds.put(R.layout.dialog_signin, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] would be read.
    if(views == null || views.length == 0) {
        return null;
    }
    final int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Only layouts in the table reach the tag check; an unknown layout id maps to 0 and falls
    // straight through to null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The multi-view form never builds a binding here, even for a layout in the table that passes
    // the tag check.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // As in the array form, any id missing from the table gives 0, and the method returns null at
    // the end.
    final int localizedLayoutId = viewLayoutIds.get(layoutId);
    // A known layout whose root view has no tag throws a RuntimeException rather than returning
    // null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<name>_0", and throws
      // IllegalArgumentException for any other tag. For example, layout id activity_vod maps to 6,
      // so its root view must carry the tag "layout/activity_vod_0" or the call fails with a
      // message that includes the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_launch_menu_item_0".equals(tag)) {
            return new ActivityLaunchMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_menu_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_launch_vod_item_0".equals(tag)) {
            return new ActivityLaunchVodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_vod_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_vod_0".equals(tag)) {
            return new ActivityVodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_vod_genre_item_0".equals(tag)) {
            return new ActivityVodGenreItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod_genre_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_vod_item_0".equals(tag)) {
            return new ActivityVodItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_voddetail_0".equals(tag)) {
            // activity_voddetail is the one layout whose binding class is TextBinding rather than
            // a class named after the layout.
            return new unnamed.TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voddetail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_vodplayer_0".equals(tag)) {
            return new ActivityVodplayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vodplayer is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_signin_0".equals(tag)) {
            return new DialogSigninBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every known case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one entry, the library's base-adapters mapper, which is checked for layouts
    // that this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
