/*
 * Declares availability and support checks, configuration and protocol readout for an SSLSocket.
 */
package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    String getSelectedProtocol(SSLSocket sslsocket);

    boolean isAvailable();

    boolean isSupported(SSLSocket sslsocket);

    void configure(SSLSocket sslsocket, String s, List list);
}
