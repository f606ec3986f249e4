// Stand-in for the shrunk ad overlay creator interface reached as Kc.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Kc extends IInterface {
}
