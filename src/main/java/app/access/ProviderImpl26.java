package app.access;

import app.core.MultiHandler;

/**
 * The provider used on API 26 and newer.
 */
public class ProviderImpl26 extends ProviderImplBase {
    public ProviderImpl26(MultiHandler compat) {
        super(compat);
    }
}
