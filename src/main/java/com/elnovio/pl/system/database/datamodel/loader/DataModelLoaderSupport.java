/*
 * Drives the database side of a staged data load: it sizes and records each staging table, builds
 * SQL integrity checks and column-encryption jobs, and clears, fills or prunes the exclusion,
 * error and staging tables. Many steps log their progress through the container context: a
 * LoadStep is opened, one LoadOperation is committed per table touched, and the end times of the
 * operation and then the step are committed. The heavier phases are each handed to a wrapper
 * object, which persists its beans before it executes. Beans from a bundle can also be written
 * straight into staging tables, with public IDs drawn from per-root-type counters kept in shared
 * static state.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderContext;
import com.elnovio.pl.system.database.datamodel.LoaderContextElement;
import com.elnovio.pl.system.database.datamodel.LoaderContextIndexElement;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.registry.EncryptedColumnRegistry;
import com.elnovio.pl.system.database.schema.ColumnEncryptionRunnable;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadError;
import gw.pl.staging.entity.LoadErrorRow;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadRowCount;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.typekey.LoadStepType;
import gw.pl.staging.typekey.LoaderCallbackTimeType;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataModelLoaderSupport {
  
  /**
   * Lock object that guards every read-modify-write of the public ID counter map in
   * getUniquePublicID.
   */
  private static final Object _publicIDSynch = Integer.valueOf(666);
  /**
   * Maps a root supertype name to the next counter value to hand out. It is static, so all
   * instances and threads share one counter per root type until clearUsedPublicIDs empties it.
   */
  static final Map<String, Integer> _uniquePublicIdsBySuperType = new HashMap<String, Integer>();


  /**
   * Builds the context with createBeans set to true, so the load command must be non-null: its
   * bundle receives one LoadRowCount bean per staging table.
   */
  public LoaderContext createLoaderContext(LoadCommand loadCommand, boolean allowRefsToExistingNonAdminRows) {
    return createLoaderContextCore(loadCommand, allowRefsToExistingNonAdminRows, true);
  }
  
  /**
   * Gathers one encryption job per loadable table that has loadable, non-overwritten encrypted
   * columns, pointing each job at that table's staging table.
   */
  public List<ColumnEncryptionRunnable> createStagingTableEncryptionRunnables(LoaderIntegrityCheckContainerContext loaderContext) {
    List<ColumnEncryptionRunnable> encryptionBlocks = new ArrayList<ColumnEncryptionRunnable>();
    
    // The registry is reinitialised and then verified against the current data model before use,
    // so jobs are never built from a registry that disagrees with the model. Any verification
    // error aborts the whole method with a RuntimeException.
    EncryptedColumnRegistry encryptedColumnRegistry = DatabaseDependencies.getEncryptedColumnRegistry();
    encryptedColumnRegistry.reinitObjects();
    DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
    List<String> errorList = encryptedColumnRegistry.verifyEncryptedColumns(dataModel);
    if (errorList.size() > 0) {
      throw new RuntimeException("Encrypted column registry verification errors: " + errorList);
    }
    
    Map<String, Set<String>> encryptedColumnNamesByTableName = encryptedColumnRegistry.getEncryptedColumnNamesByTableName();
    for (String tableName : encryptedColumnNamesByTableName.keySet()) {
      DBTable dbTable = dataModel.getDBTableByName(tableName);
      // Tables that are not loadable, or whose staging table is overwritten as a whole, get no
      // job; a table whose columns are all filtered out below gets none either.
      if(dbTable.isLoadable() &&  !dbTable.getTableMetadata().isOverwrittenInStagingTable()){
        List<SourceColumn> columnsToEncrypt = new ArrayList<SourceColumn>();
        for(SourceColumn sc : dbTable.getAllEncryptedColumns()){
          if(!sc.isOverwrittenInStagingTable() && sc.isLoadable()){
            columnsToEncrypt.add(sc);
          }
        }
        if (!columnsToEncrypt.isEmpty() ) {
          encryptionBlocks.add(new ColumnEncryptionRunnable(dbTable.getStagingTable(), columnsToEncrypt, loaderContext));
        }
      }
    }        
    // Sorting by table name makes the order of the jobs stable and independent of the registry
    // map's iteration order.
    Collections.sort(encryptionBlocks, new Comparator<ColumnEncryptionRunnable>() {
      @Override
      public int compare(ColumnEncryptionRunnable o1, ColumnEncryptionRunnable o2) {
        String table1 = o1.getTableName();
        String table2 = o2.getTableName();
        return table1.compareTo(table2);
      }
    });
    return encryptionBlocks;
  }

  /**
   * Returns a map from staging table to its SQL integrity checks. A null container means no load
   * command and every staging table in the data model; otherwise only the container's tables are
   * used.
   */
  public Map<DBStagingTable,List<LoaderSQLIntegrityCheck>> getLoaderIntegrityChecks(
                LoaderIntegrityCheckContainerContext liccc, boolean allowRefsToExistingNonAdminRows) {
    HashMap<DBStagingTable, List<LoaderSQLIntegrityCheck>> loaderIntegrityChecksByStagingTable = 
                new HashMap<DBStagingTable, List<LoaderSQLIntegrityCheck>>();
    
    LoaderContext loaderContext = 
                createLoaderContextCore(liccc==null ? null : liccc.getLoadCommand(), allowRefsToExistingNonAdminRows, false);
    List<DBStagingTable> stagingTables;
    if (liccc != null) {
      stagingTables = liccc.getDBStagingTables();
    } else {
      stagingTables = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();
    }
    
    for (DBStagingTable stagingTable: stagingTables) {
      // Overwritten staging tables are skipped before the map entry is made, so they have no key
      // at all rather than an empty list.
      if (stagingTable.getLoaderSupport().overwriteStagingTable()) {
        continue;
      }
      
      List<LoaderSQLIntegrityCheck> integrityChecks = new ArrayList<LoaderSQLIntegrityCheck>();
      loaderIntegrityChecksByStagingTable.put(stagingTable, integrityChecks);
      // The iterator is untyped and may yield other objects; only LoaderSQLIntegrityCheck
      // instances are kept.
      Iterator integrityCheckIterator = stagingTable.getLoaderSupport().getLoaderIntegrityCheckIterator(loaderContext);
      while (integrityCheckIterator.hasNext()) {
        Object object = integrityCheckIterator.next();
        if (object instanceof LoaderSQLIntegrityCheck) {
          integrityChecks.add((LoaderSQLIntegrityCheck)object);
        }
      }
    }
    
    return loaderIntegrityChecksByStagingTable;
  }

  /**
   * Builds a context holding, per staging table, row and block counts for the staging and source
   * tables plus an estimated block count for each column-based index of the source table. The
   * index names are synchronised with those on disk first, so the names stored in the context
   * match the database.
   */
  protected LoaderContext createLoaderContextCore(LoadCommand loadCommand, boolean allowRefsToExistingNonAdminRows, boolean createBeans) {
    DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(null, false);
    
    LoaderContext loaderContext = new LoaderContext(loadCommand);
    loaderContext.setOkayToReferenceExistingNonAdminRows(allowRefsToExistingNonAdminRows);
    // The set of staging tables comes from the new context itself, which was built from the load
    // command.
    List<DBStagingTable> stagingTables = loaderContext.getDBStagingTables();
    for (DBStagingTable stagingTable: stagingTables) {
      DBTable dbTable = stagingTable.getDBTable(); 
      
      long stagingCount = stagingTable.getRowCount(null);
      long sourceCount = dbTable.getRowCount(null);
      
      int stagingBlockCount = stagingTable.getBlockCount();
      int sourceBlockCount = dbTable.getBlockCount();
      
      // add some percent (currently 1%) for "fudge" factor to allow for 
      // more accurate (but still safe) estimation
      double percentBlockCountIncrease = (stagingBlockCount/(sourceBlockCount==0 ? 1 : sourceBlockCount))*0.01;
      
      LoaderContextElement lce = new LoaderContextElement(loaderContext, stagingTable, sourceCount, 
                                                          stagingCount, sourceBlockCount, stagingBlockCount);

      if (createBeans) {
        // Records the measured counts as a LoadRowCount bean in the load command's bundle; the
        // bean is only created here, not committed.
        LoadRowCount rowCountBean = (LoadRowCount) loadCommand.getBundle().newBeanInstance(LoadRowCount.TYPE.get());
        rowCountBean.setLoadCommand(loadCommand);
        rowCountBean.setSourceTableName(stagingTable.getDBTable().getName());
        rowCountBean.setSourceRowCount(sourceCount);
        rowCountBean.setSourceBlockCount(sourceBlockCount);
        rowCountBean.setStagingTableName(stagingTable.getName());
        rowCountBean.setStagingRowCount(stagingCount);
        rowCountBean.setStagingBlockCount(stagingBlockCount);
      }

      DBColumnBasedIndex[] indexes = dbTable.getColumnBasedIndexes();
      for (DBColumnBasedIndex index : indexes) {
        int indexBlockCount = index.getBlockCount();
        int newBlockCount = 0;
        
        // if we know the current size, add some percentage to the block count to estimate above
        if (indexBlockCount > 0) {
          // With a factor of 0.02, an index of 500 blocks is estimated at (int)(500 + 10.0) = 510.
          newBlockCount = (int)(indexBlockCount+(indexBlockCount*percentBlockCountIncrease));
        // otherwise, blindly estimate that the buffer size should be 10% the size of the staging table (minimum of 1)
        } else if (stagingBlockCount > 0){
          // For example, 45 staging blocks gives max(4, 1) = 4 and 5 staging blocks gives max(0,
          // 1) = 1. When both the index and staging counts are zero the estimate stays 0.
          newBlockCount = Math.max((stagingBlockCount/10), 1);
        }
        LoaderContextIndexElement lcie = new LoaderContextIndexElement(lce, index.getName(), index.getBlockCount(), 
                                                                       newBlockCount, index.isMissingOnSynch());
        lce.addLoadContextIndexElement(lcie);
      }
      
      loaderContext.addElement(dbTable, lce);
    }
    
    // The integrity checks are built only after every table element has been added, so they can
    // see the whole context.
    loaderContext.buildLoaderIntegrityChecks();

    return loaderContext;
  }
  
  /**
   * Unlike loadPhase, this does not check for an unwritten transaction before persisting the
   * wrapper's beans and executing.
   */
  public DBLoadResult integrityCheckPhase(LoaderIntegrityCheckContainerContext liccc) {
    DataModelIntegrityCheckPhaseWrapper dmicpWrapper = new DataModelIntegrityCheckPhaseWrapper(liccc);
    dmicpWrapper.persistBeans();
    return dmicpWrapper.execute();
  }
  
  /**
   * Empties the exclusion table in its own logged step. The row count is read before the truncate
   * so the operation can record how many rows were removed.
   */
  public void clearExclusionTable(LoaderIntegrityCheckContainerContext liccc) {
    verifyCalledFromWithinPristineTransaction();
    
    LoadStep ls = liccc.createAndCommitStep(LoadStepType.TC_EXCLUSIONCLEARED.get());
    String sql = "SELECT COUNT(*) FROM " + getLoaderExclusionTable();
    int rowCount = DatabaseDependencies.getDatabase().selectInteger(sql);
    LoadOperation op = liccc.createAndCommitOperation(ls, 0L, 0, getLoaderExclusionTable(), 1);
    sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(getLoaderExclusionTable());
    ConnectionHandlerFactory.getActiveConnection().executeUpdate(sql);
    // The affected row count is recorded only when it is positive; an empty table leaves the
    // operation without one.
    if (rowCount > 0) {
      liccc.setAffectedRowCount(op, rowCount);
    }
    // Closing the operation yields the step, whose end time is committed last.
    ls = liccc.setAndCommitEndTime(op);
    liccc.setAndCommitEndTime(ls);
  }
  
  private String getLoaderExclusionTable() {
    return SchemaConstants.getConstants().getTableName("loadexclusion");
  }
  
  /**
   * Empties the LoadError table and then the LoadErrorRow table under one step, as operations 1
   * and 2. Each table is counted before it is truncated.
   */
  public void clearErrorTables(LoaderIntegrityCheckContainerContext liccc) {
    verifyCalledFromWithinPristineTransaction();
    
    LoadStep ls = liccc.createAndCommitStep(LoadStepType.TC_ERRORCLEARED.get());
    String sql = "SELECT COUNT(*) FROM " + TableMetadata.getTableName(LoadError.TYPE.get());
    int rowCount = DatabaseDependencies.getDatabase().selectInteger(sql);
    sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(TableMetadata.getTableName(LoadError.TYPE.get()));
    LoadOperation op = liccc.createAndCommitOperation(ls, 0L, 0, TableMetadata.getTableName(LoadError.TYPE.get()), 1);
    ConnectionHandlerFactory.getActiveConnection().executeUpdate(sql);
    if (rowCount > 0) {
      liccc.setAffectedRowCount(op, rowCount);
    }
    
    sql = "SELECT COUNT(*) FROM " + TableMetadata.getTableName(LoadErrorRow.TYPE.get());
    rowCount = DatabaseDependencies.getDatabase().selectInteger(sql);
    sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(TableMetadata.getTableName(LoadErrorRow.TYPE.get()));
    // The first operation is closed before the second is opened, so operation 2 is created against
    // the step returned from that close.
    ls = liccc.setAndCommitEndTime(op);
    op = liccc.createAndCommitOperation(ls, 0L, 0, TableMetadata.getTableName(LoadErrorRow.TYPE.get()), 2);
    ConnectionHandlerFactory.getActiveConnection().executeUpdate(sql);
    if (rowCount > 0) {
      liccc.setAffectedRowCount(op, rowCount);
    }
    ls = liccc.setAndCommitEndTime(op);
    liccc.setAndCommitEndTime(ls);
  }
  
  /**
   * Clears every staging table in the container, one operation per table numbered from 1 in list
   * order. The table's own loader support does the clearing and reports how many rows it removed.
   */
  public void clearStagingTables(LoaderIntegrityCheckContainerContext liccc) {
    verifyCalledFromWithinPristineTransaction();
    
    LoadStep ls = liccc.createAndCommitStep(LoadStepType.TC_STAGINGCLEARED.get());
    
    Iterator it = liccc.getDBStagingTables().iterator();
    int opCtr = 1;
    while (it.hasNext()) {
      DBStagingTable stagingTable = (DBStagingTable) it.next();
      LoadOperation op = liccc.createAndCommitOperation(ls, 0L, 0, stagingTable.getName(), opCtr++);
      long rowCount = stagingTable.getLoaderSupport().clearTable(liccc);
      if (rowCount > 0) {
        liccc.setAffectedRowCount(op, rowCount);
      }
      ls = liccc.setAndCommitEndTime(op);
    }
    liccc.setAndCommitEndTime(ls);
  }
  
  /**
   * Copies each distinct non-null LUWID found in LoadErrorRow into the exclusion table. The NOT
   * EXISTS clause skips LUWIDs that are already present, so running this twice adds no duplicates.
   */
  public void populateExclusionTable(LoaderIntegrityCheckContainerContext liccc) {
    verifyCalledFromWithinPristineTransaction();
    LoadStep ls = liccc.createAndCommitStep(LoadStepType.TC_EXCLUSIONPOP.get());
    
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT INTO ").append(getLoaderExclusionTable()).append("(").append("LUWID").append(") ");
    sb.append("(SELECT DISTINCT(");
    sb.append(TableMetadata.getTableName(LoadErrorRow.TYPE.get())).append(".").append("LUWID"); 
    sb.append(") FROM ").append(TableMetadata.getTableName(LoadErrorRow.TYPE.get()));
    sb.append(" WHERE ");
    sb.append(TableMetadata.getTableName(LoadErrorRow.TYPE.get())).append(".").append("LUWID").append(" IS NOT NULL AND NOT EXISTS (");
    sb.append(" SELECT * FROM ").append(getLoaderExclusionTable());
    sb.append(" WHERE ");
    sb.append(getLoaderExclusionTable()).append(".").append("LUWID").append(" = ").append(TableMetadata.getTableName(LoadErrorRow.TYPE.get())).append(".").append("LUWID");
    sb.append("))");
    String sql = sb.toString();

    int rowCount = ConnectionHandlerFactory.getActiveConnection().executeUpdate(sql);
    PLLoggerCategory.SERVER_DATABASE.debug("Inserted " + rowCount + " rows into " + getLoaderExclusionTable());
    
    // Here the operation is created after the insert has run, unlike the clear methods, which open
    // it before truncating.
    LoadOperation op = liccc.createAndCommitOperation(ls, 0L, 0, getLoaderExclusionTable(), 1);
    if (rowCount > 0) {
      liccc.setAffectedRowCount(op, rowCount);
    }
    ls = liccc.setAndCommitEndTime(op);
    liccc.setAndCommitEndTime(ls);
  }
  
  /**
   * Removes staging rows whose LUWID is listed in the exclusion table.
   */
  public void deleteExcludedRowsFromStagingTables(LoaderIntegrityCheckContainerContext liccc, LoadCommand loadCommand) {
    deleteExcludedRowsFromStagingTables(liccc, true);
  }
  
  /**
   * Removes staging rows whose LUWID is not listed in the exclusion table, keeping only the
   * excluded ones.
   */
  public void deleteNonExcludedRowsFromStagingTables(LoaderIntegrityCheckContainerContext liccc, LoadCommand loadCommand) {
    deleteExcludedRowsFromStagingTables(liccc, false);
  }
  
  /**
   * Requires an open transaction with no writes, then persists the load-phase wrapper's beans and
   * runs the phase.
   */
  public DBLoadResult loadPhase(LoaderIntegrityCheckContainerContext liccc) {
    verifyCalledFromWithinPristineTransaction();

    DataModelLoadPhaseWrapper dmlpWrapper = new DataModelLoadPhaseWrapper(liccc);
    dmlpWrapper.persistBeans();
    return dmlpWrapper.execute();
  }
  
  /**
   * Persists the insert-select wrapper's beans and then executes it; no result is returned.
   */
  protected void loadSourceTables(LoaderIntegrityCheckContainerContext liccc) {
    DataModelInsertSelectWrapper dmiscWrapper = new DataModelInsertSelectWrapper(liccc);
    dmiscWrapper.persistBeans();
    dmiscWrapper.execute();
  }
  
  /**
   * Runs the loader callbacks for the given callback time through a wrapper and returns the
   * results it collected.
   */
  protected LoaderCallbackResults[] callLoaderCallbacks(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackTimeType lcTime) {
    DataModelLoadCallbackWrapper dmlcWrapper = new DataModelLoadCallbackWrapper(liccc, lcTime);
    dmlcWrapper.persistBeans();
    dmlcWrapper.execute();
    return dmlcWrapper.getResults();
  }
  
  /**
   * Shared by both delete variants: the flag picks between EXISTS and NOT EXISTS. Each staging
   * table gets its own numbered operation with the rows reported by executeUpdate.
   */
  private void deleteExcludedRowsFromStagingTables(LoaderIntegrityCheckContainerContext liccc, boolean excludedRows) {
    verifyCalledFromWithinPristineTransaction();

    LoadStep ls = liccc.createAndCommitStep(LoadStepType.TC_NONEXCLUDEDDELETED.get());
    
    List stagingTables = liccc.getDBStagingTables();
    Iterator it = stagingTables.iterator();
    int opCtr = 1;
    while (it.hasNext()) {
      DBStagingTable stagingTable = (DBStagingTable)it.next();
      String stagingTableName = stagingTable.getName();
      String sql = getDeleteExcludedRowsSQL(stagingTableName, excludedRows);
      
      LoadOperation op = liccc.createAndCommitOperation(ls, 0L, 0, stagingTableName, opCtr++);
      int rowCount = ConnectionHandlerFactory.getActiveConnection().executeUpdate(sql);
      if (rowCount > 0) {
        liccc.setAffectedRowCount(op, rowCount);
      }
      ls = liccc.setAndCommitEndTime(op);
    }
    liccc.setAndCommitEndTime(ls);
  }
  
  /**
   * For a table ST with the flag true, this gives "DELETE FROM ST WHERE EXISTS (SELECT * FROM
   * <exclusion> WHERE ST.LUWID = <exclusion>.LUWID)"; with false, " NOT " is placed before EXISTS.
   */
  private String getDeleteExcludedRowsSQL(String stagingTableName, boolean excludedRows) {
    StringBuilder sql = new StringBuilder();
    sql.append("DELETE FROM ").append(stagingTableName).append(" WHERE ");
    if (!excludedRows) {
      sql.append(" NOT ");
    }
    sql.append("EXISTS (SELECT * FROM ").append(getLoaderExclusionTable()).append(" WHERE ");
    sql.append(stagingTableName).append(".").append("LUWID");
    sql.append(" = ").append(getLoaderExclusionTable()).append(".").append("LUWID").append(")");
    return sql.toString();
  }
  
  /**
   * Reports through Assert.check when no session is open or when the current session has already
   * written. This protects the steps above, which commit their own step and operation records.
   */
  private void verifyCalledFromWithinPristineTransaction() {
    if (!ServerDependencies.getTransactionManager().isSessionOpen()) {
      Assert.check("Expected to be called within a transaction.");
    }
    if (ServerDependencies.getTransactionManager().getSession().hasWriteOccurred()) {
      Assert.check("Method cannot be called from within a transaction in which a write has occurred.");
    }
  }
  
  
    
  /**
   * Persists the wrapper's beans and then clears the staging tables and columns marked as
   * overwritten.
   */
  protected void clearOverwrittenTablesAndColumns(LoaderIntegrityCheckContainerContext liccc) {
    DataModelClearOverwrittenWrapper dmcoWrapper = new DataModelClearOverwrittenWrapper(liccc);
    dmcoWrapper.persistBeans();
    dmcoWrapper.execute();
  }
  
  /**
   * Persists the wrapper's beans and then assigns row numbers to the staging tables.
   */
  protected void generateRowNumbersForStagingTables(LoaderIntegrityCheckContainerContext liccc) {
    DataModelRowNumberWrapper dmrnWrapper = new DataModelRowNumberWrapper(liccc);
    dmrnWrapper.persistBeans();
    dmrnWrapper.execute();
  }

  /**
   * Writes a bundle's inserted beans into staging tables and then clears the bundle. The bundle is
   * expected to hold only inserts: updates may change only array properties, and removals are
   * reported.
   */
  public void populateStagingTablesFromBundle(Bundle bundle, boolean executeCallbacks) {
    
    // beforeInsert callbacks run before the inserts are processed, so any values they set are
    // written to the staging tables.
    if(executeCallbacks){
      Iterator iterator = bundle.getInsertedBeans().iterator();
      while(iterator.hasNext()){
        KeyableBean bean = (KeyableBean) iterator.next();
        if(bean instanceof InsertCallback){
          ((InsertCallback)bean).beforeInsert();
        }
      }
    }
    
    processInsertsFromBundleToStagingTables(bundle);
        
    Collection<KeyableBean> updateList = bundle.getUpdatedBeans();
    if(updateList.size() > 0){
      for (Object anUpdateList : updateList) {
        KeyableBean bean = (KeyableBean) anUpdateList;

        Collection<IEntityPropertyInfo> changedFields = bean.getChangedProperties();
          Iterator iterator = changedFields.iterator();
        Set<IEntityPropInfoInternal> substantiveChanges = new HashSet<IEntityPropInfoInternal>();
        while(iterator.hasNext()){
          IEntityPropInfoInternal propInfo = (IEntityPropInfoInternal)iterator.next();

          // Changes to array properties are ignored; any other changed property counts as a
          // substantive update and is reported.
          if(propInfo.isArray()){
            continue;
          }
          substantiveChanges.add(propInfo);
        }
        if (substantiveChanges.size() > 0) {
          Assert.check( "Bundle shouldn't have any beans to be updated, but has a bean with " + substantiveChanges.size()+
              " fields updated - " + substantiveChanges.toString());
        }
      }
    }

    // The updated beans are grouped the same way as inserts only to confirm that each bean type
    // has a staging table; nothing is written for them.
    List[] subLists = DatabaseDependencies.getDatabase().getDataModel().buildSafelyOrderedSparseSubListsOfBeans(toList(updateList));
    for (List subList : subLists) {
      if (subList != null) {
        KeyableBean keyableBean = (KeyableBean)subList.get(0);
        DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(keyableBean.getIntrinsicType());
        DBStagingTable stagingTable = dbTable.getStagingTable();
        if (stagingTable == null) {
          Assert.check("stagingTable expected to be non-null for " + dbTable.getName());
        }
      }
    }
    if (bundle.getRemovedBeans().size() > 0) {
      Assert.check("Bundle shouldn't have any beans to be removed, but has " + bundle.getRemovedBeans());
    } 
    // The bundle is cleared once its inserts are in the staging tables.
    InternalMethods.asBundleInternal(bundle).clear();
  }

  /**
   * Returns the collection itself when it is already a List; otherwise it copies it into a new
   * ArrayList.
   */
  private <T> List<T> toList(Collection<T> c) {
    return c instanceof List ? (List<T>) c : new ArrayList<T>(c);
  }

  /**
   * Only persistent, loadable beans are staged. Any without a public ID get one first, and the
   * beans are then grouped into ordered sub-lists and handed to the staging table of each group.
   */
  private void processInsertsFromBundleToStagingTables(Bundle bundle) {
    Iterator iterator;
    iterator = bundle.getInsertedBeans().iterator();

    List insertList = new ArrayList();

    while (iterator.hasNext()) {
      KeyableBean bean = (KeyableBean) iterator.next();
      if (InternalMethods.asIEntityTypeInternal(bean.getIntrinsicType()).isPersistent() && ((IEntityTypeInternal)bean.getIntrinsicType()).isLoadable()) {
        if(bean.getPublicID()==null){
          // public IDs are generated per root supertype
          IType entityType = bean.getIntrinsicType();
          // Climbs to the topmost supertype, so every subtype of one root shares a single counter.
          if(entityType.getSupertype() != null) {
            while (entityType.getSupertype() != null) {
              entityType = entityType.getSupertype();
            }
          }
          bean.setPublicID(getUniquePublicID(entityType.getName()));
        }      
        insertList.add(bean);
      }
    }

    // The returned array is sparse, hence the null check. The first bean of each sub-list picks
    // the table for the whole sub-list.
    List[] subLists = DatabaseDependencies.getDatabase().getDataModel().buildSafelyOrderedSparseSubListsOfBeans(insertList);
    for (List subList : subLists) {
      if (subList != null) {
        KeyableBean keyableBean = (KeyableBean) subList.get(0);
        KeyableBean[] beansToInsert = (KeyableBean[])subList.toArray(new KeyableBean[subList.size()]);
        DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(keyableBean.getIntrinsicType());
        DBStagingTable stagingTable = dbTable.getStagingTable();
        if (stagingTable == null) {
          Assert.check("stagingTable expected to be non-null for " + dbTable.getName());
        }
        stagingTable.getLoaderSupport().populateStagingTableFromBeans(beansToInsert, bundle);
      }
    }
  }

  /**
   * Takes the current counter for the root type (1 if it has none yet) and stores that value plus
   * one, all under the lock. It returns the millisecond clock modulo 10,000,000, a colon, and the
   * counter modulo 1,000,000. For example, the first two calls for one root type end in ":1" and
   * ":2". A counter of 1,000,001 would also end in ":1".
   */
  private String getUniquePublicID(String entityName) {
    Integer newUniqueEntityCtr = Integer.valueOf(1);
    int newUniqueEntityCtrIntVal = 1;
    synchronized(_publicIDSynch){
      if (_uniquePublicIdsBySuperType.containsKey(entityName)) {
        newUniqueEntityCtr = _uniquePublicIdsBySuperType.get(entityName);
        newUniqueEntityCtrIntVal = newUniqueEntityCtr.intValue();
      }
      
      newUniqueEntityCtr = Integer.valueOf(newUniqueEntityCtrIntVal + 1);
      _uniquePublicIdsBySuperType.put(entityName, newUniqueEntityCtr);
    }
    return String.valueOf(System.currentTimeMillis()%10000000L) + ":" + newUniqueEntityCtrIntVal%1000000;
  }

  /**
   * Forgets every per-root-type counter, so the next ID for each root type again ends in ":1".
   */
  public static void clearUsedPublicIDs() {
    _uniquePublicIdsBySuperType.clear();
  }
}
