// Stand-in for the image loader's decoder, reached through a shrunk name; hands on to the
// Universal Image Loader's BaseImageDecoder.
package com.google.android.gms.internal.ads;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public final class n0_2 extends BaseImageDecoder {
    public final int kind;

    public n0_2(boolean loggingEnabled, int kind) {
        super(loggingEnabled);
        this.kind = kind;
    }
}
