// Stand-in for the ads SDK's shrunk flag type E8: one flag with its value; j is the flag that
// allows loading ads off the calling thread (off here).
package com.google.android.gms.internal.ads;

public final class E8 {
    public static final E8 j = new E8(Boolean.FALSE);

    private final Object value;

    public E8(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
