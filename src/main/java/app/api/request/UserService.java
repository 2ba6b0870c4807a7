/*
 * Declares no methods; UserApi implements it without gaining any contract.
 */
package app.api.request;

public interface UserService {


}
