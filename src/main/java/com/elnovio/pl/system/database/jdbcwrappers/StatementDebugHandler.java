/*
 * Wraps a JDBC Statement behind a dynamic proxy so that its executions, batches and closes are
 * written to the SERVER_DATABASE debug log with their SQL text and elapsed milliseconds. invoke
 * sends each proxied call to a public method with the same signature on this handler when one
 * exists, and otherwise forwards it unchanged to the real statement. Queries and result-set
 * getters return further proxies backed by ResultSetDebugHandler, which are given this handler.
 * close hands this handler back to the ConnectionDebugHandler that created it. SQL passed to
 * addBatch is also kept locally until executeBatch, so that the whole batch can be logged.
 */
package com.elnovio.pl.system.database.jdbcwrappers;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class StatementDebugHandler implements InvocationHandler
{
  private static final String DURATION = " Duration: ";
  private static final String EXECUTING_BATCH = "Executing Batch: ";
  private static final String EXECUTING_QUERY = "Executing Query: ";
  private static final String CREATING_NEW_STATEMENT = "Creating new statement ";
  private static final String EXECUTING_STATEMENT = "Executing Statement: ";
  private static final String CLOSING_STATEMENT = "Closing Statement: ";
  private static final String EXECUTING_UPDATE = "Executing Update: ";
  private static final String FINISHED_EXECUTING_BATCH = "Finished Executing Batch: ";
  private static final String FINISHED_EXECUTING_QUERY = "Finished Executing Query: ";
  private static final String FINISHED_EXECUTING_STATEMENT = "Finished Executing Statement: ";
  private static final String FINISHED_EXECUTING_UPDATE = "Finished Executing Update: ";
  protected static final String NUMBER_OF_ROWS_MODIFIED = " Number of Rows Modified: ";
  private static final String RETURN_CODES = " Return codes: ";
  private static final String TEXT = " Text: ";

  /**
   * Passed to each ResultSetDebugHandler that executeQuery creates, then post-incremented, so the
   * first query's result set gets 0, the next gets 1, and so on.
   */
  protected int _resultSetNumber = 0;
  /**
   * Number given by the creator; it appears in every log line of this handler, so a statement's
   * creation, executions and close can be matched in the log.
   */
  protected int _statementNumber;
  protected ConnectionDebugHandler _connectionDebugHandler;
  /**
   * Taken once from the connection handler at construction and returned by getConnection.
   */
  protected Connection _proxiedConnection;
  /**
   * Local copy of the SQL given to addBatch; it stays null until the first addBatch, so every
   * reader checks for null first.
   */
  private List<String> _batchSQL;
  /**
   * Holds the most recently created result-set proxy; each executeQuery, getResultSet or
   * getGeneratedKeys call overwrites it.
   */
  protected ResultSet _resultSetDebugProxy;
  private Statement _proxiedStatement;
  /**
   * Its stack trace records where this handler was constructed; it is never thrown here, only
   * returned by getException.
   */
  private Exception _exception;

  public StatementDebugHandler( ConnectionDebugHandler connectionDebugHandler, Statement proxiedStatement, int statementNumber )
  {
    _connectionDebugHandler = connectionDebugHandler;
    _proxiedConnection = _connectionDebugHandler.getProxiedConnection();
    _statementNumber = statementNumber;
    _proxiedStatement = proxiedStatement;
    PLLoggerCategory.SERVER_DATABASE.debug( CREATING_NEW_STATEMENT + statementNumber );
    _exception = new Exception( "Exception to track statements that aren't getting closed" );
  }

  public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable
  {
    try
    {
      // getMethod finds only public methods, including those inherited from Object, so equals,
      // hashCode and toString called on the proxy run on this handler rather than on the
      // statement, and the package-private getters below are never matched.
      Method thisMethod = this.getClass().getMethod( method.getName(), method.getParameterTypes() );
      // An exception thrown by the handler method is taken out of its InvocationTargetException
      // and reaches the caller as the original exception.
      return thisMethod.invoke( this, args );
    }
    catch ( InvocationTargetException e )
    {
      throw e.getTargetException();
    }
    catch ( NoSuchMethodException e )
    {
      // No handler method matched, for example setFetchSize, so the call goes straight to the real
      // statement and any exception it raises is unwrapped the same way.
      try
      {
        return method.invoke( _proxiedStatement, args );
      }
      catch ( InvocationTargetException ite )
      {
        throw ite.getTargetException();
      }
    }
  }

  public ResultSet executeQuery( String sql ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_QUERY + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    // If the driver throws, the exception leaves here: no finished line is logged, no proxy is
    // created and _resultSetNumber does not advance.
    ResultSet baseResultSet = _proxiedStatement.executeQuery( sql );
    long endMillis = System.currentTimeMillis();
    // Wall-clock milliseconds from currentTimeMillis; for example, a begin of 1000 and an end of
    // 1040 log " Duration: 40".
    long durationMillis = endMillis - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_QUERY + _statementNumber + DURATION + durationMillis );
    // The result-set handler receives endMillis, the moment the query returned, along with this
    // handler and the current counter value.
    _resultSetDebugProxy = (ResultSet) Proxy.newProxyInstance( this.getClass().getClassLoader(),
                                                               new Class[] {ResultSet.class},
                                                               new ResultSetDebugHandler( this, baseResultSet,
                                                                                          _resultSetNumber++, endMillis ) );
    return _resultSetDebugProxy;
  }


  public int executeUpdate( String sql ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_UPDATE + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    int retcode = _proxiedStatement.executeUpdate( sql );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    // Only this overload adds the row count to the finished line; for example, an update touching
    // 3 rows ends with " Number of Rows Modified: 3".
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_UPDATE + _statementNumber + DURATION + durationMillis + NUMBER_OF_ROWS_MODIFIED + retcode );
    return retcode;
  }


  public int executeUpdate( String sql, int autoGeneratedKeys ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_UPDATE + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    int retcode = _proxiedStatement.executeUpdate( sql, autoGeneratedKeys );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_UPDATE + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  public int executeUpdate( String sql, int[] columnIndexes ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_UPDATE + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    int retcode = _proxiedStatement.executeUpdate( sql, columnIndexes );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_UPDATE + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  public int executeUpdate( String sql, String[] columnNames ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_UPDATE + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    int retcode = _proxiedStatement.executeUpdate( sql, columnNames );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_UPDATE + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  public void close() throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( CLOSING_STATEMENT + _statementNumber );
    // The real statement is closed before the release; if close throws, releaseStatement is not
    // reached and the connection handler keeps this handler.
    _proxiedStatement.close();
    _connectionDebugHandler.releaseStatement( this );
  }

  public void addBatch( String sql ) throws SQLException
  {
    // The list is created only when the first statement is added to a batch.
    if ( _batchSQL == null )
    {
      _batchSQL = new ArrayList<String>();
    }
    _batchSQL.add( sql );
    _proxiedStatement.addBatch( sql );
  }


  /**
   * Clears both the local copy and the driver's batch, so the next logged batch matches what the
   * driver will run.
   */
  public void clearBatch() throws SQLException
  {
    if ( _batchSQL != null )
    {
      _batchSQL.clear();
    }
    _proxiedStatement.clearBatch();
  }


  public int[] executeBatch() throws SQLException
  {
    // Timing starts before the SQL listing is built, so the reported duration includes building
    // the log text as well as the driver call.
    long beginMillis = System.currentTimeMillis();
    StringBuffer sb = new StringBuffer();
    if ( _batchSQL != null )
    {
      for ( int index = 0; index < _batchSQL.size(); index++ )
      {
        // Each statement goes on its own line, prefixed by its position; for example, after
        // addBatch("A") and addBatch("B") the text is "\n0: A\n1: B".
        sb.append( "\n" ).append( index ).append( ": " ).append( _batchSQL.get( index ) );
      }
    }
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_BATCH + _statementNumber + TEXT + sb.toString() );
    // If the driver throws here, the method exits and _batchSQL keeps its contents.
    int[] retcodes = _proxiedStatement.executeBatch();
    long duration = System.currentTimeMillis() - beginMillis;
    sb = new StringBuffer();
    for ( int index = 0; index < retcodes.length; index++ )
    {
      // Return codes are listed the same way, one per line with its index, in the order of the
      // statements logged above.
      sb.append( "\n" ).append( index ).append( ": " ).append( retcodes[ index ] );
    }
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_BATCH + _statementNumber + DURATION + duration + RETURN_CODES + sb.toString() );
    // Cleared after a successful run, in line with JDBC emptying the statement's batch once
    // executeBatch returns, so the next batch logs only its own statements.
    if ( _batchSQL != null )
    {
      _batchSQL.clear();
    }
    return retcodes;
  }

  public Connection getConnection() throws SQLException
  {
    // Answered from the stored connection without asking the underlying statement.
    return _proxiedConnection;
  }

  public boolean execute( String sql ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_STATEMENT + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    // A true result means the first result is a ResultSet; the caller then fetches it through
    // getResultSet and receives it wrapped.
    boolean retcode = _proxiedStatement.execute( sql );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_STATEMENT + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  /**
   * Each call with a current result builds a new proxy and replaces _resultSetDebugProxy; earlier
   * proxies are no longer referenced here.
   */
  public ResultSet getResultSet() throws SQLException
  {
    ResultSet baseResultSet = _proxiedStatement.getResultSet();
    // JDBC returns null when the current result is an update count or when there are no more
    // results; the null is passed through unwrapped.
    if ( baseResultSet == null )
    {
      return null;
    }
    // The start time given to the handler is the time of this call, not the time of the execution
    // that produced the result.
    _resultSetDebugProxy = (ResultSet) Proxy.newProxyInstance( this.getClass().getClassLoader(),
                                                               new Class[] {ResultSet.class},
                                                               new ResultSetDebugHandler( this,
                                                                                          baseResultSet,
                                                                                          _statementNumber,
                                                                                          System.currentTimeMillis()
                                                               ) );
    return _resultSetDebugProxy;
  }


  /**
   * Whatever the driver returns for the generated keys is wrapped in a new proxy, which replaces
   * _resultSetDebugProxy.
   */
  public ResultSet getGeneratedKeys() throws SQLException
  {
    _resultSetDebugProxy = (ResultSet) Proxy.newProxyInstance( this.getClass().getClassLoader(),
                                                               new Class[] {ResultSet.class},
                                                               new ResultSetDebugHandler( this,
                                                                                          _proxiedStatement.getGeneratedKeys(),
                                                                                          _statementNumber,
                                                                                          System.currentTimeMillis()
                                                               ) );
    return _resultSetDebugProxy;
  }


  /**
   * Logs and times the call in the same way as execute(String), and only forwards the extra key
   * argument.
   */
  public boolean execute( String sql, int autoGeneratedKeys ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_STATEMENT + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    boolean retcode = _proxiedStatement.execute( sql, autoGeneratedKeys );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_STATEMENT + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  public boolean execute( String sql, int[] columnIndexes ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_STATEMENT + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    boolean retcode = _proxiedStatement.execute( sql, columnIndexes );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_STATEMENT + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  public boolean execute( String sql, String[] columnNames ) throws SQLException
  {
    PLLoggerCategory.SERVER_DATABASE.debug( EXECUTING_STATEMENT + _statementNumber + TEXT + sql );
    long beginMillis = System.currentTimeMillis();
    boolean retcode = _proxiedStatement.execute( sql, columnNames );
    long durationMillis = System.currentTimeMillis() - beginMillis;
    PLLoggerCategory.SERVER_DATABASE.debug( FINISHED_EXECUTING_STATEMENT + _statementNumber + DURATION + durationMillis );
    return retcode;
  }


  /**
   * Gives direct access to the real statement, bypassing all logging.
   */
  public Statement getProxiedStatement()
  {
    return _proxiedStatement;
  }


  /**
   * Package-private, so invoke's getMethod lookup never routes a proxied call here.
   */
  int getStatementNumber()
  {
    return _statementNumber;
  }


  Exception getException()
  {
    return _exception;
  }

}
