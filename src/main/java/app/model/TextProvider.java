/*
 * Stateless class whose single accessor never hands a value back to callers.
 */
package app.model;

public class TextProvider {

  // 始终抛出 NullPointerException
  public String getText() {
    throw null;
  }
}
