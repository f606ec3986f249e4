package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 6. */
public interface EffectKind6 extends Effect {
}
