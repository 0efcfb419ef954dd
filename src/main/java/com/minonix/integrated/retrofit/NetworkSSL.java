/*
 * Wraps a TLS socket factory so that every SSL socket it creates has only non-SSL protocols
 * enabled. A static block probes a default socket once, at class load, for its supported protocols
 * and keeps those whose names lack "SSL". The constructor builds the delegate factory from a TLS
 * SSLContext. Each createSocket overload delegates, then passes any SSLSocket result to
 * upgradeTLS, and the cipher suite queries go straight to the delegate.
 */
package com.minonix.integrated.retrofit;

import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.utils.CommUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 网络加密
 */

public class NetworkSSL extends SSLSocketFactory {

    /**
     * Shared by all instances; stays null if the probe socket is null, in which case sockets keep
     * their default protocols.
     */
    static String[] protocols;

    private SSLSocketFactory defaultFactory = null;

    // Collects the supported protocols without the SSL ones
    static {
        try {
            // An unconnected socket from the platform default factory, opened only to read its
            // supported protocols and closed afterwards.
            SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
            if (sslSocket != null) {
                List<String> nsslProtocols = new LinkedList<>();
                String[] supportProtocols = sslSocket.getSupportedProtocols();
                // Matching is case-insensitive, so SSLv3 is dropped while TLSv1.2 and TLSv1.3 are
                // kept.
                for (String protocol : supportProtocols)
                    if (!protocol.toUpperCase().contains("SSL"))
                        nsslProtocols.add(protocol);

                protocols = nsslProtocols.toArray(new String[nsslProtocols.size()]);
                sslSocket.close();
            }
        } catch (IOException e) {
            // Throwing here fails class initialisation, so the first use of NetworkSSL throws
            // ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
    }

    public NetworkSSL(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers and a default SecureRandom; a null trust manager passes null, so the
            // context falls back to the platform's default trust managers.
            sslContext.init(null, trustManager == null ? null : new X509TrustManager[]{trustManager}, null);
            defaultFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException generalSecurityException) {
            // The failure is logged through CommUtils before the constructor aborts with an
            // AssertionError, so no instance exists without a delegate factory.
            CommUtils.addLog(Utils.getApp(),"TSL", "POST", generalSecurityException.getLocalizedMessage(), generalSecurityException.getMessage());
            throw new AssertionError();
        }
    }

    /**
     * Overwrites the socket's enabled protocols with the filtered list; with protocols null the
     * socket is left as created.
     */
    private void upgradeTLS(SSLSocket socket) {
        if (protocols != null)
            socket.setEnabledProtocols(protocols);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return defaultFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return defaultFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket baseSocket, String host, int port, boolean autoClose) throws IOException {
        Socket socket = defaultFactory.createSocket(baseSocket, host, port, autoClose);
        // Sockets that are not SSLSocket come back untouched; the same delegate-then-restrict
        // steps repeat in every overload below.
        if (socket instanceof SSLSocket) {
            upgradeTLS((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = defaultFactory.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            upgradeTLS((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        Socket socket = defaultFactory.createSocket(host, port, localAddress, localPort);
        if (socket instanceof SSLSocket) {
            upgradeTLS((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = defaultFactory.createSocket(address, port);
        if (socket instanceof SSLSocket) {
            upgradeTLS((SSLSocket) socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = defaultFactory.createSocket(address, port, localAddress, localPort);
        if (socket instanceof SSLSocket) {
            upgradeTLS((SSLSocket) socket);
        }
        return socket;
    }
}
