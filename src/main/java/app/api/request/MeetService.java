/*
 * Declares no methods; MeetApi implements it without gaining any contract.
 */
package app.api.request;

public interface MeetService {
}
