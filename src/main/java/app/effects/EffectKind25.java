package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 25. */
public interface EffectKind25 extends Effect {
}
