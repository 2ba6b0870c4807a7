package app.ui;

import android.transition.Fade;

/**
 * The fade part of the album viewer's shared-element enter transition: the photo fades in while
 * it moves from the tapped thumbnail into the pager, and out on return.
 */
public class AlbumFadeTransition extends Fade {

    public AlbumFadeTransition() {
        super(Fade.IN | Fade.OUT);
    }
}
