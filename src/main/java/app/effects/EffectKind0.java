package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 0. */
public interface EffectKind0 extends Effect {
}
