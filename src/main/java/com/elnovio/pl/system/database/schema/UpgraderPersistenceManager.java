/*
 * Copies the storage sets and parameter sets that the database support layer reports into upgrade
 * tables and profiler frames. persistDatabaseStorageInfo runs in one transaction. For each typed
 * storage set it inserts a parent UpgradeDBStorageSet row, then one column row per attribute and
 * one result row per value cell, and each child row points back at the parent's key.
 * persistDatabaseParameters writes no table rows. It builds nested profiler frames instead: one
 * per set, with header frames and then row frames that hold one frame per value. Every inserted
 * row takes its public id from the active UpgraderContext, so that context must be active while
 * rows are written.
 */
package com.elnovio.pl.system.database.schema;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.KeyRange;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;
import com.elnovio.pl.system.database.query.InsertBuilder;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.DatabaseParameterSet;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.tools.DatabaseStorageHelper;
import gw.datatype.JdbcType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;
import gw.pl.util.GWRunnable;

import java.util.Arrays;
import java.util.Date;

/**
 * Persists the database storage sets of an upgrade as UpgradeDBStorageSet* rows and records
 * the database parameters in the profiler.
 */
public class UpgraderPersistenceManager
{

   /**
    * Profiler Constants - do not externalize.
    */
  private static final ProfilerTag UPGRADER_PERSISTENCE_MANAGER_PROFILER_TAG = new ProfilerTag("UpgraderPersistenceManager");

  public void persistDatabaseStorageInfo(Key instanceID, boolean afterUpgrade){
    final DatabaseParameterSet[] storageSets = getDatabase().getDBSupport()
                                                                .getDatabaseParametersSupport()
                                                                .getDatabaseStorageSetsForUpgrade(new DatabaseStorageHelper());
    // The clock is read once, outside the loop, so every storage set row written by this call
    // shares the same TIMETAKEN value.
    final Date currentTime = PLDependencies.getSystemClock().getDateTime();
    executeInTransaction(new GWRunnable(){
       public void run() {
         for(DatabaseParameterSet storageSet : storageSets){
           UpgradeDBStorageSetType upgradeDBStorageSetTypeStorageSetType = storageSet.getStorageSetType();
           // A set with no storage set type is skipped entirely, so none of its column or result
           // rows are written either.
           if (upgradeDBStorageSetTypeStorageSetType != null) {
             InsertBuilder insert = new InsertBuilder(UpgradeDBStorageSet.TYPE.get());
             Key nextKey = UpgradeKeyGenerator.getNextKey(UpgradeDBStorageSet.TYPE.get());
             insert.mapColumn(KeyableBean.ID_DYNPROP.get(UpgradeDBStorageSet.TYPE.get()), nextKey);
             // The public id is the instrumentation prefix, a colon, then the numeric key; for
             // example, a prefix "up" and key 42 give "up:42".
             insert.mapColumn(KeyableBean.PUBLICID_DYNPROP.get(UpgradeDBStorageSet.TYPE.get()),
                              UpgraderContext.getActiveContext().getInstrumentation().getPublicIdPrefix() + ":"
                              + Long.toString(nextKey.getValue()));
             insert.mapColumn(UpgradeDBStorageSet.UPGRADEDBSTORAGESETTYPE_PROP.get(), upgradeDBStorageSetTypeStorageSetType);
             insert.mapColumn(UpgradeDBStorageSet.NAME_PROP.get(), storageSet.getName());
             insert.mapColumn(UpgradeDBStorageSet.TIMETAKEN_PROP.get(), currentTime);
             insert.mapColumn(UpgradeDBStorageSet.AFTERUPGRADE_PROP.get(), afterUpgrade);
             insert.mapColumn(UpgradeDBStorageSet.UPGRADEINSTANCE_PROP.get(), instanceID);
             insert.execute();
             // The parent row is inserted before its children, and its key is passed down as their
             // UPGRADEDBSTORAGESET value.
             persistUpgradeDatabaseStorageSetColumns(nextKey, storageSet);
             persistUpgradeDatabaseStorageSetResults(nextKey, storageSet, afterUpgrade);
           }
         }
       }
    }, "persistDatabaseStorageInfo");
  }

  private void persistUpgradeDatabaseStorageSetColumns(Key upgradeDbStorageSetKey, DatabaseParameterSet storageSet){
    final String[] attributeNames = storageSet.getAttributeNames();
    int[] keyColumns = storageSet.getKeyColumns();
    // Each flag array has one slot per attribute, and each index in keyColumns marks that
    // attribute. For example, attributes [A,B,C] with keyColumns [0,2] give [true,false,true]. A
    // null index array leaves every flag false, and any index must be below the attribute count.
    boolean[] keyColumnFlags = new boolean[attributeNames.length];
    Arrays.fill(keyColumnFlags,false);
    if (keyColumns != null){
      for(int keyColumn:keyColumns){
        keyColumnFlags[keyColumn] = true;
      }
    }
    final JdbcType[] classes = storageSet.getClasses();
    int[] compareColumns = storageSet.getCompareColumns();
    boolean[] compareColumnsFlags = new boolean[attributeNames.length];
    Arrays.fill(compareColumnsFlags,false);
    if (compareColumns != null){
      for(int compareColumn:compareColumns){
        compareColumnsFlags[compareColumn] = true;
      }
    }
    // Names and classes are parallel arrays read at the same ctr. The length match is checked only
    // when assertions are enabled.
    assert (attributeNames.length == classes.length);
    for(int ctr = 0;ctr < attributeNames.length;ctr++){
      InsertBuilder insert = new InsertBuilder(UpgradeDBStorageSetColumn.TYPE.get());
      Key nextKey = UpgradeKeyGenerator.getNextKey(UpgradeDBStorageSetColumn.TYPE.get());
      insert.mapColumn(KeyableBean.ID_DYNPROP.get(UpgradeDBStorageSetColumn.TYPE.get()), nextKey);
      insert.mapColumn(KeyableBean.PUBLICID_DYNPROP.get(UpgradeDBStorageSetColumn.TYPE.get()),
                       UpgraderContext.getActiveContext().getInstrumentation().getPublicIdPrefix() + ":"
                       + Long.toString(nextKey.getValue()));
      insert.mapColumn(UpgradeDBStorageSetColumn.UPGRADEDBSTORAGESET_PROP.get(), upgradeDbStorageSetKey);
      insert.mapColumn(UpgradeDBStorageSetColumn.COLUMNNAME_PROP.get(), attributeNames[ctr]);
      // The column order stores the attribute's position, so the columns can be read back in their
      // original sequence.
      insert.mapColumn(UpgradeDBStorageSetColumn.COLUMNORDER_PROP.get(), ctr);
      // This stores the runtime class name of the JdbcType object itself.
      insert.mapColumn(UpgradeDBStorageSetColumn.COLUMNCLASS_PROP.get(), classes[ctr].getClass().getName());
      insert.mapColumn(UpgradeDBStorageSetColumn.KEYCOLUMN_PROP.get(), keyColumnFlags[ctr]);
      insert.mapColumn(UpgradeDBStorageSetColumn.COMPARECOLUMN_PROP.get(), compareColumnsFlags[ctr]);
      insert.execute();
    }
  }

  private void persistUpgradeDatabaseStorageSetResults(Key upgradeDbStorageSetKey, DatabaseParameterSet storageSet, boolean afterUpgrade){
    KeyRange keyRange = null;
    String[][] values = storageSet.getAttributeValuesAsStrings();
    // After the upgrade, keys are reserved in one block sized as rows times the width of the first
    // row; for example, 3 rows of 4 values reserve 12 keys. This needs at least one row, and it
    // assumes no row is wider than the first. Before the upgrade, each key is fetched one at a
    // time.
    if (afterUpgrade){
      int numberOfKeysNeeded =  values.length * values[0].length;
      keyRange = UpgradeKeyGenerator.getKeyBlock(UpgradeDBStorageSetResult.TYPE.get(),numberOfKeysNeeded);
    }
    for(int rownum = 0;rownum < values.length;rownum++){
      String[] value = values[rownum];
      for(int colnum = 0;colnum < value.length;colnum++){
        InsertBuilder insert = new InsertBuilder(UpgradeDBStorageSetResult.TYPE.get());
        Key nextKey;
        if (afterUpgrade){
          // This draws the next value from the block reserved above, instead of making one
          // generator call per cell.
          nextKey = new Key(UpgradeDBStorageSetResult.TYPE.get(),keyRange.getNext());
        } else{
          nextKey = UpgradeKeyGenerator.getNextKey(UpgradeDBStorageSetResult.TYPE.get());
        }
        insert.mapColumn(KeyableBean.ID_DYNPROP.get(UpgradeDBStorageSetResult.TYPE.get()), nextKey);
        insert.mapColumn(KeyableBean.PUBLICID_DYNPROP.get(UpgradeDBStorageSetResult.TYPE.get()),
                         UpgraderContext.getActiveContext().getInstrumentation().getPublicIdPrefix() + ":"
                         + Long.toString(nextKey.getValue()));
        insert.mapColumn(UpgradeDBStorageSetResult.UPGRADEDBSTORAGESET_PROP.get(), upgradeDbStorageSetKey);
        // Row and column order record each cell's grid position, so the value grid can be rebuilt.
        insert.mapColumn(UpgradeDBStorageSetResult.ROWORDER_PROP.get(), rownum);
        insert.mapColumn(UpgradeDBStorageSetResult.COLUMNORDER_PROP.get(), colnum);
        insert.mapColumn(UpgradeDBStorageSetResult.VALUE_PROP.get(), value[colnum]);
        insert.execute();
      }
    }
  }


  /**
   * The parameter sets are read outside any transaction because only profiler frames are produced
   * here.
   */
  public void persistDatabaseParameters() {

    final DatabaseParameterSet[] dbParameterSets = getDatabase().getDBSupport()
       .getDatabaseParametersSupport()
       .getDatabaseParameterSets();

    for (DatabaseParameterSet dbParameterSet : dbParameterSets) {
      try (ProfilerFrame pf = Profiler.push(UpgradeProfilerConstants.DATABASE_PARAMETER_SET_TAG)) {
        String name = dbParameterSet.getName();
        pf.setPropertyValue("DatabaseParameterSetName", name);
        // The name is compared with a localized display key, so which set gets flagged depends on
        // the active locale.
        if (name.equals(PLDisplayKeys.Java_DatabaseParameters_ElnovioDatabaseUpgradeConfiguration.localize())) {
          pf.setProperty("DatabaseParameterSetUpgrade");
        }
        // The row data is recorded while the set's frame is still open, so its frames nest under
        // it.
        persistDatabaseParameterRow(dbParameterSet);
      }
    }
  }

  /**
   * Each header gets its own closed frame first. Then each row frame holds one child frame per
   * value, and try-with-resources pops every frame even if setting a property throws.
   */
  private void persistDatabaseParameterRow(DatabaseParameterSet dbParameterSet) {
    String[] attributeNames = dbParameterSet.getAttributeNames();
    for (String attributeName : attributeNames) {
      try (ProfilerFrame pf = Profiler.push(UpgradeProfilerConstants.DATABASE_PARAMETER_HEADER_TAG)) {
        pf.setPropertyValue("DatabaseParameterHeaderName", attributeName);
      }
    }

    String[][] attributeValues = dbParameterSet.getAttributeValuesAsStrings();
    for (String[] values : attributeValues) {
      // Each row is expected to have one value per header; this holds only when assertions are
      // enabled.
      assert (values.length == attributeNames.length);
      try (ProfilerFrame pf = Profiler.push(UpgradeProfilerConstants.DATABASE_PARAMETER_ROW_TAG)) {
        for (String value : values) {
          try (ProfilerFrame pf2 = Profiler.push(UpgradeProfilerConstants.DATABASE_PARAMETER_COL_TAG)) {
            pf2.setPropertyValue("DatabaseParameterColValue", value);
          }
        }
      }
    }
  }

  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  /**
   * The call hands the block to UpgradeOperationUtil together with this class's profiler tag and
   * the operation name. The final true is passed through unchanged.
   */
  private static void executeInTransaction(GWRunnable block, String operationName) {
    UpgradeOperationUtil.executeInTransaction(block, UPGRADER_PERSISTENCE_MANAGER_PROFILER_TAG, operationName, true);
  }
}
