/*
 * Upgrade step that creates a stored Java source object in the database from a name and source
 * text. It runs in the same order slot as stored procedure creation and reports the object name as
 * its identifying info, since it has no table or column.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.schema.ExecOrderKey;

public class CreateDBJavaStep extends UpgradeStep {
  private final String _dbJavaName;
  private final String _dbJavaSource;

  public CreateDBJavaStep(String dbJavaName, String dbJavaSource) {
    // Shares the CREATE_STORED_PROCEDURE order key with CreateStoredProcedureStep, so compareTo
    // ranks the two kinds of step equally.
    super(ExecOrderKey.CREATE_STORED_PROCEDURE, "Creating stored Java procedure used in linguistic search.");
    _dbJavaName = dbJavaName;
    _dbJavaSource = dbJavaSource;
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
    return _dbJavaName;
  }

  @Override
  public void execute() {
    // The DDL support returns an array of statements, and each one is run in array order through
    // the current database's update.
    String[] createJavaSourceSQL = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateJavaSourceSQL(_dbJavaName, _dbJavaSource);
    for (String sql : createJavaSourceSQL) {
      ((StandardDatabase) getDatabase()).update(sql, true);
    }
  }

  @Override
  public String getDescription() {
    return "Create java source " + _dbJavaName;
  }

}
