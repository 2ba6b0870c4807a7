package app.guide;

import android.content.Context;

/**
 * Converts dp to px with the density of the given context's display.
 */
public class DimenConverter {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
