// Stand-in for the shrunk string-concatenation helper reached as Tg.
package com.google.android.gms.internal.ads;

public final class Tg {
    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static String n(StringBuilder builder, String middle, String suffix) {
        return builder.append(middle).append(suffix).toString();
    }
}
