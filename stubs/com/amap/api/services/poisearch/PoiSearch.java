// Stand-in for the AMap search SDK (com.amap.api.services), which asks AMap's servers: only the
// members the app uses.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.StubAmap;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches the POI data file that StubAmap names (read again at each search). Each line of the
 * file is "id, latitude, longitude, type, title, address", separated by tabs; blank lines and
 * lines starting with '#' are skipped.
 * <p>
 * A place matches when its title or address contains the keyword (an empty keyword matches all),
 * its type is one of the query's types (separated by '|'; none means all), and, when the query has
 * a location, it lies within {@link #RANGE_METRES} of it. Matches come nearest first (in file
 * order without a location), in pages of the query's size; page numbers start at 1.
 */
public class PoiSearch {
    public static final int RANGE_METRES = 5000;

    private final Query query;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public PoiResult searchPOI() throws AMapException {
        List<Place> places = read(StubAmap.poiFile());
        Set<String> types = new HashSet<>();
        if (query.types != null && !query.types.trim().isEmpty()) {
            types.addAll(Arrays.asList(query.types.split("\\|")));
        }
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        final LatLonPoint centre = query.location;

        List<Place> matches = new ArrayList<>();
        for (Place place : places) {
            if (!keyword.isEmpty() && !place.item.getTitle().contains(keyword)
                    && !place.item.getSnippet().contains(keyword)) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(place.type)) {
                continue;
            }
            if (centre != null) {
                LatLonPoint p = place.item.getLatLonPoint();
                place.distance = StubAmap.distance(centre.getLatitude(), centre.getLongitude(),
                        p.getLatitude(), p.getLongitude());
                if (place.distance > RANGE_METRES) {
                    continue;
                }
            }
            matches.add(place);
        }
        if (centre != null) {
            Collections.sort(matches, new Comparator<Place>() {
                @Override
                public int compare(Place a, Place b) {
                    return Double.compare(a.distance, b.distance);
                }
            });
        }

        int from = (Math.max(1, query.pageNum) - 1) * query.pageSize;
        int to = Math.min(matches.size(), from + query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < to; i++) {
            page.add(matches.get(i).item);
        }
        return new PoiResult(page);
    }

    private static List<Place> read(File file) throws AMapException {
        List<String> lines;
        try {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AMapException("POI data file not readable: " + file
                    + " (set -D" + StubAmap.POI_FILE_PROPERTY + "=path)", e);
        }
        List<Place> places = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t", -1);
            try {
                LatLonPoint point = new LatLonPoint(Double.parseDouble(f[1]), Double.parseDouble(f[2]));
                places.add(new Place(new PoiItem(f[0], point, f[4], f[5]), f[3]));
            } catch (RuntimeException e) {
                throw new AMapException(file + ":" + (i + 1) + ": expected 6 tab-separated fields", e);
            }
        }
        return places;
    }

    private static final class Place {
        final PoiItem item;
        final String type;
        double distance;

        Place(PoiItem item, String type) {
            this.item = item;
            this.type = type;
        }
    }

    public static class Query {
        final String keyword;
        final String types;
        int pageSize = 20;
        int pageNum = 1;
        LatLonPoint location;

        public Query(String keyword, String types) {
            this.keyword = keyword;
            this.types = types;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }
}
