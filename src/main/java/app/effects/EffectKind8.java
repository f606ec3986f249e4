package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 8. */
public interface EffectKind8 extends Effect {
}
