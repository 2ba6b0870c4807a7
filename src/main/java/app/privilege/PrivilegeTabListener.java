package app.privilege;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.ui.privilege.PrivilegeActivity;

public class PrivilegeTabListener implements TabLayout.c_2 {
  public final PrivilegeActivity activity;

  public PrivilegeTabListener(PrivilegeActivity activity) {
    this.activity = activity;
  }


  @Override
  public void a(TabLayout.f_2 tab) {
    // Case 0 selects the VIP tab and case 1 the super-like tab. Any other value is ignored.
    switch (tab.c()) {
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
   * Left empty, so only a() reacts to tabs.
   */
  @Override
  public void b(TabLayout.f_2 tab) {
  }

  @Override
  public void c(TabLayout.f_2 tab) {
  }
}
