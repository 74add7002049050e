package com.elnovio.pl.system.database.connection;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.dbcp.PoolableConnection;
import org.apache.commons.pool.ObjectPool;

/**
 * A pooled connection that can be marked for death: once marked, the pool discards it when it is
 * given back instead of lending it again.
 */
class DBCPPoolableConnection extends PoolableConnection {
  /**
   * Volatile so that a mark set on one thread is seen on another without locking. Once set, the
   * mark is never cleared.
   */
  private volatile boolean _markedForDeath;

  DBCPPoolableConnection(Connection conn, ObjectPool pool) {
    super(conn, pool);
  }

  /**
   * Marks the connection to be discarded when it returns to the pool, after an error that may
   * have left it unusable.
   */
  public void markForDeath() {
    _markedForDeath = true;
  }

  public boolean isMarkedForDeath() {
    return _markedForDeath;
  }

  /**
   * Makes the connection usable again when the pool lends it out.
   */
  @Override
  public void activate() {
    super.activate();
  }

  /**
   * Closes the statements left open and readies the connection for its return to the pool.
   */
  @Override
  public void passivate() throws SQLException {
    super.passivate();
  }
}
