package app.countryselector;

import com.obbedex.app.weiget.countrypicker.Country;

import d.h.c.c.a_2;

import java.util.List;

/**
 * Subclassing with the concrete List<Country> records the type argument in this class's generic
 * superclass. CountryListLoader calls b() on it for JsonUtil.
 */
public class CountryListTypeToken extends a_2<List<Country>> {

  public final CountryListLoader loader;

  public CountryListTypeToken(CountryListLoader loader) {
    this.loader = loader;
  }
}
