// Stand-in for the image loader's ImageSize, reached through a shrunk name: j is the width, k
// the height, swapped for a rotation of 90 or 270 degrees.
package L;

public final class q_2 {
    public final int kind;
    public final int j;
    public final int k;

    public q_2(int width, int height, int kind, int rotation) {
        this.kind = kind;
        this.j = rotation % 180 == 0 ? width : height;
        this.k = rotation % 180 == 0 ? height : width;
    }
}
