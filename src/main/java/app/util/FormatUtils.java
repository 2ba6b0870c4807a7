package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

import app.base.core.util.SignUtils;

public final class FormatUtils {

    /**
     * A WeChat id: 6 to 20 letters, digits, '_' or '-', starting with a letter.
     */
    public static final Pattern WECHAT_ID = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");

    /**
     * At most two decimals, trailing zeros dropped: 30.0 gives "30", 29.90 gives "29.9".
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /**
     * A fraction as a whole percent: 0.755 gives "76%".
     */
    public static String formatPercent(float fraction) {
        return Math.round(fraction * 100) + "%";
    }

    public static boolean isValidWechat(String wechat) {
        return wechat != null && WECHAT_ID.matcher(wechat).matches();
    }

    /**
     * Letters and digits, e.g. for file names.
     */
    public static String randomString(int length) {
        return SignUtils.randomString(length);
    }
}
