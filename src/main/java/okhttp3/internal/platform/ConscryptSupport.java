/*
 * Wraps checks on the Conscrypt security provider. isSupported and createSocketAdapter pass
 * through to ConscryptPlatform.Companion, and createSocketAdapter returns null when Conscrypt is
 * not supported.
 */
package okhttp3.internal.platform;

import org.conscrypt.Conscrypt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Checks whether Conscrypt is available and which version of it is present.
 */
public final class ConscryptSupport {
  public ConscryptSupport() {}

  public ConscryptSupport(DefaultConstructorMarker marker) {
    this();
  }

  public final boolean isSupported() {
    return ConscryptPlatform.Companion.isSupported();
  }

  public final ConscryptPlatform createSocketAdapter() {
    return isSupported() ? ConscryptPlatform.Companion.buildIfSupported() : null;
  }

  public final boolean isVersionAtLeast(int major, int minor, int patch) {
    Conscrypt.Version version = Conscrypt.version();
    // Compares the installed version field by field. For example, with 2.5.1 installed, asking for
    // 2.5.0 returns true because the patch 1 is at least 0. Asking for 2.4.9 returns true because
    // minor 5 is greater than 4, so the patch value is never checked.
    return version.major() == major ? version.minor() == minor ? version.patch() >= patch : version.minor() > minor : version.major() > major;
  }
}
