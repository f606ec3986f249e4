/*
 * Extends ApiClient with two callbacks: onResult, given a SignInCallback, and onReady.
 */
package auth;

import api.ApiClient;
import internal.SignInCallback;

public interface Callbacks extends ApiClient {
    void onResult(SignInCallback result);

    void onReady();
}
