/*
 * Value holder for one executed SQL operation: its start and end times, row count, statement type,
 * table name and SQL text. mergeResults folds several records for one table into a single summary
 * record with combined timing and rows.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;

import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.Assert;

import java.util.Date;
import java.util.List;

public class DBOperationResult {

  private Date _startTime;
  private Date _endTime;
  private int _rowCount;
  private SQLStatementType _statementType;
  private String _tableName;
  private String _sql;

  public DBOperationResult(Date startTime, Date endTime, int rowCount, SQLStatementType statementType, String tableName, String sql) {
    _startTime = startTime;
    _endTime = endTime;
    _rowCount = rowCount;
    _statementType = statementType;
    _tableName = tableName;
    _sql = sql;
  }

  /**
   * Takes the statement type and SQL text from the wrapped statement.
   */
  public DBOperationResult(Date startTime, Date endTime, int rowCount, String tableName, WrappedSQLStatement wrapper) {
    this(startTime, endTime, rowCount, wrapper.getStatementType(), tableName, wrapper.getSql());
  }

  public Date getStartTime() {
    return _startTime;
  }

  public Date getEndTime() {
    return _endTime;
  }

  public int getRowCount() {
    return _rowCount;
  }

  public String getTableName() {
    return _tableName;
  }

  public String getSql() {
    return _sql;
  }

  public SQLStatementType getStatementType() {
    return _statementType;
  }

  /**
   * Yields just the table name when the statement type is null, as in merged results. Otherwise it
   * appends the unlocalized type name in parentheses.
   */
  public String getTableNameAndOperation() {
    StringBuilder sb = new StringBuilder();
    sb.append(_tableName);
    if (_statementType != null) {
      sb.append("(").append(_statementType.getUnlocalizedName()).append(")");
    }
    return sb.toString();
  }

  /**
   * Requires a non-empty list whose entries all share one table name. It keeps the earliest start,
   * the latest end and the summed row count, and leaves the type and SQL null. For example, 10
   * rows over 1-3 and 5 rows over 2-4 merge to 15 rows over 1-4.
   */
  public static DBOperationResult mergeResults(List results) {
    Assert.check(results.size() > 0 ? null : "results expected to be non-empty");

    DBOperationResult first = (DBOperationResult) results.get(0);

    int rowCount = first.getRowCount();
    String tableName = first.getTableName();

    // If there is only one result, then the start and end time are the same

    Date startTime = first.getStartTime();
    Date endTime = first.getEndTime();

    for (int index = 1; index < results.size(); index++) {
      DBOperationResult result = (DBOperationResult) results.get(index);
      Assert.check(tableName.equals(result.getTableName()) ? null : "All tableNames must be the same");

      if (startTime.after(result.getStartTime())) {
        startTime = result.getStartTime();
      }
      if (endTime.before(result.getEndTime())) {
        endTime = result.getEndTime();
      }
      rowCount += result.getRowCount();
    }
    return new DBOperationResult(startTime, endTime, rowCount, null, tableName, (String) null);
  }

}
