package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 7. */
public interface EffectKind7 extends Effect {
}
