package unnamed;

public final class FeatureProvider
{
    public FeatureProvider() {
    }
    
    public final boolean isEnabled() {
        return Feature.isAvailable();
    }
    
    /**
     * Returns null when the feature is unavailable, so callers must check.
     */
    public final Feature createIfEnabled() {
        if (this.isEnabled()) {
            return new Feature();
        }
        return null;
    }
}
