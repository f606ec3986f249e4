package filters;

import android.graphics.Bitmap;

import app.effects.EffectKind24;
import gpu.BaseImageFilter;

import java.util.Arrays;
import java.util.List;

/** Runs its filters one after another, each on the result of the one before. */
public class PairedFilterGroup extends BaseImageFilter implements EffectKind24 {
    public final List<BaseImageFilter> filters;

    public PairedFilterGroup(BaseImageFilter... filters) {
        this.filters = Arrays.asList(filters);
    }

    @Override
    protected Bitmap render(Bitmap source) {
        Bitmap result = source;
        for (BaseImageFilter filter : filters) {
            result = filter.draw(result);
        }
        return result;
    }
}
