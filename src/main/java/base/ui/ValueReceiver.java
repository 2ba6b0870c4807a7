/*
 * Callback that receives one presenter-typed value through accept.
 */
package base.ui;

public interface ValueReceiver<T extends BasePresenter> {
    void accept(T value);
}
