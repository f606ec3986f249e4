// Stand-in for the sign-in SDK's API options marker type (shrunk to api.ApiOptions).
package api;

public interface ApiOptions {
}
