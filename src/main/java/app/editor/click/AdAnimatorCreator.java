/*
 * Serves two unrelated roles, and the kind field chooses the branch in each. Built from a kind
 * alone, it hands the base class the class name of an ads creator, and c turns the IBinder it
 * receives into the matching interface for that creator. Built with a MultiHandler target, it
 * instead works on the filter held in field a when given a progress value. The filter is cast to
 * the type that belongs to the kind, and a parameter is derived by calling e with two bounds and
 * the progress. That parameter is stored on the filter and written to its uniform location, so a
 * kind that does not match the filter in a fails the cast.
 */
package app.editor.click;

import android.os.IBinder;
import android.os.IInterface;

import binding.ButtonBinder;

import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.q9;
import com.google.android.gms.internal.ads.s9;
import com.google.android.gms.internal.ads.t9;

import app.core.MultiHandler;
import filters.AmountBiasFilter;
import filters.AmountFilter;
import filters.AngleFilter;
import gpu.BaseImageFilter;
import filters.BoostFilter;
import filters.ChannelMixFilter;
import filters.CurveFilter;
import filters.DirectValueFilter;
import filters.DualAmountFilter;
import filters.DualScaleFilter;
import filters.DualShiftFilter;
import filters.EdgeFadeFilter;
import filters.FactorFilter;
import filters.FadeFilter;
import filters.GainFilter;
import filters.IntensityFilter;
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
import filters.UniformSetter;
import filters.WideOffsetFilter;

/**
 * Field a, which a(int) reads, is never assigned in this class, so it must already hold a filter
 * of the type the kind expects before a(int) runs.
 */
public final class AdAnimatorCreator extends androidx.fragment.app.f_2 {
    /**
     * Selects the branch in both c and a(int). It is public and mutable, so changing it after the
     * first constructor changes which interface c builds, but not the class name already given to
     * the base class.
     */
    public int kind;

    /**
     * Kinds 1 to 4 each name their own creator class, and 0 or any other value names the settings
     * manager creator. For kinds 0 to 4 the name lines up with the descriptor c queries: kind 4
     * names AdOverlayCreatorImpl, and c reaches its default branch for IAdOverlayCreator.
     */
    public AdAnimatorCreator(int kind) {
        super(
                kind == 1 ? "com.google.android.gms.ads.AdLoaderBuilderCreatorImpl" :
                        (kind == 2 ? "com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl" :
                                ((kind == 3 ? "com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl" :
                                        (kind == 4 ? "com.google.android.gms.ads.AdOverlayCreatorImpl" :
                                                "com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl")))));
        this.kind = kind;

    }

    /**
     * Passes 0 to the base constructor and keeps target in the inherited field b. The kind is used
     * as given, so values above 27 and negative values both end in the default temperature branch
     * of a(int).
     */
    public AdAnimatorCreator(MultiHandler target, int kind) {
        super(0);
        this.kind = kind;
        this.b = target;
    }

    /**
     * The third argument is never read. With the range check, kind 30 becomes 0 and drives the
     * OffsetFilter branch, while 28 is kept and reaches the default TemperatureFilter branch.
     */
    public AdAnimatorCreator(MultiHandler target, int kind, int ignored) {
        // kinds outside 1..28 fall back to 0
        this(target, kind >= 1 && kind <= 28 ? kind : 0);
    }

    /**
     * Follows the usual binder pattern: queryLocalInterface returns an object only when the binder
     * lives in this process. If that object has the expected type it is returned as is; otherwise
     * a new proxy wraps the raw binder. A null binder gives null in every branch.
     */
    @Override // androidx.fragment.app.f_2
    public final Object c(IBinder iBinder) {
        switch (kind) {
            // Kind 0 pairs with the settings manager creator name that the first constructor gives
            // for any kind outside 1 to 4.
            case 0:
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    return localInterface instanceof adclient.MobileAdsSettingManagerCreatorProxy ? (adclient.MobileAdsSettingManagerCreatorProxy) localInterface : new adclient.MobileAdsSettingManagerCreatorProxy(iBinder);
                }
                return null;
            case 1:
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    return localInterface instanceof adclient.AdLoaderBuilderCreatorProxy ? (adclient.AdLoaderBuilderCreatorProxy) localInterface : new adclient.AdLoaderBuilderCreatorProxy(iBinder);
                }
                return null;
            case 2:
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                    return localInterface instanceof s9 ? (s9) localInterface : new q9(iBinder);
                }
                return null;
            case 3:
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
                    return localInterface instanceof t9 ? (t9) localInterface : new t9(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator", 0);
                }
                return null;
            // Every kind other than 0 to 3, including 4 and negatives, gets an IAdOverlayCreator
            // wrapper here.
            default:
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    return localInterface instanceof Kc ? (Kc) localInterface : new Ic(iBinder);
                }
                return null;
        }
    }

    /**
     * Most branches keep the derived value in a filter field as well as writing it to the uniform,
     * so the object and the uniform hold the same setting. Where the uniform needs another form,
     * as in the angle branch, the field keeps the form the slider produced.
     */
    @Override // androidx.fragment.app.f_2
    public final void a(int progress) {
        switch (kind) {
            case 0: {
                OffsetFilter filter = (OffsetFilter) this.a;
                // The bounds -1 and 1 go to e together with progress, and the result is stored
                // before upload so the filter field matches what the uniform receives.
                float offset = androidx.fragment.app.f_2.e(-1.0f, 1.0f, progress);
                filter.offset = offset;
                filter.setFloat(filter.offsetLocation, offset);
                break;
            }
            case 1: {
                // Amount and bias both come from the same progress but with bounds 0 to 1 and -1
                // to 1, so one slider moves both. Field a is cast again for the second write, but
                // it is the same object.
                AmountBiasFilter filter = (AmountBiasFilter) this.a;
                float amount = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.amount = amount;
                filter.setFloat(filter.amountLocation, amount);
                AmountBiasFilter biasFilter = (AmountBiasFilter) this.a;
                float bias = androidx.fragment.app.f_2.e(-1.0f, 1.0f, progress);
                biasFilter.bias = bias;
                biasFilter.setFloat(biasFilter.biasLocation, bias);
                break;
            }
            case 2: {
                ChannelMixFilter filter = (ChannelMixFilter) this.a;
                float first = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                // Integer division gives the three channels different inputs from one progress:
                // progress 60 passes 60, 30 and 20 to e, and a progress below 3 passes 0 for the
                // third channel.
                float second = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress / 2);
                float third = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress / 3);
                float[] channels = {first, second, third};
                filter.channels = channels;
                filter.setFloatVec3(filter.channelsLocation, channels);
                break;
            }
            case 3: {
                GainFilter filter = (GainFilter) this.a;
                float gain = androidx.fragment.app.f_2.e(0.0f, 2.0f, progress);
                filter.gain = gain;
                filter.setFloat(filter.gainLocation, gain);
                break;
            }
            // Coarse and fine scales take bounds 0.06 and 0.006 from the same progress, a
            // ten-to-one ratio. The coarse one goes through setCoarseScale, while the fine one is
            // stored and uploaded directly here.
            case 4: {
                ((DualScaleFilter) this.a).setCoarseScale(androidx.fragment.app.f_2.e(0.0f, 0.06f, progress));
                DualScaleFilter filter = (DualScaleFilter) this.a;
                float fineScale = androidx.fragment.app.f_2.e(0.0f, 0.006f, progress);
                filter.fineScale = fineScale;
                filter.setFloat(filter.fineScaleLocation, fineScale);
                break;
            }
            case 5: {
                ButtonBinder.throwUnsupported((BaseImageFilter) this.a);
                throw null;
            }
            case 6: {
                KernelFilter filter = (KernelFilter) this.a;
                float strength = androidx.fragment.app.f_2.e(0.0f, 4.0f, progress);
                filter.strength = strength;
                float negative = -strength;
                // The 3x3 kernel is built from strength s as -2s, -s, 0, -s, 1, s, 0, s, 2s, so
                // its entries sum to 1 for any s; with s = 1 it is -2, -1, 0, -1, 1, 1, 0, 1, 2.
                float[] kernel = {2.0f * negative, negative, 0.0f, negative, 1.0f, strength, 0.0f, strength, 2.0f * strength};
                filter.kernel = kernel;
                // Unlike the single-float branches, the whole matrix is handed to queueTask
                // wrapped in a UniformSetter for kernelLocation.
                filter.queueTask(new UniformSetter(filter.kernelLocation, kernel, 1));
                break;
            }
            case 7: {
                WideOffsetFilter filter = (WideOffsetFilter) this.a;
                // Uses wider bounds, -10 to 10, than the kind 0 offset, on a separate
                // WideOffsetFilter.
                float offset = androidx.fragment.app.f_2.e(-10.0f, 10.0f, progress);
                filter.offset = offset;
                filter.setFloat(filter.offsetLocation, offset);
                break;
            }
            case 8: {
                ((SizeFilter) this.a).setSize(androidx.fragment.app.f_2.e(0.0f, 5.0f, progress));
                break;
            }
            case 9: {
                CurveFilter filter = (CurveFilter) this.a;
                float curve = androidx.fragment.app.f_2.e(0.0f, 3.0f, progress);
                filter.curve = curve;
                filter.setFloat(filter.curveLocation, curve);
                break;
            }
            case 10: {
                MixFilter filter = (MixFilter) this.a;
                filter.mix = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                // Here mix is only stored in the field; no uniform is written directly, and the
                // update goes through the IndexedRunnable queued with the filter.
                filter.queueTask(new task.IndexedRunnable(24, filter));
                break;
            }
            case 11: {
                IntensityFilter filter = (IntensityFilter) this.a;
                float intensity = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.intensity = intensity;
                filter.setFloat(filter.intensityLocation, intensity);
                break;
            }
            case 12: {
                DualShiftFilter filter = (DualShiftFilter) this.a;
                float firstShift = androidx.fragment.app.f_2.e(-0.3f, 0.3f, progress);
                filter.firstShift = firstShift;
                filter.setFloat(filter.firstShiftLocation, firstShift);
                DualShiftFilter secondFilter = (DualShiftFilter) this.a;
                // Both shifts pass identical bounds and the same progress to e, and the same holds
                // for the two amounts in the next branch.
                float secondShift = androidx.fragment.app.f_2.e(-0.3f, 0.3f, progress);
                secondFilter.secondShift = secondShift;
                secondFilter.setFloat(secondFilter.secondShiftLocation, secondShift);
                break;
            }
            case 13: {
                DualAmountFilter filter = (DualAmountFilter) this.a;
                float firstAmount = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.firstAmount = firstAmount;
                filter.setFloat(filter.firstAmountLocation, firstAmount);
                DualAmountFilter secondFilter = (DualAmountFilter) this.a;
                float secondAmount = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                secondFilter.secondAmount = secondAmount;
                secondFilter.setFloat(secondFilter.secondAmountLocation, secondAmount);
                break;
            }
            case 14: {
                AngleFilter filter = (AngleFilter) this.a;
                float degrees = androidx.fragment.app.f_2.e(0.0f, 360.0f, progress);
                filter.degrees = degrees;
                // The field keeps degrees, but the uniform gets radians after a reduction modulo
                // 360. For example, 180 degrees uploads about 3.1416 and 360 uploads 0.
                filter.setFloat(filter.angleLocation, ((degrees % 360.0f) * 3.1415927f) / 180.0f);
                break;
            }
            case 15: {
                ((AmountFilter) this.a).setAmount(androidx.fragment.app.f_2.e(0.0f, 1.0f, progress));
                break;
            }
            case 16: {
                DirectValueFilter filter = (DirectValueFilter) this.a;
                float value = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                // Only the uniform is written; no field on the filter records this value.
                filter.setFloat(filter.valueLocation, value);
                break;
            }
            case 17: {
                LevelFilter filter = (LevelFilter) this.a;
                float level = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.level = level;
                filter.setFloat(filter.levelLocation, level);
                break;
            }
            case 18: {
                ScaleFilter filter = (ScaleFilter) this.a;
                float scale = androidx.fragment.app.f_2.e(1.0f, 100.0f, progress);
                filter.scale = scale;
                filter.setFloat(filter.scaleLocation, scale);
                break;
            }
            case 19: {
                LevelCountFilter filter = (LevelCountFilter) this.a;
                // Integer arithmetic turns progress into a level count. Progress 0 gives 1, 50
                // gives 2450 / 100 = 24 plus 1 = 25, and 100 gives 50. The count is stored as an
                // int and uploaded as a float.
                int step = (progress * 49) / 100;
                filter.levels = step + 1;
                filter.setFloat(filter.levelsLocation, step + 1);
                break;
            }
            case 20: {
                ToggleFilter filter = (ToggleFilter) this.a;
                float amount = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.amount = amount;
                // The amount is always kept in the field, but it is written to the uniform only
                // while the filter is active.
                if (filter.active) {
                    filter.setFloat(filter.amountLocation, amount);
                }
                break;
            }
            case 21: {
                BoostFilter filter = (BoostFilter) this.a;
                float boost = androidx.fragment.app.f_2.e(0.0f, 2.0f, progress);
                filter.boost = boost;
                filter.setFloat(filter.boostLocation, boost);
                break;
            }
            case 22: {
                FactorFilter filter = (FactorFilter) this.a;
                float factor = androidx.fragment.app.f_2.e(0.0f, 2.0f, progress);
                filter.factor = factor;
                filter.setFloat(filter.factorLocation, factor);
                break;
            }
            case 23: {
                SignedStrengthFilter filter = (SignedStrengthFilter) this.a;
                float strength = androidx.fragment.app.f_2.e(-4.0f, 4.0f, progress);
                filter.strength = strength;
                filter.setFloat(filter.strengthLocation, strength);
                break;
            }
            case 24: {
                PairedFilterGroup group = (PairedFilterGroup) this.a;
                float size = androidx.fragment.app.f_2.e(0.0f, 5.0f, progress);
                ((SizeFilter) group.filters.get(1)).setSize(size);
                break;
            }
            case 25: {
                FadeFilter filter = (FadeFilter) this.a;
                float fade = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.fade = fade;
                filter.setFloat(filter.fadeLocation, fade);
                break;
            }
            case 26: {
                StrengthFilter filter = (StrengthFilter) this.a;
                float strength = androidx.fragment.app.f_2.e(0.0f, 2.0f, progress);
                filter.strength = strength;
                filter.setFloat(filter.strengthLocation, strength);
                break;
            }
            case 27: {
                EdgeFadeFilter filter = (EdgeFadeFilter) this.a;
                float falloff = androidx.fragment.app.f_2.e(0.0f, 1.0f, progress);
                filter.falloff = falloff;
                filter.setFloat(filter.falloffLocation, falloff);
                break;
            }
            default: {
                ((TemperatureFilter) this.a).setTemperature(androidx.fragment.app.f_2.e(2000.0f, 8000.0f, progress));
                break;
            }
        }
    }
}
