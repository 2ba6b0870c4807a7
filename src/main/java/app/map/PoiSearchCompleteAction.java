package app.map;

import f.a.d.a_2;

public class PoiSearchCompleteAction implements a_2 {
    public final LocationPresenterImpl presenter;

    public PoiSearchCompleteAction(LocationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        // Frees the flag after success, so the next searchNearby is not dropped.
        LocationPresenterImpl.getSearching(this.presenter).set(false);
    }
}
