/*
 * Names a thread and marks it daemon, so it never keeps the JVM alive.
 */
package com.elnovio.commons.util.datagram;

public class DatagramClientServerThread extends Thread {
  public DatagramClientServerThread(String name, Runnable runnable) {
    super(runnable, name);
    setDaemon(true);
  }
}
