package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 18. */
public interface EffectKind18 extends Effect {
}
