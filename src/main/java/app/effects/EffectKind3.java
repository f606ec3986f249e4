package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 3. */
public interface EffectKind3 extends Effect {
}
