/*
 * Upgrade step that creates a database function from a name and its text, using SQL generated by
 * the database's DDL support. It has no table or column, and it reports the procedure name as its
 * identifying info.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.ExecOrderKey;

public class CreateStoredProcedureStep extends UpgradeStep {
  private final String _procedureName;
  private final String _procedureText;
  public CreateStoredProcedureStep(String procedureName, String procedureText) {
    super(ExecOrderKey.CREATE_STORED_PROCEDURE, "Creating stored procedure used in linguistic search.");
    _procedureName = procedureName;
    _procedureText = procedureText;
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

  @Override
  public void execute() {
    // Unlike the Java source step, the DDL support yields one statement here, and it runs in a
    // single update call.
    getDatabase().update(DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateFunctionSQL(_procedureName, _procedureText));
  }

  @Override
  public String getDescription() {
    return "Create function " + _procedureName;
  }

}
