// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * An image. The sender's copy keeps the local path; the receiver's has "". Sending "uploads" the
 * file and fills the list with three entries (origin, thumb, large), each under its own UUID; the
 * stand-in does not scale, so all three hold the original file and its size.
 */
public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    final String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Empty until the message is sent.
     */
    public List<V2TIMImage> getImageList() {
        return new ArrayList<>(imageList);
    }

    /**
     * The element as the receiver gets it: same images, no local path.
     */
    V2TIMImageElem receivedCopy() {
        V2TIMImageElem copy = new V2TIMImageElem("");
        for (V2TIMImage image : imageList) {
            copy.imageList.add(copy.new V2TIMImage(image.type, image.uuid, image.width, image.height));
        }
        return copy;
    }

    public class V2TIMImage {
        private final int type;
        private final String uuid;
        private final int width;
        private final int height;

        V2TIMImage(int type, String uuid, int width, int height) {
            this.type = type;
            this.uuid = uuid;
            this.width = width;
            this.height = height;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Writes the uploaded file to path.
         */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            StubImServer.download(uuid, path, V2TIMImageElem.this, callback);
        }
    }
}
