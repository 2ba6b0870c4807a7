/*
 * Empty interface implemented by UserApiImpl; it declares no methods.
 */
package app.network.api.impl;

public interface UserApiContract {
}
