/*
 * Declares no methods; ActiveApi implements it without gaining any contract.
 */
package app.api.request;

public interface ActiveService {


}
