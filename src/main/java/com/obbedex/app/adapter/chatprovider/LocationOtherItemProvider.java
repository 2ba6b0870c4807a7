/*
 * Renders received location messages as a map image with the address label below it. Both views
 * are sized once per holder from half the screen width, and clicking a row opens a map screen at
 * the message's coordinates.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.ui.map.ShowLocationActivity;
import com.luck.picture.lib.tools.ScreenUtils;

import app.ui.adapter.chat.BaseOtherMessageAdapter;
import app.imagesize.ImageScale;

public class LocationOtherItemProvider extends BaseOtherMessageAdapter<LocationOtherItemProvider.ViewHolder> {

    public LocationOtherItemProvider(boolean isAnchor, int audioPlayImage) {
        super(isAnchor, audioPlayImage);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup, int viewType, View childView) {
        return new ViewHolder(childView);
    }

    @Override
    public void onClick(BaseViewHolder viewHolder, View view, IMMessage item, int position) {
        super.onClick(viewHolder, view, item, position);
        // Latitude, longitude and description all come from the message's location element, while
        // the row itself shows only the description.
        ShowLocationActivity.start(getContext(), new LatLng(item.getLocationElem().getLatitude(), item.getLocationElem().getLongitude()), item.getLocationElem().getDesc());
    }


    /**
     * Static nested class, unlike the image holders, since it reads only its own fields and
     * inherited context.
     */
    static class ViewHolder extends BaseOtherItemViewHolder {


        public TextView mTvAddress;
        public ImageView mIvMap;

        public ViewHolder(View inflate) {
            super(inflate);
            mFlContent.setBackground(null);
            // Sizing happens here rather than in bindMessage because it depends only on the screen
            // and a drawable, not on the message. For example, a 1080 px screen gives a 540 px
            // wide map, and the label is as wide with 0.315 of the map height, truncated.
            int widthF = getMapWidth();
            int[] dimens = ImageScale.scaledDimensions(widthF, R.drawable.default_map, true);
            int width = dimens[0];
            int height = dimens[1];
            setViewSize(width, height, mIvMap);
            setViewSize(width, (int) (height * 0.315), mTvAddress);
        }

        @Override
        public void bindMessage(IMMessage message) {
            mTvAddress.setText(message.getLocationElem().getDesc());
        }

        public int getMapWidth() {
            // context is set by the base constructor, so this already works when called from the
            // constructor above.
            return (int) (ScreenUtils.getScreenWidth(context) * 0.5);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.chat_content_map;
        }
    }
}
