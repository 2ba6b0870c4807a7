/*
 * Reads the country list from the countries.json asset when subscribed, parses it with a type
 * token, and moves the country matching the device locale to the front before emitting it. Empty
 * file text gives an error; a parse result that is null or empty completes without an item.
 */
package app.countryselector;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.obbedex.app.ui.countryselector.CountrySelectorActivity;
import com.obbedex.app.weiget.countrypicker.Country;

import app.util.AssetUtil;
import app.util.JsonUtil;
import app.util.LocaleUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class CountryListLoader implements ObservableOnSubscribe<List<Country>> {

  public final CountrySelectorActivity activity;
  public final AssetManager assetManager;

  public CountryListLoader(
      CountrySelectorActivity activity,
      AssetManager assetManager) {
    this.activity = activity;
    this.assetManager = assetManager;
  }

  @Override
  public void subscribe(ObservableEmitter<List<Country>> emitter) throws Exception {

    String json = AssetUtil.readAsString(assetManager, "countries.json");
    if (!TextUtils.isEmpty(json)) {
      // The type token carries List<Country>, so the parser knows the element type.
      List<Country> countries = JsonUtil.fromJson(json, new CountryListTypeToken(this).getType());

      // 将与当前地区匹配的国家移到列表首位
      if (countries != null && !countries.isEmpty()) {
        String localCountry = LocaleUtil.getCountry();
        // A null locale country becomes empty, which never matches, because empty codes are
        // skipped below.
        localCountry = localCountry == null ? "" : localCountry.toLowerCase();
        for (Country country : countries) {
          if (country != null) {
            // Both sides are lowercased, so a locale country of US matches a code of us and that
            // country is moved to index 0.
            String countryCodeLo = country.getCode().toLowerCase();
            if (!countryCodeLo.isEmpty() && localCountry.equals(countryCodeLo)) {
              countries.remove(country);
              countries.add(0, country);
              // Leaving the loop right after the list changes keeps the for-each from stepping
              // over a modified list; only the first match moves.
              break;
            }
          }
        }
      }
      if (countries != null && !countries.isEmpty()) {
        emitter.onNext(countries);
      }
    } else {
      emitter.onError(new Exception("数据错误"));
    }
    // Runs on every path, including after onError.
    emitter.onComplete();
  }
}
