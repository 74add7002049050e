/*
 * Renders one column or column reference wrapped in the database's search-denormalization
 * function, typed VARCHAR. It reuses the one-column base for resolving and verifying the column,
 * but replaces the base rendering: the inner expression's SQL is built in a scratch buffer and
 * passed to the database support object for wrapping, so the placeholder function name is not
 * emitted.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;

import java.util.List;

final class BeforeUpgradeDBFunctionSearchDenorm extends BeforeUpgradeDBFunctionWithOneColumn {
  private static final String DUMMY_FUNCTION = "DUMMY"; //should never get rendered in the end, since we do the rendering here
  public BeforeUpgradeDBFunctionSearchDenorm(IBeforeUpgradeReadOnlyColumn column) {
    super(DUMMY_FUNCTION, column, JdbcType.VARCHAR);
  }

  public BeforeUpgradeDBFunctionSearchDenorm(String column) {
    super(DUMMY_FUNCTION, column, JdbcType.VARCHAR);
  }

  public BeforeUpgradeDBFunctionSearchDenorm(IBeforeUpgradeColumnRefInternal columnRef) {
    super(DUMMY_FUNCTION, columnRef, JdbcType.VARCHAR);
  }

  @Override
  public String getDisplayName() {
    return "Wrap column " + getColumnName() + " in linguistic search function for denorm";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> adtValuePairs, boolean bindVariables) {
    StringBuilder temp = new StringBuilder();
    // For instances built from a column name, the RHS is set only by setColumnRef or
    // verifyColumns, so one of those must run before this.
    getRHSExpression().appendSQLString(temp, adtValuePairs, bindVariables);
    String expression = DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction(temp.toString());
    stringBuilder.append(expression);
  }
}
