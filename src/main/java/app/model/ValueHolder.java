/*
 * Immutable wrapper around one int, set once at construction.
 */
package app.model;

public class ValueHolder {

  public final int value;

  public ValueHolder(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
