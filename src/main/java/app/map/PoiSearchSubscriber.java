/*
 * Runs the presenter's POI search synchronously, emits the resulting list of places once, then
 * completes. It runs on whichever thread subscribes, which searchNearby sets to an IO thread.
 */
package app.map;

import com.amap.api.services.core.PoiItem;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PoiSearchSubscriber implements ObservableOnSubscribe<List<PoiItem>> {
    public final LocationPresenterImpl presenter;

    public PoiSearchSubscriber(LocationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<PoiItem>> emitter) throws Exception {
        // searchPOI blocks and may throw. An exception here goes to the stream's error path, so
        // onComplete is not reached.
        emitter.onNext(LocationPresenterImpl.getPoiSearch(this.presenter).searchPOI().getPois());
        emitter.onComplete();
    }

}
