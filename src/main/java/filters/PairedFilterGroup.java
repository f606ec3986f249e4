/*
 * Groups filters so one draw runs each member's draw on the same source, then its own.
 */
package filters;

import android.graphics.Bitmap;

import gpu.BaseImageFilter;

import java.util.Arrays;
import java.util.List;

/** Draws its filters one after another. */
public class PairedFilterGroup extends BaseImageFilter {
    public final List<BaseImageFilter> filters;

    public PairedFilterGroup(BaseImageFilter... filters) {
        this.filters = Arrays.asList(filters);
    }

    @Override
    public Bitmap draw(Bitmap source) {
        for (BaseImageFilter filter : filters) {
            // Return values are not used, so each member is handed the original source.
            filter.draw(source);
        }
        return super.draw(source);
    }
}
