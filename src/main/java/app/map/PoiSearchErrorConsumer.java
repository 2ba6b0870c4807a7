package app.map;

import io.reactivex.functions.Consumer;

public class PoiSearchErrorConsumer implements Consumer<Throwable> {
    public final LocationPresenterImpl presenter;
    public final boolean refresh;

    public PoiSearchErrorConsumer(LocationPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        // The completion action does not run after an error, so release the search flag here
        LocationPresenterImpl.getSearching(this.presenter).set(false);
        // pageNum is left unchanged, so the next load-more asks for the same page again. Null pois
        // signal failure.
        LocationPresenterImpl.getView(this.presenter).showPois(null, this.refresh);
    }
}
