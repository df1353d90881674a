/*
 * Builds a Jdk9Platform only when the okhttp Jdk9Platform companion reports it available;
 * otherwise createIfEnabled returns null, so callers must check the result.
 */
package unnamed;

import okhttp3.internal.platform.Jdk9Platform;

public final class FeatureProvider
{
    public FeatureProvider() {
    }
    
    public final boolean isEnabled() {
        return Jdk9Platform.Companion.isAvailable();
    }
    
    public final Jdk9Platform createIfEnabled() {
        if (this.isEnabled()) {
            return new Jdk9Platform();
        }
        return null;
    }
}
