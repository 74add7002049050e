/*
 * Upgrade step that drops a stored Java source object by name. It uses the drop-procedure order
 * key, runs the drop SQL from the database's DDL support through UpgradeOperationUtil, and reports
 * the object name as its identifying info.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;

public class DropDBJavaObjectStep extends UpgradeStep {
  private final String _dbJavaObjectName;

  public DropDBJavaObjectStep(String procedureName) {
    // Shares the DROP_STORED_PROCEDURE order key with DropStoredProcedureStep.
    super(ExecOrderKey.DROP_STORED_PROCEDURE, "Dropping stored Java procedure used in linguistic search.");
    _dbJavaObjectName = procedureName;
  }

  @Override
  public void execute() {
    // Unlike the create steps, the statement runs through UpgradeOperationUtil.executeSQL rather
    // than the database's update.
    UpgradeOperationUtil.executeSQL(DatabaseDependencies.getDatabase().getDBDdlSupport().getDropJavaSourceSQL(_dbJavaObjectName));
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
    return _dbJavaObjectName;
  }

  public String getDescription() {
    // For an object named X, the description is "Drop java class X".
    StringBuilder sb = new StringBuilder("Drop ");
    sb.append("java class ").append(_dbJavaObjectName);
    return sb.toString();
  }
}
