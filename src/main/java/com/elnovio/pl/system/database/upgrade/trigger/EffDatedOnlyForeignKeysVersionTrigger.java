/*
 * Blocks an upgrade while eff-dated link columns declared on eff-dated-only delegates still hold
 * data. execute does no work, and the trigger's effect is the version check it creates. When that
 * check's verifyUpgradability runs, it builds a map from each implementing table and link column
 * to the link's target table. It then queries each existing column for a non-null value, and every
 * hit records a problem carrying the generated SQL so the rows can be found by hand.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.google.common.collect.Maps;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IDelegateTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class EffDatedOnlyForeignKeysVersionTrigger extends BeforeUpgradeVersionTrigger
{
  public EffDatedOnlyForeignKeysVersionTrigger( int minorVersionWhenTriggerIsApplicable )
  {
    super( minorVersionWhenTriggerIsApplicable );
  }

  public void execute()
  {
    // nothing to do
  }

  @Override
  public boolean hasVersionCheck()
  {
    // Pairs with createVersionCheck, since the check it supplies is this trigger's only effect.
    return true;
  }

  @Override
  public String getDescription()
  {
    return "Verifies no effdated foreign keys declared on effdatedOnly delegates have non-null values.";
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck()
  {
    // The check takes this trigger's applicable minor version, so both belong to the same upgrade
    // step.
    return new EffDatedOnlyCrossBranchForeignKeyVersionCheck( getApplicableMinorVersion() );
  }

  /**
   * Walks every entity type and keeps delegate types flagged eff-dated-only, then each explicit
   * datamodel link property that is eff-dated. The property lands in a different table and column
   * in each implementor, so one key per implementor is recorded and mapped to the table of the
   * link's target type. Keys compare by table and column, so a column reached through two
   * delegates is stored once and the last target written wins.
   */
  private static Map<ForeignKeyInfo, String> getForeignKeysForVersionCheck()
  {
    Map<ForeignKeyInfo, String> fksForVersionCheck = Maps.newHashMap();
    Set<IEntityType> entityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
    for( IEntityType entityType: entityTypes )
    {
      if( entityType instanceof IDelegateTypeInternal )
      {
        IDelegateTypeInternal delegateType = (IDelegateTypeInternal)entityType;
        if( delegateType.isEffDatedOnly() )
        {
          Iterable<? extends IEntityPropertyInfo> properties = EntityUtil.getExplicitDatamodelProperties( delegateType );
          for( IEntityPropertyInfo property: properties )
          {
            if( InternalMethods.asIQueryablePropertyInfoInternal( property ).isLink() )
            {
              ILinkPropInfoInternal linkPropInfo = (ILinkPropInfoInternal)property;
              if( linkPropInfo.isEffDated() )
              {
                // get the column name referenced by this property from each implementing type
                Collection<IEntityType> implementors = delegateType.getImplementingTypes();
                for( IEntityType implementor : implementors )
                {
                  // The property is looked up by name on the implementor so that the implementor's
                  // own column name is used.
                  IEntityPropertyInfo actualProperty = (IEntityPropertyInfo)implementor.getTypeInfo().getProperty( property.getName() );
                  ForeignKeyInfo fkInfo = new ForeignKeyInfo( TableMetadata.getTableName( implementor ),
                                                            InternalMethods.asIEntityPropInfoInternal( actualProperty ).getColumnName() );
                  fksForVersionCheck.put( fkInfo, TableMetadata.getTableName( (IEntityType)property.getFeatureType() ) );
                }
              }
            }
          }
        }
      }
    }
    return fksForVersionCheck;
  }

  private static String getColumnInfoString( String tableName, String columnName )
  {
    // Joins names for messages, e.g. table "A" and column "B" give "A.B".
    return tableName + "." + columnName;
  }

  /**
   * Non-static so its description can delegate to the enclosing trigger's getDescription.
   */
  private class EffDatedOnlyCrossBranchForeignKeyVersionCheck extends BeforeUpgradeVersionCheck
  {
    protected EffDatedOnlyCrossBranchForeignKeyVersionCheck( int minorVersionWhenTriggerIsApplicable )
    {
      super( minorVersionWhenTriggerIsApplicable );
    }

    @Override
    public String getDescription()
    {
      return EffDatedOnlyForeignKeysVersionTrigger.this.getDescription();
    }

    @Override
    public void verifyUpgradability()
    {
      // The map is rebuilt from metadata on every call.
      Map<ForeignKeyInfo, String> fks = getForeignKeysForVersionCheck();
      for( Map.Entry<ForeignKeyInfo, String> entry : fks.entrySet() )
      {
        ForeignKeyInfo key = entry.getKey();
        verifyUpgradabilityForForeignKeyAndTypes( key.getTableName(), key.getForeignKeyName(), entry.getValue() );
      }
    }

    /**
     * Returns silently when the owner table, target table or column is missing, because an absent
     * column holds no values. The target table name serves only this existence test.
     */
    private void verifyUpgradabilityForForeignKeyAndTypes( String ownerTableName, String foreignKeyName, String targetTableName )
    {
      IBeforeUpgradeReadOnlyTable table = getTable( ownerTableName );
      if( !table.exists() )
      {
        // nothing to check
        return;
      }
      IBeforeUpgradeReadOnlyTable otherTable = getTable( targetTableName );
      if( !otherTable.exists() )
      {
        // nothing to check
        return;
      }
      IBeforeUpgradeReadOnlyColumn fkColumn = table.getColumn( foreignKeyName );
      if( !fkColumn.exists() )
      {
        // nothing to check
        return;
      }
      // generate verification query
      IBeforeUpgradeSelectBuilder query = table.query();
      // select all rows from the owner table with a non-null fk value
      query.compare( fkColumn, Relop.NotEquals, null );
      // if a non-null fk value found, then report a problem
      if( query.rowFound() )
      {
        // The message embeds the query text with * as its column list, built without running it,
        // so an operator can list the offending rows.
        addVersionCheckProblem( "Detected possible errors for " + getColumnInfoString( ownerTableName, foreignKeyName ) + ".  The query to find these rows is:\n" + query.generateQueryButDontExecute( "*" ) );
      }
    }
  }

  /**
   * Key naming a column by its owning table and column name. Equality and hashing use both fields,
   * which must be non-null because equals and hashCode dereference them.
   */
  private static class ForeignKeyInfo
  {
    private final String _tableName;
    private final String _foreignKeyName;

    public String getTableName()
    {
      return _tableName;
    }

    public String getForeignKeyName()
    {
      return _foreignKeyName;
    }

    private ForeignKeyInfo( String tableName, String foreignKeyName )
    {
      _tableName = tableName;
      _foreignKeyName = foreignKeyName;
    }

    @Override
    public boolean equals( Object o )
    {
      if( this == o )
      {
        return true;
      }
      if( o == null || getClass() != o.getClass() )
      {
        return false;
      }

      ForeignKeyInfo that = (ForeignKeyInfo)o;

      if( !_foreignKeyName.equals( that._foreignKeyName ) )
      {
        return false;
      }
      //noinspection RedundantIfStatement
      if( !_tableName.equals( that._tableName ) )
      {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode()
    {
      int result = _tableName.hashCode();
      // A 31-multiplier mix: hashes 2 and 3 give 31*2+3 = 65, while swapping the two gives 95.
      result = 31 * result + _foreignKeyName.hashCode();
      return result;
    }
  }
}
