package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 28. */
public interface EffectKind28 extends Effect {
}
