package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.RestrictionBuilder;
import com.elnovio.pl.system.database.impl.TableAliasGenerator;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Handler for deleting the rows of a table matched by a query. It uses
 * preparedStatements.
 */
public class DeleteTableWriterPreparedStatementHandler extends AbstractPreparedSelectStatementHandler implements PreparedUpdateStatementHandler {
  private List<ADTValuePair> _preparedValues;
  private String _sql;

  protected Query _restriction;

  /**
   * Create a delete handler for the rows matched by the given query.
   */
  public DeleteTableWriterPreparedStatementHandler(TableMetadata physicalTable,
                                                   Query restriction) {
    // The empty SQL passed here is replaced through setSql once the WHERE clause has been built.
    super("", 1);

    _restriction = restriction;
    ((TableObjectImpl) restriction.getPrimaryTableObject()).setTableAliasOverride(physicalTable.getTableName());
    // Aliases have to be generated before the SQL clauses are built from the restriction.
    TableAliasGenerator.generate(restriction.getPrimaryTableObject());

    SQLDataHolder sqlClauses = RestrictionBuilder.getSQLClauses(DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport(),
        (DBRestriction) restriction.getPrimaryTableObject().getRestriction());

    _sql = getDeleteSql(physicalTable, createWhereClause(sqlClauses));

    setSql(_sql);

    // This statement is being used only to prepare an SQL delete statement, so the values between from every
    // property restriction will be stored.
    _preparedValues = sqlClauses.getValues();
  }

  public String getParametersDebugString() {
    return _preparedValues.toString();
  }

  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql,
        getParametersDebugString());
  }

  public void postExecuteUpdate(int numRows) {
    // Do nothing
  }

  public PreparedStatement prepare(Connection conn) {
    PreparedStatement stmt = null;
    try {
      // create a statement able to use bindvars.
      stmt = conn.prepareStatement(_sql);

      // JDBC parameter indexes start at 1.
      int paramIndex = 1;

      // step thru the prepared values, setting them into the statement
      for (ADTValuePair adtValuePair : _preparedValues) {
        setValue(stmt, paramIndex, adtValuePair.getType(), adtValuePair.getValue());
        paramIndex++;
      }

      return stmt;
    }
    catch (SQLException sqle) {
      // doin error processing. try to close the statement if one was created, then
      // throw a dbexception.
      if (stmt != null) {
        // Close errors are swallowed so that the original SQLException is the one reported.
        try {
          stmt.close();
        } catch (Throwable t) {}
      }
      throw new DBException("Error preparing statement " + _sql, sqle);
    }
  }

  /**
   * The where clause must not be empty, or the statement ends in WHERE and is invalid.
   */
  protected static String getDeleteSql(TableMetadata table, String whereClause) {
    StringBuilder sb = new StringBuilder();
    sb.append("DELETE FROM ").append(table.getTableName()).append(" WHERE ").append(whereClause);
    return sb.toString();
  }

  /**
   * may be overidden by subclasses to alter the where clause for the delete
   */
  protected String createWhereClause(SQLDataHolder sqlClauses) {
    return sqlClauses.getSqlText().toString();
  }

}
