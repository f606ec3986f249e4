package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 17. */
public interface EffectKind17 extends Effect {
}
