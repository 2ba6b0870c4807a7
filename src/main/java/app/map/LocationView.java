/*
 * Location chooser contract: it receives its presenter, shows messages, and shows a page of
 * places, getting null after a failed search.
 */
package app.map;

import com.amap.api.services.core.PoiItem;

import java.util.List;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface LocationView extends ValueReceiver<LocationPresenter>, MessageSink {

    void showPois(List<PoiItem> pois, boolean refresh);
}
