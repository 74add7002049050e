/*
 * Handles statements created by prepareCall by reusing the prepared-statement debug handler. The
 * constructor passes the driver's callable statement, its per-connection sequence number and its
 * SQL up to the parent. The handler also keeps a CallableStatement-typed reference to the same
 * driver object.
 */
package com.elnovio.pl.system.database.jdbcwrappers;

import java.sql.CallableStatement;

public class CallableStatementDebugHandler
    extends PreparedStatementDebugHandler
{
  private static final String EXECUTING_CALLABLE_STATEMENT =
      "Executing Callable Statement: ";
  private static final String EXECUTING_CALLABLE_BATCH =
      "Executing Callable Batch: ";
  private static final String EXECUTING_CALLABLE_QUERY =
      "Executing Callable Query: ";
  private static final String EXECUTING_CALLABLE_UPDATE =
      "Executing Callable Update: ";
  private static final String FINISHED_EXECUTING_CALLABLE_BATCH =
      "Finished Executing Callable Batch: ";
  private static final String FINISHED_EXECUTING_CALLABLE_QUERY =
      "Finished Executing Callable Query: ";
  private static final String FINISHED_EXECUTING_CALLABLE_STATEMENT =
      "Finished Executing Callable Statement: ";
  private static final String FINISHED_EXECUTING_CALLABLE_UPDATE =
      "Finished Executing Callable Update: ";

  /**
   * Same object the parent receives, kept with its callable type so callable-only methods can be
   * reached without a cast.
   */
  private CallableStatement _baseCallableStatement;


  public CallableStatementDebugHandler( ConnectionDebugHandler connectionWrapper,
                                        CallableStatement baseCallableStatement,
                                        int callableStatementNumber,
                                        String sql )
  {
    // The owning connection handler is passed through so the parent can be tied back to the
    // connection that created it.
    super( connectionWrapper, baseCallableStatement, callableStatementNumber, sql );

    _baseCallableStatement = baseCallableStatement;
  }

}
