/*
 * Builds a TLS SSLContext from optional X.509 certificate streams for checking servers and an
 * optional BKS keystore for the client key. It returns the socket factory together with the trust
 * manager it uses. When certificates are supplied, a server chain is accepted if either the
 * platform trust store or those certificates validate it; otherwise only the platform store is
 * used. The two create helpers catch their own errors and return null, which createSslConfig
 * treats as input not provided. Setup errors inside createSslConfig become AssertionError.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {


    /**
     * trustStream and keyStream may be null. A null or empty trustStream, or certificates that
     * fail to load, leave only the platform trust manager in use. Every stream in trustStream is
     * closed by createTrustManagers.
     */
    public static SslConfig createSslConfig(InputStream[] trustStream, InputStream keyStream, String keyPassword) {
        SslConfig sslConfig = new SslConfig();
        try {
            TrustManager[] trustManagers = createTrustManagers(trustStream);
            // The keystore and its keys share one password; a missing stream or password, or any
            // load failure, yields null.
            KeyManager[] keyManagers = createKeyManagers(keyStream, keyPassword);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (trustManagers != null) {
                // Wraps the first X509 manager built from the supplied certificates; the platform
                // manager is added inside CompositeTrustManager.
                trustManager = new CompositeTrustManager(getX509TrustManager(trustManagers));
            } else {
                //未提供证书时，使用系统默认的证书校验器
                TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default CA store.
                defaultTrustManagerFactory.init((KeyStore) null);
                trustManager = getX509TrustManager(defaultTrustManagerFactory.getTrustManagers());
            }
            // Only the single chosen trust manager is installed; null key managers and a null
            // SecureRandom let SSLContext.init use the installed providers' defaults.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            // The same instance the context uses is returned, so the factory and the manager
            // always match.
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (NoSuchAlgorithmException e) {
            // These checked setup errors are rethrown unchecked, so callers never receive a partly
            // filled SslConfig.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * Returns the first X509TrustManager in array order, or null if there is none; the array
     * itself must not be null.
     */
    public static X509TrustManager getX509TrustManager(TrustManager[] trustManagers) {
        X509TrustManager x509TrustManager = null;
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }
        return x509TrustManager;
    }

    public static KeyManager[] createKeyManagers(InputStream bks, String password) {
        // If either input is missing, no key material is built.
        if (bks == null || password == null) {
            return null;
        }
        KeyManager[] keyManagers = null;
        try {
            // Needs a security provider that supports the BKS type; otherwise getInstance throws
            // and the method returns null.
            KeyStore keyStore = KeyStore.getInstance("BKS");//Bouncy Castle Keystore(BKS)
            keyStore.load(bks, password.toCharArray());
            String algorithm = KeyManagerFactory.getDefaultAlgorithm();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(algorithm);
            // The same password unlocks both the keystore and the private keys inside it.
            keyManagerFactory.init(keyStore, password.toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null after any failure, since every exception is caught above.
        return keyManagers;
    }


    /**
     * 创建TrustManager，主要用于服务器证书验证
     *
     * @param certificates 证书
     * @return TrustManager[]
     */
    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        TrustManager[] trustManagers = null;
        // Null or zero-length input returns null, which createSslConfig reads as no custom
        // certificates.
        if (certificates == null || certificates.length <= 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initializes an empty in-memory keystore so entries can be added.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions as text, so createTrustManagers(a, b) stores a
                // under "0" and b under "1", and no entry overwrites another.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                //证书流导入后，需要关闭流
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                    }
                }
            }
            // The resulting managers accept chains that lead to any certificate added above.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            trustManagers = trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes every stream again, including any never reached if an exception stopped the
            // loop; Closeable specifies that a second close has no effect.
            for (InputStream certificate : certificates) {
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return trustManagers;
    }


    /**
     * 自定义组合证书校验
     * 逻辑是：首先使用默认的X509TrustManager对服务器证书进行校验
     * 如果失败，则使用我们自定义的TrustManager进行校验
     */
    public static class CompositeTrustManager implements X509TrustManager {

        /**
         * Built from the system CA store and always tried first.
         */
        public X509TrustManager defaultTrustManager;
        /**
         * Built from the supplied certificates and consulted only after the platform manager
         * rejects a chain.
         */
        public X509TrustManager customTrustManager;

        /**
         * Only the custom manager is passed in; the platform manager is created here, and failures
         * surface as the declared exceptions, which createSslConfig rethrows as AssertionError.
         */
        public CompositeTrustManager(X509TrustManager trustManager) throws KeyStoreException, NoSuchAlgorithmException {
            //获取系统默认的证书校验器
            TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            defaultTrustManagerFactory.init((KeyStore) null);
            TrustManager[] defaultManagers = defaultTrustManagerFactory.getTrustManagers();
            defaultTrustManager = findX509TrustManager(defaultManagers);
            this.customTrustManager = trustManager;
        }

        /**
         * No client chain is checked here.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

        }

        /**
         * 如果默认的证书管理器认证失败，则使用我们自定义的证书管理器进行认证
         */
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // If both managers reject the chain, the custom manager's CertificateException is the
            // one thrown, and the platform manager's exception is dropped.
            try {
                defaultTrustManager.checkServerTrusted(x509Certificates, s);
            } catch (CertificateException trustManagerException) {
                customTrustManager.checkServerTrusted(x509Certificates, s);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array, not the issuers of either wrapped manager.
            return new X509Certificate[0];
        }
    }

    /**
     * Same lookup as getX509TrustManager: the first X509 manager, or null.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        return getX509TrustManager(trustManagers);
    }


    /**
     * 不校验客户端证书、服务器证书交由系统默认校验器校验的证书校验类
     */
    public static class TrustAllManager implements X509TrustManager {

        /**
         * Created on first use by platformTrustManager() and then reused.
         */
        private X509TrustManager platformTrustManager;

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
            // 不校验客户端证书
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // 使用系统默认的证书校验器校验服务器证书
            platformTrustManager().checkServerTrusted(x509Certificates, s);
        }

        /**
         * Synchronized, so concurrent handshakes build at most one instance. Factory errors and a
         * missing X509 manager both become CertificateException, which checkServerTrusted passes
         * on, so the handshake fails.
         */
        private synchronized X509TrustManager platformTrustManager() throws CertificateException {
            if (platformTrustManager == null) {
                try {
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    factory.init((KeyStore) null);
                    platformTrustManager = findX509TrustManager(factory.getTrustManagers());
                } catch (NoSuchAlgorithmException | KeyStoreException e) {
                    throw new CertificateException(e);
                }
                if (platformTrustManager == null) {
                    throw new CertificateException("No X509TrustManager available");
                }
            }
            return platformTrustManager;
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports no accepted issuers.
            return new X509Certificate[0];
        }
    }

    /**
     * Pairs the socket factory with the exact trust manager installed in its SSLContext, so
     * callers get both from one call.
     */
    public static class SslConfig {

        public SSLSocketFactory socketFactory;

        public X509TrustManager trustManager;

    }

}
