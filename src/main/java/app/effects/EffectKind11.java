package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 11. */
public interface EffectKind11 extends Effect {
}
