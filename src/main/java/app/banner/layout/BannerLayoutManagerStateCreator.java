/*
 * Parcelable creator that rebuilds BannerLayoutManager saved state from a Parcel and allocates
 * typed arrays of it, as the framework needs when restoring layout state.
 */
package app.banner.layout;

import android.os.Parcel;
import android.os.Parcelable;

import com.obbedex.app.weiget.viewpager.layoutmanager.BannerLayoutManager;

public final class BannerLayoutManagerStateCreator implements Parcelable.Creator<BannerLayoutManager.SavedState> {


    @Override
    public BannerLayoutManager.SavedState createFromParcel(Parcel parcel) {
        return new BannerLayoutManager.SavedState(parcel);
    }


    @Override
    public BannerLayoutManager.SavedState[] newArray(int size) {
        return new BannerLayoutManager.SavedState[size];
    }
}
