/*
 * Holds one constant integer identifier for the application's name string resource.
 */
package q.rorbin.badgeview;

public final class R$string {

  /** Application name */
  public static final int app_name = 0x7f11003e;
}
