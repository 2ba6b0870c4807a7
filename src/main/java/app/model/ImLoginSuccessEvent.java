package app.model;

import app.core.main.event.ImConnectEvent;

/**
 * Posted when the IM login succeeded. A login is a connection, so subscribers of ImConnectEvent
 * hear it too (EventBus delivers an event to the subscribers of its supertypes).
 */
public class ImLoginSuccessEvent extends ImConnectEvent {

}
