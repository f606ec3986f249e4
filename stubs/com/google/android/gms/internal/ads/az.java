// Stand-in for the ads SDK's shrunk overlay event az: a is the event code, b the overlay id.
package com.google.android.gms.internal.ads;

public final class az {
    public final int a;
    public final String b;

    public az(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
