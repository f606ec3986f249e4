package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 15. */
public interface EffectKind15 extends Effect {
}
