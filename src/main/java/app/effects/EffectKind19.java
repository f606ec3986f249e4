package app.effects;

/** Marks the filter class that AdAnimatorCreator adjusts as kind 19. */
public interface EffectKind19 extends Effect {
}
