/*
 * Scrolls the country list to the section picked in the side index bar.
 */
package app.countryselector;

import com.obbedex.app.ui.countryselector.CountrySelectorActivity;
import com.obbedex.app.weiget.countrypicker.EasySideBar;

public class CountryIndexListener implements EasySideBar.OnIndexSelectedListener {

  public final CountrySelectorActivity activity;

  public CountryIndexListener(CountrySelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onIndexSelected(int position, String key) {

    // The # key scrolls to the top instead of looking up a letter position.
    if ("#".equals(key)) {
      activity.rvCountry.scrollToPosition(0);
      return;
    }
    int itemPos = CountrySelectorActivity.getAdapter(activity).getLetterPosition(key);
    // -1 means the adapter has no position for that key, so the list stays where it is.
    if (itemPos != -1) {
      activity.rvCountry.scrollToPosition(itemPos);
    }
  }

}
