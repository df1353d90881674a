/*
 * Defines a single operation that maps one X.509 certificate to another.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
	X509Certificate transform(X509Certificate source);
}
