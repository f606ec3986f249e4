package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 13. */
public interface EffectKind13 extends Effect {
}
