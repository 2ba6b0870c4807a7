/*
 * Holds the resource ID of one plurals resource, looked up with a count to pick the matching
 * quantity string.
 */
package com.obbedex.app;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
