/*
 * Shared contract that lets every coded enum report its numeric code through value().
 */
package com.obbedex.app.enums;

import java.io.Serializable;

public interface IBaseEnum extends Serializable {
  /**
   * The code is a boxed Integer, so compare codes with equals: == can fail outside the small
   * cached range, as with -10000.
   */
  Integer value();
}
