package app.effects;

/**
 * Type of every image filter, as the filter-adjust holder takes it. gpu.BaseImageFilter, the one
 * filter base, implements it.
 */
public interface Effect {
}
