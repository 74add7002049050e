package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.server.InitTab;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.entity.IEntityType;

/**
 * This change represents the introduction of a <em>new</em> subtype for an existing root type.  It
 * does <em>not</em> represent a conversion of an existing field into a subtype. Thus we do minimal
 * cleanup here, just moving all instances of that root type to the new subtype.
 * <p>
 * This trigger is not defensive against repeat applications: the subtype column is created
 * unconditionally and every row is moved to the new subtype.
 */
public final class IntroduceSubtypeDatamodelChange implements IDatamodelChange<BeforeUpgradeVersionTrigger>
{
  /**
   * The subtype to introduce; all rows of its root type's table are moved to it.
   */
  private final int _minorVersionWhenTriggerIsApplicable;
  private final IEntityType _subtype;

  public IntroduceSubtypeDatamodelChange(int minorVersionWhenTriggerIsApplicable, IEntityType subtype)
  {
    _minorVersionWhenTriggerIsApplicable = minorVersionWhenTriggerIsApplicable;
    _subtype = subtype;
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger()
  {
    return new BeforeUpgradeVersionTrigger(_minorVersionWhenTriggerIsApplicable)
    {
      @Override
      public void execute()
      {
        IBeforeUpgradeTable table = getTable(getTableName());
        // Nothing to move if the table doesn't exist yet
        if (table.exists())
        {
          // Creates the subtype column without checking whether it exists, so this trigger must
          // run only once for a given table.
          IBeforeUpgradeColumn column = table.getColumn(Subtype.SUBTYPE_DYNPROP.getColumnName());
          column.create();

          IBeforeUpgradeUpdateBuilder builder = table.update();
          // No restriction is set, so every existing row, whatever its data, is given the new
          // subtype's typekey ID.
          builder.set(column, getTypeKeyID(_subtype)).withLogSQL(InitTab.isRunningTests());
          builder.execute();
        }
      }

      @Override
      public String getDescription()
      {
        return "Updates " + getTableName() + ", moving all existing entries to subtype " + getSubtypeRelativeName();
      }

      private String getTableName()
      {
        // The table is found from the subtype, which gives the table of its root type.
        return TableMetadata.getTableName(_subtype);
      }

      @Override
      public boolean hasVersionCheck()
      {
        return false;
      }
    };
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger()
  {
    return new ArchivedDocumentUpgradeVersionTrigger(_minorVersionWhenTriggerIsApplicable)
    {
      @Override
      public void execute()
      {
        IArchivedEntitySet entitySet = getArchivedEntitySet(getRootTypeRelativeName());
        // Archived entities are stored in sets keyed by type name, so renaming the root type's set
        // is enough to turn every archived instance into the subtype.
        entitySet.rename(getSubtypeRelativeName());
      }

      @Override
      public String getDescription()
      {
        return "Moves all entities of root type " + getRootTypeRelativeName() + " to subtype "
               + getSubtypeRelativeName();
      }

      private String getRootTypeRelativeName()
      {
        return _subtype.getRootType().getRelativeName();
      }
    };
  }

  private String getSubtypeRelativeName()
  {
    return _subtype.getRelativeName();
  }
}
