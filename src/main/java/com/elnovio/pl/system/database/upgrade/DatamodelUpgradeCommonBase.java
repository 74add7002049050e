/*
 * Provides factories for datamodel upgrade steps, each returning an anonymous version trigger that
 * captures its arguments and acts on a database table, a column, a typelist row or an archived
 * entity set when the upgrade framework runs it. The single-sided factories build one trigger
 * each. The paired factories return an IDatamodelChange whose two getters build the database
 * trigger and the archived-document trigger on demand, each getter returning null when its own
 * name argument is null. Before-upgrade steps either change the schema or, as version checks, only
 * query and record problems through addVersionCheckProblem. Subclasses are ordered by major
 * version.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.database.Relop;
import gw.api.database.upgrade.DatamodelChangeWithoutArchivedDocumentChange;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.after.IAfterUpgradeColumn;
import gw.api.database.upgrade.after.IAfterUpgradeTable;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheckWrapper;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.datatype.IDataType;
import gw.pl.util.ArgCheck;
import gw.plugin.upgrade.IDatamodelUpgrade;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract base for one major version's upgrade; a subclass supplies the triggers and calls these
 * protected factories, none of which touch the database until a returned trigger is executed.
 */
public abstract class DatamodelUpgradeCommonBase implements IDatamodelUpgrade, Comparable<DatamodelUpgradeCommonBase> {
  /**
   * Fixed at construction and used only for ordering and reporting through getMajorVersion.
   */
  private final int _majorVersion;

  protected DatamodelUpgradeCommonBase(int majorVersion) {
    _majorVersion = majorVersion;
  }

  public final int getMajorVersion() {
    return _majorVersion;
  }

  /**
   * Orders by plain subtraction of major versions, so an upgrade for major version 5 compared with
   * one for 3 yields 2 and sorts after it; equal majors compare as 0.
   */
  public int compareTo(DatamodelUpgradeCommonBase o) {
    return _majorVersion - o._majorVersion;
  }

  /**
   * Builds a before-upgrade trigger that drops the named table; the null check happens here when
   * the trigger is built, not later when it runs, and execute drops without first testing that the
   * table exists, unlike truncateTable and the column factories.
   */
  protected final BeforeUpgradeVersionTrigger dropTableBeforeUpgrade(int minorVersionWhenTriggerIsApplicable,final String tableName) {
    ArgCheck.nonNull(tableName, "tableName");
    return new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        getTable(tableName).drop();
      }
      // The name comes back from the table handle returned by getTable rather than from the raw
      // argument, so the text shows whatever name that handle reports.
      public String getDescription () {
       return "Drop table " + getTable(tableName).getName();
      }
      // Reports that this trigger has no version check; the same override appears on every
      // before-upgrade trigger here that changes the schema.
      public boolean hasVersionCheck() {
        return false;
      }
    };
  }

  /**
   * Pairs a table drop with deletion of the archived entity so both storage forms change at the
   * same minor version; either name may be null to leave that side out.
   */
  protected final IDatamodelChange<BeforeUpgradeVersionTrigger> dropTableAndDeleteEntityBeforeUpgrade(
          final int minorVersionWhenTriggerIsApplicable, final String tableName, final String entityName) {
    return new IDatamodelChange<BeforeUpgradeVersionTrigger>() {
      public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        // A null table name yields no database trigger, which lets a change affect only archived
        // documents; each call builds a new trigger object.
        if (tableName == null) {
          return null;
        } else {
          return dropTableBeforeUpgrade(minorVersionWhenTriggerIsApplicable, tableName);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        // Likewise, a null entity name means archived documents are left untouched and only the
        // table is dropped.
        if (entityName == null) {
          return null;
        } else {
          return deleteEntity(minorVersionWhenTriggerIsApplicable, entityName);
        }
      }
    };
  }

  /**
   * After-upgrade counterpart of dropTableBeforeUpgrade; it works through the after-upgrade table
   * interface and has no hasVersionCheck override.
   */
  protected final AfterUpgradeVersionTrigger dropTableAfterUpgrade(int minorVersionWhenTriggerIsApplicable,final String tableName) {
    ArgCheck.nonNull(tableName, "tableName");
    return new AfterUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        getTable(tableName).drop();
      }
      public String getDescription () {
       return "Drop table " + getTable(tableName).getName();
      }
    };
  }

  /**
   * Same pairing as dropTableAndDeleteEntityBeforeUpgrade, but the table drop runs after the
   * upgrade, while the archived side still uses the same deleteEntity trigger.
   */
  protected final IDatamodelChange<AfterUpgradeVersionTrigger> dropTableAndDeleteEntityAfterUpgrade(
          final int minorVersionWhenTriggerIsApplicable, final String tableName, final String entityName) {
    return new IDatamodelChange<AfterUpgradeVersionTrigger>() {
      public AfterUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        if (tableName == null) {
          return null;
        } else {
          return dropTableAfterUpgrade(minorVersionWhenTriggerIsApplicable, tableName);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        if (entityName == null) {
          return null;
        } else {
          return deleteEntity(minorVersionWhenTriggerIsApplicable, entityName);
        }
      }
    };
  }

  /**
   * Renames a table in the before-upgrade phase; both names are required and execute calls rename
   * without checking that the old table exists.
   */
  protected final BeforeUpgradeVersionTrigger renameTable(int minorVersionWhenTriggerIsApplicable,
          final String oldTableName, final String newTableName) {
    ArgCheck.nonNull(oldTableName, "oldTableName");
    ArgCheck.nonNull(newTableName, "newTableName");
    return new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        getTable(oldTableName).rename(newTableName);
      }

      public String getDescription () {
        return "Rename table from " + oldTableName + " to " + newTableName;
      }

      public boolean hasVersionCheck() {
        return false;
      }
    };
  }

  /**
   * Renames the archived entity set so archived documents follow a renamed entity; both names must
   * be non-null when this is called.
   */
  protected final ArchivedDocumentUpgradeVersionTrigger renameEntity(int minorVersionWhenTriggerIsApplicable,
          final String oldEntityName, final String newEntityName) {
    ArgCheck.nonNull(oldEntityName, "oldEntityName");
    ArgCheck.nonNull(newEntityName, "newEntityName");
    return new ArchivedDocumentUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        getArchivedEntitySet(oldEntityName).rename(newEntityName);
      }

      public String getDescription () {
        return "Rename entities from " + oldEntityName + " to " + newEntityName;
      }
    };
  }

  /**
   * Only the old names are tested for null; when an old name is given, the matching new name must
   * be non-null, or ArgCheck throws when that getter is called, since the inner factories run
   * lazily inside the getters.
   */
  protected final IDatamodelChange<BeforeUpgradeVersionTrigger> renameTableAndEntity(
          final int minorVersionWhenTriggerIsApplicable, final String oldTableName,
          final String newTableName, final String oldEntityName, final String newEntityName) {
    return new IDatamodelChange<BeforeUpgradeVersionTrigger>() {
      public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        if (oldTableName == null) {
          return null;
        } else {
          return renameTable(minorVersionWhenTriggerIsApplicable, oldTableName, newTableName);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        if (oldEntityName == null) {
          return null;
        } else {
          return renameEntity(minorVersionWhenTriggerIsApplicable, oldEntityName, newEntityName);
        }
      }
    };
  }

  /**
   * Unlike the drop factories, execute tests existence first, so a missing table is logged at info
   * level and skipped instead of failing the upgrade.
   */
  protected final BeforeUpgradeVersionTrigger truncateTable(int minorVersionWhenTriggerIsApplicable, final String tableName) {
    ArgCheck.nonNull(tableName, "tableName");
    return new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        final IBeforeUpgradeTable table = getTable(tableName);
        if (table.exists()) {
          table.truncate();
        } else {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Attempting to truncate a table that does not exist; nothing to do.");
        }
      }

      public String getDescription () {
        // Calls getTable again to get the name for the description, independent of whether execute
        // has run.
        return "Truncate table " + getTable(tableName).getName();
      }

      public boolean hasVersionCheck() {
        return false;
      }
    };
  }

  /**
   * Deletes the whole archived entity set for the name; as the description states, subtypes are
   * removed along with it.
   */
  protected final ArchivedDocumentUpgradeVersionTrigger deleteEntity(int minorVersionWhenTriggerIsApplicable, final String entityName) {
    ArgCheck.nonNull(entityName, "entityName");
    return new ArchivedDocumentUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        getArchivedEntitySet(entityName).delete();
      }

      public String getDescription () {
        return "Delete all " + entityName + " and all its subtypes";
      }
    };
  }

  /**
   * Empties a table while deleting the archived entity outright; either side is skipped when its
   * name is null.
   */
  protected final IDatamodelChange<BeforeUpgradeVersionTrigger> truncateTableAndDeleteEntity(
          final int minorVersionWhenTriggerIsApplicable, final String tableName, final String entityName) {
    return new IDatamodelChange<BeforeUpgradeVersionTrigger>() {
      public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        if (tableName == null) {
          return null;
        } else {
          return truncateTable(minorVersionWhenTriggerIsApplicable, tableName);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        if (entityName == null) {
          return null;
        } else {
          return deleteEntity(minorVersionWhenTriggerIsApplicable, entityName);
        }
      }
    };
  }

  /**
   * Drops columns before the upgrade when the table exists, and does nothing otherwise;
   * columnNames is not checked here, and the individual columns are not tested for existence.
   */
  protected final BeforeUpgradeVersionTrigger dropColumnsBeforeUpgrade(int minorVersionWhenTriggerIsApplicable,
          final String tableName, final String... columnNames) {
    ArgCheck.nonNull(tableName, "tableName");
    return new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        final IBeforeUpgradeTable table = getTable(tableName);
        if (table.exists()) {
          // One name goes through a single column drop; any other count, including two names such
          // as "a","b", is first gathered into a column array of that length and handed to
          // dropColumns in one call, and an empty varargs array reaches dropColumns as an empty
          // array.
          if (columnNames.length == 1) {
            table.getColumn(columnNames[0]).drop();
          } else {
            final IBeforeUpgradeColumn[] columns = new IBeforeUpgradeColumn[columnNames.length];
            for (int i = 0; i < columnNames.length; i++) {
              columns[i] = table.getColumn(columnNames[i]);
            }
            table.dropColumns(columns);
          }
        }
      }

      public String getDescription() {
        return "Drop columns (" + Arrays.toString(columnNames) + ") on table " + getTable(tableName).getName();
      }

      public boolean hasVersionCheck() {
        return false;
      }
    };
  }

  /**
   * Removes the named properties from the archived entity set one by one, fetching the set again
   * on every pass; with no property names execute does nothing.
   */
  protected final ArchivedDocumentUpgradeVersionTrigger deleteProperties(int minorVersionWhenTriggerIsApplicable,
          final String entityName, final String... propertyNames) {
    ArgCheck.nonNull(entityName, "entityName");
    return new ArchivedDocumentUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute () {
        for (String propertyName : propertyNames) {
          getArchivedEntitySet(entityName).removeProperty(propertyName);
        }
      }

      public String getDescription() {
        return "Drop properties (" + Arrays.toString(propertyNames) + ") on entity " + entityName;
      }
    };
  }

  /**
   * The column and property arrays are passed through unchanged, so their contents apply only to
   * the side whose table or entity name is non-null.
   */
  protected final IDatamodelChange<BeforeUpgradeVersionTrigger> dropColumnsAndDeletePropertiesBeforeUpgrade(
          final int minorVersionWhenTriggerIsApplicable, final String tableName, final String[] columnNames,
          final String entityName, final String[] propertyNames) {
    return new IDatamodelChange<BeforeUpgradeVersionTrigger>() {
      public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        if (tableName == null) {
          return null;
        } else {
          return dropColumnsBeforeUpgrade(minorVersionWhenTriggerIsApplicable, tableName, columnNames);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        if (entityName == null) {
          return null;
        } else {
          return deleteProperties(minorVersionWhenTriggerIsApplicable, entityName, propertyNames);
        }
      }
    };
  }

  /**
   * Same logic as dropColumnsBeforeUpgrade, using the after-upgrade table and column interfaces; a
   * missing table is skipped without logging.
   */
  protected final AfterUpgradeVersionTrigger dropColumnsAfterUpgrade(int minorVersionWhenTriggerIsApplicable,
          final String tableName, final String... columnNames) {
    ArgCheck.nonNull(tableName, "tableName");
    return new AfterUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        final IAfterUpgradeTable table = getTable(tableName);
        if (table.exists()) {
          if (columnNames.length == 1) {
            table.getColumn(columnNames[0]).drop();
          } else {
            final IAfterUpgradeColumn[] columns = new IAfterUpgradeColumn[columnNames.length];
            for (int i = 0; i < columnNames.length; i++) {
              columns[i] = table.getColumn(columnNames[i]);
            }
            table.dropColumns(columns);
          }
        }
      }

      public String getDescription() {
        return "Drop columns (" + Arrays.toString(columnNames) + ") on table " + getTable(tableName).getName();
      }
    };
  }

  /**
   * After-upgrade pairing of dropColumnsAfterUpgrade with deleteProperties, with the same null
   * rules as the before-upgrade version.
   */
  protected final IDatamodelChange<AfterUpgradeVersionTrigger> dropColumnsAndDeletePropertiesAfterUpgrade(
          final int minorVersionWhenTriggerIsApplicable, final String tableName, final String[] columnNames,
          final String entityName, final String[] propertyNames) {
    return new IDatamodelChange<AfterUpgradeVersionTrigger>() {
      public AfterUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        if (tableName == null) {
          return null;
        } else {
          return dropColumnsAfterUpgrade(minorVersionWhenTriggerIsApplicable, tableName, columnNames);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        if (entityName == null) {
          return null;
        } else {
          return deleteProperties(minorVersionWhenTriggerIsApplicable, entityName, propertyNames);
        }
      }
    };
  }

  /**
   * Arguments are validated when the trigger is built, so renaming a column to its own name throws
   * IllegalArgumentException right away rather than during the upgrade.
   */
  protected final BeforeUpgradeVersionTrigger renameColumn(int minorVersionWhenTriggerIsApplicable, final String tableName,
          final String oldColumnName, final String newColumnName) {
    ArgCheck.nonNull(tableName, "tableName");
    ArgCheck.nonNull(oldColumnName, "oldColumnName");
    ArgCheck.nonNull(newColumnName, "newColumnName");
    if (oldColumnName.equals(newColumnName)) {
      throw new IllegalArgumentException("Cannot rename column " + oldColumnName + " on table " + tableName + " to itself");
    }
    return new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        final IBeforeUpgradeTable table = getTable(tableName);
        // Both the table and the old column must exist for anything to happen; if the old column
        // is already gone, for example because it was renamed earlier, execute quietly does
        // nothing.
        if (table.exists()) {
          final IBeforeUpgradeColumn column = table.getColumn(oldColumnName);
          if (column.exists()) {
            column.rename(newColumnName);
          }
        }
      }

      public String getDescription() {
        return "Rename column " + oldColumnName + " to " + newColumnName + " on table " + getTable(tableName).getName();
      }

      public boolean hasVersionCheck() {
        return false;
      }
    };
  }

  /**
   * Archived-document counterpart of renameColumn, with the same null and same-name checks made at
   * build time.
   */
  protected final ArchivedDocumentUpgradeVersionTrigger renameProperty(int minorVersionWhenTriggerIsApplicable,
          final String entityName, final String oldPropertyName, final String newPropertyName) {
    ArgCheck.nonNull(entityName, "entityName");
    ArgCheck.nonNull(oldPropertyName, "oldPropertyName");
    ArgCheck.nonNull(newPropertyName, "newPropertyName");
    if (oldPropertyName.equals(newPropertyName)) {
      throw new IllegalArgumentException("Cannot rename property " + oldPropertyName + " on entity " + entityName + " to itself");
    }
    return new ArchivedDocumentUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        getArchivedEntitySet(entityName).renameProperty(oldPropertyName, newPropertyName);
      }

      public String getDescription() {
        return "Rename property " + oldPropertyName + " to " + newPropertyName + " on entity " + entityName;
      }
    };
  }

  /**
   * Each side's validation, including the same-name check, only runs when its getter is called, so
   * a null tableName or entityName also skips that side's argument checks.
   */
  protected final IDatamodelChange<BeforeUpgradeVersionTrigger> renameColumnAndProperty(final int minorVersionWhenTriggerIsApplicable,
          final String tableName, final String oldColumnName, final String newColumnName,
          final String entityName, final String oldPropertyName, final String newPropertyName) {
    return new IDatamodelChange<BeforeUpgradeVersionTrigger>() {
      public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
        if (tableName == null) {
          return null;
        } else {
          return renameColumn(minorVersionWhenTriggerIsApplicable, tableName, oldColumnName, newColumnName);
        }
      }

      public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
        if (entityName == null) {
          return null;
        } else {
          return renameProperty(minorVersionWhenTriggerIsApplicable, entityName, oldPropertyName, newPropertyName);
        }
      }
    };
  }

  /**
   * Changes one typecode value in a typelist table; the returned change has no archived-document
   * side.
   */
  protected final IDatamodelChange<? extends BeforeUpgradeVersionTrigger> recodeTypeCode(
          final int minorVersionWhenTriggerIsApplicable, final String typeList, final String oldTypeCode,
          final String newTypeCode) {
    return DatamodelChangeWithoutArchivedDocumentChange.make(new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        String tableName;
        // Accepts the typelist name with or without the typelist table prefix: "Foo" becomes
        // prefix plus "Foo", while an already-prefixed name is used as is, so the prefix is never
        // doubled.
        if (typeList.startsWith(SchemaConstants.getConstants().getTypeListTablePrefixWith_())) {
          tableName = typeList;
        } else {
          tableName = SchemaConstants.getConstants().getTypeListTablePrefixWith_() + typeList;
        }
        // Sets the typecode column to the new code on every row whose typecode equals the old one;
        // if no row matches, the update changes nothing.
        final IBeforeUpgradeUpdateBuilder update = getTable(tableName).update();
        update.set(TypeListTableMetadata.getInstance().getTypecodeColumn().getName(), newTypeCode);
        update.getRestriction().compare(TypeListTableMetadata.getInstance().getTypecodeColumn().getName(), Relop.Equals, oldTypeCode);
        update.execute();
      }

      public String getDescription() {
        return "Rename typecode " + oldTypeCode + " to " + newTypeCode + " on typelist " + typeList;
      }

      public boolean hasVersionCheck() {
        return false;
      }
    });
  }

  /**
   * Builds a before-upgrade version check, wrapped as a trigger, that reports rows whose values
   * would not fit once the column is shrunk to newADT's length; it records problems and changes no
   * data.
   */
  protected final IDatamodelChange<? extends BeforeUpgradeVersionTrigger> checkNarrowingColumn(final int minorVersionWhenTriggerIsApplicable,
          final String tableName, final String columnName, final IDataType newADT) {
    return DatamodelChangeWithoutArchivedDocumentChange.make(new BeforeUpgradeVersionCheckWrapper(
      new BeforeUpgradeVersionCheck(minorVersionWhenTriggerIsApplicable) {
        public void verifyUpgradability() {
          // Rejects a data type that is not character based before the context is marked or any
          // query is built.
          verifyADT(newADT);
          // The context is told this column was verified before the query runs, so the mark is
          // recorded even when violating rows are then found.
          UpgraderContext.getActiveContext().narrowingColumnVerified(tableName,columnName);
          final IBeforeUpgradeReadOnlyTable table = getTable(tableName);
          final IBeforeUpgradeSelectBuilder select = table.query();
          // Counts rows whose string length in the column exceeds the new length: with a new
          // length of 10, a 12-character value is counted and a 10-character one is not.
          select.compare(BeforeUpgradeDBFunction.Literal(DatabaseDependencies.getDatabase().getDBSupport().getStringLengthBuiltInFunction(columnName)), Relop.GreaterThan, newADT.asPersistentDataType().getLength());
          select.withDescription(getDescription());
          // A count over the whole restricted selection is expected to come back as exactly one
          // row holding a Long.
          final List<Object[]> rows = select.read(BeforeUpgradeDBFunction.Count("*"));
          assert rows.size() == 1;
          final long count = (Long) (rows.get(0)[0]);
          // Only a positive count produces a problem; the message includes the row count, an "s"
          // when it exceeds one, and the generated SQL for finding the rows.
          if (count > 0) {
            final String sql = select.generateQueryButDontExecute(columnName);
            final StringBuilder problemSB = new StringBuilder();
            problemSB.append("Cannot shrink ").append(tableName).append(".").append(columnName)
              .append(" as the value in ").append(count).append(" row").append(count > 1 ? "s" : "")
              .append(" are too long.  ")
              .append("The suggestion is to truncate the data in the violating rows.")
              .append(" The SQL query to find the rows in question is:\n\t")
              .append(sql).append("\n");
            addVersionCheckProblem(problemSB.toString());
          }
        }

        // Calls verifyADT as well, so even asking for the description of this check throws for a
        // type that is not character based.
        public String getDescription() {
          verifyADT(newADT);
          return "Verify that no value in " + tableName + "." + columnName + " are too long. Column is shrinking to length " + newADT.asPersistentDataType().getLength();
        }

        private void verifyADT(final IDataType newADT) {
          if (!newADT.asPersistentDataType().isCharacterBased()) {
            throw new IllegalArgumentException("ADT argument (" + newADT.getName() + ") is not length based.");
          }
        }
      }
    ));
  }

  /**
   * Builds a version check that reports duplicate values in one column, as needed before a unique
   * constraint can be relied on; it records problems and changes no data.
   */
  protected final IDatamodelChange<? extends BeforeUpgradeVersionTrigger> checkNoDuplicates(
          final int minorVersionWhenTriggerIsApplicable, final String tableName, final String columnName) {
    return DatamodelChangeWithoutArchivedDocumentChange.make(new BeforeUpgradeVersionCheckWrapper(
      new BeforeUpgradeVersionCheck(minorVersionWhenTriggerIsApplicable) {
        public void verifyUpgradability() {
          final IBeforeUpgradeReadOnlyTable table = getTable(tableName);
          // A missing table or column makes the check pass silently, so the check can be listed
          // even when the schema no longer has that column.
          if (table.exists()) {
            final IBeforeUpgradeReadOnlyColumn column = table.getColumn(columnName);
            if (column.exists()) {
              final IBeforeUpgradeSelectBuilder query = table.query();
              // Groups rows by the column and keeps groups with more than one row; rowFound tests
              // only for existence before any counting query is run.
              query.groupBy(columnName);
              query.having().compare(BeforeUpgradeDBFunction.Count("*"), Relop.GreaterThan, 1);
              if (query.rowFound()) {
                final String innerQuery = query.generateQueryButDontExecute(columnName);
                // Wraps the grouped query in an outer COUNT, so the figure is the number of
                // duplicated values rather than rows: A, A, B, B, B, C gives groups A and B and a
                // count of 2.
                final int count = DatabaseDependencies.getDatabase().selectInteger("SELECT COUNT(*) FROM (" + innerQuery + ") CountTable");
                final StringBuilder problemSB = new StringBuilder();
                problemSB.append("Column ").append(columnName).append(" in table ").append(tableName)
                  .append(" contains ").append(count).append(" duplicate value").append(count > 1 ? "s" : "").append(". ")
                  .append(" The SQL query to find the rows in question is:\n\t")
                  .append(innerQuery);
                // The problem text carries the inner grouped query, which lists the duplicated
                // values rather than the full rows.
                addVersionCheckProblem(problemSB.toString());
              }
            }
          }
        }

        public String getDescription() {
          return "Verify that " + tableName + "." + columnName + " does not contain duplicate values.";
        }
      }
    ));
  }

}
