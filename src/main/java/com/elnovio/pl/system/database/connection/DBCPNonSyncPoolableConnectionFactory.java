package com.elnovio.pl.system.database.connection;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.pool.ObjectPool;

/**
 * A <code>PoolableConnectionFactory</code> which returns
 * <code>DBCPPoolableConnection</code> objects.
 * <p>
 */
class DBCPNonSyncPoolableConnectionFactory extends PoolableConnectionFactory {

  // --------------------------------------------------------------- Constructor

  public DBCPNonSyncPoolableConnectionFactory(ConnectionFactory connFactory,
                                      ObjectPool pool,
                                      String validationQuery) {
    // Passes a null statement pool and false for default read-only and default auto-commit; the
    // read-only and auto-commit settings are instead forced in initializeConnection.
    super(connFactory, pool, null, validationQuery, false, false);
  }

  // ------------------------------------------------------- Fields

  //this is the list of statements we want to execute against the database whenever a connection is created for the first time
  private List<ConnectionInitializationStatement> _statementsToExecuteUponConnectionInitialization = new ArrayList<ConnectionInitializationStatement>();

  // ------------------------------------------- PoolableObjectFactory methods

  /**
   * Creates an instance that can be returned by the pool.
   * @return An instance of <code>DBCPPoolableConnection</code>.
   */
  public synchronized Object makeObject() throws Exception {
  ProfilerFrame dbcpGetNewConn = Profiler.push(ProfilerTag.DBCP_GET_NEW_CONN);
  try{
    Connection conn = null;
    ProfilerFrame dbcpGetNewConnFromDatabase = Profiler.push(ProfilerTag.DBCP_GET_NEW_CONN_FROM_DATABASE);
    try{
      conn = _connFactory.createConnection();
    } finally {
      Profiler.pop(dbcpGetNewConnFromDatabase);
    }

    // The raw connection is initialized before it is wrapped, so a failing initialization
    // statement closes it before it can ever enter the pool.
    initializeConnection(conn);

    // The wrapper keeps the pool reference, so closing a borrowed connection hands it back to this
    // pool rather than closing it.
    return new DBCPPoolableConnection(conn, _pool);
  } finally {
    Profiler.pop(dbcpGetNewConn);
  }
  }


  /**
   * Closes the connection and releases any associated database resources.
   *
   * @param obj the object to be destroyed.
   * @throws Exception
   */
  @Override
  public void destroyObject(Object obj) throws Exception {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DBCP_DESTROY_CONN);
    try {
      super.destroyObject(obj);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Validates the given <code>Connection</code>
   * by calling the <code>validateConnection</code> method.
   *
   * @param obj the object to be validated
   * @return true if the object is valid
   */
  @Override
  public boolean validateObject(Object obj) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DBCP_VALIDATE_CONN);
    try {
      return super.validateObject(obj);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Discards the connection if it is marked for death or its settings are no
   * longer valid; otherwise clears warnings and has the cached connection
   * handle the passivate to clear any open result sets, etc.
   * @param obj The object to passivate (a <code>DBCPPoolableConnection</code>).
   * @throws Exception if the connection is no longer valid or passivating it fails
   */
  public void passivateObject(Object obj) throws Exception {
    DBCPPoolableConnection conn = (DBCPPoolableConnection) obj;
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DBCP_PASSIVATE_CONN);

    try {
      // A borrower may leave the connection with auto-commit on, read-only on or another isolation
      // level; throwing here makes the pool destroy the connection, not keep it with those
      // settings.
      if (conn.isMarkedForDeath() || (!isValidConnectionSetting(conn))) {
        PLLoggerCategory.SERVER_DATABASE.info("Connection no longer valid. Being discarded.");
        throw new Exception("Connection no longer valid");
      }
      // Warnings are cleared before passivate so the next borrower does not see warnings raised
      // under an earlier use.
      conn.clearWarnings();
      conn.passivate();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Marks the cached connection as active.
   * @param obj The object to activate (ie a <code>DBCPPoolableConnection</code>).
   * @throws Exception if an exception occurs activating the connection
   */
  public void activateObject(Object obj) throws Exception {
    DBCPPoolableConnection conn = (DBCPPoolableConnection) obj;
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DBCP_ACTIVATE_CONN);
    try {
      conn.activate();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Check that the specified connection is valid.  If the connection is
   * not valid (based on my exception being thrown) then the connection
   * will later be evicted from the pool.
   * <p/>
   * Or, in this case we try to use the specified connection to execute the validation query.  It does not actually
   * return anything.  Which, oddly enough, is still a validation of the connection.
   *
   * @param conn
   * @throws SQLException
   */
  public void validateConnection(Connection conn) throws SQLException {
    // With no validation query configured, every connection passes validation without a round trip
    // to the database.
    String query = _validationQuery;
    if (null != query) {
      Statement stmt = null;
      ResultSet rset = null;
      try {
        stmt = conn.createStatement();
        rset = stmt.executeQuery(query);
        // The commit ends the transaction the query opened, since auto-commit is off on pooled
        // connections.
        conn.commit();
      } catch (SQLException e) {
        PLLoggerCategory.SERVER_DATABASE.warn("Error validating connection, evicting from pool", e);
        // The exception is rethrown so the pool treats the connection as invalid and evicts it.
        throw e;
      } finally {
        if (rset != null) {
          try {rset.close();} catch (Exception t) { /* ignored */ }
        }

        if (stmt != null) {
          try {stmt.close();} catch (Exception t) { /* ignored */ }
        }
      }
    }
  }


  // ------------------------------------------- PoolableConnectionFactory specific methods

  void setStatementsToExecuteUponConnectionInitialization(List<ConnectionInitializationStatement> statementsToExecuteUponConnectionInitialization) {
    // The list is kept as given, not copied, and is read each time a new connection is made; it
    // must not be null, or the loop in executeStatements fails.
    _statementsToExecuteUponConnectionInitialization = statementsToExecuteUponConnectionInitialization;
  }

  private List<ConnectionInitializationStatement> getStatementsToExecuteUponConnectionInitialization() {
    return _statementsToExecuteUponConnectionInitialization;
  }

  // ------------------------------------------- Private Methods

  protected void initializeConnection(Connection conn) throws SQLException {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DBCP_INIT_NEW_CONN);
    try{
      /*
      *  On creation make sure the isolation level is as we expect it to be.
      *  Also double check the autocommit and readonly values.
      */
      //first make sure that autocommit is turned on so that the following statements succeed.
      conn.setAutoCommit(true);
      conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
      // Read-only is left untouched on Oracle, while isValidConnectionSetting still requires it to
      // be off.
      if (!DBType.getCurrentType().isOracle()) { 
        conn.setReadOnly(false);
      }
      List<ConnectionInitializationStatement> stmts = getStatementsToExecuteUponConnectionInitialization();
      executeStatements(conn, stmts);
      // Auto-commit is turned off last; isValidConnectionSetting later rejects any connection that
      // comes back with it on.
      conn.setAutoCommit(false);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  private boolean isValidConnectionSetting(Connection conn) throws SQLException {
    // All three settings must still match what initializeConnection left, or passivateObject
    // discards the connection.
    return conn.getTransactionIsolation() == Connection.TRANSACTION_READ_COMMITTED &&
        (!conn.isReadOnly()) && (!conn.getAutoCommit());
  }
  /**
   * Execute a list of statements against a connection. The connection is closed if a statement fails.
   *
   * @param connection the connection to run the statements on
   * @param stmts      the statements whose set statements are executed
   * @throws java.sql.SQLException
   */
  private void executeStatements(Connection connection, List<ConnectionInitializationStatement> stmts) throws SQLException {
    Statement statement = null;
    try {
      statement = connection.createStatement();

      for (ConnectionInitializationStatement stmt : stmts) {
        statement.executeUpdate(stmt.getSetStmt());
      }
    } catch (SQLException sqle) {
      try {
        // The connection is closed here because it is not yet wrapped or pooled, and nothing else
        // would close it.
        connection.close();
      } catch (Exception ignore) {
        //ignore
      }
      throw sqle;
    } finally {
      if (statement != null) {
        try {
          statement.close();
        } catch (SQLException ignore) {
          //ignore
        }
      }
    }
  }
}
