/*
 * Declares no methods; AppUpdateApi implements it without gaining any contract.
 */
package app.api.request;

public interface AppUpdateService {


}
