// Stand-in for the image loader's size utilities, reached through a shrunk name: a is the
// largest bitmap size decoded.
package j2;

import L.q_2;

public final class a_2 {
    public static final q_2 a = new q_2(2048, 2048, 5, 0);
}
