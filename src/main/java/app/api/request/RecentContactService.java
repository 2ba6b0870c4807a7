/*
 * Declares no methods; RecentContactApi implements it without gaining any contract.
 */
package app.api.request;

public interface RecentContactService {


}
