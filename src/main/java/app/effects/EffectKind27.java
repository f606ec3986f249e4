package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 27. */
public interface EffectKind27 extends Effect {
}
