/*
 * Relays text datagrams among local processes that share one loopback port.
 * ensureLocalServerOnPort probes the port and starts a server only if it can bind it. The server
 * records each sender's source port in a set and forwards every received packet to all other
 * recorded ports. That set is saved to a fixed file in the temp directory, so a restarted server
 * can recover clients that still hold their ports. All receiving, registering and forwarding
 * happens on a single daemon read thread.
 */
package com.elnovio.commons.util.datagram;

import gw.pl.logging.LoggerCategory;
import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

class DatagramServer {
  public final static String DATAGRAM_SERVER_READ_THREAD = "DatagramServerReadThread";
  
  /**
   * Also gates the debug output of LocalDatagramClient.
   */
  static boolean DEBUG = false;
  
  //
  // static methods for managing the server
  //
  public static void ensureLocalServerOnPort(int port) {
    // The probe binds the port and then releases it; a successful bind means no server is
    // listening, so a new one is started to take the port.
    if (!isPortInUse(port)) {
      debug("Starting DatagramServer on localhost:"+port);
      DatagramServer datagramServer = new DatagramServer(port);
      datagramServer.start();
    } else {
      debug("DatagramServer found running");
    }  
  }
  
  /**
   * Returns true when binding localhost:port fails. parseClientFile also uses this on client
   * ports: a port that cannot be bound is taken to be a live client.
   */
  private static boolean isPortInUse(int port) {
    DatagramSocket socket = null;
    try {
      socket = new DatagramSocket(port, InetAddress.getByName("localhost"));
    } catch (IOException e) {
      // don't care, means port already in use
      // which means server is already running
    } finally {
      if (socket != null) {
        socket.close();
      }
    }
    
    // socket stays null only when the bind threw; after a successful bind, closing does not clear
    // the reference, so the result is false.
    return socket == null;
  }
  
  //
  // Server instance
  //
  private DatagramSocket _socket;
  private Thread _readThread;
  private int _port = -1;
  /**
   * Source ports of known clients; after start returns, only the read thread touches this set.
   */
  private HashSet<Integer> _clients=new HashSet<Integer>();
  
  private File _clientFile;
  
  private DatagramServer(int port) {
    _port = port;
  }
  
  public void start() {
    File tempDir = new File(getTempDir());
    // The file name does not include the port, so servers on different ports in the same temp
    // directory share one client file.
    _clientFile = new File(tempDir, "DatagramServerClients.ser");
    if (_clientFile.exists()) {
      debug("DatagramServer client file exists");
      // Only ports that are still bound elsewhere are kept from the file.
      _clients = parseClientFile();
    } else {
      try {
        debug("DatagramServer client file does not exist, creating");
        _clientFile.createNewFile();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
    
    try {
      try {
        // Binds the port that ensureLocalServerOnPort just found free.
        _socket = new DatagramSocket(_port, InetAddress.getByName("localhost"));
      } catch (UnknownHostException e) {
        throw new RuntimeException(e);
      }
      
      _readThread = new DatagramClientServerThread(DATAGRAM_SERVER_READ_THREAD,
       new Runnable() {
        public void run() {
          while (true) {
            // Datagrams longer than 1024 bytes are truncated to the buffer by receive.
            DatagramPacket p = new DatagramPacket(new byte[1024], 0, 1024);
            try {
              _socket.receive(p);  
            } catch (IOException e) {
              // A receive failure escapes run, which ends the read thread and stops all relaying.
              throw new RuntimeException(e);
            }
            // Clients are identified only by source port, and all of them are assumed to be on
            // localhost.
            Integer port = p.getPort();
            if (!_clients.contains(port)) {
              // new client, register, then forward originator message to other clients
              debug("New client registered : " + port);
              _clients.add(port); 
              saveClientsFile();
            }
            _clients.add(port);
            // Every packet, including a client's registration text, goes to all registered ports
            // except the sender's.
            forwardMessage(port, StreamUtil.toString(p.getData(), 0, p.getLength()));
          }
        }
      });
      
      _readThread.setDaemon(true);
      _readThread.start();
    } catch (SocketException e) {
      throw new RuntimeException(e);
    }   
  }
  
  private String getTempDir() {
    try {
      // Finds the temp directory as the parent of a temp file created and then deleted at once.
      File tempFile = File.createTempFile("DatagramServer","tmp");
      tempFile.delete();
      return tempFile.getParent();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Rewrites the whole file with one port per line; for example {5001, 5002} gives "5001\n5002\n",
   * in set iteration order.
   */
  private void saveClientsFile() {
    // blow away the last
    StringBuilder sb = new StringBuilder();
    for (Integer client : _clients) {
      sb.append(client);
      sb.append("\n");
    }
    try {
      FileUtil.write(_clientFile, sb.toString());
      debug("Saving client file :\n"+sb.toString());
    } catch (IOException e) {
      // ignore, there is at least one client registered as running
      // and that client would have written the file
    }
  }
  
  private HashSet<Integer> parseClientFile() {
    HashSet<Integer> hashSet = new HashSet<Integer>();
    try {
      String fileContents = FileUtil.getContent(_clientFile);
      debug("Parsing client file :\n"+fileContents);
      // split drops the trailing empty string left by the final newline. A non-numeric line
      // throws, which ends the loop and keeps the ports parsed so far.
      String[] strings = fileContents.split("\n");
      for (int i = 0; i < strings.length; i++) {
        Integer clientPort = new Integer(strings[i]);
        // An unbindable port belongs to a client that is still running, so it is registered.
        if (isPortInUse(clientPort)) {
          hashSet.add(clientPort);
        }
      }
    } catch (Exception e) {
      //ignore, not really important, when server is started the client
      //is assumed started so its port will be registered
    }
    return hashSet;
  }
  
  private void forwardMessage(int originatingPort, String message) {
    debug("forwarding message "+message);
    for (int port : _clients) {
      if (port != originatingPort) {
        try {
          // Every target is on loopback.
          InetAddress address = InetAddress.getByName("localhost");
          sendImpl(message, address, port);
        } catch (UnknownHostException e) {
          // ignore unresolvable address
        }
      }
    }
  }
  
  private void sendImpl(String message, InetAddress address, int port) {
    try {
      debug("    forwarding message "+message+" to "+port);
      byte[] bytes = StreamUtil.toBytes(message);
      DatagramPacket p = new DatagramPacket(bytes, bytes.length, address, port);
      _socket.send(p);
    } catch (Exception e) {
      // A send failure propagates out of the read thread and ends it.
      throw new RuntimeException(e);
    }
  }
  
  private static void debug(String s) {
    if (DEBUG) {
      LoggerCategory.CONFIG.info("[DatagramServer] - "+s);
    }
  }
}
