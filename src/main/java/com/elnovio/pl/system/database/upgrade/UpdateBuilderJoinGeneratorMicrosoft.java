/*
 * Builds a SQL Server update over joins in the form UPDATE table SET col = value, ..., followed by
 * the restriction query's FROM, JOIN and WHERE text. Each right-hand side is written by appendRHS,
 * which also receives the list for bound values.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.ArrayList;
import java.util.Map;

/**
 * Generates SQL for SQL Server
 */
class UpdateBuilderJoinGeneratorMicrosoft implements IUpdateJoinGenerator {

  @Override
  public String generateSQL(Map<IBeforeUpgradeColumnRefInternal, Object> mappedValues,
                            BeforeUpgradeUpdateBuilder updateBuilder,
                            ArrayList<ADTValuePair> list) {
    /*
    MS SQL: UPDATE table
            SET
              table.column = value,
              table.column = value,
              ...
            FROM table JOIN alias ON expr [JOIN ...]
            [WHERE conditions]
    */
    // Is now of the form:
    // UPDATE table SET column = value, column = value, ...
    BeforeUpgradeSelectBuilder selectBuilder = updateBuilder.getRestrictionInternal();
    assert !selectBuilder._joins.isEmpty();

    StringBuilder sqlText = new StringBuilder("UPDATE ");
    sqlText.append(updateBuilder.getTable().getName()).append(" SET ");

    boolean first = true;
    for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : mappedValues.entrySet()) {
      if (first) {
        first = false;
      }
      else {
        sqlText.append(", ");
      }
      IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
      Object value = entry.getValue();
      sqlText.append(targetColumn.getColumnName()).append(" = ");

      // A subquery value is refused here; the exception abandons the partly built SQL text.
      if (value instanceof BeforeUpgradeDMLBuilderWithMapBase.SubQueryData) {
        throw new IllegalArgumentException("Cannot set column \"" + targetColumn.getColumnName() +
          "\" with a subquery in a update-join.");
      }
      updateBuilder.appendRHS(sqlText, list, updateBuilder.getRestrictionInternal().getColumnRef(targetColumn.getColumn()), value);
    }

    String selectPortion = selectBuilder.generateQueryButDontExecute("*");
    assert selectPortion.startsWith("SELECT * FROM ");
    // For example "SELECT * FROM t JOIN u ON ... WHERE ..." becomes " FROM t JOIN u ON ... WHERE
    // ...", whose leading space separates it from the last SET pair.
    String fromPortion = selectPortion.substring("SELECT *".length());

    sqlText.append(fromPortion);


    return sqlText.toString();
  }
}
