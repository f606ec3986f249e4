/*
 * Pairs a Context with a TypedArray and forwards typed reads to it by attribute index. A caller
 * obtains it through obtainStyledAttributes, reads values, then calls recycle once. The array must
 * not be read after that.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Wraps a TypedArray obtained for a view's attributes.
 */
public final class TypedArrayWrapper {
    public final Context context;
    public final TypedArray wrapped;

    public TypedArrayWrapper(Context context, TypedArray wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    public static TypedArrayWrapper obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
                                                           int defStyleAttr, int defStyleRes) {
        // Follows Context.obtainStyledAttributes: values in the attribute set take precedence over
        // those supplied through defStyleAttr and defStyleRes.
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return this.wrapped.hasValue(index);
    }

    /**
     * Returns defValue when the index holds no resource reference.
     */
    public int getResourceId(int index, int defValue) {
        return this.wrapped.getResourceId(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return this.wrapped.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return this.wrapped.getInt(index, defValue);
    }

    /**
     * Hands the array back to the platform. The wrapper still points at it, so no read may follow
     * this call.
     */
    public void recycle() {
        this.wrapped.recycle();
    }
}
