/*
 * Builds an ID-generating SQL expression: a row-number function over ordering columns, offset so
 * that numbering lines up with a start ID. Constructors store either one column name String or
 * several column refs as the expression parts. appendSQLString then asks DBSupport for the
 * row-number SQL, passing either that name or a comma-joined list of the rendered column refs.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * Row number function. Must take a bit of ordering criteria so we know what order to make the ids.
 */
final class BeforeUpgradeDBFunctionID extends BeforeUpgradeDBFunctionWithExpressionList {
  private final long _startID;

  public BeforeUpgradeDBFunctionID(long startID, IBeforeUpgradeReadOnlyColumn column) {
    super(JdbcType.BIGINT, column.getName());
    _startID = startID;
  }

  public BeforeUpgradeDBFunctionID(long startID, String columnName) {
    super(JdbcType.BIGINT, columnName);
    _startID = startID;
  }

  public BeforeUpgradeDBFunctionID(long startID, IBeforeUpgradeColumnRef... columns) {
    super(JdbcType.BIGINT, columns);
    _startID = startID;
  }

  @Override
  public String getDisplayName() {
    // L10N alert
    return "ID function";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    // Subtracting one aligns the start ID with a row numbered 1; for example, startID 100 writes
    // "99 + " before the row-number SQL, so that row gets 100.
    stringBuilder.append(_startID - 1).append(" + ");
    if (_expressionParts[0] instanceof String) {
      assert _expressionParts.length == 1 : "When using a String as the \"column\", expect to have only one String";
      stringBuilder.append(DatabaseDependencies.getDatabase().getDBSupport().getRowNumFunction((String)_expressionParts[0]));
    } else {
      // The column refs are joined with ", " into one ordering list, so refs rendering as A and B
      // give "A, B" as the row-number argument.
      StringBuilder columnRefStringBuilder = new StringBuilder();
      for (int i = 0; i < _expressionParts.length; i++) {
        IBeforeUpgradeColumnRef columnRef = (IBeforeUpgradeColumnRef)_expressionParts[i];
        if (i > 0) {
          columnRefStringBuilder.append(", ");
        }
        columnRef.appendSQLString(columnRefStringBuilder);
      }
      stringBuilder.append(DatabaseDependencies.getDatabase().getDBSupport().getRowNumFunction(columnRefStringBuilder.toString()));
    }
  }
}
