package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 16. */
public interface EffectKind16 extends Effect {
}
