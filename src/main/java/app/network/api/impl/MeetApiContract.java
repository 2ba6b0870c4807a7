/*
 * Empty interface implemented by MeetApiImpl; it declares no methods.
 */
package app.network.api.impl;

public interface MeetApiContract {
}
