/*
 * Binding base class for the VOD detail layout. It keeps one final field per bound view, assigned
 * once in the constructor, so code reaches those views through fields and not through lookups.
 * Labels and values come in Lbl/Val pairs for area, artist, director, genre and year. The loading
 * view is a RotateLoading spinner.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.victor.loading.rotate.RotateLoading;

/**
 * The binding of layout activity_voddetail.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final TextView areaLbl;
    public final TextView areaVal;
    public final TextView artistLbl;
    public final TextView artistVal;
    /**
     * btnFavorite, btnPlay and description are com.brivetor.control.TextView, not the platform
     * TextView, so callers get that class's API on them.
     */
    public final com.brivetor.control.TextView btnFavorite;
    public final com.brivetor.control.TextView btnPlay;
    public final FrameLayout content;
    public final com.brivetor.control.TextView description;
    public final TextView directorLbl;
    public final TextView directorVal;
    public final TextView genreLbl;
    public final TextView genreVal;
    public final RotateLoading loading;
    public final ImageView logo;
    public final LinearLayout logoAndProperties;
    public final ImageView logoBig;
    public final FrameLayout logoWrapper;
    public final TextView name;
    public final TableLayout properties;
    public final TextView score;
    public final TextView time;
    public final TextView yearLbl;
    public final TextView yearVal;

    /**
     * The view arguments come in the same alphabetical order as the fields. A subclass must pass
     * views in exactly this order, because two swapped TextViews would still compile but would
     * land in the wrong fields.
     */
    protected DataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView areaLbl,
            TextView areaVal,
            TextView artistLbl,
            TextView artistVal,
            com.brivetor.control.TextView btnFavorite,
            com.brivetor.control.TextView btnPlay,
            FrameLayout content,
            com.brivetor.control.TextView description,
            TextView directorLbl,
            TextView directorVal,
            TextView genreLbl,
            TextView genreVal,
            RotateLoading loading,
            ImageView logo,
            LinearLayout logoAndProperties,
            ImageView logoBig,
            FrameLayout logoWrapper,
            TextView name,
            TableLayout properties,
            TextView score,
            TextView time,
            TextView yearLbl,
            TextView yearVal) {
        // The binding component, root and localFieldCount go to ViewDataBinding unchanged;
        // localFieldCount is the number of observable local fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.areaLbl = areaLbl;
        this.areaVal = areaVal;
        this.artistLbl = artistLbl;
        this.artistVal = artistVal;
        this.btnFavorite = btnFavorite;
        this.btnPlay = btnPlay;
        this.content = content;
        this.description = description;
        this.directorLbl = directorLbl;
        this.directorVal = directorVal;
        this.genreLbl = genreLbl;
        this.genreVal = genreVal;
        this.loading = loading;
        this.logo = logo;
        this.logoAndProperties = logoAndProperties;
        this.logoBig = logoBig;
        this.logoWrapper = logoWrapper;
        this.name = name;
        this.properties = properties;
        this.score = score;
        this.time = time;
        this.yearLbl = yearLbl;
        this.yearVal = yearVal;
    }
}
