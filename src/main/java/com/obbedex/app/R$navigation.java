/*
 * Holds the resource ID of the nav_login navigation graph, for platform calls that load a graph by
 * ID.
 */
package com.obbedex.app;

public final class R$navigation {
  public static final int nav_login = 0x7f0e0000;
}
