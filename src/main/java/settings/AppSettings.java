/*
 * Static helpers for the filter screens. createFilter maps a filter number to a new filter object,
 * and getFilter passes straight through to it. showRateDialog forwards to RateDialog, and
 * checkNotNull throws on null. The numbers are sparse: 5 to 7, 12, 19, 24 to 47, 50 to 52 and
 * others have no case.
 */
package settings;

import android.app.Activity;
import android.content.Context;

import filters.AmountFilter;
import filters.AngleFilter;
import filters.BoostFilter;
import filters.ChannelMixFilter;
import filters.ColorMatrixFilter;
import filters.CurveFilter;
import filters.DirectValueFilter;
import filters.DualAmountFilter;
import filters.DualScaleFilter;
import filters.DualShiftFilter;
import filters.EdgeFadeFilter;
import filters.FactorFilter;
import filters.FadeFilter;
import filters.GainFilter;
import filters.GrayscaleFilter;
import filters.IntensityFilter;
import filters.InvertFilter;
import filters.KernelFilter;
import filters.LevelCountFilter;
import filters.LevelFilter;
import filters.MixFilter;
import filters.OffsetFilter;
import filters.PairedFilterGroup;
import filters.ScaleFilter;
import filters.SignedStrengthFilter;
import filters.SizeFilter;
import filters.StrengthFilter;
import filters.TemperatureFilter;
import filters.ToggleFilter;
import filters.WideOffsetFilter;
import gpu.BaseImageFilter;

/**
 * The filter table, the rate prompt and a null check. Slider filters of the filter screen: 1
 * contrast, 11 brightness, 15 mono, 3 sharpen; the rest are the filter editor's buttons.
 */
public final class AppSettings {
    private AppSettings() {
    }

    /**
     * A new instance of filter n. An index the table does not hold gives a filter that changes
     * nothing.
     */
    public static BaseImageFilter createFilter(Context context, int n) {
        // Each call builds a new object, so two callers never share one filter's state.
        switch (n) {
            case 1: return new GainFilter();
            case 2: return new GrayscaleFilter();
            case 3: return new SignedStrengthFilter();
            case 4: return new FactorFilter();
            case 8: return new KernelFilter();
            case 9: return new SizeFilter();
            case 10: return new CurveFilter();
            case 11: return new OffsetFilter();
            case 13: return new AngleFilter();
            case 14: return new BoostFilter();
            case 15: return new IntensityFilter();
            case 16: return new WideOffsetFilter();
            case 17: return new InvertFilter();
            case 18: return new ScaleFilter();
            case 20: return new LevelCountFilter();
            case 21: return new DualAmountFilter();
            case 22: return new ChannelMixFilter();
            case 23: return new TemperatureFilter();
            case 48: return new EdgeFadeFilter();
            // The three stages are handed to the group in this order: grayscale, SizeFilter, then
            // invert.
            case 49: // sketch: dark edges on white
                return new PairedFilterGroup(new ColorMatrixFilter(ColorMatrixFilter.GRAYSCALE), new SizeFilter(),
                        new ColorMatrixFilter(ColorMatrixFilter.INVERT));
            case 53: return new DualScaleFilter();
            case 54: return new DualShiftFilter();
            case 55: return new MixFilter(1f, 0.6f, 0.2f);
            case 57: return new ToggleFilter();
            case 59: return new LevelFilter();
            case 65: return new DirectValueFilter();
            case 67: return new FadeFilter();
            case 68: return new StrengthFilter();
            case 69: return new AmountFilter();
            // Zero, negative numbers, numbers above 69 and every gap in the table all land here.
            default: return new BaseImageFilter();
        }
    }

    public static BaseImageFilter getFilter(Context context, int n) {
        // This behaves the same as createFilter, returning a fresh instance on each call rather
        // than a cached one.
        return createFilter(context, n);
    }

    public static void showRateDialog(Activity activity, int titleColor) {
        // Fully qualified, because this class does not import rate.RateDialog.
        rate.RateDialog.showRateDialog(activity, titleColor);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // The message is fixed, so only the stack trace shows which value was null.
            throw new NullPointerException("null reference");
        }
    }
}
