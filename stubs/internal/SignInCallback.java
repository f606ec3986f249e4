// Stand-in for the sign-in SDK's sign-in result type (shrunk to internal.SignInCallback).
package internal;

public interface SignInCallback {
}
