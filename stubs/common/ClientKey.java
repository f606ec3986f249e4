// Stand-in for the sign-in SDK's client key (shrunk to common.ClientKey): an id that names one
// API client.
package common;

public final class ClientKey {
    public final int id;

    public ClientKey(int id) {
        this.id = id;
    }
}
