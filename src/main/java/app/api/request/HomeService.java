/*
 * Declares no methods; HomeApi implements it without gaining any contract.
 */
package app.api.request;

public interface HomeService {


}
