/*
 * Upgrade step that drops a database function by name. It uses the drop-procedure order key, runs
 * the generated drop SQL through UpgradeOperationUtil, and reports the procedure name as its
 * identifying info.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;

public class DropStoredProcedureStep extends UpgradeStep {
  private final String _procedureName;
  public DropStoredProcedureStep(String procedureName) {
    // The same order key as DropDBJavaObjectStep, so neither kind of drop is ranked ahead of the
    // other by compareTo.
    super(ExecOrderKey.DROP_STORED_PROCEDURE, "Dropping stored procedure used in linguistic search.");
    _procedureName = procedureName;
  }

  @Override
  public void execute() {
    // Runs through UpgradeOperationUtil.executeSQL, like the Java object drop step.
    UpgradeOperationUtil.executeSQL(DatabaseDependencies.getDatabase().getDBDdlSupport().getDropFunctionSQL(_procedureName));
  }

  @Override
  public String getTableName() {
    return null;
  }

  @Override
  public String getColumnName() {
    return null;
  }

  @Override
  public String getOtherInfo() {
    return _procedureName;
  }

  public String getDescription() {
    // For a procedure named P, the description is "Drop stored procedure P".
    StringBuilder sb = new StringBuilder("Drop ");
    sb.append("stored procedure ").append(_procedureName);
    return sb.toString();
  }
}
