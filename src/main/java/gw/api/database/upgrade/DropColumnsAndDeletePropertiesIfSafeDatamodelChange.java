package gw.api.database.upgrade;

import com.google.common.base.Objects;
import com.elnovio.pl.domain.archiving.upgrade.ArchivedDocumentUpgradeContext;

import gw.api.archiving.upgrade.ArchivedDocumentUpgradeVersionTrigger;
import gw.api.archiving.upgrade.IArchivedEntity;
import gw.api.archiving.upgrade.IArchivedEntitySet;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A DatamodelChange that can be used to drop columns and delete the matching
 * properties from archived documents, if it is safe to do so.
 * <p>
 * The columns are dropped from the table given at construction, and the
 * properties are deleted from the archived entities of the given entity name.
 * If no table name is given no database trigger is created, and if no entity
 * name is given no archived document trigger is created.
 */
@PublishInGosu
public class DropColumnsAndDeletePropertiesIfSafeDatamodelChange
  implements IDatamodelChange<BeforeUpgradeVersionTrigger>
{

  /**
   * Shared by the database trigger, its version check and the description; it is built lazily and
   * filled only once per instance.
   */
  private final int _minorVersionWhenTriggerIsApplicable;
  private final String _tableName;
  private final String _entityName;
  private final List<ColumnInfo> _columnInfos;
  /**
   * Keyed by column name, so two ColumnInfos with the same column name keep only the last check,
   * and execute then looks that check up once for each of them.
   */
  private Map<String, DropColumnIfSafeVersionCheck> _versionChecks;

  /**
   * Creates a DropColumnsAndDeletePropertiesIfSafeDatamodelChange that only
   * drops columns from the given table.
   *
   * @param minorVersionWhenTriggerIsApplicable      the minor version that this trigger will exist in
   * @param tableName                                the table to drop the columns from, if it is safe to do so.
   * @param columnNameAndDefaultValuePairs           the column names and default valued to drop, if it is known to be safe.
   */
  @SafeVarargs
  public DropColumnsAndDeletePropertiesIfSafeDatamodelChange(int minorVersionWhenTriggerIsApplicable,
                                                             String tableName,
                                                             Pair<String, Object>... columnNameAndDefaultValuePairs) {
    // This constructor and the protected one both reject null and empty input. The public
    // ColumnInfo constructor only rejects null or empty varargs, and it allows a null table or
    // entity name.
    ArgCheck.nonNull(tableName, "tableName");
    ArgCheck.nonNull(columnNameAndDefaultValuePairs, "columnNameAndDefaultValuePairs");
    ArgCheck.isTrue(columnNameAndDefaultValuePairs.length > 0, "columnNameAndDefaultValuePairs");

    _minorVersionWhenTriggerIsApplicable = minorVersionWhenTriggerIsApplicable;
    _tableName = tableName;
    _entityName = null;
    // Every ColumnInfo built here has a null property name and a null archived default. No entity
    // name is set, so no archived document trigger is created.
    _columnInfos = new ArrayList<ColumnInfo>(columnNameAndDefaultValuePairs.length);
    for (Pair<String, Object> pair : columnNameAndDefaultValuePairs) {
      _columnInfos.add(new ColumnInfo(pair.getFirst(), null, pair.getSecond(), null));
    }
  }

  /**
   * Creates a DropColumnsAndDeletePropertiesIfSafeDatamodelChange that drops
   * columns from the given table and deletes properties from the given entity.
   *
   * @param minorVersionWhenTriggerIsApplicable      the minor version that this trigger will exist in
   * @param tableName                                the table to drop the columns from, if it is safe to do so.
   * @param entityName                               the entity to delete the properties from if it is safe to do
   *                                                 so. If you do not want properties deleted, leave this value null.
   * @param columnInfo                               the column names and default valued to drop, if it is known to be safe.
   */
  public DropColumnsAndDeletePropertiesIfSafeDatamodelChange(int minorVersionWhenTriggerIsApplicable,
                                                             String tableName,
                                                             String entityName,
                                                             ColumnInfo... columnInfo) {
    ArgCheck.nonNull(columnInfo, "columnInfo");
    ArgCheck.isTrue(columnInfo.length > 0, "columnInfo");

    _minorVersionWhenTriggerIsApplicable = minorVersionWhenTriggerIsApplicable;
    _tableName = tableName;
    _entityName = entityName;
    // This is a fixed-size view over the caller's array, so a later change to that array shows up
    // here.
    _columnInfos = Arrays.asList(columnInfo);
  }

  /**
   * Creates a change that only deletes properties from archived documents.
   * The "boolean dummy" parameter only distinguishes this constructor from the
   * public one taking pairs, whose varargs type has the same erasure.
   */
  @SafeVarargs
  protected DropColumnsAndDeletePropertiesIfSafeDatamodelChange(
          boolean dummy,
          int minorVersionWhenTriggerIsApplicable,
          String entityName,
          Pair<String, String>... propertyNameAndDefaultValuePairs)
  {
    ArgCheck.nonNull(entityName, "entityName");
    ArgCheck.nonNull(propertyNameAndDefaultValuePairs, "propertyNameAndDefaultValuePairs");
    ArgCheck.isTrue(propertyNameAndDefaultValuePairs.length > 0, "propertyNameAndDefaultValuePairs");

    _minorVersionWhenTriggerIsApplicable = minorVersionWhenTriggerIsApplicable;
    _tableName = null;
    _entityName = entityName;
    // Every ColumnInfo built here has a null column name. The table name is null, so no database
    // trigger is created.
    _columnInfos = new ArrayList<ColumnInfo>(propertyNameAndDefaultValuePairs.length);
    for (Pair<String, String> pair : propertyNameAndDefaultValuePairs) {
      _columnInfos.add(new ColumnInfo(null, pair.getFirst(), null, pair.getSecond()));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    // A null table name means only archived documents are changed, so no database trigger is
    // created.
    if (_tableName == null) {
      return null;
    }

    return new BeforeUpgradeVersionTrigger(
            _minorVersionWhenTriggerIsApplicable) {
      @Override
      public void execute() {
        // If the table is absent, nothing is dropped and no error is raised.
        IBeforeUpgradeTable table = getTable(_tableName);
        if (table.exists()) {
          final List<IBeforeUpgradeColumn> columns = new ArrayList<IBeforeUpgradeColumn>();
          for (final ColumnInfo columnInfo : _columnInfos) {
            final String columnName = columnInfo._columnName;
            // This uses the trigger's own getVersionChecks below, which shares the _versionChecks
            // map with the version check. Only columns whose check says canDrop are dropped; a
            // column name missing from the map would throw a NullPointerException.
            if (getVersionChecks().get(columnName).canDrop()) {
              columns.add(table.getColumn(columnName));
            }
          }
          // This may be called with an empty array when no column is safe to drop.
          table.dropColumns(columns.toArray(new IBeforeUpgradeColumn[columns.size()]));
        }
      }

      @Override
      public String getDescription() {
        StringBuilder columnNames = new StringBuilder();
        StringBuilder defaultValues = new StringBuilder();
        boolean first = true;
        for (ColumnInfo columnInfo : _columnInfos) {
          if (first) {
            first = false;
          } else {
            columnNames.append(", ");
            defaultValues.append(", ");
          }

          columnNames.append(columnInfo._columnName);
          Object defaultValue = columnInfo._defaultValueInDatabase;
          // Non-null defaults are quoted with toString; for example, defaults 0 and null are shown
          // as "0", null.
          defaultValues.append(defaultValue == null ? "null" : "\"" + defaultValue.toString() + "\"");
        }

        // The plural "s" is added only when there is more than one column.
        return new StringBuilder()
                .append("Drops column").append(_columnInfos.size() > 1 ? "s" : "")
                .append(" (").append(columnNames).append(") on table ").append(_tableName)
                .append(", but only if it is safe to drop, i.e. it is not defined in the datamodel and ")
                .append("their default values are (").append(defaultValues).append("), respectively.")
                .toString();
      }

      @Override
      public boolean hasVersionCheck() {
        return true;
      }

      @Override
      public BeforeUpgradeVersionCheck createVersionCheck() {
        return new BeforeUpgradeVersionCheck(getApplicableMinorVersion()) {
          // Both this method and the trigger's copy build the same map into the outer field.
          // Whichever one runs first fills it, so the checks that verify and the checks consulted
          // by execute are the same objects.
          private Map<String, DropColumnIfSafeVersionCheck> getVersionChecks() {
            if (_versionChecks == null) {
              _versionChecks = new LinkedHashMap<String, DropColumnIfSafeVersionCheck>();
              for (final ColumnInfo columnInfo : _columnInfos) {
                final String columnName = columnInfo._columnName;
                final DropColumnIfSafeVersionCheck versionCheck =
                        new DropColumnIfSafeVersionCheck(
                                getApplicableMinorVersion(),
                                _tableName,
                                columnName,
                                columnInfo._defaultValueInDatabase);
                _versionChecks.put(columnName, versionCheck);
              }
            }

            return _versionChecks;
          }

          @Override
          public void verifyUpgradability() {
            // The checks run in column order, because LinkedHashMap keeps insertion order.
            for (DropColumnIfSafeVersionCheck versionCheck : getVersionChecks().values()) {
              versionCheck.verifyUpgradability();
            }
          }

          @Override
          public String getDescription() {
            final StringBuilder description = new StringBuilder();
            boolean first = true;
            for (DropColumnIfSafeVersionCheck versionCheck : getVersionChecks().values()) {
              if (first) {
                first = false;
              } else {
                description.append("\n");
              }
              description.append(versionCheck.getDescription());
            }
            return description.toString();
          }
        };
      }

      private Map<String, DropColumnIfSafeVersionCheck> getVersionChecks() {
        if (_versionChecks == null) {
          _versionChecks = new LinkedHashMap<String, DropColumnIfSafeVersionCheck>();
          for (final ColumnInfo columnInfo : _columnInfos) {
            final String columnName = columnInfo._columnName;
            final DropColumnIfSafeVersionCheck versionCheck = new DropColumnIfSafeVersionCheck(
                    getApplicableMinorVersion(),
                    _tableName,
                    columnName,
                    columnInfo._defaultValueInDatabase);
            _versionChecks.put(columnName, versionCheck);
          }
        }

        return _versionChecks;
      }
    };
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ArchivedDocumentUpgradeVersionTrigger getArchivedDocumentUpgradeVersionTrigger() {
    if (_entityName == null) {
      return null;
    }

    return new ArchivedDocumentUpgradeVersionTrigger(_minorVersionWhenTriggerIsApplicable) {
      @Override
      public void execute() {
        IArchivedEntitySet entityRowSet = getArchivedEntitySet(_entityName);
        ArchivedDocumentUpgradeContext activeContext = ArchivedDocumentUpgradeContext.getActiveContext();
        // If the entity is absent from the next schema, every listed property is a candidate for
        // deletion, whether or not each property still exists.
        final boolean entityIsBeingRemoved = !activeContext.doesEntityExistInNextSchema(_entityName);

        for (ColumnInfo columnInfo : _columnInfos) {
          // Any ColumnInfo with a null property name still reaches here if the entity is being
          // removed.
          if (entityIsBeingRemoved || !activeContext.doesPropertyExistInNextSchema(_entityName, columnInfo._propertyName)) {
            // If the entity is being removed or the property no longer exists
            // in the datamodel, check if the field still has the deleted
            // property's default value, and if so delete it.
            boolean allDefaultValue = true;
            // One row whose value differs from the default keeps the property on every entity.
            // With an empty set, allDefaultValue stays true and the property is removed.
            for (IArchivedEntity entityRow : entityRowSet) {
              // Guava Objects.equal treats two nulls as equal, so a null default matches rows
              // where the property is absent or null.
              if (!Objects.equal(entityRow.getPropertyValue(columnInfo._propertyName), columnInfo._defaultValueInArchivedDocument)) {
                allDefaultValue = false;
                break;
              }
            }

            if (allDefaultValue) {
              entityRowSet.removeProperty(columnInfo._propertyName);
            }
          }
        }
      }

      @Override
      public String getDescription() {
        final StringBuilder propertyNames = new StringBuilder();
        final StringBuilder defaultValues = new StringBuilder();
        boolean first = true;
        for (ColumnInfo columnInfo : _columnInfos) {
          final String propertyName = columnInfo._propertyName;
          // Pairs built with no property name are skipped here, but they are still counted in the
          // plural test below.
          if (propertyName != null) {
            if (first) {
              first = false;
            } else {
              propertyNames.append(", ");
              defaultValues.append(", ");
            }

            propertyNames.append(propertyName);
            String defaultValue = columnInfo._defaultValueInArchivedDocument;
            defaultValues.append(defaultValue == null ? "null" : "\"" + defaultValue + "\"");
          }
        }

        return new StringBuilder()
                .append("Drops column").append(_columnInfos.size() > 1 ? "s" : "")
                .append(" (").append(propertyNames).append(") on table ").append(_tableName)
                .append(", but only if it is safe to drop, i.e. it is not defined in the datamodel and ")
                .append("their default values are (").append(defaultValues).append("), respectively.")
                .toString();
      }
    };
  }

  /**
   * A simple class containing the column name, propery name and the default
   * value for a column in the database and in the archived documents.
   */
  public static class ColumnInfo {

    private final String _columnName;
    private final String _propertyName;
    private final Object _defaultValueInDatabase;
    private final String _defaultValueInArchivedDocument;

    public ColumnInfo(String columnName,
                      String propertyName,
                      Object defaultValueInDatabase,
                      String defaultValueInArchivedDocument)
    {
      _columnName = columnName;
      _propertyName = propertyName;
      _defaultValueInDatabase = defaultValueInDatabase;
      _defaultValueInArchivedDocument = defaultValueInArchivedDocument;
    }
  }
}
