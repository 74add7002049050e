package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBSequence;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;

import gw.pl.util.Assert;

/**
 * This class provides the upgrade support for <code>DBSequence</code>s.
 */
public class DBSequenceUpgradeSupport
  implements IUpgradeSupport
{
  /**
   * Instantiate a new <code>DBSequenceUpgradeSupport</code> instance
   * for the specified sequence.
   */
  public DBSequenceUpgradeSupport( DBSequence dbSequence )
  {
    _dbSequence = dbSequence;
  }

//------------------------------------------------------------------------------------------------
// IUpgradeSupport
//------------------------------------------------------------------------------------------------

  /**
   * Create the upgrade step for this sequence if the sequence does not exist in the database.
   */
  public void addUpgradeSteps( final UpgraderContext upgraderContext )
  {
    // With sequences the step is added only when the sequence is missing; without them identity
    // columns must stand in, and having neither fails the assertion.
    if( DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsSequences() )
    {
      if( !sequenceExists() )
      {
        createSequenceStep( upgraderContext );
      }
    }
    else if( !DatabaseDependencies.getDatabase().getDBSupport().supportsIdentity() )
    {
      // No sequences and no identity columns.
      Assert.check( "DBSupport does not support sequences or identity - " +
          DatabaseDependencies.getDatabase().getDBSupport().getClass() );
    }
  }

  /**
   * Create this sequence in the database.
   */
  public void create()
  {
    // The existence check is repeated at run time, so running the step again, or after something
    // else created the sequence, issues no second CREATE.
    if( !sequenceExists() )
    {
      final String sql =
          DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateSequenceSQL(
              _dbSequence.getName() );

      UpgradeOperationUtil.executeSQL( sql );
    }
  }

  /**
   * Drop this sequence from the database if it exists.
   */
  public void drop()
  {
    if( sequenceExists() )
    {
      final String sql =
          DatabaseDependencies.getDatabase().getDBDdlSupport().getDropSequenceSQL(
              _dbSequence.getName() );

      UpgradeOperationUtil.executeSQL( sql );
    }
  }

  /**
   * Check if this sequence exists in the database.
   */
  private boolean sequenceExists()
  {
    // The catalog lookup matches a sequence or an identity by name alone; the two null arguments
    // leave the other match criteria unset.
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().sequenceOrIdentityExists(
        _dbSequence.getName(),
        null,
        null );
  }

//------------------------------------------------------------------------------------------------
// Implementation Methods
//------------------------------------------------------------------------------------------------

  /**
   * Create a Sequence creation step.
   */
  private void createSequenceStep( final UpgraderContext upgraderContext )
  {
    upgraderContext.addStep( new CreateSequenceStep( "Creating sequence." ) );
  }

//------------------------------------------------------------------------------------------------
// Inner Classes
//------------------------------------------------------------------------------------------------

  /**
   * Upgrade step to create a sequence.
   */
  private class CreateSequenceStep extends UpgradeStep
  {
    public CreateSequenceStep( final String reason )
    {
      // Runs at the CREATE_SEQUENCE order key, so it is ordered with other sequence creations
      // rather than by when it was added.
      super( ExecOrderKey.CREATE_SEQUENCE, reason );
    }

    public String getTableName()
    {
      return null;
    }

    public String getColumnName()
    {
      return null;
    }

    @Override
    public String getOtherInfo()
    {
      return _dbSequence.getName();
    }

    public void execute()
    {
      create();
    }

    public String getDescription()
    {
      StringBuilder sb = new StringBuilder();
      sb.append( "Create sequence " );
      sb.append( _dbSequence.getName() );
      return sb.toString();
    }
  }

//------------------------------------------------------------------------------------------------
// Instance Data
//------------------------------------------------------------------------------------------------

  private final DBSequence _dbSequence;
}
