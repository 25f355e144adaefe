/*
 * Holds integer IDs naming the app's animation resources for resource lookups.
 */
package com.briroto.drama.ireel.tv;

public final class R$anim {

  private R$anim() {
  }

  public static final int anim_in_alpha=0x7f010010;

  public static final int slide_down_out=0x7f010040;

  public static final int slide_up_in=0x7f010041;
}
