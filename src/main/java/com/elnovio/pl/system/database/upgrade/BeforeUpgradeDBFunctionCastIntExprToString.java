/*
 * Renders an integer-valued sub-expression as SQL by wrapping it in a CAST to a 255-character
 * string type. The single wrapped part must be a BeforeUpgradeDBFunctionMaker, which writes its
 * own SQL into the same builder between the opening "CAST((" and the closing type clause.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * Cast an expression of Integer type to String.
 */
final class BeforeUpgradeDBFunctionCastIntExprToString extends BeforeUpgradeDBFunctionWithExpressionList {

  public BeforeUpgradeDBFunctionCastIntExprToString(IBeforeUpgradeDBFunction expression) {
    super(JdbcType.VARCHAR, expression);

  }


  @Override
  public String getDisplayName() {
    // L10N alert
    return "cast int to string";
  }

  @Override
  public void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> options, boolean extractSQLValuesToOptions) {
    assert _expressionParts.length == 1;
    assert  _expressionParts[0] instanceof BeforeUpgradeDBFunctionMaker;

    // Assume these are sub-expressions
    stringBuilder.append("CAST((");
    ((BeforeUpgradeDBFunctionMaker)_expressionParts[0]).appendSQLString(stringBuilder, options, extractSQLValuesToOptions);
    Database database = DatabaseDependencies.getDatabase();
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    // The target type depends on the database: if it is configured for Unicode columns,
    // DBSupport's NVARCHAR name is used, otherwise its VARCHAR name, giving "CAST((expr) AS <type
    // name>(255))".
    stringBuilder.append(") AS ")
        .append(database.isDatabaseConfiguredForUnicodeColumns() ? dbSupport.getDBNVarcharName() : dbSupport.getDBVarcharName())
        .append("(255))");
  }
}
