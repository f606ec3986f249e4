// Stand-in for the shrunk native ad view delegate creator interface reached as s9.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface s9 extends IInterface {
}
