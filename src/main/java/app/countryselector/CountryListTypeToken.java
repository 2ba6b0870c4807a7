package app.countryselector;

import com.obbedex.app.weiget.countrypicker.Country;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing with the concrete List<Country> records the type argument in this class's generic
 * superclass. CountryListLoader calls getType() on it for JsonUtil.
 */
public class CountryListTypeToken extends TypeToken<List<Country>> {

  public final CountryListLoader loader;

  public CountryListTypeToken(CountryListLoader loader) {
    this.loader = loader;
  }
}
