/*
 * Handles a successful page of places. It records the page now loaded, which is 1 on refresh and
 * otherwise one more than before. It then hands the places to the view with the same refresh flag.
 */
package app.map;

import com.amap.api.services.core.PoiItem;

import java.util.List;

import io.reactivex.functions.Consumer;

public class PoiSearchConsumer implements Consumer<List<PoiItem>> {
    public final LocationPresenterImpl presenter;
    public final boolean refresh;

    public PoiSearchConsumer(LocationPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(List<PoiItem> pois) throws Exception {
        if (this.refresh) {
            LocationPresenterImpl.setPageNum(this.presenter, 1);
        } else {
            LocationPresenterImpl.setPageNum(this.presenter, LocationPresenterImpl.getPageNum(this.presenter) + 1);
        }

        LocationPresenterImpl.getView(this.presenter).showPois(pois, this.refresh);
    }
}
