package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 10. */
public interface EffectKind10 extends Effect {
}
