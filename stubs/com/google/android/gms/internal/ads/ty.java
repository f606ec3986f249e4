// Stand-in for the ads SDK's shrunk request-timing listener ty: e on success, h on failure, each
// with the request's start time.
package com.google.android.gms.internal.ads;

public interface ty {
    void e(int code, long startTime);

    void h(int code, long startTime, String message);
}
