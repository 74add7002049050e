/*
 * Builds and runs one SQL update on the active connection. execute makes a statement handler, and
 * that handler's constructor calls the subclass's constructSql, which writes the SQL text and
 * collects bind values into a list as it goes. When the connection prepares the statement, prepare
 * binds those values in list order. The ColumnValue subclasses each write one value expression,
 * and where a plain value is involved they either emit a "?" and record an ADTValuePair or inline
 * an SQL literal.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.pl.util.ArgCheck;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An abstract implementation of {@link SqlBuilder}.
 *
 */
abstract class AbstractSqlBuilder implements SqlBuilder {
  /**
   * Each call builds a new handler, so constructSql runs again for every execution, and the
   * returned int is whatever executeUpdate reports.
   */
  @Override
  public final int execute() {
    ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
    return connection.executeUpdate(createPreparedUpdateStatementHandler());
  }

  /**
   * Subclasses may override this, but the default handler produces its SQL as soon as it is
   * constructed, not when it is executed.
   */
  protected PreparedUpdateStatementHandler createPreparedUpdateStatementHandler() {
    return new PreparedUpdateStatementHandlerImpl();
  }

  /**
   * Implementations must add exactly one pair to adtValuePairs for each "?" they write, in the
   * same order, because prepare binds purely by position.
   */
  protected abstract String constructSql(List<ADTValuePair> adtValuePairs);

  protected final class PreparedUpdateStatementHandlerImpl extends AbstractPreparedStatementHandler implements PreparedUpdateStatementHandler {
    private final List<ADTValuePair> _adtValuePairs;

    protected PreparedUpdateStatementHandlerImpl() {
      // The empty SQL is only a placeholder and is replaced by setSql once constructSql has filled
      // the pair list.
      super("");
      final List<ADTValuePair> adtValuePairs = new ArrayList<>();
      String sql = constructSql(adtValuePairs);
      setSql(sql);
      // Records the generated SQL as a property on the current profiler frame for diagnostics.
      Profiler.peek().setPropertyValue("Sql", sql);
      // The list is wrapped only after constructSql returns, so binding and debug output see a
      // fixed sequence.
      _adtValuePairs = Collections.unmodifiableList(adtValuePairs);
    }

    @Override
    public PreparedStatement prepare(final Connection conn) {
      PreparedStatement stmt = null;
      try {
        stmt = conn.prepareStatement(_sql);
        // JDBC parameters start at 1, so for "A = ? AND B = ?" with two pairs the first pair binds
        // to index 1 and the second to index 2.
        int paramIndex = 1;
        for (ADTValuePair adtValuePair : _adtValuePairs) {
          setValue(stmt, paramIndex, adtValuePair.getType(), adtValuePair.getValue());
          paramIndex++;
        }
        return stmt;
      }
      catch (SQLException sqle) {
        // The half-built statement is closed and any close failure is ignored, so the original
        // SQLException stays the cause of the DBException.
        if (stmt != null) {
          try {
            stmt.close();
          }
          catch (Throwable t) {
          }
        }
        throw new DBException("Error preparing statement " + _sql, sqle);
      }
    }

    @Override
    public String getParametersDebugString() {
      return _adtValuePairs.toString();
    }

    @Override
    public SQLDebugWrapper getSQLDebugWrapper() {
      return new SQLDebugWrapper(getSQLString(), getParametersDebugString());

    }
    @Override
    public void postExecuteUpdate(int numRows) {
      // do nothing
    }
  }

  /**
   * A "?" is used only when the database is not Oracle, the limit is not negative, and fewer pairs
   * exist than the limit; otherwise the value is inlined via toSqlLiteral. With a limit of 2000
   * and 2000 pairs already collected, the next value is inlined, and a limit of 0 or on Oracle
   * every value is inlined.
   */
  protected static void maybeUseBindVariable(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs, final QueryTableColumn column, Object value) {
    int maxNumberOfBindVariables;
    maxNumberOfBindVariables = DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().getMaxNumberOfBindVariables();

    if (!DBType.getCurrentType().isOracle() && maxNumberOfBindVariables > -1 && adtValuePairs.size() < maxNumberOfBindVariables) {
      buffer.append("?");
      adtValuePairs.add(createADTValuePair(column, value));
    }
    else {
      buffer.append(column.toSqlLiteral(value));
    }
  }

  /**
   * The bind type is the column's declared data type, so the value is set according to the target
   * column rather than the Java type of the value.
   */
  private static ADTValuePair createADTValuePair(QueryTableColumn column, final Object value) {
    return new ADTValuePair(column.getMetadata().getDataType(), value);
  }

  //------------------------------------------------------------
  // Implementations of ColumnValue
  //------------------------------------------------------------
  protected abstract static class ColumnValue implements QueryCompareExpression {
    protected final QueryTableColumn _targetColumn;

    protected ColumnValue(QueryTableColumn column) {
      _targetColumn = column;
    }

    public final QueryTableColumn getTargetColumn() {
      return _targetColumn;
    }

    /**
     * Uses the target column for the placeholder-or-literal decision and its typing.
     */
    protected final void maybeUseBindVariable(SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs, Object value) {
      AbstractSqlBuilder.maybeUseBindVariable(buffer, adtValuePairs, getTargetColumn(), value);
    }
  }

  protected final static class ObjectValue extends ColumnValue {
    private final Object _value;

    public ObjectValue(QueryTableColumn column, Object value) {
      super(column);
      _value = value;
    }

    @Override
    public SqlStringBuilder appendSqlTo(final SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
      // The value becomes either a "?" with a recorded pair or an inline literal.
      maybeUseBindVariable(buffer, adtValuePairs, _value);
      return buffer;
    }
  }

  protected final static class SubQuery extends ColumnValue {
    private final QueryBuilder _query;

    public SubQuery(QueryTableColumn column, QueryBuilder query) {
      super(column);
      _query = query;
    }

    public QueryBuilder getQuery() {
      return _query;
    }

    @Override
    public SqlStringBuilder appendSqlTo(final SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
      // The subquery writes into the same pair list, so its bind values take their positions in
      // text order between the parentheses.
      buffer.append("(");
      _query.appendSqlTo(buffer, adtValuePairs);
      buffer.append(")");
      return buffer;
    }
  }

  protected final static class Addition extends ColumnValue {
    private final int _increment;

    public Addition(QueryTableColumn column, int increment) {
      super(column);
      _increment = increment;
    }

    @Override
    public SqlStringBuilder appendSqlTo(final SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
      // Renders the target column, then " + ", then the increment as a placeholder or literal; the
      // int is boxed before being recorded.
      buffer.append(getTargetColumn()).append(" + ");
      maybeUseBindVariable(buffer, adtValuePairs, _increment);
      return buffer;
    }
  }

  protected final static class ExpressionValue extends ColumnValue {
    private final String _expression;

    public ExpressionValue(QueryTableColumn column, String expression) {
      super(column);
      ArgCheck.nonNull(expression, "expression");
      _expression = expression;
      // The expression is copied into the SQL verbatim with no pair, so a placeholder inside it
      // would shift every later bind position; the check looks for a question mark preceded by a
      // space.
      if (expression.contains(" ?")) {
        throw new IllegalArgumentException("Expression cannot contain a bind variable");
      }
    }

    @Override
    public SqlStringBuilder appendSqlTo(final SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
      buffer.append(_expression);
      return buffer;
    }
  }

  protected final static class MapColumnValue extends ColumnValue {
    private final QueryTableColumn _sourceColumn;

    public MapColumnValue(QueryTableColumn targetColumn, QueryTableColumn sourceColumn) {
      super(targetColumn);
      _sourceColumn = sourceColumn;
    }

    @Override
    public SqlStringBuilder appendSqlTo(final SqlStringBuilder buffer, List<ADTValuePair> adtValuePairs) {
      // Writes the source column's reference name, which is the value the SELECT copies into the
      // target column.
      buffer.append(_sourceColumn.getReferenceName());
      return buffer;
    }
  }
}
