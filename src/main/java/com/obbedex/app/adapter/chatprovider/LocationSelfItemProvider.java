/*
 * Shows a location message sent by the local user as a map image with an address text, and opens
 * ShowLocationActivity at the message's coordinates when tapped. The holder fixes both view sizes
 * once in its constructor from half the screen width and the nim_location_bk image. Because the
 * size is fixed there, bindMessage only has to set the address text.
 */
package com.obbedex.app.adapter.chatprovider;

import com.obbedex.app.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.ui.map.ShowLocationActivity;
import com.luck.picture.lib.tools.ScreenUtils;

import app.ui.adapter.chat.BaseSelfMessageAdapter;
import app.imagesize.ImageScale;

public class LocationSelfItemProvider extends BaseSelfMessageAdapter<LocationSelfItemProvider.ViewHolder> {

    public LocationSelfItemProvider(boolean isMirror, int layoutId) {
        super(isMirror, layoutId);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType, View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onClick(BaseViewHolder adapter, View view, IMMessage msg, int position) {
        super.onClick(adapter, view, msg, position);
        // Runs after the base click handling. Latitude, longitude and description are all read
        // from the message's location element, so that element must be non-null.
        ShowLocationActivity.start(getContext(),
                new LatLng(msg.getLocationElem().getLatitude(), msg.getLocationElem().getLongitude()),
                msg.getLocationElem().getDesc());
    }

    static class ViewHolder extends com.obbedex.app.adapter.chatprovider.BaseSelfItemViewHolder {

        public ImageView mIvMap;
        public TextView mTvAddress;


        /**
         * Needs mFlContent, mIvMap and mTvAddress already bound by super. The two entries of size
         * are read as width and height. The address view gets the same width and 31.5% of the
         * height: a height of 300 gives 94.5, truncated to 94.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mFlContent.setBackground(null);
            int[] size = ImageScale.scaledDimensions(getMaxWidth(), R.mipmap.nim_location_bk, true);
            int imgWidth = size[0];
            int imgHeight = size[1];

            setViewSize(imgWidth, imgHeight, mIvMap);
            setViewSize(imgWidth, (int) (imgHeight * 0.315), mTvAddress);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_msg_location;
        }

        public int getMaxWidth() {
            // Half of the ScreenUtils screen width, truncated. It bounds the map image width
            // computed in the constructor.
            return (int) (ScreenUtils.getScreenWidth(context) * 0.5);
        }

        @Override
        public void bindMessage(IMMessage message) {
            mTvAddress.setText(message.getLocationElem().getDesc());
        }
    }
}
