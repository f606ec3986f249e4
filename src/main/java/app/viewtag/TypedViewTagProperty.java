package app.viewtag;

/**
 * ViewTagProperty whose platform accessor is chosen by kind: 0 screen-reader focusable, 1 pane
 * title, 2 state description, any other accessibility heading.
 */
public final class TypedViewTagProperty extends ViewTagProperty {
    public final int kind;

    public TypedViewTagProperty(int kind, int key, Class valueType, int changeFlag, int minApiLevel) {
        super(key, valueType, changeFlag, minApiLevel);
        this.kind = kind;
    }
}
