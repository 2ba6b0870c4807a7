/*
 * Holds the IDs of two transition resources, passed by ID when the platform inflates a transition.
 */
package com.obbedex.app;

public final class R$transition {
  public static final int grid_exit_transition = 0x7f140000;

  public static final int image_shared_element_transition = 0x7f140001;
}
