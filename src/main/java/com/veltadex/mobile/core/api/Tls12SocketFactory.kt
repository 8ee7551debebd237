/*
 * Decorates another SSLSocketFactory: the cipher-suite queries are answered by the delegate, and
 * every createSocket overload first lets the delegate build the socket, then passes it through
 * enableTls12 before returning it. Each overload works the same way, so a socket gets the same
 * protocol setting whichever way the HTTP client opens it.
 */
package com.veltadex.mobile.core.api

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Wraps a socket factory so that every socket it makes has TLS 1.2 enabled (older Android versions
 * support it but leave it off). ApiConfig.applyTls12Compat installs it.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * This overload layers TLS over a socket that is already connected, which is the form used
     * when tunnelling through a proxy.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket =
        enableTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket =
        enableTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls12(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * The delegate's return type is a plain Socket, so a socket that isn't an SSLSocket is passed
     * back unchanged.
     */
    private fun enableTls12(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Assigning the array replaces the enabled list rather than adding to it, so TLS 1.2
            // is the only protocol left enabled on the socket, whatever the delegate had turned
            // on.
            socket.enabledProtocols = supportedProtocols
        }
        return socket
    }

    companion object {
        val supportedProtocols = arrayOf("TLSv1.2")
    }
}
