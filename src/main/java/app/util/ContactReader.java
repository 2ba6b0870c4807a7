/*
 * Queries the number column of every contact phone row and normalizes each value. The numbers are
 * kept in first-seen order, and repeats are dropped.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ContactReader {

    /**
     * Phone numbers of the address book, digits only (a leading '+' kept), without duplicates.
     * Needs READ_CONTACTS; without it the query throws.
     */
    public static List<String> readContacts(Context context) {
        // LinkedHashSet ignores a number that was already added, such as two contacts sharing one
        // number, and keeps the first-seen order.
        Set<String> numbers = new LinkedHashSet<>();
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor gives an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = normalize(cursor.getString(0));
                    // A row whose value has no digits normalizes to empty and is skipped.
                    if (!number.isEmpty()) {
                        numbers.add(number);
                    }
                }
            } finally {
                // The finally block closes the cursor even when reading a row throws.
                cursor.close();
            }
        }
        return new ArrayList<>(numbers);
    }

    private static String normalize(String raw) {
        if (raw == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            // A '+' is kept only while nothing has been kept yet, so "+1 (555) 01-23" gives
            // "+15550123" and "1+2" gives "12".
            if (Character.isDigit(c) || (c == '+' && sb.length() == 0)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
