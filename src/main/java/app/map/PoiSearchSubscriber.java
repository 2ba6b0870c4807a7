package app.map;

import com.amap.api.services.core.PoiItem;

import java.util.List;

import f.a.l_2;
import f.a.m_2;

public class PoiSearchSubscriber implements m_2<List<PoiItem>> {
    public final LocationPresenterImpl presenter;

    public PoiSearchSubscriber(LocationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(l_2<List<PoiItem>> emitter) throws Exception {
        // searchPOI blocks for the answer and may throw, in which case onComplete here is not
        // reached.
        emitter.a(LocationPresenterImpl.getPoiSearch(this.presenter).searchPOI().getPois());
        emitter.onComplete();
    }

}
