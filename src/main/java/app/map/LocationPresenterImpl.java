/*
 * Searches points of interest near a map location one page at a time, off the main thread.
 * searchNearby sets the page and location on a shared query, then runs PoiSearchSubscriber on an
 * IO thread. Results arrive on the main thread at PoiSearchConsumer, which advances pageNum and
 * shows them, or at PoiSearchErrorConsumer. The searching flag blocks another search until the
 * completion action or the error consumer clears it.
 */
package app.map;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocationPresenterImpl implements LocationPresenter {
    public final Context context;
    public final LifecycleTransformer lifecycle;
    public final LocationView view;
    public PoiSearch poiSearch;
    public PoiSearch.Query query;
    // Set while a POI search is running, to skip overlapping requests
    public AtomicBoolean searching;
    /**
     * Results are requested 10 places per page.
     */
    public int pageSize = 10;
    /**
     * pageNum holds the last page loaded successfully. At 0 nothing is loaded yet, so the first
     * non-refresh search asks for page 1.
     */
    public int pageNum = 0;

    public LocationPresenterImpl(Context context, LifecycleTransformer lifecycle, LocationView view) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.view.accept(this);

        this.searching = new AtomicBoolean();

        // The query uses an empty keyword and a fixed set of type names separated by |. The same
        // query object is changed by every search.
        this.query = new PoiSearch.Query(
                "",
                "餐饮服务|商务住宅|生活服务|通行设施|标志性建筑物|热点地名"
        );
        // poiSearch is built once with this query, and searchNearby edits the query's fields
        // before each run.
        this.poiSearch = new PoiSearch(this.context, this.query);
    }

    /**
     * Static accessors like this one let the callback classes read and change presenter state.
     * setPageNum returns the value it stored.
     */
    public static int getPageNum(LocationPresenterImpl presenter) {
        return presenter.pageNum;
    }

    public static LocationView getView(LocationPresenterImpl presenter) {
        return presenter.view;
    }

    public static AtomicBoolean getSearching(LocationPresenterImpl presenter) {
        return presenter.searching;
    }

    public static PoiSearch getPoiSearch(LocationPresenterImpl presenter) {
        return presenter.poiSearch;
    }

    public static int setPageNum(LocationPresenterImpl presenter, int pageNum) {
        presenter.pageNum = pageNum;
        return pageNum;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void searchNearby(LatLonPoint location, boolean refresh) {
        // While a search is running, this call is dropped rather than queued, so a refresh asked
        // for during that time does not happen.
        if (searching.get()) return;
        searching.set(true);

        query.setPageSize(pageSize);
        // Example: with pageNum 2, a load-more asks for page 3 and a refresh asks for page 1.
        // pageNum itself only changes in PoiSearchConsumer once results arrive.
        if (refresh) {
            query.setPageNum(1);
        } else {
            query.setPageNum(pageNum + 1);
        }
        query.setLocation(location);

        // subscribeOn moves the blocking searchPOI call to an IO thread, and observeOn brings
        // results back to the main thread for the view. compose applies the lifecycle transformer
        // to the stream.
        io.reactivex.Observable.create(new PoiSearchSubscriber(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.lifecycle)
                .subscribe(
                        new PoiSearchConsumer(this, refresh),
                        new PoiSearchErrorConsumer(this, refresh),
                        new PoiSearchCompleteAction(this)
                );
    }
}
