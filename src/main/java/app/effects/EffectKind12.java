package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 12. */
public interface EffectKind12 extends Effect {
}
