/*
 * Declares no methods; FaceApi implements it without gaining any contract.
 */
package app.api.request;

public interface FaceService {


}
