// Stand-in for the ads SDK's ad request builder; it holds nothing because no ad is ever requested.
package N0;

public final class f_2 {
}
