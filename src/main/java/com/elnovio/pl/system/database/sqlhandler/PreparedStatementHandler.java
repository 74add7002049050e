package com.elnovio.pl.system.database.sqlhandler;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * An interface for encapsulating the handling of a <b>prepared</b> SQL statement. The sub-interfaces
 * are {@link PreparedSelectStatementHandler} and {@link PreparedUpdateStatementHandler},
 * which are used for the different types of callbacks that come in the different types of statements.
 * In addition, this interface adds some functionality associated with prepared statements in general.
 *
 * @see PreparedSelectStatementHandler
 * @see PreparedUpdateStatementHandler
 */
public interface PreparedStatementHandler extends SQLHandler {

  /**
   * Called to have the receiver prepare its (prepared) SQL statement.
   */
  public PreparedStatement prepare(Connection connection);
}
