package app.core.main.event;

/**
 * Posted on the default EventBus when the IM session is up, so screens that asked IM for data
 * before it was can ask again (ChatActivity reloads its first page of history).
 */
public class ImConnectEvent {

}
