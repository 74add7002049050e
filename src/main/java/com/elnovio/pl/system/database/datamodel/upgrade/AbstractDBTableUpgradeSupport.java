/*
 * Generates and runs the schema-upgrade work for one database table: it compares the table model
 * with the schema read from the database and queues UpgradeStep objects on the UpgraderContext
 * that create the table, add a missing primary key, and add or drop foreign key constraints. When
 * shadow tables are in use and anything changed, it also queues a drop and re-create of the
 * table's shadow copy. Each queued step later runs its own DDL through UpgradeOperationUtil and
 * updates the in-memory model flags. A registered action listener trims the queued create and drop
 * table steps and removes duplicate primary key steps before execution.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.ForeignKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.IUpgradeActionListener;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.StepCollection;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.support.OracleCatalogSupport;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.DataModelUpgradeUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.SchemaTransformationException;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * AbstractDBTableUpgradeSupport: this class contains the shared upgrade generation logic for database tables. <br/>
 * It contains code for creating and dropping tables, and for adding primary key and foreign key constraints.
 */
public abstract class AbstractDBTableUpgradeSupport extends AbstractTableUpgradeSupport {

  /**
   * Extra column that create() appends only when the table name carries one of the shadow table
   * prefixes; it is a varchar of SHADOW_TABLE_COLUMN_LENGTH characters.
   */
  public static final String SHADOW_TABLE_COLUMN_NAME = "shadowDataSet";
  public static final int SHADOW_TABLE_COLUMN_LENGTH = 50;

  /**
   * Registers an action listener that optimizes the table create and drop steps.
   */
  static void registerActionListener() {
    // Attaches to whichever context is active at call time, so it must be called while an upgrade
    // context is active for the optimizer to see that run's steps.
    UpgraderContext.getActiveContext().addActionListener(new TableUpgradeActionListener());
  }

  AbstractDBTableUpgradeSupport(AbstractDBTable table) {
    super(table);
  }

  private AbstractDBTable getAbstractDBTable() {
    return (AbstractDBTable) getTable();
  }

  protected final SourceColumn[] getPhysicalColumns() {
    return getAbstractDBTable().getPhysicalColumns();
  }   

  @Override
  public abstract void addUpgradeSteps(UpgraderContext upgraderContext);

  @Override
  public final void create() {
    create(getTableName());
  }

  /**
   * Builds a comma-separated list of column definitions from the physical columns only, with no
   * separator before the first entry. For columns A and B it yields "defA, defB"; on a shadow
   * table this becomes "defA, defB, shadowDataSet <varchar(50) type> ". LOB columns are collected
   * separately so the DDL support can treat them specially in the create statement.
   */
  public final void create(String tableName) {
    StringBuilder createColList = new StringBuilder();

    // Virtual columns are not persisted, so we don't create them
    List<String> lobColumns = new ArrayList<String>();
    for (SourceColumn sourceColumn : getPhysicalColumns()) {
      JdbcType jdbcType = sourceColumn.getDataType().asPersistentDataType().getJdbcType();
      if (getDBCatalogSupport().isLobColumn(jdbcType)) {
        lobColumns.add(sourceColumn.getName());
      }

      if(createColList.length() > 0) {
        createColList.append(", ");
      }
      createColList.append(getDBDdlSupport().getCreateColumnSQL(sourceColumn, false, true));
    }
    if (isShadowTable(tableName)) {
      IDataType shadowColumnDataType = PLDataTypes.varchar(SHADOW_TABLE_COLUMN_LENGTH);
      createColList.append(", ").append(SHADOW_TABLE_COLUMN_NAME).append(" ").append(getDatabase().getDBSupport().getSQLType(shadowColumnDataType)).append(" ");
    }

    // The DDL support may return several statements for one create, so all of them are executed in
    // order.
    String[] sqls = getDBDdlSupport().getCreateTableSQL(getAbstractDBTable(), tableName, createColList.toString(), lobColumns);
    Profiler.peek().setPropertyValue("TableName", tableName);
    UpgradeOperationUtil.executeSQL(sqls);
  }

  @Override
  public final void drop() {
    drop(getTableName());
  }

  public final void drop(String tableName) {
    String sql = getDatabase().getDBDdlSupport().getDropTableSQL(tableName);
    Profiler.peek().setPropertyValue("TableName", tableName);
    UpgradeOperationUtil.executeSQL(sql);
  }

  /**
   * Queues only steps; nothing runs here. A table missing from the database schema gets the full
   * create sequence. An existing table gets column, foreign key and primary key checks. A new
   * database always counts as changed, so its shadow table is rebuilt.
   */
  protected final void addUpdateSteps(UpgraderContext upgraderContext) {
    TableSchema tableSchema = upgraderContext.getDatabaseSchema().getTable(getAbstractDBTable().getLowerCaseName());
    boolean changes;
    if (tableSchema == null) {
      changes = true;
      // Counts as a change, so a shadow table will also be queued for a table that did not exist.
      addCreateSteps(upgraderContext, "Creating non-existent table.");
    } else {
      changes = addUpdateSteps(upgraderContext, tableSchema);

      final DBPrimaryKey pk = getAbstractDBTable().getPrimaryKey();
      if (pk != null) {
        checkPrimaryKeyConstraint(upgraderContext, tableSchema);
      }
      changes |= upgraderContext.isNewDatabase();
    }

    // The shadow copy is dropped (if present) and created again rather than altered, so it follows
    // the current table definition after any change.
    if (changes && Upgrader.usingShadowTables()) {
      TableSchema shadowTableSchema = upgraderContext.getDatabaseSchema().getTable(getAbstractDBTable().getTestHarnessShadowName());
      if (shadowTableSchema != null) {
        upgraderContext.addStep(new DropTableStep(getAbstractDBTable().getTestHarnessShadowName(), null));
      }
      // The main table model is reused with the shadow name, so CreateTableStep calls create()
      // with that name and the shadow column gets added.
      upgraderContext.addStep(new CreateTableStep(getAbstractDBTable(), getAbstractDBTable().getTestHarnessShadowName(), null));
    }
  }

  /**
   * Queues create table, then the primary key if one is defined, then every constraint-backed
   * foreign key when the database creates foreign key constraints. The order in which they run is
   * set by each step's ExecOrderKey.
   */
  private void addCreateSteps(UpgraderContext upgraderContext, String reason) {
    final DBPrimaryKey pk = getAbstractDBTable().getPrimaryKey();
    if (pk != null) {
      pk.setIndexName(null);
    }

    addCreateTableStep(upgraderContext, reason);      // add the CREATE TABLE statement

    if (pk != null) {
      createPrimaryKeyStep(upgraderContext, reason);
    }

    if (getDatabase().createForeignKeyConstraints()) {
      addCreateForeignKeySteps(upgraderContext, reason);
    }
  }

  /**
   * Returns true if any column or foreign key step was queued. Each physical column classifies
   * itself into ColumnChanges, which then produces the column steps.
   */
  private boolean addUpdateSteps(UpgraderContext upgraderContext, TableSchema tableSchema) {
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Adding update steps for table " + getTableName());

    // classify columns into different categories of changes
    final ColumnChanges columnChanges = new ColumnChanges(upgraderContext, tableSchema);
    for (SourceColumn sourceColumn : getPhysicalColumns()) {
      sourceColumn.getUpgradeSupport().checkAndClassifyColumn(columnChanges, upgraderContext.isUpdateAllDenormColumns());
    }
    boolean changes = columnChanges.generateSteps();

    if (getDatabase().createForeignKeyConstraints()) {
      final DBForeignKey[] allForeignKeys = getAbstractDBTable().getAllForeignKeys();
      // Only two mismatches lead to a step: a constraint-backed key with no constraint in the
      // database is created, and a constraint that exists but is no longer constraint-backed is
      // dropped. A match in either direction queues nothing.
      for (DBForeignKey foreignKey : allForeignKeys) {
        SourceColumn fkColumn = foreignKey.getReferencingColumn();
        ForeignKeyConstraintSchema fkcs = tableSchema.getForeignKeyConstraintSchemaByColumnName(fkColumn.getName());
        if (fkColumn.isConstraintBackedForeignKey() && fkcs == null) {
          changes = true;
          getAbstractDBTable().getUpgradeSupport().createForeignKeyStep(upgraderContext, foreignKey, "Creating newly added foreign key.");
        } else if (!fkColumn.isConstraintBackedForeignKey() && fkcs != null) {
          changes = true;
          dropForeignKeyStep(upgraderContext, fkcs, "Dropping existing foreign key that has been removed.");
        }
      }
    }
    return changes;
  }

  private void addCreateTableStep(UpgraderContext upgraderContext, String reason) {
    upgraderContext.addStep(new CreateTableStep(getTable(), getTableName(), reason));
    // The context is notified as soon as the step is queued, before the table actually exists in
    // the database.
    UpgraderContext.getActiveContext().tableCreated(getTable());
  }

  private boolean isShadowTable(String name) {
    // A name counts as a shadow table if it starts with any of the three shadow prefixes: regular,
    // extension or typelist.
    return name.startsWith(SchemaConstants.getConstants().getShadowTablePrefixWith_())
            || name.startsWith(SchemaConstants.getConstants().getShadowExtensionTablePrefixWith_())
            || name.startsWith(SchemaConstants.getConstants().getShadowTypeListTablePrefixWith_());
  }

  public boolean hasPhysicalIdentityColumn() {
    return false; // no physical identity column by default; subclasses can override
  }

  public final String getTempTableName() {
    // Derived from the model name through SchemaConstants, so the result does not depend on any
    // renaming done by the step queue.
    return SchemaConstants.getConstants().transformTableToTempTable(getAbstractDBTable().getName());
  }

  private void createForeignKeyStep(UpgraderContext upgraderContext, DBForeignKey foreignKey, String reason){
    upgraderContext.addStep(new CreateForeignKeyStep(getAbstractDBTable().getName(), foreignKey, reason));
  }

  private void dropForeignKeyStep(UpgraderContext upgraderContext, ForeignKeyConstraintSchema fkcs, String reason){
    upgraderContext.addStep(new DropForeignKeyStep(getAbstractDBTable().getName(), fkcs.getConstraintName(), reason));
  }

  private void addCreateForeignKeySteps(UpgraderContext upgraderContext, String reason) {
    // only constraint-backed foreign keys get a constraint in the database
    final DBForeignKey[] allForeignKeys = getAbstractDBTable().getAllConstraintBackedForeignKeys();
    for (DBForeignKey foreignKey : allForeignKeys) {
      createForeignKeyStep(upgraderContext, foreignKey, reason);
    }
  }

  //add a step to create the primary key if the table does not have one yet
  private void checkPrimaryKeyConstraint(UpgraderContext upgraderContext, TableSchema tableSchema) {
    // Only a missing constraint is handled. An existing primary key constraint is left as it is,
    // even if its definition differs from the model.
    final PrimaryKeyConstraintSchema primaryKeyConstraintSchema = tableSchema.getPrimaryKeyConstraintSchema();
    if (primaryKeyConstraintSchema == null) {
      createPrimaryKeyStep(upgraderContext, "Creating primary key because it does not exist.");
    }
  }

  //add a step that creates the primary key for the table
  private void createPrimaryKeyStep(UpgraderContext upgraderContext, String reason) {
    upgraderContext.addStep(new CreatePrimaryKeyStep(getAbstractDBTable(), reason));
  }

  /**
   * Creates the primary key index separately from the primary key constraint, so that
   * the degree of parallelism for the index creation can be controlled. Then creates the primary key constraint.
   */
  public static void createPKWithParallelDDLOnOracle(AbstractTable table, DBPrimaryKey primaryKey) {
    assert DBType.getCurrentType().isOracle() : DBType.getCurrentType().toString();
    
    // sqls[0] creates the index; sqls[1] creates the primary key constraint.
    List<String> sqls = new ArrayList<String>(2);
    
    // Built first but added to the list second, so the index statement runs before the constraint
    // that uses it.
    final String createPrimaryKeySQL = getDatabase().getDBCatalogSupport().getCreatePrimaryKeySQL(table.getName(), table, primaryKey, true);
    // The index is unique-style on the ID column only and takes the generated primary key name, so
    // it can match the constraint that follows.
    sqls.add(getDatabase().getDBDdlSupport().getCreateColumnBasedIndexSQL(table, table.getName(),
        true, false, 
        getDatabase().getDBCatalogSupport().generatePrimaryKeyName(table.getName()), // index name
        new String [] {KeyableBean.ID_DYNPROP.getColumnName()},                     // column names
        new boolean[] {true},
        new boolean[] {false},
        false));
   
    sqls.add(createPrimaryKeySQL);

    UpgradeOperationUtil.executeSQL(sqls);
  }

  /**
   * Not a static class, so each step keeps a reference to the support object that queued it and
   * uses its database accessors.
   */
  private class CreatePrimaryKeyStep extends UpgradeStep {
    private final AbstractTable _table;

    public CreatePrimaryKeyStep(AbstractTable table, String reason) {
      super(ExecOrderKey.CREATE_PRIMARY_KEY, reason);
      _table = table;
    }

    @Override
    public void execute() {
      // A step queued for a table without a primary key definition fails at execution time rather
      // than when it is queued.
      final DBPrimaryKey primaryKey = _table.getPrimaryKey();
      if (primaryKey == null){
        throw new SchemaTransformationException("Cannot create primary key for a table that does not have one defined: " + _table.getName());   
      }

      // The schema is checked again when the step runs, so a duplicate or stale step does nothing
      // if the constraint already exists.
      final TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(_table.getName());
      if (tableSchema == null || tableSchema.getPrimaryKeyConstraintSchema() == null) {
        Profiler.peek().setPropertyValue("TableName", _table.getName());
        int dop = UpgraderContext.getActiveContext().getDegreeOfParallelismForDDL();
        // Any degree of parallelism other than 1 on Oracle takes the two-statement path, for
        // example 4; a value of 1 or any other database uses the single create statement.
        if (DBType.getCurrentType().isOracle() && dop != 1) { 
          createPKWithParallelDDLOnOracle(_table, primaryKey);
        } else {
          final String sql = getDatabase().getDBCatalogSupport().getCreatePrimaryKeySQL(_table.getName(), _table, primaryKey);
          UpgradeOperationUtil.executeSQL(sql);
        }
        // keep the DB model up to date
        DataModelUpgradeUtil.setPKExists(BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated(_table.getName()), true);
      }
    }

    @Override
    public String getTableName() {
      return _table.getName();
    }

    @Override
    public String getColumnName() {
      return null;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Create primary key on table ");
      sb.append(_table.getName());
      return sb.toString();
    }
  }

  /**
   * Static, and holds only the table name and foreign key model, so it does not depend on the
   * support instance that queued it.
   */
  private static class CreateForeignKeyStep extends UpgradeStep {
    private final String _tableName;
    private final DBForeignKey _foreignKey;

    private CreateForeignKeyStep(String tableName, DBForeignKey foreignKey, String reason) {
      super(ExecOrderKey.CREATE_FOREIGN_KEY, reason);
      _tableName = tableName;
      _foreignKey = foreignKey;
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    @Override
    public String getColumnName() {
      return _foreignKey.getReferencingColumn().getName();
    }

    @Override
    public void execute() {
      // Runs inside a transaction that the profiler labels as a table operation named
      // createForeignKey.
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          Profiler.peek().setPropertyValue("TableName", _tableName);
          int dop = UpgraderContext.getActiveContext().getDegreeOfParallelismForDDL();
          if (DBType.getCurrentType().isOracle() && dop != 1) {
            createFKWithParallelDDLOnOracle();
          }else{
            String sql = getDatabase().getDBCatalogSupport().getCreateForeignKeySQL(_tableName, _foreignKey);
            UpgradeOperationUtil.executeSQL(sql);
          }
        }

      }, UpgradeProfilerConstants.TABLE_OPERATION, "createForeignKey");
    }

    /**
     * Four statements run in this order: create the constraint (passing false to the catalog
     * support), set the session parallel DDL degree to dop, validate the constraint under that
     * setting, then set the degree back to 1 so later DDL in the session runs serially. The cast
     * assumes the catalog support is the Oracle one, which the assertion and the caller's Oracle
     * check imply.
     */
    private void createFKWithParallelDDLOnOracle() {
      assert DBType.getCurrentType().isOracle() : DBType.getCurrentType().toString();
      int dop = UpgraderContext.getActiveContext().getDegreeOfParallelismForDDL();   
      List<String> sqls = new ArrayList<String>(4);
      sqls.add(getDatabase().getDBCatalogSupport().getCreateForeignKeySQL(_tableName, _foreignKey, false)); 
      sqls.add(getDatabase().getDBSupport().getAlterSessionParallelDdlSQL(dop)); 
      sqls.add(((OracleCatalogSupport)getDatabase().getDBCatalogSupport()).getValidateConstraintSQL(_tableName, _foreignKey.getGeneratedName())); 
      sqls.add(getDatabase().getDBSupport().getAlterSessionParallelDdlSQL(1)); 
      UpgradeOperationUtil.executeSQL(sqls);
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder();
      sb.append("Alter table ")
          .append(_tableName)
          .append(" create foreign key on column ")
          .append(_foreignKey.getReferencingColumn())
          .append(" to table ")
          .append(_foreignKey.getPrimaryKey().getTable().getName());
      return sb.toString();
    }
  }

  /**
   * Holds the constraint name read from the database schema, not from the model, so it can drop a
   * constraint that the model no longer defines.
   */
  private static class DropForeignKeyStep extends UpgradeStep {
    private final String _tableName;
    private final String _constraintName;

    private DropForeignKeyStep(String tableName, String constraintName, String reason) {
      super(ExecOrderKey.DROP_FOREIGN_KEY, reason);
      _tableName = tableName;
      _constraintName = constraintName;
    }

    @Override
    public void execute() {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          String sql = getDatabase().getDBDdlSupport().getDropForeignKeyByFKNameSQL(_tableName, _constraintName);
          Profiler.peek().setPropertyValue("TableName", _tableName);
          UpgradeOperationUtil.executeSQL(sql);
        }
      }, UpgradeProfilerConstants.TABLE_OPERATION, "dropForeignKey");
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    @Override
    public String getColumnName() {
      return null;
    }

    /**
     * Returns the constraint name as the extra detail, since this step has no column name.
     */
    @Override
    public String getOtherInfo() {
      return _constraintName;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder();
      sb.append("Drop foreign key ")
          .append(_constraintName)
          .append(" on table ")
          .append(_tableName);
      return sb.toString();
    }
  }

  /**
   * Carries the table model and the physical name separately, so the same step type creates both a
   * real table and its shadow copy.
   */
  private static class CreateTableStep extends UpgradeStep {
    private final AbstractTable _table;
    private final String _tableName;

    public CreateTableStep(AbstractTable table, String tableName, String reason) {
      super(ExecOrderKey.CREATE_TABLE, reason);
      _table = table;
      _tableName = tableName;
    }

    @Override
    public void execute() {
      ((AbstractDBTableUpgradeSupport) _table.getUpgradeSupport()).create(_tableName);
      // keep the DB model up to date
      DataModelUpgradeUtil.setExists(BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated(_tableName), true);
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    @Override
    public String getColumnName() {
      return null;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Create table ");
      sb.append(_tableName);
      return sb.toString();
    }
  }

  /**
   * Protected so subclasses can queue drops; it needs only a name, so it can remove a table for
   * which no model exists.
   */
  protected static class DropTableStep extends UpgradeStep {
    private final String _tableName;

    public DropTableStep(String tableName, String reason) {
      super(ExecOrderKey.DROP_TABLE, reason);
      _tableName = tableName;
    }

    @Override
    public void execute() {
      final String sql = getDatabase().getDBDdlSupport().getDropTableSQL(_tableName);
      Profiler.peek().setPropertyValue("TableName", _tableName);
      UpgradeOperationUtil.executeSQL(sql);
      // keep the DB model up to date
      DataModelUpgradeUtil.setExists(BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated(_tableName), false);
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    @Override
    public String getColumnName() {
      return null;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Drop table ");
      sb.append(_tableName);
      return sb.toString();
    }
  }

  /**
   * Checks the type of a given upgrade step to see if it's a DropTableStep
   * instance, and, if it is, returns the name of the table affected by it.
   * If the step isn't a DropTableStep instance, this returns null.
   */
  static String getTableIfDropStep(UpgradeStep step) {
    return (step instanceof DropTableStep) ? ((DropTableStep) step)._tableName : null;
  }

  /**
   * Every change callback is ignored. The listener only acts in optimize(), where it reduces the
   * queued create and drop table steps.
   */
  private static class TableUpgradeActionListener implements IUpgradeActionListener {
    @Override
    public String getDescription() {
      return "Tables";
    }

    @Override
    public void tableCreated(AbstractTable table) {
      // ignore
    }

    @Override
    public void tableDropped(String tableName) {
      // ignore
    }

    @Override
    public void tableRenamed(String oldName, String newName) {
      // ignore
    }

    @Override
    public void columnCreated(DBColumn column) {
      // ignore
    }

    @Override
    public void columnDropped(String tableName, String columnName) {
      // ignore
    }

    @Override
    public void columnRenamed(String tableName, String oldName, String newName) {
      // ignore
    }

    @Override
    public void columnAltered(DBColumn column) {
      // ignore
    }

    @Override
    public void indexCreated(DBColumnBasedIndex index) {
      // ignore
    }

    @Override
    public void indexDropped(String tableName, String indexName) {
      // ignore
    }

    @Override
    public void indexRenamed(String tableName, String oldName, String newName) {
      // ignore
    }

    @Override
    public void optimize(StepCollection steps) {
      final UpgradeStepOptimizer<String> stepOptimizer =
          new UpgradeStepOptimizer<String>(new UpgradeStepOptimizer.OptimizerOperator<String>() {

            @Override
            public ExecOrderKey getDropOrderKey() {
              return ExecOrderKey.DROP_TABLE;
            }

            @Override
            public boolean isDrop(UpgradeStep step) {
              return step instanceof DropTableStep;
            }

            @Override
            public ExecOrderKey getCreateOrderKey() {
              return ExecOrderKey.CREATE_TABLE;
            }

            @Override
            public boolean isCreate(UpgradeStep step) {
              return step instanceof CreateTableStep;
            }

            // Steps are identified by execution order key. Anything that is neither a drop nor a
            // create table step is cast to CreatePrimaryKeyStep, so only those steps may reach the
            // final branch.
            @Override
            public String getNameInfo(UpgradeStep step) {
              if (step.getExecOrder() == getDropOrderKey()) {
                return ((DropTableStep) step)._tableName;
              } else if (step.getExecOrder() == getCreateOrderKey()) {
                return ((CreateTableStep) step)._tableName;
              } else {
                //table.getName() and tableName should be the same thing
                return ((CreatePrimaryKeyStep) step)._table.getName();
              }
            }

            @Override
            public boolean isExistsInitially(String tableName) {
              // Check if the database starts with a table
              return UpgraderContext.getActiveContext().getDatabaseSchema().getTable(tableName) != null;
            }

            @Override
            public boolean doesCreateCancelDrop() {
              // A create queued after a drop of the same table does not cancel that drop, so a
              // shadow table can still be dropped and then created again.
              return false;
            }
          });

      stepOptimizer.optimize(steps);
      // After the create and drop table steps are reduced, repeated primary key steps are
      // collapsed; because execute() checks the schema again, any that remain are also harmless.
      stepOptimizer.removeDuplicates(steps, ExecOrderKey.CREATE_PRIMARY_KEY);
    }
  }
}
