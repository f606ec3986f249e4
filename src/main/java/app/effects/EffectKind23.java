package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 23. */
public interface EffectKind23 extends Effect {
}
