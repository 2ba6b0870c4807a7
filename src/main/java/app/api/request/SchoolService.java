/*
 * Declares no methods; SchoolApi implements it without gaining any contract.
 */
package app.api.request;

public interface SchoolService {


}
