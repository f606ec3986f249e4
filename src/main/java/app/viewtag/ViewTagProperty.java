/*
 * Reads and writes a Boolean or text value attached to a view. At or above minApiLevel, each call
 * goes to a ViewCompatApi or ViewCompatLaterApi method chosen by the subclass's kind. Below that
 * level, the value is kept as a view tag under key. There, setTag compares the old and new values,
 * and only on a real change does it make sure the view has an AccessibilityDelegateWrapper, store
 * the tag and notify with changeFlag. Both methods cast this to TypedViewTagProperty, so every
 * subclass must be one.
 */
package app.viewtag;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public abstract class ViewTagProperty {
   public final int key;
   public final Class valueType;
   public final int changeFlag;
   public final int minApiLevel;

   public ViewTagProperty(int key, Class valueType, int changeFlag, int minApiLevel) {
      this.key = key;
      this.valueType = valueType;
      this.changeFlag = changeFlag;
      this.minApiLevel = minApiLevel;
   }

   public final Object getTag(View view) {
      if (Build.VERSION.SDK_INT >= this.minApiLevel) {
         // Kind 0 and any kind above 2 read Booleans through two different ViewCompatApi methods,
         // while kinds 1 and 2 read text.
         switch (((TypedViewTagProperty) this).kind) {
            case 0:
               return ViewCompatApi.getBooleanTagA(view);
            case 1:
               return ViewCompatApi.getTextTagA(view);
            case 2:
               return ViewCompatLaterApi.getTextTag(view);
            default:
               return ViewCompatApi.getBooleanTagB(view);
         }
      } else {
         Object tag = view.getTag(this.key);
         // Returns null when no tag is stored or the tag is not of valueType.
         if (this.valueType.isInstance(tag)) {
            return tag;
         }
      }

      return null;
   }

   public final void setTag(View view, Object value) {
      if (Build.VERSION.SDK_INT >= this.minApiLevel) {
         switch (((TypedViewTagProperty) this).kind) {
            case 0:
               ViewCompatApi.setBooleanTagA(view, (Boolean) value);
               break;
            case 1:
               ViewCompatApi.setTextTagA(view, (CharSequence) value);
               break;
            case 2:
               ViewCompatLaterApi.setTextTag(view, (CharSequence) value);
               break;
            default:
               ViewCompatApi.setBooleanTagB(view, (Boolean) value);
               break;
         }
      } else {
         // Older platforms keep the value as a view tag and only report real changes.
         Object oldValue = this.getTag(view);
         int kind = ((TypedViewTagProperty) this).kind;
         boolean changed;
         switch (kind) {
            case 1:
            case 2:
               // TextUtils.equals treats two null values as equal, so clearing an absent text is
               // no change.
               changed = !TextUtils.equals((CharSequence) oldValue, (CharSequence) value);
               break;
            default: {
               Boolean oldFlag = (Boolean) oldValue;
               Boolean newFlag = (Boolean) value;
               // Null and false count as the same. Changing null to FALSE reports nothing, while
               // null to TRUE does.
               changed = (oldFlag != null && oldFlag.booleanValue()) != (newFlag != null && newFlag.booleanValue());
               break;
            }
         }
         if (changed) {
            View.AccessibilityDelegate delegate = ViewAccessibilityHelper.getAccessibilityDelegate(view);
            AccessibilityDelegateWrapper wrapper;
            // A BridgedAccessibilityDelegate's existing wrapper is reused rather than wrapped
            // again. Any other delegate gets a new wrapper, and a view with none gets an empty
            // one.
            if (delegate == null) {
               wrapper = null;
            } else if (delegate instanceof BridgedAccessibilityDelegate) {
               wrapper = ((BridgedAccessibilityDelegate) delegate).wrapper;
            } else {
               wrapper = new AccessibilityDelegateWrapper(delegate);
            }
            ViewAccessibilityHelper.setAccessibilityDelegate(view, wrapper == null ? new AccessibilityDelegateWrapper() : wrapper);
            // The delegate is installed before the tag is stored and the change is notified.
            view.setTag(this.key, value);
            ViewAccessibilityHelper.notifyStateChanged(view, this.changeFlag);
         }
      }
   }
}
