package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.XmlGeneratedClassInfo;

/**
 * A background thread that, every few minutes, lets go of what was learned by scanning the
 * schema packages for element classes, so that the memory is not held for the life of the server.
 */
public class MemoryCleanerThread extends Thread {

  /**
   * Ten minutes: 10 × 60 × 1000 = 600,000 ms.
   */
  private static final long INTERVAL_MILLIS = 10 * 60 * 1000L;
  private static MemoryCleanerThread _thread;

  private MemoryCleanerThread() {
    super( "XML schema memory cleaner" );
    // As a daemon, the thread never keeps the JVM from exiting.
    setDaemon( true );
  }

  /** Starts the thread, once. */
  public static synchronized void startThread() {
    if ( _thread == null ) {
      _thread = new MemoryCleanerThread();
      _thread.start();
    }
  }

  @Override
  public void run() {
    while ( true ) {
      try {
        Thread.sleep( INTERVAL_MILLIS );
      }
      catch ( InterruptedException e ) {
        // An interrupt ends the thread for good. _thread stays set, so startThread will not start
        // another one.
        return;
      }
      XmlGeneratedClassInfo.clearScans();
    }
  }
}
