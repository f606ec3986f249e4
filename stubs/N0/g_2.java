// Stand-in for the ads SDK's ad request, built from its builder.
package N0;

public final class g_2 {
    public final f_2 builder;

    public g_2(f_2 builder) {
        this.builder = builder;
    }
}
