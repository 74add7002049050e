/*
 * Adds a Subtype column to the table of a root entity type, both in the database and in archived
 * documents. The class is a datamodel change that hands out two triggers sharing one minor version
 * and one description. The database trigger creates the column and fills existing rows with the
 * target type's type key ID. The archive trigger moves archived root-type entities into the target
 * type, and does nothing when root and target are the same type.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.entity.IEntityType;

public class AddSubtypeColumnVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger>
{
  private final int _minorVersionWhenTriggerIsApplicable;
  private final IEntityType _rootType;
  private final IEntityType _targetType;

  public AddSubtypeColumnVersionTrigger(int minorVersionWhenTriggerIsApplicable, IEntityType rootType)
  {
    // With one type the root is its own target, so existing rows get the root's key and archived
    // data is left where it is.
    this(minorVersionWhenTriggerIsApplicable, rootType, rootType);
  }

  public AddSubtypeColumnVersionTrigger(int minorVersionWhenTriggerIsApplicable, IEntityType rootType, IEntityType targetType)
  {
    _minorVersionWhenTriggerIsApplicable = minorVersionWhenTriggerIsApplicable;
    _rootType = rootType;
    _targetType = targetType;
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger()
  {
    return new BeforeUpgradeVersionTrigger(_minorVersionWhenTriggerIsApplicable)
    {
      @Override
      public void execute()
      {
        IBeforeUpgradeTable table = getTable(TableMetadata.getTableName(_rootType));
        if (table.exists())
        {
          IBeforeUpgradeColumn column = table.getColumn("Subtype");
          if (!column.exists())
          {
            // Non-nullable with an initial value, so every existing row gets the target type's key
            // ID; skipped when the column is already there.
            column.createNonNullableWithInitialValue(getTypeKeyID(_targetType));
          }
        }
      }

      @Override
      public boolean hasVersionCheck()
      {
        return false;
      }

      @Override
      public String getDescription()
      {
        return AddSubtypeColumnVersionTrigger.this.getDescription();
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
        if (!_rootType.equals(_targetType))
        {
          IArchivedEntitySet rootTypeSet = getArchivedEntitySet(_rootType.getRelativeName());
          String targetType = _targetType.getRelativeName();
          // An entity is created in the target set before each root-type entity is moved to the
          // target type by its relative name.
          getArchivedEntitySet(targetType).createEntity();
          for (IArchivedEntity testUpgradeEntity : rootTypeSet)
          {
            testUpgradeEntity.move(targetType);
          }
        }
      }

      @Override
      public String getDescription()
      {
        return AddSubtypeColumnVersionTrigger.this.getDescription();
      }
    };
  }

  public String getDescription()
  {
    return "Adds the subtype column to " + _rootType.getRelativeName();
  }

}
