/*
 * Presenter contract for the location chooser, whose one action searches places near a point,
 * either from page one or the next page.
 */
package app.map;

import com.amap.api.services.core.LatLonPoint;

import base.ui.BasePresenter;

public interface LocationPresenter extends BasePresenter {

    void searchNearby(LatLonPoint point, boolean refresh);
}
