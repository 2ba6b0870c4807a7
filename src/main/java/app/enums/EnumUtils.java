/*
 * Finds the enum constant whose value() equals the given Integer; if none matches, including for a
 * null argument, returns the first constant whose value() is null, else null.
 */
package app.enums;

import com.obbedex.app.enums.IBaseEnum;

public final class EnumUtils {

  public static <E extends Enum<?> & IBaseEnum> E fromValue(final Class<E> enumClazz,
                                                            final Integer value) {
    final E[] values = enumClazz.getEnumConstants();
    if (values == null) {
      return null;
    }

    for (E type : values) {
      if (type.value() != null && type.value().equals(value)) {
        return type;
      }
    }
    for (E type : values) {
      if (type.value() == null) {
        return type;
      }
    }
    return null;
  }
}
