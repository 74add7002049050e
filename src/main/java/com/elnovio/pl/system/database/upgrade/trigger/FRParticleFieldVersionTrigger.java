package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.domain.archiving.upgrade.ArchivedDocumentUpgradeContext;
import com.elnovio.pl.system.server.Version;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.ArchivedPropertyType;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.archiving.upgrade.IArchivedTypekey;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.datamodel.upgrade.IDatamodelChange;

/**
 * Converts the French L10N_Particule typekey into the Particle varchar column, both in the database and in archived documents.
 */
public class FRParticleFieldVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger>
{
  private final int _minorVersion;
  // Table name derived from the root entity name, used in the database upgrade trigger
  private final String _tableName;
  // Used in the archiving upgrade trigger, i.e. GlobalPersonName, GlobalOrgName, etc.
  private final String _entityName;

  private static final String L10N_PARTICULE_COLUMN_NAME = "L10N_Particule";
  private static final String PARTICLE_COLUMN_NAME = "Particle";

  public FRParticleFieldVersionTrigger(int minorVersion, String entityName)
  {
    _minorVersion = minorVersion;
    _entityName = entityName;
    // Take what should be the format schemaName.tableName, and chop off the schemaName
    String rootEntityName = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(entityName).getRootType().getName();
    // Keeps only the part after the first '.', so "schema.Contact" gives "Contact"; a name with no
    // dot is kept whole because indexOf returns -1 and substring starts at 0.
    _tableName = rootEntityName.substring(rootEntityName.indexOf('.') + 1);
  }

  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger()
  {
    return new BeforeUpgradeVersionTrigger(_minorVersion) {
      @Override
      public void execute()
      {
        IBeforeUpgradeTable contactTable = getTable(_tableName);
        IBeforeUpgradeColumn L10N_ParticuleColumn = contactTable.getColumn(L10N_PARTICULE_COLUMN_NAME);
//        If L10N_Particule doesn't exist we don't need to do anything
        if (!L10N_ParticuleColumn.exists())
        {
          return;
        }

        // The typelist table name is the application code followed by "tl_L10N_Particule"; its
        // Name column supplies the text copied into Particle.
        IBeforeUpgradeTable typelistTable = getTable(Version.getAppCode() + "tl_" + L10N_PARTICULE_COLUMN_NAME);
//        We can also exit without doing anything if the typelist table doesn't exist
        if (!typelistTable.exists())
        {
          return;
        }
//        Create the Particle column if it doesn't exist yet
        IBeforeUpgradeColumn particleColumn = contactTable.getColumn(PARTICLE_COLUMN_NAME);
        // Creating Particle only when it is missing lets a rerun after a partial upgrade reach the
        // copy and drop steps again.
        if (!particleColumn.exists())
        {
          particleColumn.create();
        }
        // Update the Particle column with the typekey names on all applicable rows.
        IBeforeUpgradeSelectBuilder subQuery = contactTable.query();
        IBeforeUpgradeQueryableTable joinedTable = subQuery.join(L10N_ParticuleColumn, typelistTable);
        // Every row is set from the joined typelist Name, so rows whose L10N_Particule matches no
        // typekey get whatever the subquery yields for no match.
        contactTable.update().set(particleColumn, subQuery, joinedTable.getColumnRef("Name")).execute();

        // The drop must come after the update, because the update reads the typekey through this
        // column; once the drop runs, the early return above makes later runs do nothing.
        L10N_ParticuleColumn.drop();
      }

      @Override
      public boolean hasVersionCheck()
      {
        return true;
      }

      @Override
      public BeforeUpgradeVersionCheck createVersionCheck()
      {
        return new BeforeUpgradeVersionCheck(_minorVersion)
        {
          /**
           * @see BeforeUpgradeVersionCheck#verifyUpgradability()
           */
          @Override
          @SuppressWarnings({"unchecked"})
          public void verifyUpgradability()
          {
            IBeforeUpgradeReadOnlyTable contactTable = getTable(_tableName);
            IBeforeUpgradeReadOnlyColumn L10N_ParticuleColumn = contactTable.getColumn(L10N_PARTICULE_COLUMN_NAME);
            IBeforeUpgradeReadOnlyColumn particleColumn = contactTable.getColumn(PARTICLE_COLUMN_NAME);
            // If L10N_Particule exists, Particle must be defined in the datamodel
            if (L10N_ParticuleColumn.exists() && !particleColumn.existsInDatamodel())
            {
              addVersionCheckProblem("The \"" + PARTICLE_COLUMN_NAME + "\" column must be defined in GlobalPersonName.etx if the French language pack has been installed");
            }
          }

          @Override
          public String getDescription()
          {
            return "Verifies that the \"" + PARTICLE_COLUMN_NAME + "\" column is defined if the French language pack was installed";
          }
        };
      }

      @Override
      public String getDescription()
      {
        return "Converts the " + L10N_PARTICULE_COLUMN_NAME + " typekey in the " + _tableName + " table to the " + PARTICLE_COLUMN_NAME + " varchar column";
      }
    };
  }

  /**
   * Checks if the given property exists in the next schema that will be upgraded to.
   * @param columnName The string column name, i.e. "L10N_Particule" or "Particle"
   */
  private boolean columnExistsInNextSchema(String columnName)
  {
    ArchivedDocumentUpgradeContext activeContext = ArchivedDocumentUpgradeContext.getActiveContext();
    return activeContext.doesPropertyExistInNextSchema(_entityName, columnName);
  }

  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger()
  {
    return new ArchivedDocumentUpgradeVersionTrigger(_minorVersion) {
      @Override
      public void execute()
      {
        IArchivedEntitySet entitySet = getArchivedEntitySet(_entityName);
        // Archives with no such entity set, or ones already converted, are left alone.
        if (entitySet.exists() && entitySet.hasProperty(L10N_PARTICULE_COLUMN_NAME))
        {
          boolean haveParticleInDB = columnExistsInNextSchema(PARTICLE_COLUMN_NAME);
          // Only add the Particle property if the next schema defines it
          if (haveParticleInDB)
          {
            // The property is added once for the whole set, before any entity is given a value for
            // it.
            entitySet.addProperty(PARTICLE_COLUMN_NAME, ArchivedPropertyType.REGULAR, true);
          }
          for (IArchivedEntity entity : entitySet)
          {
            IArchivedTypekey typeKeyValue = (IArchivedTypekey) entity.getPropertyValue(L10N_PARTICULE_COLUMN_NAME);
            // A null typekey can still be carried over when Particle is absent, but a real value
            // would be lost, so the restore fails instead.
            if (typeKeyValue != null && !haveParticleInDB)
            {
              throw new RuntimeException("Unable to upgrade and restore the archived file.  A " + _entityName + " entity in the archive" +
                  " has a non-null " + L10N_PARTICULE_COLUMN_NAME + " value but the database doesn't define the " + PARTICLE_COLUMN_NAME + " field");
            }
            // It's possible that the typeKeyValue could be null since L10N_Particule and Particle are both optional columns, so handle that case
            String particle = typeKeyValue != null ? typeKeyValue.getDisplayName() : null;
            entity.updatePropertyValue(PARTICLE_COLUMN_NAME, particle);
          }
          // L10N_Particule is kept if the next schema still defines it, so archives restored into
          // such a schema keep both values.
          if (!columnExistsInNextSchema(L10N_PARTICULE_COLUMN_NAME))
          {
            // Now remove L10N_Particule if it no longer exists in the next schema that will be upgraded to. This needs to be done
            // after any logic that tries to access L10N_Particule in the for loop above
            entitySet.removeProperty(L10N_PARTICULE_COLUMN_NAME);
          }
        }
      }

      @Override
      public String getDescription()
      {
        return "Converts the " + L10N_PARTICULE_COLUMN_NAME + " typekey in the " + _entityName + " entity to the " + PARTICLE_COLUMN_NAME + " varchar column";
      }
    };
  }
}
