/*
 * Collects, for one table, the columns that are new and the existing columns whose datatype,
 * length, nullability or collation changes or whose denormalized values must be recomputed, then
 * turns them into upgrade steps. Callers register columns through the add methods, each of which
 * asserts that the column belongs to the table found by the schema's name. They then call
 * generateSteps, which queues steps on the upgrader context and reports whether any were queued.
 * Each nested step class carries an ExecOrderKey and, when executed, either runs DDL from the
 * database's DDL support or runs updates built through before-upgrade table builders. Every step
 * builds its description text with the shared column-list helpers.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.commons.metadata.schema.dm2.SearchColumnNode;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.DataModelUpgradeUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This object manages the necessary upgrade steps to "change columns"
 * in a particular table, whether it be a change in datatype, length,
 * nullability or collation. The class also manages the data manipulations
 * to add new columns.
 */
final class ColumnChanges
{
  /**
   * New columns in registration order. generateSteps builds their column definitions in this same
   * order, so AddColumnStep receives two parallel lists.
   */
  private final List<SourceColumn> _newColumns = new ArrayList<SourceColumn>();
  /**
   * One descriptor per existing column, accumulating every kind of change registered for it. A
   * column flagged for both length and nullability appears once here but is placed in both step
   * lists by generateSteps.
   */
  private final Map<SourceColumn, ChangingColumnDesc> _changingColumns = new HashMap<SourceColumn, ChangingColumnDesc>();
  /**
   * Existing denorm columns whose values must be recomputed. Because this is a set, registering
   * the same column twice yields a single entry.
   */
  private final Set<SourceColumn> _denormColumnsNeededUpdating = new HashSet<SourceColumn>();
  private final UpgraderContext _upgraderContext;
  private final TableSchema _tableSchema;
  /**
   * Resolved from the schema's table name. The add methods compare incoming columns against it,
   * and generateSteps uses its name for the add-column and denorm steps.
   */
  private final AbstractDBTable _abstractTable;

  public ColumnChanges(UpgraderContext upgraderContext, TableSchema tableSchema)
  {
    _upgraderContext = upgraderContext;
    _tableSchema = tableSchema;
    // If the data model has no table of this name, the field is null, and later name lookups or
    // enabled asserts against it throw.
    _abstractTable = DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName().get(_tableSchema.getName());
  }

  /**
   * Sorts every registered change into per-kind lists and queues one step per kind, except that
   * each collation change gets its own step. Returns true when at least one step was queued.
   * Altered and created columns are also reported to the active upgrader context.
   */
  boolean generateSteps()
  {
    boolean changes = false;
    List<DBColumn> changingDatatypeColumns = new ArrayList<DBColumn> ();
    List<DBColumn> changingLengthColumns = new ArrayList<DBColumn>();
    List<DBColumn> changingCollationColumns = new ArrayList<DBColumn>();
    List<SourceColumn> changingNullabilityColumns = new ArrayList<SourceColumn>();
    List<SourceColumn> columnsToUpdateWithDefaultValue = new ArrayList<SourceColumn>();

    for (SourceColumn sourceColumn : _changingColumns.keySet())
    {
      ChangingColumnDesc ccd = _changingColumns.get(sourceColumn);
      // A datatype change is reported as an altered column right away, whatever else changes for
      // the same column.
      if (ccd.isChangingDatatype())
      {
        changingDatatypeColumns.add(sourceColumn);
        UpgraderContext.getActiveContext().columnAltered(sourceColumn);
      }

      if (ccd.isChangingLength())
      {
        changingLengthColumns.add(sourceColumn);

        // Compares the length recorded in the table schema with the length of the column's
        // persistent datatype. For example, a schema length of 255 against a datatype length of 60
        // is a narrowing; 60 against 255 is a widening and triggers nothing extra here.
        ColumnSchema column = getTableSchema().getColumnSchema(sourceColumn.getName());
        if (column.getLength() > sourceColumn.getDataType().asPersistentDataType().getLength())
        {
          // Narrowed columns are treated as destructive changes on SQL Server
          if (DBType.getCurrentType().isSQLServer())
          {
            UpgraderContext.getActiveContext().columnAltered( sourceColumn );
          }
          // When running tests, each narrowing is also recorded on the context by table and column
          // name.
          if ( InitTab.isRunningTests() )
          {
            UpgraderContext.getActiveContext().columnBeingNarrowed( getTableSchema().getName(), sourceColumn.getName() );
          }
        }
      }
      if (ccd.isChangingNullability())
      {
        // A primary key column gets its own step here and makes the result true. Any other column
        // is only collected, and changes is set further down when the shared nullability step is
        // queued.
        changes |= handleColumnChangingNullability(sourceColumn, changingNullabilityColumns);
        // A column becoming non-nullable that has a default value gets its existing nulls filled
        // first, so the nullability alteration does not meet null rows.
        if (!sourceColumn.isNullableInDatabase() && sourceColumn.getDefaultValue() != null)
        {
          columnsToUpdateWithDefaultValue.add(sourceColumn);
        }
      }
      if (ccd.isChangingCollation())
      {
        changingCollationColumns.add(sourceColumn);
      }
    }

    // All length changes share one step and all datatype changes share another. Both steps
    // generate their SQL through the same alter-column-type call on the DDL support.
    if (!changingLengthColumns.isEmpty() )
    {
      changes = true;
      _upgraderContext.addStep(new AlterColumnsLengthStep(changingLengthColumns, "Widening a column that changed length."));
    }
    if (!changingDatatypeColumns.isEmpty() )
    {
      changes = true;
      _upgraderContext.addStep(new AlterColumnsDatatypeStep(changingDatatypeColumns, "Altering a column datatype."));
    }

    if (!changingCollationColumns.isEmpty())
    {
      // The collation is fetched once and applied to every collation-changing column, each in its
      // own step and each reported as altered.
      String linguisticSearchCollation = DBLinguisticSearchSupport.getInstance().getLinguisticSearchCollation();

      for (DBColumn changingCollationColumn : changingCollationColumns)
      {
        UpgraderContext.getActiveContext().columnAltered( changingCollationColumn );
        changes = true;
        _upgraderContext.addStep(new AlterColumnCollationStep(changingCollationColumn, linguisticSearchCollation, "Alter the search collation."));
      }
    }

    List<String> columnDefinitions = new ArrayList<String>();
    List<SourceColumn> newDenormColumns = new ArrayList<SourceColumn>();
    for (SourceColumn sourceColumn : _newColumns)
    {
      String colSQL;
      // A non-nullable column is created with a default so that rows already in the table get a
      // value. A nullable column is created without one.
      if (!sourceColumn.isNullableInDatabase())
      {
        if ( sourceColumn.isDenorm() )
        {
          // Create the denorm column with a placeholder default; the denorm update step fills in the real values
          colSQL = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnSQL(sourceColumn, "A", true);
        }
        else
        {
          colSQL = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnSQL(sourceColumn, SourceColumnUpgradeSupport.getDefaultValue(sourceColumn), true);
        }
      }
      else
      {
        // A nullable column with a default value is created empty and later filled by the
        // null-to-default update step queued below.
        if (sourceColumn.getDefaultValue() != null)
        {
          columnsToUpdateWithDefaultValue.add(sourceColumn);
        }
        colSQL = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnSQL(sourceColumn, false, false);
      }
      columnDefinitions.add(colSQL);
      // Denorm columns are collected whether nullable or not, so their values are computed by the
      // denorm update step after creation.
      if ( sourceColumn.isDenorm() )
      {
        newDenormColumns.add( sourceColumn );
      }

    }

    // This list covers both changing columns becoming non-nullable and new nullable columns that
    // declare a default; a single update step handles them all.
    if (!columnsToUpdateWithDefaultValue.isEmpty())
    {
      changes = true;
      _upgraderContext.addStep(new UpdateNullsToDefaultValuesStep(columnsToUpdateWithDefaultValue, "Update columns to non-null value. Non-nullable columns are later changed to be non-nullable, and nullable columns are left unchanged."));
    }

    if (!changingNullabilityColumns.isEmpty())
    {
      changes = true;
      // Non-key nullability changes share one step; key columns were already given their own step
      // by handleColumnChangingNullability.
      _upgraderContext.addStep(new AlterColumnsNullabilitiesStep(changingNullabilityColumns, "Alter column nullability."));
      for ( SourceColumn column : changingNullabilityColumns )
      {
        UpgraderContext.getActiveContext().columnAltered( column );
      }
    }

    if (!_newColumns.isEmpty() )
    {
      changes = true;
      // One AddColumnStep adds every new column together, using the definitions built above in the
      // same order.
      _upgraderContext.addStep(new AddColumnStep(_abstractTable.getName(), _newColumns, columnDefinitions, "Create newly add column."));
      for ( SourceColumn newColumn : _newColumns )
      {
        UpgraderContext.getActiveContext().columnCreated( newColumn );
      }
    }

    // Collect all denorm columns being updated, both new ones and existing ones needing an update

    List<SourceColumn> allDenormColumnsBeingUpdated = new ArrayList<SourceColumn>();
    // New denorm columns come first, followed by the existing ones from the set, whose iteration
    // order is unspecified.
    allDenormColumnsBeingUpdated.addAll(newDenormColumns);
    allDenormColumnsBeingUpdated.addAll(_denormColumnsNeededUpdating);

    if (!allDenormColumnsBeingUpdated.isEmpty())
    {
      changes = true;
      _upgraderContext.addStep(new UpdateDenormColumnsStep(_abstractTable.getName(), allDenormColumnsBeingUpdated, "Update all denorm columns."));
    }

    return changes;
  }

  /**
   * Routes a column whose nullability changes. A primary key column gets an immediate dedicated
   * step under its own order key and is reported as altered, returning true. Any other column is
   * appended to the caller's list and false is returned, leaving the shared step to the caller.
   */
  private boolean handleColumnChangingNullability(SourceColumn sourceColumn, List<SourceColumn> changingNullabilityColumns)
  {
    if (sourceColumn.isKey())
    {
      _upgraderContext.addStep(new AlterPrimaryKeyColumnNullabilityStep(sourceColumn, "Alter nullability of primary key column."));
      UpgraderContext.getActiveContext().columnAltered( sourceColumn );
      return true;
    }
    else
    {
      changingNullabilityColumns.add(sourceColumn);
      return false;
    }
  }

  void addNewColumn(SourceColumnUpgradeSupport newColumn)
  {
    // The table check runs only when assertions are enabled; otherwise any source column is
    // accepted and only the column itself is stored.
    assert(newColumn.getSourceColumn().getTable().equals(_abstractTable)) : "New column " + newColumn.getSourceColumn().getName() + " is on table " + newColumn.getSourceColumn().getTable().getName() + " but should be on table " + _abstractTable.getName();

    _newColumns.add(newColumn.getSourceColumn());
  }

  void addChangingDatatypeColumn( SourceColumnUpgradeSupport changingColumn )
  {
    SourceColumn sourceColumn = changingColumn.getSourceColumn();
    assert(sourceColumn.getTable().equals(_abstractTable)) : "Changing column " + sourceColumn.getName() + " is on table " + sourceColumn.getTable().getName() + " but should be on table " + _abstractTable.getName();

    // The descriptor is created on first use, so later registrations for the same column add flags
    // to it instead of replacing earlier ones.
    ChangingColumnDesc changingColumnDesc = _changingColumns.get(sourceColumn);
    if (changingColumnDesc == null)
    {
      changingColumnDesc = new ChangingColumnDesc();
      _changingColumns.put(sourceColumn, changingColumnDesc);
    }
    changingColumnDesc.setChangingDatatype();
  }

  void addChangingLengthColumn(SourceColumnUpgradeSupport changingColumn)
  {
    SourceColumn sourceColumn = changingColumn.getSourceColumn();

    assert(sourceColumn.getTable().equals(_abstractTable)) : "Changing column " + sourceColumn.getName() + " is on table " + sourceColumn.getTable().getName() + " but should be on table " + _abstractTable.getName();

    ChangingColumnDesc changingColumnDesc = _changingColumns.get(sourceColumn);
    if (changingColumnDesc == null)
    {
      changingColumnDesc = new ChangingColumnDesc();
      _changingColumns.put(sourceColumn, changingColumnDesc);
    }
    changingColumnDesc.setChangingLength();
  }

  void addChangingNullabilityColumn(SourceColumnUpgradeSupport changingColumn)
  {
    SourceColumn sourceColumn = changingColumn.getSourceColumn();

    assert(sourceColumn.getTable().equals(_abstractTable)) : "Changing column " + sourceColumn.getName() + " is on table " + sourceColumn.getTable().getName() + " but should be on table " + _abstractTable.getName();

    ChangingColumnDesc changingColumnDesc = _changingColumns.get(sourceColumn);
    if (changingColumnDesc == null)
    {
      changingColumnDesc = new ChangingColumnDesc();
      _changingColumns.put(sourceColumn, changingColumnDesc);
    }
    changingColumnDesc.setChangingNullability();
  }

  /**
   * Registers an existing denorm column for the value-recompute step only; its definition is left
   * unaltered.
   */
  void addDenormColumnsNeedingUpdating(SourceColumnUpgradeSupport denormColumn)
  {
    assert(denormColumn.getSourceColumn().getTable().equals(_abstractTable)) : "Denorm column " + denormColumn.getSourceColumn().getName() + " is on table " + denormColumn.getSourceColumn().getTable().getName() + " but should be on table " + _abstractTable.getName();
    _denormColumnsNeededUpdating.add(denormColumn.getSourceColumn());
  }
  /**
   * Unlike addDenormColumnsNeedingUpdating, this flags a collation change, which generateSteps
   * turns into an AlterColumnCollationStep rather than a value update.
   */
  void addDenormColumnNeedingUpdatedCollation(SourceColumnUpgradeSupport denormColumn)
  {
    SourceColumn sourceColumn = denormColumn.getSourceColumn();

    assert(sourceColumn.getTable().equals(_abstractTable)) : "Denorm column " + sourceColumn.getName() + " is on table " + sourceColumn.getTable().getName() + " but should be on table " + _abstractTable.getName();

    ChangingColumnDesc changingColumnDesc = _changingColumns.get(sourceColumn);
    if (changingColumnDesc == null)
    {
      changingColumnDesc = new ChangingColumnDesc();
      _changingColumns.put(sourceColumn, changingColumnDesc);
    }
    changingColumnDesc.setChangingCollation();
  }

  public final TableSchema getTableSchema()
  {
    return _tableSchema;
  }

  /**
   * Change flags for one existing column. They only go from false to true, and any combination may
   * be set at once.
   */
  private static class ChangingColumnDesc
  {
    private boolean _changingLength = false;
    private boolean _changingNullability = false;
    private boolean _changingCollation = false;
    private boolean _changingDatatype = false;

    ChangingColumnDesc()
    {
    }

    boolean isChangingLength()
    {
      return _changingLength;
    }

    void setChangingLength()
    {
      _changingLength = true;
    }

    boolean isChangingNullability()
    {
      return _changingNullability;
    }

    public boolean isChangingDatatype()
    {
      return _changingDatatype;
    }

    void setChangingNullability()
    {
      _changingNullability = true;
    }

    boolean isChangingCollation()
    {
      return _changingCollation;
    }

    void setChangingCollation()
    {
      _changingCollation = true;
    }

    public void setChangingDatatype()
    {
      _changingDatatype = true;
    }
  }

  /**
   * Appends a plural "s" when there is more than one column, then the info text, the table of the
   * first column and the names. With the prefix "Updating column", info "with default value" and
   * columns X, Y on table T, the result is "Updating columns with default value on table T: X, Y".
   * An empty info text leaves two spaces before "on", and an empty list throws.
   */
  private static void appendTableNameAndColumnList(StringBuilder sb, String infoText, List<? extends DBColumn> sourceColumns)
  {
    sb.append(sourceColumns.size() > 1 ? "s" : "").append(" ").append(infoText).append(" on table ");
    sb.append(sourceColumns.get(0).getTable().getName()).append(": ");
    appendColumnList(sb, sourceColumns);
  }

  /**
   * Joins names with ", ", for example "A, B, C". An empty list appends nothing.
   */
  private static void appendColumnList(StringBuilder sb, List<? extends DBColumn> sourceColumns)
  {
    boolean first = true;
    for (DBColumn sourceColumn : sourceColumns)
    {
      if (first)
        first = false;
      else
        sb.append(", ");
      sb.append(sourceColumn.getName());
    }
  }

  /**
   * Alters the type definition of every length-changing column. The whole list goes to one
   * DDL-support call, which may return several statements.
   */
  private static class AlterColumnsLengthStep extends UpgradeStep
  {
    private final List<DBColumn> _sourceColumns;

    public AlterColumnsLengthStep(List<DBColumn> sourceColumns, String reason)
    {
      super(ExecOrderKey.ALTER_COLUMN_LENGTH, reason);
      this._sourceColumns = sourceColumns;
    }

    public void execute()
    {
      List<String> sqls = getDatabase().getDBDdlSupport().getAlterColumnTypeSQL(_sourceColumns);
      // Tags the current profiler frame with the table name before the statements run.
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(sqls);
    }

    public String getTableName()
    {
      // All columns in the list come from one table's ColumnChanges, so the first column names the
      // table; an empty list would throw here.
      return _sourceColumns.get(0).getTable().getName();
    }

    public String getColumnName()
    {
      StringBuilder sb = new StringBuilder();
      appendColumnList(sb, _sourceColumns);
      return sb.toString();
    }

    public String getDescription()
    {
      assert(!_sourceColumns.isEmpty());
      StringBuilder sb = new StringBuilder("Altering length of column");
      appendTableNameAndColumnList(sb, "", _sourceColumns);
      return sb.toString();
    }
  }

  /**
   * Generates its SQL the same way as the length step and is queued with the same
   * ALTER_COLUMN_LENGTH order key; only the description differs.
   */
  private static class AlterColumnsDatatypeStep extends UpgradeStep
  {
    private final List<DBColumn> _sourceColumns;

    public AlterColumnsDatatypeStep(List<DBColumn> sourceColumns, String reason)
    {
      super(ExecOrderKey.ALTER_COLUMN_LENGTH, reason);
      this._sourceColumns = sourceColumns;
    }

    public void execute()
    {
      List<String> sqls = getDatabase().getDBDdlSupport().getAlterColumnTypeSQL(_sourceColumns);
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(sqls);
    }

    public String getTableName()
    {
      return _sourceColumns.get(0).getTable().getName();
    }

    public String getColumnName()
    {
      StringBuilder sb = new StringBuilder();
      appendColumnList(sb, _sourceColumns);
      return sb.toString();
    }

    public String getDescription()
    {
      assert(!_sourceColumns.isEmpty());
      StringBuilder sb = new StringBuilder("Altering datatype of column");
      appendTableNameAndColumnList(sb, "", _sourceColumns);
      return sb.toString();
    }
  }

  /**
   * Replaces nulls with each column's default value, using one UPDATE statement for the whole list
   * of columns.
   */
  private static class UpdateNullsToDefaultValuesStep extends UpgradeStep
  {
    private final List<SourceColumn> _sourceColumns;

    private UpdateNullsToDefaultValuesStep(List<SourceColumn> sourceColumns, String reason)
    {
      super(ExecOrderKey.UPDATE_NULLS_TO_DEFAULT_VALUE, reason);
      assert !sourceColumns.isEmpty();
      _sourceColumns = sourceColumns;
    }

    public void execute()
    {
      SourceColumn sourceColumn = _sourceColumns.get(0);
      IBeforeUpgradeTable table = BeforeUpgradeTableInternalImplDoNotUse.get(sourceColumn.getTable().getName());
      IBeforeUpgradeUpdateBuilder update = table.update();
      // With one column the default is set directly and the WHERE clause alone limits the update
      // to rows where that column is null.
      if (_sourceColumns.size() == 1) // No CASE statement is generated for a single column
      {
        String columnName = sourceColumn.getName();
        update.set(columnName, BeforeUpgradeDBFunction.Literal(sourceColumn.getDataType().asPersistentDataType().toSqlLiteral(sourceColumn.getDefaultValue())));
        if (sourceColumn.isOnSubtype())
        {
          // For a column defined on a subtype, only rows whose Subtype code belongs to an owning
          // type or one of its subtypes are updated.
          update.compareIn("Subtype", transformToIDList(getAllOwningSubtypes(sourceColumn)));
        }
        update.getRestriction().compare(columnName, Relop.Equals, null);
      }
      else
      {
        // With several columns, each column is set through a CASE so that only its own nulls
        // change, and the WHERE clause is an OR of the per-column null tests. For example, with
        // columns A and B, a row where A is null and B holds a value matches the OR, gets A's
        // default, and keeps B through the ELSE branch.
        update.getRestriction().or(new IBeforeUpgradeBooleanExpression()
        {
          public void execute(IBeforeUpgradeRestriction restriction)
          {
            for (SourceColumn sourceColumn : _sourceColumns)
            {
              String columnName = sourceColumn.getName();
              StringBuilder caseExpression = new StringBuilder();
              caseExpression.append("CASE WHEN ").append(columnName).append(" IS NULL");
              if (sourceColumn.isOnSubtype())
              {
                caseExpression.append(" AND ").append("Subtype");
                // The subtype test is placed inside the CASE because a shared WHERE clause cannot
                // restrict each column to its own subtypes.
                appendTypeCodesForSubtypes(caseExpression, sourceColumn);
              }
              caseExpression.append(" THEN ").append(sourceColumn.getDataType().asPersistentDataType().toSqlLiteral(sourceColumn.getDefaultValue())).append(" ELSE ").append(columnName);
              caseExpression.append(" END");
              update.set(columnName, BeforeUpgradeDBFunction.Literal(caseExpression.toString()));
              restriction.compare(columnName, Relop.Equals, null);
            }
          }
        });
      }

      // The generated SQL is logged only when running tests.
      update.withLogSQL(InitTab.isRunningTests()).execute();
    }

    public String getTableName()
    {
      return _sourceColumns.get(0).getTable().getName();
    }

    public String getColumnName()
    {
      StringBuilder sb = new StringBuilder();
      appendColumnList(sb, _sourceColumns);
      return sb.toString();
    }

    public String getDescription()
    {
      assert(!_sourceColumns.isEmpty());
      StringBuilder sb = new StringBuilder("Updating column");
      appendTableNameAndColumnList(sb, "with default value", _sourceColumns);
      return sb.toString();
    }
  }

  /**
   * Appends the Subtype condition to a CASE expression: " IN (a, b)" when several types own the
   * column, or " = a" when exactly one does. An empty type list would throw at get(0).
   */
  private static void appendTypeCodesForSubtypes(StringBuilder expression, SourceColumn sourceColumn)
  {
    List<IEntityType> subTypes = getAllOwningSubtypes(sourceColumn);
    if (subTypes.size() > 1)
    {
      expression.append(" IN (");
      boolean first = true;
      for (IEntityType subType : subTypes)
      {
        if (first)
          first= false;
        else
          expression.append(", ");
        expression.append(getIntForSubtype(subType));
      }
      expression.append (")");
    }
    else
    {
      expression.append(" = ").append(getIntForSubtype(subTypes.get(0)));
    }
  }

  /**
   * Each owner entity type together with all of its subtypes, with an owner's subtypes listed
   * before the owner itself.
   */
  private static List<IEntityType> getAllOwningSubtypes(SourceColumn sourceColumn)
  {
    IEntityType[] owningTypes = sourceColumn.getOwnerEntityTypes();
    List<IEntityType> subTypes = new ArrayList<IEntityType>();
    for (IEntityType oType : owningTypes)
    {
      subTypes.addAll(oType.getAllSubtypes());
      subTypes.add(oType);
    }
    return subTypes;
  }

  /**
   * Maps an entity type to its SubtypeKey and resolves that key to the integer type key ID stored
   * in the Subtype column.
   */
  private static Integer getIntForSubtype(IEntityType subtype)
  {
    SubtypeKey key = SubtypeKeyUtil.getSubtypeKeyForSubType(subtype);
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(key);
  }

  /**
   * Converts the types to their Subtype IDs, keeping the input order.
   */
  private static List<Integer> transformToIDList(List<IEntityType> subtypes)
  {
    List<Integer> list = new ArrayList<Integer>(subtypes.size());
    for (IEntityType subtype : subtypes)
    {
      list.add(getIntForSubtype(subtype));
    }
    return list;
  }

  /**
   * Nullability step for the non-key columns collected by generateSteps, ordered by
   * CHANGE_COLUMN_NULLABILITY.
   */
  private static class AlterColumnsNullabilitiesStep extends AlterColumnsNullabilitiesStepBase
  {
    private AlterColumnsNullabilitiesStep(List<SourceColumn> changingNullabilityColumns, String reason)
    {
      super(ExecOrderKey.CHANGE_COLUMN_NULLABILITY, changingNullabilityColumns, reason);
    }
  }

  /**
   * Nullability step for a single primary key column, ordered by its own
   * CHANGE_PRIMARY_KEY_COLUMN_NULLABILITY key so that it can be scheduled apart from ordinary
   * columns.
   */
  private static class AlterPrimaryKeyColumnNullabilityStep extends AlterColumnsNullabilitiesStepBase
  {
    private AlterPrimaryKeyColumnNullabilityStep(SourceColumn primaryKeyColumn, String reason)
    {
      super(ExecOrderKey.CHANGE_PRIMARY_KEY_COLUMN_NULLABILITY, Collections.singletonList(primaryKeyColumn), reason);
      assert primaryKeyColumn.isKey() : "Column " + primaryKeyColumn.getName() + " is not a primary key";
    }
  }

  /**
   * Shared body of both nullability steps: all held columns are altered through one DDL-support
   * call.
   */
  private static abstract class AlterColumnsNullabilitiesStepBase extends UpgradeStep
  {
    private final List<DBColumn> _changingNullabilityColumns;

    private AlterColumnsNullabilitiesStepBase(ExecOrderKey execOrder, List<SourceColumn> changingNullabilityColumns, String reason)
    {
      super(execOrder, reason);
      // Copying into a new list widens the element type to DBColumn, and later changes to the
      // caller's list do not reach this step.
      _changingNullabilityColumns = new ArrayList<DBColumn>(changingNullabilityColumns);
      assert !_changingNullabilityColumns.isEmpty();
    }

    public void execute()
    {
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(getDatabase().getDBDdlSupport().getAlterColumnNullabilitySQL(_changingNullabilityColumns));
    }

    public String getTableName()
    {
      return _changingNullabilityColumns.get(0).getTable().getName();
    }

    public String getColumnName()
    {
      StringBuilder sb = new StringBuilder();
      appendColumnList(sb, _changingNullabilityColumns);
      return sb.toString();
    }

    public String getDescription()
    {
      assert(!_changingNullabilityColumns.isEmpty());
      StringBuilder sb = new StringBuilder("Altering column");
      appendTableNameAndColumnList(sb, "to be non-nullable", _changingNullabilityColumns);
      return sb.toString();
    }
  }

  /**
   * Adds several columns to a table in one batch from prebuilt definitions. It keeps the column
   * names separately for the default-dropping call and for marking the columns on the
   * before-upgrade table.
   */
  static class AddColumnStep extends UpgradeStep
  {
    private final String _tableName;
    private final List<SourceColumn> _newColumns;
    private final String[] _columnNames;
    private final List<String> _columnDefinitions;

    AddColumnStep(String tableName, List<SourceColumn> newColumns, List<String> columnDefinitions, String reason)
    {
      super(ExecOrderKey.ADD_COLUMN, reason);
      _tableName = tableName;
      _newColumns = newColumns;
      List<String> columnNames = new ArrayList<String>(newColumns.size());
      for (SourceColumn newColumn : newColumns)
      {
        columnNames.add(newColumn.getName());
      }
      // The names array follows the order of the columns.
      _columnNames = columnNames.toArray(new String[columnNames.size()]);
      _columnDefinitions = columnDefinitions;
    }

    public void execute()
    {
      String[] sqls = getDatabase().getDBDdlSupport().getAddColumnsSQL(_tableName, _columnDefinitions);
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(sqls);
      // Runs after the ADD statements, receiving the names of all new columns.
      getDatabase().getDBDdlSupport().dropDefaultIfSQLServer(_tableName, _columnNames);

      // If a before-upgrade table wrapper already exists for this table, each new column is marked
      // as existing on it. A wrapper not yet created is left alone.
      BeforeUpgradeTableInternalImplDoNotUse table = BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated(_tableName);
      if (table != null)
      {
        for (SourceColumn newColumn : _newColumns)
        {
          DataModelUpgradeUtil.setExists(table.getColumn(newColumn.getName()), true);
        }
      }
    }

    public String getTableName()
    {
      return _tableName;
    }

    public String getColumnName()
    {
      StringBuilder sb = new StringBuilder();
      appendColumnList(sb, _newColumns);
      return sb.toString();
    }

    public String getDescription()
    {
      assert(!_columnDefinitions.isEmpty());
      StringBuilder sb = new StringBuilder("Adding new column");
      appendTableNameAndColumnList(sb, "", _newColumns);
      return sb.toString();
    }
  }

  /**
   * Recomputes denorm column values: one bulk update for linguistic columns and simple search
   * columns, then one update per remaining search column.
   */
  private static class UpdateDenormColumnsStep extends UpgradeStep
  {
    private final String _tableName;
    private final List<SourceColumn> _allDenormColumnsBeingUpdated;

    private UpdateDenormColumnsStep(String tableName, List<SourceColumn> allDenormColumnsBeingUpdated, String reason)
    {
      super(ExecOrderKey.UPDATE_DENORM_COLUMNS, reason);
      _tableName = tableName;
      _allDenormColumnsBeingUpdated = allDenormColumnsBeingUpdated;
    }

    public void execute()
    {
      // This is for when the column data is simple denormalizing, Linguistic and Search columns

      IBeforeUpgradeTable table = BeforeUpgradeTableInternalImplDoNotUse.get(_tableName);

      List<SourceColumn> searchDenormColumnsBeingUpdated = handleLinguisticDenormColumns(table);

      handleSearchDenormColumns(table, searchDenormColumnsBeingUpdated);
    }

    /**
     * Builds one shared UPDATE. A LINGUISTIC column is set from its source column wrapped in the
     * search denorm function. A SEARCH column not on a subtype, whose source column in the
     * referenced table is non-nullable, is set from a correlated subquery. All other SEARCH
     * columns are returned for individual handling. The update runs only if at least one column
     * was set.
     */
    private List<SourceColumn> handleLinguisticDenormColumns(IBeforeUpgradeTable table)
    {
      List<SourceColumn> searchDenormColumnsBeingUpdated = new ArrayList<SourceColumn>();
      boolean hasSomethingToUpdate = false;
      boolean hasSearch = false;

      IBeforeUpgradeUpdateBuilder updateAll = table.update();
      for(SourceColumn sourceColumn : _allDenormColumnsBeingUpdated)
      {
        switch (sourceColumn.getDenormColumnType())
        {
          case LINGUISTIC:
            hasSomethingToUpdate = true;
            updateAll.set(sourceColumn.getName(), BeforeUpgradeDBFunction.Literal(DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction(sourceColumn.getDenormSourceColumnName())));
            break;
          case SEARCH:
            if (!sourceColumn.isOnSubtype())
            {
              DBColumn sourceObjectColumn = sourceColumn.getTable().getDBColumn(sourceColumn.getDenormSourceObjectColumnName());
              AbstractTable sourceTable = sourceObjectColumn.getReferencedTable();
              DBColumn sourceColumnInSourceTable = sourceTable.getDBColumn(sourceColumn.getDenormSourceColumnName());
              if (!sourceColumnInSourceTable.isNullableInDatabase()) {
                hasSomethingToUpdate = true;
                hasSearch = true;
                BeforeUpgradeTableInternalImplDoNotUse queryTable = BeforeUpgradeTableInternalImplDoNotUse.get(sourceTable.getName());
                IBeforeUpgradeSelectBuilder subQuery = queryTable.query();
                // Correlates the subquery: the referenced table's ID must equal this row's
                // source-object column.
                subQuery.compare(queryTable.getColumn("ID"), Relop.Equals, updateAll.getColumnRef(sourceColumn.getDenormSourceObjectColumnName()));
                updateAll.set(sourceColumn.getName(), subQuery, subQuery.getColumnRef(sourceColumn.getDenormSourceColumnName()));
              } else {
                searchDenormColumnsBeingUpdated.add(sourceColumn);
              }
            } else {
              searchDenormColumnsBeingUpdated.add(sourceColumn);
            }
            break;
          default:
            assert false : String.format("Unknown denorm type %s", sourceColumn.getDenormColumnType());
        }
      }

      // The bulk update is restricted only when no search column joined it. In that case only rows
      // with at least one non-null linguistic source are touched; for example, L1 from S1 and L2
      // from S2 give WHERE S1 IS NOT NULL OR S2 IS NOT NULL. With a search column present, every
      // row is updated.
      if (!hasSearch) {
        updateAll.or(new IBeforeUpgradeBooleanExpression() {

          public void execute(IBeforeUpgradeRestriction restriction)
          {
            for(SourceColumn sourceColumn : _allDenormColumnsBeingUpdated)
            {
              switch (sourceColumn.getDenormColumnType())
              {
                case LINGUISTIC:
                  restriction.compare(sourceColumn.getDenormSourceColumnName(), Relop.NotEquals, null);
                  break;
                case SEARCH:
                  break;
                default:
                  assert false : String.format("Unexpected denorm type %s", sourceColumn.getDenormColumnType());
              }
            }
          }
        });
      }
      // If every column was deferred as a search column, no bulk statement is executed at all.
      if (hasSomethingToUpdate) {
        updateAll.execute();
      }
      return searchDenormColumnsBeingUpdated;
    }

    /**
     * Each deferred search column gets its own UPDATE, with the same correlated value subquery
     * plus the subtype filters that cannot be shared between columns.
     */
    private void handleSearchDenormColumns(IBeforeUpgradeTable table, List<SourceColumn> searchDenormColumnsBeingUpdated)
    {
      // we handle search denorms individually

      for(SourceColumn sourceColumn : searchDenormColumnsBeingUpdated)
      {
        IBeforeUpgradeUpdateBuilder update = table.update();
        assert sourceColumn.getDenormColumnType() == DenormColumnType.SEARCH;
        DBColumn sourceObjectColumn = sourceColumn.getTable().getDBColumn(sourceColumn.getDenormSourceObjectColumnName());
        AbstractTable sourceTable = sourceObjectColumn.getReferencedTable();
        BeforeUpgradeTableInternalImplDoNotUse queryTable = BeforeUpgradeTableInternalImplDoNotUse.get(sourceTable.getName());
        IBeforeUpgradeSelectBuilder rhsSubQuery = queryTable.query();
        rhsSubQuery.compare(queryTable.getColumn("ID"), Relop.Equals, update.getColumnRef(sourceColumn.getDenormSourceObjectColumnName()));
        update.set(sourceColumn.getName(), rhsSubQuery, rhsSubQuery.getColumnRef(sourceColumn.getDenormSourceColumnName()));

        if (sourceColumn.isOnSubtype())
        {
          update.compareIn("Subtype", transformToIDList(getAllOwningSubtypes(sourceColumn)));
        }

        SourceColumn sourceColumnInSourceTable = (SourceColumn)sourceTable.getDBColumn(sourceColumn.getDenormSourceColumnName());
        // When the source column is owned by more than one entity type, the update is further
        // narrowed by the source subtype declared on the search column.
        if (sourceColumnInSourceTable.getOwnerEntityTypes().length > 1)
        {
          // Restrict the update to rows whose source object is of the search column's source subtype
          DBTable dbTable = (DBTable)getDatabase().getDataModel().getAbstractDBTablesByName().get(_tableName);
          IEntityTypeInternal entityType = dbTable.getTableMetadata().getType();

          for (IPropertyInfo propertyInfo : entityType.getTypeInfo().getProperties())
          {
            if (propertyInfo instanceof IColumnPropInfoInternal)
            {
              IColumnPropInfoInternal columnPropertyInfo = (IColumnPropInfoInternal) propertyInfo;
              if (columnPropertyInfo.getColumnName().equalsIgnoreCase(sourceColumn.getName()))
              {
                // The matching property's field node is cast to a search column node. Its source
                // subtype string is resolved as the entity type named "entity." followed by that
                // string.
                SearchColumnNode searchColumnNode = (SearchColumnNode) columnPropertyInfo.getFieldNode();
                String sourceSubtypeStr = searchColumnNode.getSourceSubtype();
                if (sourceSubtypeStr != null)
                {
                  IEntityType sourceSubtype = (IEntityType) TypeSystem.getByFullName("entity." + sourceSubtypeStr);
                  List<IEntityType> subTypes = new ArrayList<IEntityType>();
                  subTypes.addAll(sourceSubtype.getAllSubtypes());
                  subTypes.add(sourceSubtype);

                  IBeforeUpgradeSelectBuilder filterSubQuery = queryTable.query();
                  filterSubQuery.compareIn("Subtype", transformToIDList(subTypes));
                  // Keeps only rows whose source-object column value is among the IDs of
                  // source-table rows whose Subtype is the source subtype or one of its subtypes.
                  update.subselect(sourceColumn.getDenormSourceObjectColumnName(), InOperation.CompareIn, filterSubQuery, "ID");
                  // The scan stops at the first matching property that has a source subtype; a
                  // match without one keeps scanning, and no match leaves the update unfiltered.
                  break;
                }
              }
            }
          }
        }
        update.execute();
      }

    }


    public String getTableName()
    {
      return _tableName;
    }

    @Override
    public String getOtherInfo()
    {
      return super.getOtherInfo();
    }

    public String getColumnName()
    {
      StringBuilder sb = new StringBuilder();
      appendColumnList(sb, _allDenormColumnsBeingUpdated);
      return sb.toString();
    }

    public String getDescription()
    {
      assert(!_allDenormColumnsBeingUpdated.isEmpty());
      StringBuilder sb = new StringBuilder("Update denorm column");
      appendTableNameAndColumnList(sb, "", _allDenormColumnsBeingUpdated);
      return sb.toString();
    }

  }

  /**
   * Changes the collation of a single column. The new collation is kept for both execution and the
   * description.
   */
  private static class AlterColumnCollationStep extends UpgradeStep
  {
    private final DBColumn _dbColumn;
    private String _newCollation;

    public AlterColumnCollationStep(DBColumn dbColumn, String newCollation, String reason)
    {
      // Queued under the same UPDATE_DENORM_COLUMNS order key as the denorm value update.
      super(ExecOrderKey.UPDATE_DENORM_COLUMNS, reason);
      this._dbColumn = dbColumn;
      this._newCollation = newCollation;
    }

    public void execute()
    {
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(getDBDdlSupport().getAlterColumnCollationSql(_dbColumn.getTable(), _dbColumn, _newCollation));
    }

    public String getTableName()
    {
      return _dbColumn.getTable().getName();
    }

    public String getColumnName()
    {
      return _dbColumn.getName();
    }

    public String getDescription()
    {
      // Produces text such as "Altering collation of denorm column C on table T to collation X".
      StringBuilder sb = new StringBuilder("Altering collation of denorm column ");
      sb.append(getColumnName()).append(" on table ").append(getTableName());
      sb.append(" to collation ").append(_newCollation);
      return sb.toString();
    }
  }

}
