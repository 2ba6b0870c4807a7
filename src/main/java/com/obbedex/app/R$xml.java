/*
 * Holds IDs of arbitrary XML files kept as resources and read back through the platform's XML
 * parser; the seven entries run from 0x7f150000 to 0x7f150006 in sorted name order.
 */
package com.obbedex.app;

public final class R$xml {
  public static final int file_paths = 0x7f150000;

  public static final int standalone_badge = 0x7f150001;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150002;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150003;

  public static final int standalone_badge_gravity_top_start = 0x7f150004;

  public static final int standalone_badge_offset = 0x7f150005;

  public static final int update_file_paths = 0x7f150006;
}
