package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 22. */
public interface EffectKind22 extends Effect {
}
