package com.obbedex.app.util;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * Country code of the default locale, e.g. "CN"; empty when the locale names none.
     */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
