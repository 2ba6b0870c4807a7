/*
 * Empty interface implemented by HomeApiImpl; it declares no methods.
 */
package app.network.api.impl;

public interface HomeApiContract {
}
