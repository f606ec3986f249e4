// Stand-in for the sign-in SDK's client callback base type (shrunk to api.ApiClient).
package api;

public interface ApiClient {
}
