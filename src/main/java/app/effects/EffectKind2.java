package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 2. */
public interface EffectKind2 extends Effect {
}
