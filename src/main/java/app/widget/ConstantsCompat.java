/*
 * Declares an abstract base that carries a single static int constant set to 0.
 */
package app.widget;

public abstract class ConstantsCompat extends ViewCompatBase {
  public final static int defaultValue;
  static {
    defaultValue = 0;
  }
}
