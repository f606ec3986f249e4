package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 26. */
public interface EffectKind26 extends Effect {
}
