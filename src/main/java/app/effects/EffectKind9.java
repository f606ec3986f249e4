package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 9. */
public interface EffectKind9 extends Effect {
}
