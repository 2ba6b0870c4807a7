/*
 * Computes target image dimensions. fitSize clamps a width/height pair between a minimum and a
 * maximum side. scaledDimensions reads an image's size from a string, a resource id or a stream
 * and scales it so the longer side equals a given length. Both are stateless static helpers, and
 * their results are truncated to whole pixels by int casts.
 */
package app.imagesize;

import project.app.core.util.AppContext;

import java.io.InputStream;

public class ImageScale {
    /**
     * Plain holder for a result pair. The constructor overwrites the zero defaults.
     */
    public static class Size {
        public int width = 0;
        public int height = 0;

        public Size(int w, int h) {
            this.width = w;
            this.height = h;
        }
    }

    /**
     * Raises the shorter side to minSide and lowers the longer side to maxSide. It works on the
     * pair in short-then-long order and restores the caller's order at the end. For example, (100,
     * 2000) with max 1000 and min 200 gives (200, 1000), because 200/100*2000 = 4000 is capped.
     * The ratio holds only until a cap applies.
     */
    public static Size fitSize(float first, float second, float maxSide, float minSide) {
        // Zero or negative input yields a minSide square.
        if (first <= 0 || second <= 0) {
            return new Size((int) minSide, (int) minSide);
        }
        // rotate stays true when the input is already short-then-long. false means the pair was
        // swapped and must be swapped back.
        boolean rotate = true;
        if (second < first) {
            // swap so that first is the shorter side
            rotate = false;
            float tmp = second;
            second = first;
            first = tmp;
        }

        float newFirst, newSecond;
        if (first < minSide) {
            newFirst = minSide;
            newSecond = minSide / first * second;
            if (newSecond > maxSide) {
                newSecond = maxSide;
            }
        } else if (second > maxSide) {
            // When the long side is over the cap, both sides are scaled by maxSide/second. For
            // example, (500, 2000) with max 1000 gives (250, 1000).
            newFirst = first * (maxSide / second);
            newSecond = maxSide;

            if (newFirst < minSide) {
                newFirst = minSide;
            }
        } else {
            newFirst = first;
            newSecond = second;
        }

        if (!rotate) {
            // swap back
            float tmp = newSecond;
            newSecond = newFirst;
            newFirst = tmp;
        }
        return new Size((int) newFirst, (int) newSecond);
    }

    /**
     * Branches on the runtime type of data. Any other type, or a decoded side that is not
     * positive, falls back to a square of maxLongSideAfterScale.
     */
    public static int[] scaledDimensions(int maxLongSideAfterScale, Object data, boolean keepRatio) {
        int a = -1, b = -1;

        if (String.class.isInstance(data)) {
            int[] wh = ImageSizeDecoder.decodeSize((String) data);
            a = wh[0];
            b = wh[1];
        } else if (Integer.class.isInstance(data)) {
            int[] wh = ImageSizeDecoder.decodeSize(AppContext.getContext().getResources(), (int) data);
            a = wh[0];
            b = wh[1];
        } else if (InputStream.class.isInstance(data)) {
            int[] wh = ImageSizeDecoder.decodeSize((InputStream) data);
            a = wh[0];
            b = wh[1];
        }

        int w, h;
        if (a > 0 && b > 0) {
            // With keepRatio the longer side becomes the target, so small images are enlarged too.
            // For example, 4000x3000 with 1000 gives 1000x750. Equal sides take the else branch
            // and give a square.
            if (keepRatio) {
                if (a > b) {
                    w = maxLongSideAfterScale;
                    h = (int) (w * ((float) b / a));
                } else {
                    w = (int) (maxLongSideAfterScale * ((float) a / b));
                    h = maxLongSideAfterScale;
                }
            } else {
                // Without keepRatio the decoded size is returned unscaled.
                w = a;
                h = b;
            }
        } else {
            w = maxLongSideAfterScale;
            h = maxLongSideAfterScale;
        }

        return new int[]{w, h};
    }


}
