package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 20. */
public interface EffectKind20 extends Effect {
}
