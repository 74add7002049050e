/*
 * Keeps one reference-counted ConnectionHandler per thread. reserve and reserveForReadOnly create
 * the handler on first use and increment its count. release decrements the count and, at zero,
 * closes the connection and clears the slot, so each reserve must be matched by one release.
 * getActiveConnection throws when nothing is reserved.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.connection.ConnectionPool;

import gw.pl.util.ScopedThreadLocal;

public class ConnectionHandlerFactory {
  private static ScopedThreadLocal _conn = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);
  private static boolean DEBUG = false;

  public static ConnectionHandler getActiveConnection() {
    ConnectionHandler handler = getConnection();
    if (handler == null) {
      throw new IllegalStateException("No connection has been reserved - make sure your code running in a transaction.");
    }
    return handler;
  }

  public static void reserve() {
    reserve(false);
  }

  public static void reserveForReadOnly() {
    reserve(true);
  }

  public static boolean release()
  {
    ConnectionHandler handler = getActiveConnection();
    boolean lastRef = false;
    try
    {
      if (handler.getRefCount() == 0)
      {
        // Releasing with no handler at all throws from getActiveConnection instead.
        throw new IllegalStateException("Connection ref count is out of sync - did you call release() and not reserve()?");
      }
      if (DEBUG)
      {
        handler.printStackTrace("release");
      }
      handler.decrementRefCount();

      if (handler.getRefCount() == 0)
      {
        lastRef = true;
      }
    }
    finally
    {
      // If anything above throws, lastRef stays false and the connection remains open and
      // reserved.
      if(lastRef)
      {
        handler.closeConnection();
        _conn.set(null);
      }
    }
    return lastRef;
  }

  static ConnectionPool getActiveConnectionPool() {
    return getDefaultConnectionPool();
  }

  static ConnectionHandler getConnection()
  {
    return (ConnectionHandler) _conn.get();
  }

  private static void reserve(boolean readOnly) {
    ConnectionHandler handler = getConnection();
    if (handler == null) {
      // The readOnly flag applies only when the handler is created; reserve() followed by
      // reserveForReadOnly() yields one writable handler with count 2.
      handler = new ConnectionHandler(readOnly, getActiveConnectionPool());
      _conn.set(handler);
    }
    handler.incrementRefCount();

    if(DEBUG)
      handler.printStackTrace("reserve");
  }

  private static ConnectionPool getDefaultConnectionPool() {
    return DatabaseDependencies.getDatabase().getConnectionPool();
  }

}
