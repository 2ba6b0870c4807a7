package com.obbedex.app.weiget.countrypicker;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Spells Chinese text in pinyin without tones, e.g. "中国" → "zhong guo", so names can be sorted and
 * indexed by letter. Other characters pass through.
 */
public final class PinyinConverter {

    private static Transliterator transliterator;

    public static synchronized String toPinyin(String text) {
        // The platform transliterator exists from Android 10 on; older systems sort by the text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }
}
