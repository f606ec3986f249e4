package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 24. */
public interface EffectKind24 extends Effect {
}
