/*
 * Declares no methods; MsgApi implements it without gaining any contract.
 */
package app.api.request;

public interface MsgService {


}
