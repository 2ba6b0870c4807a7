/*
 * Declares no methods; RegisterApi implements it without gaining any contract.
 */
package app.api.request;

public interface RegisterService {


}
