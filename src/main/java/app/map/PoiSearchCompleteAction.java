/*
 * Clears the presenter's searching flag when a search stream completes, so the next searchNearby
 * call can run.
 */
package app.map;

import io.reactivex.functions.Action;

public class PoiSearchCompleteAction implements Action {
    public final LocationPresenterImpl presenter;

    public PoiSearchCompleteAction(LocationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        LocationPresenterImpl.getSearching(this.presenter).set(false);
    }
}
