/*
 * Logs JDBC connection activity at debug level by serving as the invocation handler behind a
 * java.lang.reflect.Proxy connection. Calls reach invoke, which sends each one either to a public
 * method here with the same signature or straight to the wrapped driver connection. Each
 * statement-creating method wraps the driver's statement in its own proxied debug handler, numbers
 * it from a per-connection counter and records it in a set of open statements. releaseStatement
 * removes a handler from that set. Commit, full rollback and close dump whatever is still
 * registered, with stack traces, before the call is delegated.
 */
package com.elnovio.pl.system.database.jdbcwrappers;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ConnectionDebugHandler
  implements InvocationHandler
{
  /**
   * Log prefixes, each followed by a connection number, SQL text, savepoint label or setting
   * value.
   */
  private static final String CREATING_CONNECTION =
      "Creating Connection: ";
  private static final String CLOSING_CONNECTION =
      "Closing Connection: ";
  private static final String PREPARING =
      "Preparing: ";
  private static final String PREPARING_CALL =
      "Preparing Call: ";
  private static final String ROLLING_BACK =
      "Rolling Back on Connection: ";
  private static final String COMMITTING =
      "Committing on Connection: ";
  private static final String SETTING_SAVEPOINT =
      "Setting Savepoint: ";
  private static final String SETTING_SAVEPOINT_WITHOUT_NAME =
      "Setting Savepoint Without Name: ";
  private static final String ROLLING_BACK_TO_SAVEPOINT =
      "Rolling Back to Savepoint: ";
  private static final String RELEASING_SAVEPOINT =
      "Releasing Savepoint: ";
  private static final String SETTING_AUTOCOMMIT =
      "Setting AutoCommit to: ";
  private static final String SETTING_READ_ONLY =
      "Setting Read Only to: ";
  private static final String SETTING_TRANSACTION_ISOLATION =
      "Setting Transaction Isolation to: ";
  private static final String SETTING_HOLDABILITY =
      "Setting Holdability to: ";

  /**
   * Joins a savepoint label to the connection number in the rollback-to-savepoint message.
   */
  private static final String ON_CONNECTION =
      " on Connection: ";

  /**
   * Number supplied by the creator of this handler; it identifies the connection in the create,
   * commit, rollback and close messages.
   */
  private int _connNumber;
  /**
   * Next statement number, shared by plain, prepared and callable statements. It is
   * post-incremented, so the first statement created gets 0 and the second gets 1.
   */
  private int _stmtNumber = 0;
  /**
   * Real driver connection; every call not handled by a method here is forwarded to it.
   */
  private Connection _proxiedConnection;
  /**
   * Handlers for statements created here that have not been released. It is a HashSet, so the dump
   * order is unspecified and need not follow creation order.
   */
  private Set<StatementDebugHandler> _openStatements = new HashSet<StatementDebugHandler>();

  /**
   * Only logs the creation; building the Proxy around this handler happens outside the
   * constructor.
   */
  public ConnectionDebugHandler( Connection baseConnection, int connectionNumber )
  {
    _proxiedConnection = baseConnection;
    _connNumber = connectionNumber;
    PLLoggerCategory.SERVER_DATABASE.debug( CREATING_CONNECTION + _connNumber );
  }

  /**
   * Dispatches to a same-signature method on this handler if one exists, otherwise to the wrapped connection.
   */
  public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable
  {
    // getClass().getMethod also finds public methods inherited from Object, so equals, hashCode
    // and toString called on the proxy answer for this handler, not for the driver connection.
    try
    {
      // Any public method on this handler that has the same name and parameter types as the
      // interface method takes the call, so adding such a method silently intercepts that
      // Connection method. An exception thrown by the reflective call is unwrapped so the
      // caller sees the original SQLException.
      return getClass().getMethod( method.getName(), method.getParameterTypes() ).invoke( this, args );
    }
    catch(NoSuchMethodException e)
    {
      try
      {
        // No matching method here, so the call goes to the driver connection with the same Method
        // object and arguments.
        return method.invoke(_proxiedConnection, args);
      }
      catch(InvocationTargetException ite)
      {
        // Unwraps the forwarded call's exception the same way, so a driver SQLException reaches
        // the caller unchanged.
        throw ite.getCause();
      }
    }
    catch(InvocationTargetException e)
    {
      throw e.getCause();
    }
  }

  public Statement createStatement()
      throws SQLException
  {
    // Arguments are evaluated left to right, so the driver creates its statement before
    // _stmtNumber++ runs. If the driver throws, no number is used up and nothing is registered.
    StatementDebugHandler statementDebugHandler =
        new StatementDebugHandler( this, _proxiedConnection.createStatement(), _stmtNumber++ );
    _openStatements.add( statementDebugHandler );
    // The proxy implements only Statement, so callers cannot cast it to a driver class, and every
    // call on it reaches the statement debug handler.
    return (Statement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {Statement.class},
        statementDebugHandler );
  }

  /**
   * Same steps as the no-argument form, with the result-set type and concurrency passed through to
   * the driver.
   */
  public Statement createStatement( int resultSetType, int resultSetConcurrency )
      throws SQLException
  {
    StatementDebugHandler statementDebugHandler =
        new StatementDebugHandler( this, _proxiedConnection.createStatement( resultSetType, resultSetConcurrency ), _stmtNumber++ );
    _openStatements.add( statementDebugHandler );
    return (Statement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {Statement.class},
        statementDebugHandler );
  }

  /**
   * Same steps again, with holdability passed through as well.
   */
  public Statement createStatement(int resultSetType,
                                   int resultSetConcurrency,
                                   int resultSetHoldability )
      throws SQLException
  {
    StatementDebugHandler statementDebugHandler =
        new StatementDebugHandler( this, _proxiedConnection.createStatement( resultSetType, resultSetConcurrency, resultSetHoldability ), _stmtNumber++ );
    _openStatements.add( statementDebugHandler );
    return (Statement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {Statement.class},
        statementDebugHandler );
  }

  public PreparedStatement prepareStatement( String sql )
      throws SQLException
  {
    // Logged before the driver prepares, so the SQL still appears in the log when preparation
    // fails.
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING + sql );
    PreparedStatementDebugHandler preparedStatementDebugHandler =
        new PreparedStatementDebugHandler( this, _proxiedConnection.prepareStatement( sql ), _stmtNumber++, sql );
    _openStatements.add( preparedStatementDebugHandler );
    // Proxied as PreparedStatement only, so the caller sees the standard interface and none of the
    // driver's own types.
    return (PreparedStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {PreparedStatement.class},
        preparedStatementDebugHandler );
  }

  /**
   * The other prepareStatement overloads repeat the log, wrap, register and proxy steps, and
   * differ only in the options passed to the driver.
   */
  public PreparedStatement prepareStatement( String sql,
                                             int autoGeneratedKeys )
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING + sql );
    PreparedStatementDebugHandler preparedStatementDebugHandler =
        new PreparedStatementDebugHandler( this, _proxiedConnection.prepareStatement( sql, autoGeneratedKeys ), _stmtNumber++, sql );
    _openStatements.add( preparedStatementDebugHandler );
    return (PreparedStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {PreparedStatement.class},
        preparedStatementDebugHandler );
  }

  public PreparedStatement prepareStatement( String sql,
                                             int[] columnIndexes)
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING + sql );
    PreparedStatementDebugHandler preparedStatementDebugHandler =
        new PreparedStatementDebugHandler( this, _proxiedConnection.prepareStatement( sql, columnIndexes ), _stmtNumber++, sql );
    _openStatements.add( preparedStatementDebugHandler );
    return (PreparedStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {PreparedStatement.class},
        preparedStatementDebugHandler );
  }

  public PreparedStatement prepareStatement( String sql,
                                             String[] columnNames)
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING + sql );
    PreparedStatementDebugHandler preparedStatementDebugHandler =
        new PreparedStatementDebugHandler( this, _proxiedConnection.prepareStatement( sql, columnNames ), _stmtNumber++, sql );
    _openStatements.add( preparedStatementDebugHandler );
    return (PreparedStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {PreparedStatement.class},
        preparedStatementDebugHandler );
  }

  public PreparedStatement prepareStatement( String sql,
                                             int resultSetType,
                                             int resultSetConcurrency )
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING + sql );
    PreparedStatementDebugHandler preparedStatementDebugHandler =
        new PreparedStatementDebugHandler( this, _proxiedConnection.prepareStatement( sql, resultSetType, resultSetConcurrency ), _stmtNumber++, sql );
    _openStatements.add( preparedStatementDebugHandler );
    return (PreparedStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {PreparedStatement.class},
        preparedStatementDebugHandler );
  }

  public PreparedStatement prepareStatement(String sql,
                                            int resultSetType,
                                            int resultSetConcurrency,
                                            int resultSetHoldability)
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING + sql );
    PreparedStatementDebugHandler preparedStatementDebugHandler =
        new PreparedStatementDebugHandler( this, _proxiedConnection.prepareStatement( sql, resultSetType, resultSetConcurrency, resultSetHoldability ), _stmtNumber++, sql );
    _openStatements.add( preparedStatementDebugHandler );
    return (PreparedStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {PreparedStatement.class},
        preparedStatementDebugHandler );
  }

  public CallableStatement prepareCall( String sql )
      throws SQLException
  {
    // Uses a separate prefix so calls can be told apart from prepared statements in the log; the
    // numbering is shared with the other statement kinds.
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING_CALL + sql );
    CallableStatementDebugHandler callableStatementDebugHandler =
        new CallableStatementDebugHandler( this, _proxiedConnection.prepareCall( sql ), _stmtNumber++, sql );
    _openStatements.add( callableStatementDebugHandler );
    // CallableStatement extends PreparedStatement and Statement, so methods from all three
    // interfaces reach the callable handler through this one proxy.
    return (CallableStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {CallableStatement.class},
        callableStatementDebugHandler );
  }

  public CallableStatement prepareCall( String sql, int resultSetType, int resultSetConcurrency )
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING_CALL + sql );
    CallableStatementDebugHandler callableStatementDebugHandler =
        new CallableStatementDebugHandler( this, _proxiedConnection.prepareCall( sql, resultSetType, resultSetConcurrency ), _stmtNumber++, sql );
    _openStatements.add( callableStatementDebugHandler );
    return (CallableStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {CallableStatement.class},
        callableStatementDebugHandler );
  }

  public CallableStatement prepareCall( String sql,
                                        int resultSetType,
                                        int resultSetConcurrency,
                                        int resultSetHoldability)
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( PREPARING_CALL + sql );
    CallableStatementDebugHandler callableStatementDebugHandler =
        new CallableStatementDebugHandler( this, _proxiedConnection.prepareCall( sql, resultSetType, resultSetConcurrency, resultSetHoldability ), _stmtNumber++, sql );
    _openStatements.add( callableStatementDebugHandler );
    return (CallableStatement) Proxy.newProxyInstance(
        getClass().getClassLoader(),
        new Class[] {CallableStatement.class},
        callableStatementDebugHandler );
  }

  public void setAutoCommit( boolean enableAutoCommit )
      throws SQLException
  {
    // Intercepted only to log the new value; the driver call itself is unchanged.
    PLLoggerCategory.SERVER_DATABASE.debug( SETTING_AUTOCOMMIT + enableAutoCommit );
    _proxiedConnection.setAutoCommit( enableAutoCommit );
  }

  public void rollback()
      throws SQLException
  {
    // Dumps before sending the rollback, so the output shows what was still open even if the
    // driver call then fails.
    dumpUnexpectedlyOpenStatements( " open Statements found when rolling back transaction" );
    PLLoggerCategory.SERVER_DATABASE.debug( ROLLING_BACK + _connNumber );
    _proxiedConnection.rollback();
  }

  public void rollback( Savepoint savepoint )
      throws SQLException
  {
    // A savepoint rollback does not dump open statements; only a full rollback, commit or close
    // does.
    PLLoggerCategory.SERVER_DATABASE.debug( ROLLING_BACK_TO_SAVEPOINT + savepointLabel( savepoint ) + ON_CONNECTION + _connNumber );
    _proxiedConnection.rollback( savepoint );
  }

  public void releaseSavepoint( Savepoint savepoint )
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( RELEASING_SAVEPOINT + savepointLabel( savepoint ) );
    _proxiedConnection.releaseSavepoint( savepoint );
  }

  public void commit()
      throws SQLException
  {
    // Same dump-then-delegate order as rollback. Neither call clears the set; only
    // releaseStatement removes entries.
    dumpUnexpectedlyOpenStatements( " open Statements found when committing transaction" );
    PLLoggerCategory.SERVER_DATABASE.debug( COMMITTING + _connNumber );
    _proxiedConnection.commit();
  }

  public void close()
      throws SQLException
  {
    // Statements still registered are reported here, before the driver connection is closed.
    dumpUnexpectedlyOpenStatements( " open Statements found when closing connection" );
    PLLoggerCategory.SERVER_DATABASE.debug( CLOSING_CONNECTION + _connNumber );
    _proxiedConnection.close();
  }

  public Savepoint setSavepoint()
      throws SQLException
  {
    // The savepoint is created before logging because its label is needed. For an unnamed
    // savepoint, JDBC has getSavepointName throw, so savepointLabel falls back to its string form.
    Savepoint savepoint = _proxiedConnection.setSavepoint();
    PLLoggerCategory.SERVER_DATABASE.debug( SETTING_SAVEPOINT_WITHOUT_NAME + savepointLabel( savepoint ) );
    return savepoint;
  }

  /**
   * Returns the savepoint's name, or String.valueOf(savepoint) when the driver throws SQLException
   * instead of giving a name.
   */
  private static String savepointLabel( Savepoint savepoint )
  {
    try
    {
      return savepoint.getSavepointName();
    }
    catch(SQLException e)
    {
      return String.valueOf( savepoint );
    }
  }

  public Savepoint setSavepoint( String name )
      throws SQLException
  {
    // A named savepoint is logged before creation using the requested name, so no label lookup is
    // needed.
    PLLoggerCategory.SERVER_DATABASE.debug( SETTING_SAVEPOINT + name );
    return _proxiedConnection.setSavepoint( name );
  }

  public void setReadOnly(boolean readOnly)
        throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( SETTING_READ_ONLY + readOnly );
    _proxiedConnection.setReadOnly( readOnly );
  }

  public void setTransactionIsolation( int level )
      throws SQLException
  {
    // Only reports the count here; unlike commit, rollback and close, it prints no stack traces.
    if(_openStatements.size() > 0)
    {
      PLLoggerCategory.SERVER_DATABASE.debug("### " + _openStatements.size() + " open Statements found when setting transaction isolation");
    }
    PLLoggerCategory.SERVER_DATABASE.debug( SETTING_TRANSACTION_ISOLATION + level );
    _proxiedConnection.setTransactionIsolation( level );
  }

  public void setHoldability(int holdability)
      throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( SETTING_HOLDABILITY + holdability );
    _proxiedConnection.setHoldability( holdability );
  }

  /**
   * Package-private access to the raw driver connection; calls made on it are not logged.
   */
  Connection getProxiedConnection()
  {
    return _proxiedConnection;
  }

  /**
   * Package-private, so only code in this package can deregister a handler. Removing a handler
   * that is not in the set has no effect.
   */
  void releaseStatement(StatementDebugHandler statementDebugHandler)
  {
    _openStatements.remove( statementDebugHandler );
  }

  private void dumpUnexpectedlyOpenStatements( String msg )
  {
    if(_openStatements.size() > 0)
    {
      PLLoggerCategory.SERVER_DATABASE.debug("### " + _openStatements.size() + msg);

      // Each open handler's exception is printed to standard output and also sent to the debug
      // log. The index counts positions in this dump, not the statement numbers given at creation.
      Iterator<StatementDebugHandler> iterator = _openStatements.iterator();
      int index = 0;
      while(iterator.hasNext())
      {
        StatementDebugHandler sw = iterator.next();
        Exception e = sw.getException();
        e.printStackTrace( System.out );
        PLLoggerCategory.SERVER_DATABASE.debug( "Statement #" + index++ + ":", e );
      }
    }
  }

    /**
     * Reached through invoke because it matches Connection.unwrap. It returns the driver
     * connection itself when that already implements the interface, and otherwise defers to the
     * driver's unwrap. Either way the result bypasses this handler.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
       if (iface.isInstance(_proxiedConnection)) {
           return (T) _proxiedConnection;
       }
       return _proxiedConnection.unwrap(iface);
    }

}
