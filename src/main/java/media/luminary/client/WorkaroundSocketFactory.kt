/*
 * Wraps another socket factory: every overload forwards its arguments unchanged to the delegate,
 * then passes the returned socket through one hook that sets the calling thread's stats tag before
 * handing it back.
 */
package media.luminary.client

import android.net.TrafficStats

import java.net.InetAddress
import java.net.Socket

import javax.net.SocketFactory

/**
 * Without an argument, the platform's default factory is the delegate.
 */
class WorkaroundSocketFactory(
  private val delegate: SocketFactory = SocketFactory.getDefault()
) : SocketFactory() {
  // Tags traffic of the creating thread for network statistics.
  private val configureSocket: (Socket) -> Socket = { socket ->
    TrafficStats.setThreadStatsTag(1000)
    socket
  }

  /**
   * All five overloads share configureSocket, so changing the tag there changes every path.
   */
  override fun createSocket(): Socket = delegate
    .createSocket()
    .let(configureSocket)

  override fun createSocket(host: String, port: Int): Socket = delegate
    .createSocket(host, port)
    .let(configureSocket)

  override fun createSocket(host: String, port: Int, localAddress: InetAddress, localPort: Int): Socket = delegate
    .createSocket(host, port, localAddress, localPort)
    .let(configureSocket)

  override fun createSocket(host: InetAddress, port: Int): Socket = delegate
    .createSocket(host, port)
    .let(configureSocket)

  override fun createSocket(host: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket = delegate
    .createSocket(host, port, localAddress, localPort)
    .let(configureSocket)
}
