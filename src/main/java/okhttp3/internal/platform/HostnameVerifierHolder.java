package okhttp3.internal.platform;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {

  /**
   * Shared stateless instance; no per-use construction is needed.
   */
  public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();
}
