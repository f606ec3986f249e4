package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 21. */
public interface EffectKind21 extends Effect {
}
