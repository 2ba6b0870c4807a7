package app.complaint;

import app.session.PictureHelper;

import java.util.List;

public class ImagesLoadedRunnable implements Runnable {

    public final ImagesCallback owner;
    public final List images;

    public ImagesLoadedRunnable(ImagesCallback owner, List images) {
        this.owner = owner;
        this.images = images;
    }

    @Override
    public void run() {
        owner.activity.getPresenter().uploadImage(((PictureHelper.MediaItem) images.get(0)).getFile());
    }
}
