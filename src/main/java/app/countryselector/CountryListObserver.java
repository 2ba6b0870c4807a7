/*
 * Delivers each loaded country list to the selector activity and reports load errors through the
 * activity's message handler.
 */
package app.countryselector;

import com.obbedex.app.ui.countryselector.CountrySelectorActivity;
import com.obbedex.app.weiget.countrypicker.Country;

import io.reactivex.Observer;

import java.util.List;

public class CountryListObserver implements Observer<List<Country>> {

  public final CountrySelectorActivity activity;

  public CountryListObserver(CountrySelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable d) {
  }

  @Override
  public void onNext(List<Country> countries) {
    activity.fillCountries(countries);
  }

  @Override
  public void onError(Throwable e) {
    // Only the exception's message is shown.
    activity.handleMessage(e.getMessage());
  }

  @Override
  public void onComplete() {}
}
