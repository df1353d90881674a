package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool of removed pager views by view type; a view comes back for the position it last showed
 * when it can.
 */
public class ViewRecycler {
    private final List<SparseArray<View>> scrapViews = new ArrayList<SparseArray<View>>();

    public void setViewTypeCount(int typeCount) {
        // Drops every pooled view. Types run from 0 to typeCount - 1.
        scrapViews.clear();
        for (int i = 0; i < typeCount; i++) {
            scrapViews.add(new SparseArray<View>());
        }
    }

    public View get(int position, int type) {
        SparseArray<View> views = scrapViews.get(type);
        int index = views.indexOfKey(position);
        // With no view kept for this position, the view with the highest position of that type is
        // used.
        if (index < 0) {
            index = views.size() - 1;
        }
        if (index < 0) {
            return null;
        }
        View view = views.valueAt(index);
        // A returned view leaves the pool, so it is never handed out twice.
        views.removeAt(index);
        return view;
    }

    public void put(View view, int position, int type) {
        // A second view for the same position and type replaces the first.
        scrapViews.get(type).put(position, view);
    }
}
