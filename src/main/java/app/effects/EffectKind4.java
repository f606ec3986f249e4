package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 4. */
public interface EffectKind4 extends Effect {
}
