package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 1. */
public interface EffectKind1 extends Effect {
}
