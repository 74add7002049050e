/*
 * Abstract base for a process that swaps text messages with peers through the local DatagramServer
 * on a shared port. start makes sure a server exists and opens a socket on a port the system
 * picks. It then starts a daemon reader that passes each received packet to receiveMessage under
 * the instance lock, and sends REGISTER-CLIENT so the server records this socket's port.
 * sendMessage sends text to the server, which relays it to the other clients; stop closes the
 * socket and clears the running flag. start must run first, because _socket is null until then.
 */
package com.elnovio.commons.util.datagram;

import gw.pl.logging.LoggerCategory;
import gw.util.StreamUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public abstract class LocalDatagramClient {
  public final static String LOCAL_DATAGRAM_CLIENT_THREAD = "LocalDatagramClientThread";
  
  private DatagramSocket _socket;
  private Thread _readThread;
  /**
   * This is the server's port; the client's own port is picked by the system in start.
   */
  private int _port = -1;
  private InetAddress _serverAddr;
  static final String REGISTER_CLIENT = "REGISTER-CLIENT";
  
  public LocalDatagramClient(int port) {
    try {
      _port = port;
      _serverAddr = InetAddress.getByName("localhost");
    } catch (UnknownHostException e) {
      throw new RuntimeException(e);
    }
  }
  
  private boolean _isRunning = true;
  
  public void start() {
    
    // start the server if not running   
    debug("Starting");
    DatagramServer.ensureLocalServerOnPort(_port);
    try {
      // The no-argument constructor binds an ephemeral port, and the server knows this client by
      // that port.
      _socket = new DatagramSocket();
      debug("Started on port"+_socket.getLocalPort());
      
      _readThread = new DatagramClientServerThread(LOCAL_DATAGRAM_CLIENT_THREAD, new Runnable() {
        public void run() {
          while (isRunning()) {
            DatagramPacket p = new DatagramPacket(new byte[1024], 0, 1024);
            try {  
              _socket.receive(p);
              
              // Holding the instance lock means receiveMessage never overlaps with sendMessage or
              // stop.
              synchronized (LocalDatagramClient.this) {
                receiveMessageInner(StreamUtil.toString(p.getData(), 0, p.getLength()));
              }
            } catch (SocketException e) {
              // stop closes the socket, which makes receive throw SocketException. isRunning is
              // synchronized, so this check waits for stop to finish and sees false, and the
              // thread then exits quietly.
              if (isRunning()) {
                throw new RuntimeException(e);
              } else {
                // ignore exception if no longer running
                // means the socket was closed for a reason
              }
            } catch (IOException e) {
              throw new RuntimeException(e);
            }
          }
        }
      });
      _readThread.setDaemon(true);
      _readThread.start();
      // Registration is sent after the reader is running; the server learns this client's port
      // from the source of this packet.
      registerClient();
    } catch (SocketException e) {
      throw new RuntimeException(e);
    }
  }

  private void receiveMessageInner(String s) {
    debug("received message "+s);
    receiveMessage(s);
  }
    
  private void registerClient() {
    InetAddress address = _serverAddr;
    int port = _port;
    sendImpl(REGISTER_CLIENT, address, port);
  }
  
  private synchronized boolean isRunning() {
    return _isRunning;
  }
  
  public synchronized void stop() {
    debug("Stopping");
    // Closing the socket and clearing the flag both happen under the lock, so the reader's
    // isRunning check cannot run between them.
    _socket.close();
    _isRunning = false;
  }
  
  public abstract void receiveMessage(String message);
  
  public synchronized void sendMessage(String message) {
    if (isRunning()) {
      // The registration text is reserved; after stop, sendMessage returns without sending
      // anything.
      if (REGISTER_CLIENT.equals(message)) {
        throw new IllegalArgumentException(
         "Cannot send message "+message+"because it has special meaning to the DatagramServer");
      }
      debug("sending message "+message);
      InetAddress address = _serverAddr;
      int port = _port;
      sendImpl(message, address, port);
    }
  }
  
  private void sendImpl(String message, InetAddress address, int port) {
    // The server is checked again before every send, so if it has stopped, this client starts a
    // new one on the same port.
    DatagramServer.ensureLocalServerOnPort(_port);
    try {
      byte[] bytes = StreamUtil.toBytes(message);
      DatagramPacket p = new DatagramPacket(bytes, bytes.length, address, port);
      _socket.send(p);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  private static void debug(String s) {
    if (DatagramServer.DEBUG) {
      LoggerCategory.CONFIG.info("[LocalDatagramClient] - "+s);
    }
  }
}
