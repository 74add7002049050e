package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.schema.UpgraderContext;

/**
 * Upgrade support for most <code>DBTable</code>s.
 */
public class DBTableUpgradeSupport extends AbstractDBTableUpgradeSupport
{
  /**
   * Instantiate a table upgrade support instance for the specified table.
   */
  public DBTableUpgradeSupport( final AbstractDBTable table )
  {
    super( table );
  }

  //------------------------------------------------------------------------------------------------
  // AbstractTableUpgradeSupport
  //------------------------------------------------------------------------------------------------

  /**
   * Add upgrade steps for the table.
   *
   * @param upgrader the <code>UpgraderContext</code> for the upgrade.
   */
  public void addUpgradeSteps( final UpgraderContext upgrader )
  {
    // The update steps are added before the index steps.
    addUpdateSteps( upgrader );
    addUpgradeIndexesSteps( upgrader );
  }

  public boolean hasPhysicalIdentityColumn()
  {
    // Without identity support no column can be a physical identity column, so the columns are not
    // scanned at all.
    if( !getDatabase().getDBSupport().supportsIdentity() )
    {
      return false;
    }

    // Returns on the first identity column found; with no physical columns the result is false.
    for( int colCtr = 0; colCtr < getPhysicalColumns().length; colCtr++ )
    {
      final SourceColumn sc = getPhysicalColumns()[colCtr];

      if( sc.isIdentity() )
      {
        return true;
      }
    }

    return false;
  }
}
