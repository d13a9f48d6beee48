/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager, so a chain the platform rejects raises CertificateException here as well. The type
 * field only picks what getAcceptedIssuers returns.
 */
package app.di;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
   public final int type;

   public TrustAllCertificates(int type) {
      this.type = type;
   }

   // Chains are validated against the platform's default trust store.
   private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         // A new factory is set up for every check; passing a null KeyStore to init loads the
         // platform's default certificates.
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init((KeyStore)null);
         // Returns the first X509 manager the factory offers; if there is none, the throw after
         // the loop reports it.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager)manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Wraps algorithm or key-store failures so callers see only CertificateException, which
         // matches the signatures of the checking methods.
         throw new CertificateException(e);
      }
      throw new CertificateException("No platform X509TrustManager available");
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
      platformTrustManager().checkClientTrusted(x509Certificates, s);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
      platformTrustManager().checkServerTrusted(x509Certificates, s);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      switch(this.type) {
         case 0:
            return null;
         case 1:
            // Type 1 and any value other than 0 both give an empty array.
            return new X509Certificate[0];
         default:
            return new X509Certificate[0];
      }
   }
}
