/*
 * Parcelable creator that rebuilds OverFlyingLayoutManager saved state from a Parcel and allocates
 * typed arrays of it for the framework's state restore.
 */
package app.banner.layout;

import android.os.Parcel;
import android.os.Parcelable;

import com.obbedex.app.weiget.viewpager.layoutmanager.OverFlyingLayoutManager;

public final class OverFlyingStateCreator implements Parcelable.Creator<OverFlyingLayoutManager.SavedState> {


    @Override
    public OverFlyingLayoutManager.SavedState createFromParcel(Parcel parcel) {
        return new OverFlyingLayoutManager.SavedState(parcel);
    }


    @Override
    public OverFlyingLayoutManager.SavedState[] newArray(int size) {
        return new OverFlyingLayoutManager.SavedState[size];
    }
}
