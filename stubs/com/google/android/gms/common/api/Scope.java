// Stand-in for the sign-in SDK's Scope: an OAuth scope name and its version.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;
    public final int version;

    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
    }
}
