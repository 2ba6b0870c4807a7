/*
 * Receives feedback either as a numeric code or as text.
 */
package app.ui.loading;

public interface MessageSink {
  void handleCode(int code);

  void handleMessage(String msg);
}
