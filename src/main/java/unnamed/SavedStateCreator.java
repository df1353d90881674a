/*
 * Recreates RecyclerView.SavedState from a parcel by delegating to
 * RecyclerView.SavedState.CREATOR, and allocates SavedState arrays itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public RecyclerView.SavedState[] newArray(int size) {
        return new RecyclerView.SavedState[size];
    }
    @Override
    public RecyclerView.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        // CREATOR is cast to ClassLoaderCreator so the supplied loader is passed through. The cast
        // throws ClassCastException if CREATOR does not implement that interface.
        return ((Parcelable.ClassLoaderCreator<RecyclerView.SavedState>) RecyclerView.SavedState.CREATOR).createFromParcel(in, loader);
    }
    @Override
    public RecyclerView.SavedState createFromParcel(Parcel in) {
        return RecyclerView.SavedState.CREATOR.createFromParcel(in);
    }
}
