/*
 * Keeps the column-based indexes of data-model tables in line with the indexes found in the
 * database during an upgrade. synchAndEnsureUniqueIndexNamesForUpgrade gives renameable data-model
 * indexes names that reuse matching on-disk generated names, and picks unused counters for the
 * rest. executeOrAddUpgradeIndexStatements pairs one table's data-model indexes with its database
 * indexes and produces drop, create, alter and two-phase rename steps, which are either queued on
 * the UpgraderContext or run at once. The nested IndexUpgradeActionListener adds index steps when
 * tables are created, columns altered or indexes created, and prunes redundant index steps in
 * optimize. Generated names share one shape, table prefix plus 'U' or 'N' plus a counter, and the
 * parsing helpers rely on it.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.IndexPair;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.IUpgradeActionListener;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.StepCollection;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.lang.parser.CICS;
import gw.pl.extract.entity.Extractable;
import gw.pl.util.Assert;
import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Instances wrap one table for the per-table upgrade method, while the static members work on
 * whatever table is passed in.
 */
public final class IndexUpgradeSupport {

  /**
   * The table whose indexes the instance methods compare and upgrade; it is set once by the
   * constructor.
   */
  private final AbstractTable _table;
  /**
   * Profiler tag that brackets the whole name-synchronisation pass, so its cost shows as one
   * frame.
   */
  private final static ProfilerTag SYNCH_INDEX_NAMES_TAG = new ProfilerTag("SynchIndexNamesInDMToOnDiskForUpgrade");

  /**
   * Adds a fresh listener to whichever UpgraderContext is active at call time, so that context's
   * table, column and index callbacks produce index steps.
   */
  static void registerActionListener() {
    UpgraderContext.getActiveContext().addActionListener(new IndexUpgradeActionListener());
  }

  /**
   * A null dbSchema is replaced by a schema read from the database catalog. The profiler frame is
   * popped in finally, so it stays balanced even when naming throws.
   */
  public static void synchAndEnsureUniqueIndexNamesForUpgrade(DatabaseSchema dbSchema) {
    ProfilerFrame profilerFrame = Profiler.push(SYNCH_INDEX_NAMES_TAG);
    try {
      if(dbSchema == null) {
        dbSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();
      }


      // Only tables known to the data model are visited, together with each table's staging table
      // when it has one; indexes that exist only on disk get no names here.
      DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();
      for (DBTable dbTable : dbTables) {
        synchAndEnsureUniqueIndexNames(dbTable, dbSchema);
        DBStagingTable stagingTable = dbTable.getStagingTable();
        if(stagingTable != null) {
          synchAndEnsureUniqueIndexNames(stagingTable, dbSchema);
        }
      }


      DBTypeListTable[] typeListTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables();
      for (DBTypeListTable typeListTable : typeListTables) {
        synchAndEnsureUniqueIndexNames(typeListTable, dbSchema);
      }
    } finally {
      Profiler.pop(profilerFrame);
    }

  }

  /**
   * Names are chosen table by table, so counters only need to be unique within one table's prefix.
   */
  private static void synchAndEnsureUniqueIndexNames(AbstractTable abstractTable, DatabaseSchema dbSchema) {

    TableSchema tableSchema = dbSchema.getTable(abstractTable.getName());
    if(tableSchema == null) {
      //The table is new and not created yet, so use pure generated names
      renameAllIndexes(abstractTable);
    } else {
      String prefix = getIndexNamePrefix(abstractTable);
      // Each pair holds a data-model index, a database index or both; pairs with no data-model
      // side are ignored here because there is nothing in memory to name.
      List<IndexPair> indexPairs = DatabaseDependencies.getDatabase().getDataModel().buildIndexPairs(tableSchema, abstractTable.getColumnBasedIndexes());

      // Counters already taken on this table, whether kept from on-disk generated names or handed
      // out below, so that no two generated names repeat.
      Set<Integer> preservedCtrs = new HashSet<Integer>();
      List<DBColumnBasedIndex> toBeNamedList = new ArrayList<DBColumnBasedIndex>();
      for (IndexPair indexPair : indexPairs) {
        DBColumnBasedIndex dataModelIndex = indexPair.getDataModelIndex();
        if(dataModelIndex != null) {
          ColumnBasedIndexSchema dbIndex = indexPair.getDbIndex();
          if(dbIndex == null) {
            // Non-renameable indexes keep their names in both branches.
            if(dataModelIndex.isRenameable()) {
              toBeNamedList.add(dataModelIndex);
            }
          } else {
            if(dataModelIndex.isRenameable()) {
              // A matched on-disk name without the generated prefix is replaced by a fresh
              // generated name. A name with the prefix is copied onto the data-model index, so no
              // rename is needed later, and its counter is reserved.
              if(!dbIndex.getName().contains(prefix)) {
                toBeNamedList.add(dataModelIndex);
              } else {
                dataModelIndex.setName(dbIndex.getName());
                preservedCtrs.add(getCtrFromIndexName(abstractTable, dbIndex.getName()));
              }
            }
          }
        }
      }

      //name indexes not yet named
      int suffix = 0;
      // Hands out the smallest counter not yet reserved, in list order. Example: with 0 and 2
      // preserved and two indexes to name, the first gets 1 and the second skips 2 and gets 3.
      // suffix is not reset between indexes and each assigned value is reserved, so no counter is
      // reused.
      for (Object toBeNamedObject : toBeNamedList) {
        DBColumnBasedIndex dataModelIndex = (DBColumnBasedIndex) toBeNamedObject;
        while(preservedCtrs.contains(StaticInt.get(suffix))) {
          suffix++;
        }
        dataModelIndex.setName(buildIndexName(abstractTable, dataModelIndex, suffix));
        preservedCtrs.add(StaticInt.get(suffix));
      }
    }
  }

  /**
   * Used for tables not yet in the database. The counter is the index's position in the array, so
   * skipped non-renameable indexes leave gaps: renameable, fixed, renameable yields counters 0 and
   * 2.
   */
  private static void renameAllIndexes(AbstractTable table) {
    final DBColumnBasedIndex[] indexes = table.getColumnBasedIndexes();
    for (int ctr=0; ctr<indexes.length; ctr++) {
      DBColumnBasedIndex index = indexes[ctr];
      if (index.isRenameable()) {
        final String indexName = buildIndexName(table, index, ctr);
        index.setName(indexName); 
      }
    }
  }
  
  /**
   * The name is the prefix, then 'U' for unique or 'N' otherwise, then the counter; counter 3 on a
   * unique index gives prefix + "U3". getCtrFromIndexName and isIndexNameGenerated depend on this
   * shape.
   */
  private static String buildIndexName(AbstractTable table, DBColumnBasedIndex index, int ctr) {
    return getIndexNamePrefix(table) + (index.isUnique() ? 'U' : 'N') + ctr;
  }

  /**
   * Package-private, so only code in this package creates the per-table helper.
   */
  IndexUpgradeSupport(AbstractTable table) {
    _table = table;
  }

  private AbstractTable getAbstractTable() {
    return _table;
  }

  private String getTableName() {
    return getAbstractTable().getName();
  }

  /**
   * Drops, creates and renames the indexes of this table so that they match the data model.
   *
   * @param tableSchema         - the schema of this table
   * @param upgraderContext     - see UpgraderContext
   * @param setupForAddSteps    - whether dropping / adding indexes should be added as steps (true) or run directly (false).
   * @return whether upgrade steps for dropping / adding indexes are needed or not
   */
  boolean executeOrAddUpgradeIndexStatements(TableSchema tableSchema, UpgraderContext upgraderContext, boolean setupForAddSteps) {

    StepCollection statements = new StepCollection();

    final DBColumnBasedIndex[] columnBasedIndexes = getAbstractTable().getColumnBasedIndexes();

    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Adding upgrade index steps for table " +  getTableName());
    // A pair with no data-model side is dropped and one with no database side is created. One with
    // both sides is renamed when the two names differ.
    List<IndexPair> indexPairs = DatabaseDependencies.getDatabase().getDataModel().buildIndexPairs(tableSchema, columnBasedIndexes);

    //deal with unnamed or duplicate renamed indexes we need to rename them
    List<IndexPair> renamingPairs = new ArrayList<IndexPair>();

    // Highest counter seen among generated names on either side of any pair, so the temporary
    // names below start above all of them.
    int renamingCtr = 0;

    for (IndexPair pair : indexPairs) {
      DBColumnBasedIndex dataModelIndex = pair.getDataModelIndex();

      if (dataModelIndex == null) { //drop index

        ColumnBasedIndexSchema dbIndex = pair.getDbIndex();
        addDropIndexStep(upgraderContext, dbIndex, setupForAddSteps, statements, "Dropping old index.");
        // The context is told about the drop only when one is supplied; the step itself goes to
        // the context or the local collection depending on setupForAddSteps.
        if (upgraderContext != null) {
          upgraderContext.indexDropped(getTableName(), dbIndex.getName());
        }
      } else {
        if (pair.getDbIndex() == null) { //add index
          addCreateColumnBasedIndexStep(tableSchema, upgraderContext, dataModelIndex, setupForAddSteps, statements, "Creating newly added index.");
          // Every create is followed by an alter so the new index gets its logging and parallel
          // settings; the alter is only added when the database yields SQL for it.
          addAlterIndexLoggingAndParallelStep(tableSchema, dataModelIndex, setupForAddSteps, statements, "Altering index to set logging and parallel parameters.");

          // A newly created index can carry a generated name, so its counter also raises
          // renamingCtr.
          if (isIndexNameGenerated(getAbstractTable(), dataModelIndex.getName())) {
            renamingCtr = Math.max(renamingCtr, getCtrFromIndexName(getAbstractTable(), dataModelIndex.getName()));
          }

          if (upgraderContext != null) {
            upgraderContext.indexCreated(dataModelIndex);
          }
        } else { //maybe rename index

          final String oldIndexName = pair.getDbIndex().getName();
          final String newIndexName = dataModelIndex.getName();

          if (isIndexNameGenerated(getAbstractTable(), oldIndexName)) {
            renamingCtr = Math.max(renamingCtr, getCtrFromIndexName(getAbstractTable(), oldIndexName));
          }

          if (isIndexNameGenerated(getAbstractTable(), newIndexName)) {
            renamingCtr = Math.max(renamingCtr, getCtrFromIndexName(getAbstractTable(), newIndexName));
          }

          // The comparison ignores case, so names that differ only in case are not renamed.
          if (!oldIndexName.equalsIgnoreCase(newIndexName)) {
            //need to rename
            renamingPairs.add(pair);
          }
        }
      }
    }

    //temporary names start above every counter already in use
    int startCtr = renamingCtr + 1;

    // Two passes are needed because a target name can still be held by another index: every index
    // first moves to a unique temporary name, then to its final name. Example: with renamingCtr 4,
    // swapping non-unique A and B renames A to prefix+N5 and B to prefix+N6, then prefix+N5 to B
    // and prefix+N6 to A.
    int nextCtr = startCtr;
    //rename all to temp names avoiding conflicts
    for (IndexPair pair : renamingPairs) {
      ColumnBasedIndexSchema dbIndex = pair.getDbIndex();
      final String oldIndexName = dbIndex.getName();
      String tmpIndexName = getIndexNamePrefix(getAbstractTable()) + (dbIndex.isUnique() ? "U" : "N") + (nextCtr++);
      addRenameIndexStep(upgraderContext, oldIndexName, tmpIndexName, setupForAddSteps, statements, "Renaming index from old name to temporary name.");
    }

    // Reset so the second pass rebuilds exactly the temporary names of the first, in the same pair
    // order and with the same uniqueness letter. If the two loops diverge, the final renames would
    // target names that were never created.
    nextCtr = startCtr;
    for (IndexPair pair : renamingPairs) {
      ColumnBasedIndexSchema dbIndex = pair.getDbIndex();
      String tmpIndexName = getIndexNamePrefix(getAbstractTable()) + (dbIndex.isUnique() ? "U" : "N") + (nextCtr++);
      String newIndexName = pair.getDataModelIndex().getName();
      addRenameIndexStep(upgraderContext, tmpIndexName, newIndexName, setupForAddSteps, statements, "Renaming index from temporary name to new name.");
    }

    // In direct mode each collected step is executed here; in step mode the steps were already
    // handed to the context.
    if (!setupForAddSteps) {
      // when we're not setting up upgrade steps, execute the statements directly
      executeStatements(statements);
    }

    // true if there were any statements
    return !statements.isEmpty();
  }

  /**
   * Runs each step immediately; an exception from one step propagates and the remaining steps do
   * not run.
   */
  private static void executeStatements(StepCollection statements) {
    for (UpgradeStep statement : statements) {
      statement.execute();
    }
  }

  /**
   * Case-insensitive test for whether the table prefix occurs anywhere in the name, not only at
   * its start.
   */
  private static boolean isIndexNameGenerated(AbstractTable table, String indexName) {
    String prefix = getIndexNamePrefix(table).toLowerCase();
    return indexName.toLowerCase().contains(prefix);
  }

  /**
   * Skips the prefix and the single 'U'/'N' letter, hence the + 1. For a prefix of length 5,
   * prefix + "N12" gives substring(6) = "12", which is 12. Integer.parseInt throws
   * NumberFormatException when the rest is not a number.
   */
  private static int getCtrFromIndexName(AbstractTable table, String indexName) {
    int ctrPosition = getIndexNamePrefix(table).length() + 1;
    String ctr = indexName.substring(ctrPosition);
    return Integer.parseInt(ctr);
  }

  /**
   * The prefix is the schema-wide table prefix followed by the table's unique identifier, so each
   * table's generated names fall in their own namespace.
   */
  private static String getIndexNamePrefix(AbstractTable table) {
    String tableIdentifier = table.getUniqueTableIdentifier().getUniqueIdentifier();
    // The argument is null when the identifier exists, and otherwise an error message naming the
    // table.
    Assert.check(tableIdentifier != null ? null : "tableIdentifier is null for " + table.getName());
    String tablePrefix = SchemaConstants.getConstants().getTablePrefix();
    return tablePrefix + tableIdentifier;
  }

  /**
   * Static because the listener's indexCreated also calls it, with setupForAddSteps true and
   * statements null; that path only uses the active context. In direct mode the alter is dropped
   * whenever canIndexBeCreated rejects the index, matching the skipped create.
   */
  private static void addAlterIndexLoggingAndParallelStep(TableSchema tableSchema, DBColumnBasedIndex index, boolean setupForAddSteps, StepCollection statements, String reason) {
    AlterIndexStep alterIndexStep = new AlterIndexStep(index, reason);
    if (alterIndexStep.isSupported()) {

      if (setupForAddSteps) {
        UpgraderContext.getActiveContext().addStep(alterIndexStep);
      } else {
        if (canIndexBeCreated(tableSchema, index)) {
          statements.add(alterIndexStep);
        }
      }
    }

  }

  /**
   * Step mode calls addStep on upgraderContext, so that mode needs a non-null context; direct mode
   * only collects the step.
   */
  private void addDropIndexStep(UpgraderContext upgraderContext, ColumnBasedIndexSchema index, boolean setupForAddSteps, StepCollection statements, String reason) {
    DropIndexStep dropIndexStep = new DropIndexStep(getTableName(), index, reason);

    if (setupForAddSteps) {
      upgraderContext.addStep(dropIndexStep);
    } else {
      statements.add(dropIndexStep);
    }
  }

  /**
   * The active context, when present, is told of every rename, including the moves to and from
   * temporary names and regardless of setupForAddSteps. The step itself goes to the passed
   * upgraderContext or to statements.
   */
  private void addRenameIndexStep(UpgraderContext upgraderContext, String oldIndexName, String newIndexName, boolean setupForAddSteps, StepCollection statements, String reason) {

    if (UpgraderContext.getActiveContext() != null) {
      UpgraderContext.getActiveContext().indexRenamed(getTableName(), oldIndexName, newIndexName);
    }

    RenameIndexStep renameIndexStep = new RenameIndexStep(getTableName(), oldIndexName, newIndexName, reason);
    if (setupForAddSteps) {
      upgraderContext.addStep(renameIndexStep);
    } else {
      statements.add(renameIndexStep);
    }

  }

  /**
   * In direct mode the create is kept only when canIndexBeCreated accepts the key columns; in step
   * mode it is always queued.
   */
  private void addCreateColumnBasedIndexStep(TableSchema tableSchema, UpgraderContext upgraderContext, DBColumnBasedIndex indexDefinition, boolean setupForAddSteps, StepCollection statements, String reason) {
    CreateIndexStep createIndexStep = new CreateIndexStep(_table, indexDefinition, reason);

    if (setupForAddSteps) {
      upgraderContext.addStep(createIndexStep);
    } else {
      if (canIndexBeCreated(tableSchema, indexDefinition)) {
        statements.add(createIndexStep);
      }
    }
  }

  /**
   * Example: an index on A and B, where B is nullable in the database but not in the data model,
   * is skipped with a warning about B. The loop returns at the first failing column, so later
   * columns are not reported.
   */
  private static boolean canIndexBeCreated(TableSchema tableSchema, DBColumnBasedIndex indexDefinition) {
    // Every key column must exist in the schema and have the same nullability in the database as in the data model.
    for (DBKeyColumn keyColumn : indexDefinition.getKeyColumns()) {
      final ColumnSchema columnSchema = tableSchema.getColumnSchema(keyColumn.getName());
      if (columnSchema == null || columnSchema.isNullable() != keyColumn.isNullableInDatabase()) {
        // either it doesn't exist, or its nullability differs between the database and the data model.
        if (columnSchema == null) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("Skipping creation of index "+indexDefinition.getName()+
              " because column "+keyColumn.getName()+" doesn't exist.");
        } else {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("Skipping creation of index "+indexDefinition.getName()+
              " because column "+keyColumn.getName()+" is "+(columnSchema.isNullable()?"":"not ")+"nullable in database, but is "+
              (keyColumn.isNullableInDatabase()?"":"not ")+"nullable in data model.");
        }
        return false;
      }
    }
    return true;
  }

  /**
   * Get all indexes of a table in the in-memory DM that are missing in the database.
   *
   * @param table table
   * @return<code> List</code> of missing indexes for the table
   */
  public static List<DBColumnBasedIndex> getAllMissingIndexes(AbstractTable table) {
    // Uses the running upgrade's database schema when a context is active, otherwise reads only
    // this table's schema from the catalog.
    TableSchema tableSchema;
    if(UpgraderContext.getActiveContext() != null) {
      tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(table.getName());
    } else {
      tableSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildTableSchema(table.getName());
    }

    return getAllMissingIndexes(tableSchema, table);
  }

  /**
   * Get all indexes of a table in the in-memory DM that are missing in the given table schema.
   *
   * @param tableSchema the table schema
   * @param table table
   * @return<code> List</code> of missing indexes for the table
   */
  public static List<DBColumnBasedIndex> getAllMissingIndexes(TableSchema tableSchema, AbstractTable table) {
    // The lookup ignores case because both sides are lowercased, so a database index FOO matches a
    // data-model index named foo. Only names are compared, not key columns or uniqueness.
    List<DBColumnBasedIndex> indexList = new ArrayList<DBColumnBasedIndex>();

    DBColumnBasedIndex[] columnBasedIndexes = table.getColumnBasedIndexes();
    String[] existingIndexes = tableSchema.getAllIndexNames();
    Set<String> indexNameSet = new HashSet<String>();

    for (String existingIndex : existingIndexes) {
      indexNameSet.add(existingIndex.toLowerCase());
    }

    for (DBColumnBasedIndex index : columnBasedIndexes) {
      if (!indexNameSet.contains(index.getName().toLowerCase())) {
        indexList.add(index);
      }
    }
    return indexList;
  }

  /**
   * Static helpers for the listener: they always queue on the active context and report the change
   * to it, unlike the instance helpers, which can collect steps instead.
   */
  private static void addStepToDropIndex(String tableName,
                                         ColumnBasedIndexSchema index,
                                         String reason) {
    UpgraderContext.getActiveContext().addStep(new DropIndexStep(tableName, index, reason));
    UpgraderContext.getActiveContext().indexDropped(tableName, index.getName());
  }

  private static void addStepToCreateIndex(AbstractTable table,
                                           DBColumnBasedIndex index,
                                           String reason) {
    UpgraderContext.getActiveContext().addStep(new CreateIndexStep(table, index, reason));
    UpgraderContext.getActiveContext().indexCreated(index);
  }

  /**
   * Produces text such as "IX1 on columns (A, B) on table T"; with one column it reads "on column
   * (A)".
   */
  private static void appendIndexInfo(StringBuilder sb, DBColumnBasedIndex index) {
    sb.append(index.getName())
            .append(" on column").append((index.getDBColumns().length > 1) ? "s" : "")
            .append(" (");
    boolean first = true;
    for (DBColumn dbColumn : index.getDBColumns()) {
      if (first) {
        first = false;
      } else {
        sb.append(", ");
      }
      sb.append(dbColumn.getName());
    }
    sb.append(") on table ").append(index.getTable().getName());
  }

  /**
   * Base for steps whose work is a single SQL string from the DDL support; an empty or null string
   * means the database offers no such statement.
   */
  private abstract static class AbstractIndexStep extends UpgradeStep {

    private AbstractIndexStep(ExecOrderKey execOrder, String reason) {
      super(execOrder, reason);
    }

    protected abstract String generateSQL();

    /**
     * generateSQL is called here and again in execute, so it can run twice for one step.
     */
    public final boolean isSupported() {
      final String sql = generateSQL();
      return !StringUtils.isEmpty(sql);
    }

    public final void execute() {
      final String sql = generateSQL();

      // Tags the current profiler frame with the table name before the statement runs.
      com.elnovio.commons.profiler.Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(sql);
    }

  }

  /**
   * Keeps the data-model index so optimize can find alters for indexes whose create steps it
   * removed.
   */
  private static class AlterIndexStep extends AbstractIndexStep {

    private final DBColumnBasedIndex _index;

    public AlterIndexStep(DBColumnBasedIndex index, String reason) {
      super(ExecOrderKey.ALTER_INDEX, reason);
      _index = index;
    }

    public DBColumnBasedIndex getIndex() {
      return _index;
    }

    protected String generateSQL() {
      return DatabaseDependencies.getDatabase().getDBDdlSupport().getAlterIndexLoggingAndParallelStatement(_index, true);
    }

    @Override
    public String getTableName() {
      return _index.getTable().getName();
    }

    @Override
    public String getColumnName() {
      return _index.getKeyColumnDisplayString();
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Alter index ");
      appendIndexInfo(sb, _index);
      sb.append(" to enable logging.");
      return sb.toString();
    }

  }

  /**
   * Holds the on-disk index schema rather than a data-model index, since drops come from pairs
   * with no data-model side or from columnAltered.
   */
  private static class DropIndexStep extends UpgradeStep {

    private final String _tableName;
    private final ColumnBasedIndexSchema _index;

    public DropIndexStep(String tableName,
                         ColumnBasedIndexSchema index,
                         String reason) {
      super(ExecOrderKey.DROP_INDEX, reason);
      _tableName = tableName;
      _index = index;
      // Checked only when Java assertions are enabled; IndexInfo built from this step repeats the
      // same check.
      assert (index.getKeyColumns().length > 0);
    }

    public void execute() {
      DatabaseDependencies.getDatabase().getDBDdlSupport().dropIndex(_tableName, _index);
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    /**
     * Joins the key column names with commas, for example "A, B".
     */
    @Override
    public String getColumnName() {
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      for (String indexKeyColumn : _index.getKeyColumnNames()) {
        if (first) {
          first = false;
        } else {
          sb.append(", ");
        }
        sb.append(indexKeyColumn);
      }
      return sb.toString();
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Drop index ");
      sb.append(_index.getName())
              .append(" on table ").append(_tableName);
      return sb.toString();
    }

  }

  private static class RenameIndexStep extends AbstractIndexStep {

    private final String _tableName;
    private final String _oldIndexName;
    private final String _newIndexName;

    public RenameIndexStep(String tableName,
                           String oldIndexName,
                           String newIndexName,
                           String reason) {
      super(ExecOrderKey.RENAME_INDEX, reason);
      _tableName = tableName;
      _oldIndexName = oldIndexName;
      _newIndexName = newIndexName;
    }

    protected String generateSQL() {
      return DatabaseDependencies.getDatabase().getDBDdlSupport().getRenameIndexSQL(_tableName, _oldIndexName, _newIndexName);
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    @Override
    public String getColumnName() {
      // A rename concerns no single column, so no column name is reported.
      return null;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Rename index ");
      sb.append(_oldIndexName)
              .append(" to ").append(_newIndexName)
              .append(" on table ").append(_tableName);
      return sb.toString();
    }

  }

  /**
   * Keeps the table separately from the index because execute passes both to the DDL support.
   */
  private static class CreateIndexStep extends UpgradeStep {

    private final AbstractTable _table;
    private final DBColumnBasedIndex _index;

    public CreateIndexStep(AbstractTable table,
                           DBColumnBasedIndex index,
                           String reason) {
      super(ExecOrderKey.CREATE_INDEX, reason);
      _table = table;
      _index = index;
    }

    public void execute() {
      DatabaseDependencies.getDatabase().getDBDdlSupport().createColumnBasedIndex(_table, _index);
    }

    @Override
    public String getTableName() {
      return _table.getName();
    }

    @Override
    public String getColumnName() {
      return _index.getKeyColumnDisplayString();
    }

    private DBColumnBasedIndex getIndex() {
      return _index;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Create index ");
      appendIndexInfo(sb, _index);
      return sb.toString();
    }

  }

  /**
   * Of the callbacks, only table creation, column alteration and index creation add steps; the
   * others do nothing.
   */
  private static class IndexUpgradeActionListener implements IUpgradeActionListener {

    public String getDescription() {
      return "Indexes";
    }

    /**
     * Queues a create for every index, whether renameable or not and without the nullability
     * check, and reports each one to the active context.
     */
    public void tableCreated(AbstractTable table) {
      for (DBColumnBasedIndex index : table.getColumnBasedIndexes()) {
        addStepToCreateIndex(table, index, "Creating indexes for newly created (or re-created) table.");
      }
    }

    public void tableDropped(String tableName) {
    }

    public void tableRenamed(String oldName, String newName) {
    }

    public void columnCreated(DBColumn column) {
    }

    public void columnDropped(String tableName, String columnName) {
    }

    public void columnRenamed(String tableName, String oldName, String newName) {
    }

    /**
     * An altered column can invalidate the indexes on it, so each index touching the column is
     * dropped on disk and recreated from the data model. Database indexes match on case-sensitive
     * key column names; indexes that exist only in the data model match on the column object
     * itself. An index on both sides gets both a drop and a create.
     */
    public void columnAltered(DBColumn column) {
      final TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(column.getTable().getName());

      List<IndexPair> indexPairs = DatabaseDependencies.getDatabase().getDataModel().buildIndexPairs(tableSchema, column.getTable().getColumnBasedIndexes());
      for (IndexPair indexPair : indexPairs) {
        boolean hasColumn = false;
        if (indexPair.getDbIndex() != null) {
          for (String columnName : indexPair.getDbIndex().getKeyColumnNames()) {
            hasColumn |= columnName.equals(column.getName());
          }
        } else if (indexPair.getDataModelIndex() != null) {
          for (DBColumn columnOnIndex : indexPair.getDataModelIndex().getDBColumns()) {
            hasColumn |= columnOnIndex == column;
          }
        }

        if (hasColumn) {
          if (indexPair.getDbIndex() != null) {
            String indexName = indexPair.getDbIndex().getName();
            addStepToDropIndex(column.getTable().getName(), indexPair.getDbIndex(), "Dropping index because column will be altered.");
            // Records the name so the context knows the drop came from a column alteration.
            UpgraderContext.getActiveContext().addIndexDroppedForAlterColumn(indexName);
          }

          if (indexPair.getDataModelIndex() != null) {
            addStepToCreateIndex(column.getTable(), indexPair.getDataModelIndex(), "Creating index for a column that was altered. Index may have previously been dropped.");
          }
        }

      }
    }

    /**
     * Each index creation reported to the context gets a logging-and-parallel alter step, checked
     * against the active schema of the index's table.
     */
    public void indexCreated(DBColumnBasedIndex index) {
      TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(index.getTable().getName());
      addAlterIndexLoggingAndParallelStep(tableSchema, index, true, null, "Altering index to set logging and parallel parameters.");
    }

    public void indexDropped(String tableName, String indexName) {
    }

    public void indexRenamed(String tableName, String oldName, String newName) {
    }

    public void optimize(StepCollection steps) {
      // Collect the tables that are being dropped: dropping a table drops all of its indexes, so an index on such
      // a table is not treated as existing initially.
      final Set<String> tablesDropped = new HashSet<String>();

      for (Iterator it = steps.iterator(ExecOrderKey.DROP_TABLE); it.hasNext();) {
        UpgradeStep upgradeStep = (UpgradeStep) it.next();
        
        DBStagingTable table = DBStagingTableUpgradeSupport.getDBStagingTableIfDropStep(upgradeStep);
        String tableName;
        if(table != null) {
          tableName = table.getName();
        } else {
          tableName = AbstractDBTableUpgradeSupport.getTableIfDropStep(upgradeStep);
        }

        tablesDropped.add(tableName);
      }

      // The operator tells the generic optimizer which steps are index drops and creates, where
      // they are ordered, and how to identify each index through IndexInfo.
      final UpgradeStepOptimizer<IndexInfo> stepOptimizer = new UpgradeStepOptimizer<IndexInfo>(new UpgradeStepOptimizer.OptimizerOperator<IndexInfo>() {

        public ExecOrderKey getDropOrderKey() {
          return ExecOrderKey.DROP_INDEX;
        }

        public boolean isDrop(UpgradeStep step) {
          return (step instanceof DropIndexStep);
        }

        public ExecOrderKey getCreateOrderKey() {
          return ExecOrderKey.CREATE_INDEX;
        }

        public boolean isCreate(UpgradeStep step) {
          return (step instanceof CreateIndexStep);
        }

        public IndexInfo getNameInfo(UpgradeStep step) {
          return IndexUpgradeActionListener.this.getNameInfo(step);
        }

        // An index exists initially only if its table is in the database schema and is not being
        // dropped, an index of that name exists, and its key columns match in count and, ignoring
        // case, in order. Database columns (A, B) against data-model columns (B, A) therefore
        // count as not existing.
        public boolean isExistsInitially(IndexInfo info) {
          TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(info._tableName.toString());
          if (tableSchema == null) {
            return false;
          }

          if (tablesDropped.contains(info._tableName.toString())) {
            return false;
          }

          ColumnBasedIndexSchema indexSchema = tableSchema.getColumnBasedIndexSchema(info._indexName.toString());
          if (indexSchema == null) {
            return false;
          }
          String[] keyColumnNamesInDB = indexSchema.getKeyColumnNames();
          List<CICS> keyColumnNamesInDM = info._indexKeycolumns;
          if(keyColumnNamesInDB.length != keyColumnNamesInDM.size()) {
            return false;
          }

          boolean equals = true;
          for(int i=0; i<keyColumnNamesInDB.length; i++) {
            String keyColumnNameInDB = keyColumnNamesInDB[i];
            equals &= keyColumnNamesInDM.get(i).equalsIgnoreCase(keyColumnNameInDB);
          }

          return equals;
        }

        public boolean doesCreateCancelDrop() {
          return false;
        }

      });
      stepOptimizer.optimize(steps); // remove and simplify steps

      // Alter steps are not part of the drop/create pairing, so repeated alters are pruned in a
      // separate call.
      stepOptimizer.removeDuplicates(steps, ExecOrderKey.ALTER_INDEX);

      // This applies only to an existing database during a deferred upgrade. Creates of indexes
      // whose first column is the archive partition column are removed, and then any alter for the
      // same index object, so no alter targets an index that is not created.
      if(!UpgraderContext.getActiveContext().isNewDatabase()) {
        if(UpgraderContext.getActiveContext().isDeferredUpgrade()) {
          Set<DBColumnBasedIndex> indexes = new HashSet<DBColumnBasedIndex>();
          for (Iterator iterator = steps.iterator(ExecOrderKey.CREATE_INDEX); iterator.hasNext();) {
            CreateIndexStep createIndexStep = (CreateIndexStep) iterator.next();
            //in a deferred upgrade, indexes led by the archivePartition column are not created here
            if(createIndexStep.getIndex().getDBColumns()[0].getName().equals(Extractable.ARCHIVEPARTITION_DYNPROP.getColumnName())) {
              indexes.add(createIndexStep.getIndex());
              steps.remove(createIndexStep);
            }
          }

          for (Iterator iterator = steps.iterator(ExecOrderKey.ALTER_INDEX); iterator.hasNext();) {
            AlterIndexStep alterIndexStep = (AlterIndexStep) iterator.next();
            if(indexes.contains(alterIndexStep.getIndex())) {
              steps.remove(alterIndexStep);
            }
          }
        }
      }

    }

    /**
     * Create and alter steps take their key columns from the data model, while drop steps take
     * them from the database schema. Any other step type throws.
     */
    private IndexInfo getNameInfo(UpgradeStep step) {
      if (step instanceof DropIndexStep) {
        DropIndexStep indexStep = (DropIndexStep) step;
        return new IndexInfo(indexStep._tableName, indexStep._index.getName(), indexStep._index.getKeyColumnNames());
      } else if (step instanceof CreateIndexStep) {
        CreateIndexStep indexStep = (CreateIndexStep) step;
        String[] keyColumnNames = getKeyColumnNames(indexStep._index);
        return new IndexInfo(indexStep._table.getName(), indexStep._index.getName(), keyColumnNames);
      } else if (step instanceof AlterIndexStep) {
        AlterIndexStep indexStep = (AlterIndexStep) step;
        String[] keyColumnNames = getKeyColumnNames(indexStep._index);
        return new IndexInfo(indexStep._index.getTable().getName(), indexStep._index.getName(), keyColumnNames);
      } else {
        throw new IllegalStateException("Unknown step: " + step);
      }
    }

    /**
     * Identity of an index for the optimizer: the table name, the index name and the ordered key
     * column names, each wrapped with CICS.get. Key column order matters because the lists are
     * compared element by element.
     */
    private static class IndexInfo {

      private final CICS _tableName;
      private final CICS _indexName;
      private final List<CICS> _indexKeycolumns;

      public IndexInfo(String tableName, String indexName, String... indexKeyColumns) {
        _tableName = CICS.get(tableName);
        _indexName = CICS.get(indexName);
        // A step without key columns would fail here when assertions are enabled, matching the
        // check in DropIndexStep.
        assert indexKeyColumns.length > 0;
        _indexKeycolumns = new ArrayList<CICS>(indexKeyColumns.length);
        for (String indexKeyColumn : indexKeyColumns) {
          _indexKeycolumns.add(CICS.get(indexKeyColumn));
        }

      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (o == null || getClass() != o.getClass()) {
          return false;
        }

        IndexInfo indexInfo = (IndexInfo) o;

        if (!_indexKeycolumns.equals(indexInfo._indexKeycolumns)) {
          return false;
        }
        if (!_indexName.equals(indexInfo._indexName)) {
          return false;
        }
        if (!_tableName.equals(indexInfo._tableName)) {
          return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        int result = _tableName.hashCode();
        result = 31 * result + _indexName.hashCode();
        result = 31 * result + _indexKeycolumns.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "(index " + _indexName + " on table " + _tableName + ")";
      }
    }

  }

  /**
   * Returns the key column names in the index's key order, for the IndexInfo of create and alter
   * steps.
   */
  private static String[] getKeyColumnNames(DBColumnBasedIndex index) {
    DBKeyColumn[] keyColumns = index.getKeyColumns();
    final String[] keyColumnNames = new String[keyColumns.length];
    for (int i = 0; i < keyColumns.length; i++) {
      keyColumnNames[i] = keyColumns[i].getName();
    }
    return keyColumnNames;
  }

}
