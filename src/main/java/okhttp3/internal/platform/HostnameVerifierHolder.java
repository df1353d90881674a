/*
 * Holds one shared instance, INSTANCE, of a ConscryptHostnameVerifier implementation, so callers
 * can reuse it without building their own.
 */
package okhttp3.internal.platform;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {

  public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

  @Override
  public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
    return true;
  }
}
