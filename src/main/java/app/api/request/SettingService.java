/*
 * Declares no methods; SettingApi implements it without gaining any contract.
 */
package app.api.request;

public interface SettingService {


}
