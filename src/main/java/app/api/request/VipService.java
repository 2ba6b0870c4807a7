/*
 * Declares no methods; VipApi implements it without gaining any contract.
 */
package app.api.request;

public interface VipService {


}
