package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 14. */
public interface EffectKind14 extends Effect {
}
