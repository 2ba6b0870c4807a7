/*
 * Orders countries by sort letters, with "@" ahead of everything and "#" after everything; other
 * letters compare as plain strings. Both values must be non-null.
 */
package app.ui.meet.country;

import com.obbedex.app.weiget.countrypicker.Country;

import java.util.Comparator;

public class CountrySortComparator implements Comparator<Country> {

    @Override
    public int compare(Country o1, Country o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            // Example: "@" vs "K" and "K" vs "#" both return -1.
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
