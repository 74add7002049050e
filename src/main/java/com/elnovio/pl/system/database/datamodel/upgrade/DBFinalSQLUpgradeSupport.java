package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;

/**
 * Provides the upgrade support for the concluding SQL statements
 * that need to executed after the existing upgrade steps.
 */
public class DBFinalSQLUpgradeSupport
    implements IUpgradeSupport
{
  //
  // IUpgradeSupport
  //

  /**
   * Add the upgrade step if the database requires the concluding
   * SQL statements.
   */
  public void addUpgradeSteps( final UpgraderContext upgraderContext )
  {
    // Only databases whose catalog support asks for concluding DDL get this step; for all others
    // the upgrade adds nothing here.
    if( DatabaseDependencies.getDatabase().getDBCatalogSupport().requiresConcludingDDL() )
    {
      createFinalSQLStep( upgraderContext );
    }
  }

  /**
   * Create the concluding SQL statements.
   */
  public void create()
  {
    // The statements come from the database's DDL support as a whole array and are run in the
    // order it returns.
    final String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getUpgradeConcludingDDL();

    UpgradeOperationUtil.executeSQL( sqls );
  }

  public void drop()
  {
    // Nothing to drop.
  }

  private void createFinalSQLStep( final UpgraderContext upgraderContext )
  {
    upgraderContext.addStep( new CreateFinalSQLStep( "Concluding DDLs" ) );
  }

  /**
   * Runs at the CONCLUDING_DDL order key, so its place among the other steps follows that key's
   * ordering rather than the order steps were added.
   */
  private class CreateFinalSQLStep extends UpgradeStep
  {
    public CreateFinalSQLStep( final String reason )
    {
      super( ExecOrderKey.CONCLUDING_DDL, reason );
    }

    @Override
    public String getTableName()
    {
      // Not tied to one table or column, so both accessors return null.
      return null;
    }

    @Override
    public String getColumnName()
    {
      return null;
    }

    @Override
    public void execute()
    {
      create();
    }

    @Override
    public String getDescription()
    {
      return "Post Datamodel upgrade SQL";
    }
  }
}
