/*
 * Holds IDs for files kept unprocessed in the raw resources, which the platform opens by ID as a
 * stream or descriptor; values run from 0x7f100000 upward by one in sorted name order.
 */
package com.obbedex.app;

public final class R$raw {
  public static final int audio_end_tip = 0x7f100000;

  public static final int face_blink = 0x7f100001;

  public static final int face_ding = 0x7f100002;

  public static final int face_open_mouth = 0x7f100003;

  public static final int face_pitch_up = 0x7f100004;

  public static final int face_yaw_left_right = 0x7f100005;

  public static final int msg = 0x7f100006;

  public static final int picture_music = 0x7f100007;
}
