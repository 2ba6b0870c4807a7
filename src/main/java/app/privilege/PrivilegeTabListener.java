/*
 * Maps TabLayout selections on the privilege screen to PrivilegeActivity's static tab switchers
 * and ignores unselect and reselect events.
 */
package app.privilege;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.ui.privilege.PrivilegeActivity;

public class PrivilegeTabListener implements TabLayout.OnTabSelectedListener {
  public final PrivilegeActivity activity;

  public PrivilegeTabListener(PrivilegeActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Position 0 opens the VIP tab and position 1 opens the super-like tab; any other position
    // falls through to the default and does nothing.
    switch (tab.getPosition()) {
      case 0:
        PrivilegeActivity.selectVipTab(activity);
        break;
      case 1:
        PrivilegeActivity.selectSuperLikeTab(activity);
        break;
      default:
        break;
    }
  }

  /**
   * Left empty, so only onTabSelected reacts to tabs.
   */
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  /**
   * Tapping the tab that is already selected does nothing, so it does not switch or reload the
   * tab.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
