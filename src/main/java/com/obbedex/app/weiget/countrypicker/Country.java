package com.obbedex.app.weiget.countrypicker;

import java.io.Serializable;

import app.ui.meet.country.SortableItem;

/**
 * One entry of the country list read from assets/countries.json: the calling code without "+"
 * (e.g. "86"), the Chinese name and the English name. Index rows of the list are Country objects
 * too, with only the sort key set and type 2.
 */
public class Country extends SortableItem implements Serializable {

    public String code;
    public String name;
    public String englishName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getEnglishName() {
        return englishName;
    }
}
