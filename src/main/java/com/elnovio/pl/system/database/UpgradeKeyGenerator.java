/*
 * Hands out entity IDs during a database upgrade from in-memory counters, one per persistent
 * keyable root table, held in a case-insensitive map from table name to a one-element long array.
 * The constructor seeds each counter from the highest of a base value, the table's MAX of its ID
 * column and its MaxKey row, then adds counters for any remaining MaxKey rows. getNextID and
 * getNextIDRange advance a counter under a lock on its array. The static getNextKey and
 * getKeyBlock also write the MaxKey row once the upgrade phase ranks above cleanup.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.bundle.KeyGenerator;
import com.elnovio.pl.system.bundle.KeyRange;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.SimpleLongHandler;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.database.Relop;
import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.pl.database.entity.MaxKey;
import gw.pl.persistence.core.Key;
import gw.pl.upgrader.typekey.UpgradeExecutionTimeType;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UpgradeKeyGenerator implements KeyGenerator {

  /**
   * Each value is a single-element array so the counter can change in place and serve as its own
   * lock.
   */
  private Map<String, long[]> _maxIDsByTableName = null;

  public UpgradeKeyGenerator() {
    _maxIDsByTableName = new CiHashMap<String, long[]>(); // Table names are case-insensitive
    try {
      // Initialize from the entity tables first
      initMaxKeyForEntities();
      // Then add tables not yet known from the MaxKey table, if it exists
      initMaxKeyForExistingData();
    } catch (TransactionException e) {
      // A transaction failure in either seeding step surfaces as an unchecked DBException, so
      // construction fails outright.
      throw new DBException("Error initializing key generator", e);
    }
  }

  private void initMaxKeyForExistingData() throws TransactionException {
    final String maxKeyTableName = TableMetadata.getTableName(MaxKey.TYPE.get());
    // Skipped when the MaxKey table is absent, leaving only the counters seeded from entity
    // tables.
    if (DatabaseDependencies.getDatabase().getDBCatalogSupport().tableExists(maxKeyTableName)) {
      ServerDependencies.getTransactionManager().execute(
          new BootstrapTransaction(new GWRunnable() {
            public void run() throws Exception {
              StringBuilder maxKeyMaxSql = new StringBuilder();

              maxKeyMaxSql.append("SELECT ")
                  .append(TableMetadata.getColumnName(MaxKey.MAXKEY_PROP.get()))
                  .append(", ")
                  .append(TableMetadata.getColumnName(MaxKey.ENTITYTABLENAME_PROP.get()))
                  .append(" FROM ")
                  .append(maxKeyTableName);

              List<Object[]> rows = DatabaseDependencies.getDatabase().read(new JdbcType[] {JdbcType.BIGINT, JdbcType.VARCHAR}, maxKeyMaxSql.toString());

              for (Object[] row : rows) {
                Long maxID = (Long) row[0];
                String tableName = (String)row[1];
                // Entries seeded by initMaxKey win because the constructor runs it first; only
                // tables unknown to the entity metadata get a counter here.
                if (!_maxIDsByTableName.containsKey(tableName)) {
                  PLLoggerCategory.SERVER_DATABASE.debug(tableName + " max ID is " + maxID);
                  _maxIDsByTableName.put(tableName, new long[] { maxID });
                }
              }
            }
          })
      );
    }
  }

  private void initMaxKeyForEntities() throws TransactionException {
    GWRunnable operation = new GWRunnable() {
      public void run() {
        for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
          initMaxKey(type);
        }
      }
    };

    BootstrapTransaction tx = new BootstrapTransaction(operation);
    ServerDependencies.getTransactionManager().execute(tx);
  }

  public void initMaxKey(IEntityType type) {
    // Non-persistent or non-keyable types get no counter, so getNextID on their tables throws
    // IllegalArgumentException.
    if (!InternalMethods.asIEntityTypeInternal(type).isPersistent()
        || !InternalMethods.asIEntityTypeInternal(type).isKeyable()) {
      return;
    }
    // Only root types are tracked
    if (type.getSupertype() != null) {
      return;
    }

    String tableName = TableMetadata.getTableName(type);
    DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    boolean tableExists = dbCatalogSupport.tableExists(tableName);
    // The ID column is checked only when the table exists, and both queries run only when both
    // exist; otherwise the counter starts at the base value.
    boolean columnExists = tableExists && dbCatalogSupport.columnExists(tableName, Keyable.ID_DYNPROP.getColumnName());
    if (!tableExists) {
      PLLoggerCategory.SERVER_DATABASE.debug(tableName + " does not exist");
    }
    Long maxTableID = null;
    Long maxMaxKeyID = null;
    if (tableExists && columnExists) {
      maxTableID = selectMaxValueOfIdFromEntityTable(tableName);
      maxMaxKeyID = selectMaxKeyValueFromMaxKeyTable(tableName);
    }
    long maxID;
    if (InitTab.isRunningTests() &&
        DatabaseDependencies.getDatabase().getDBCatalogSupport().isDbUsingLongIds()) {
      // Under tests on long-id databases, start IDs at 5 billion
      maxID = 5000000000L;
    }
    else {
      maxID = 0;
    }
    // Example: base 0, a MaxKey value of 120 and a table MAX of 118 give 120, so the first
    // getNextID returns 121.
    if (maxMaxKeyID != null) {
      maxID = Math.max(maxID, maxMaxKeyID);
    }
    if (maxTableID != null) {
      maxID = Math.max(maxID, maxTableID);
    }
    PLLoggerCategory.SERVER_DATABASE.debug(tableName + " max ID is " + maxID);
    // Public, so a later call replaces an existing table's counter with a freshly computed one.
    _maxIDsByTableName.put(tableName, new long[] { maxID });
  }

  private Long selectMaxKeyValueFromMaxKeyTable(String tableName) {
    String maxKeyProp = TableMetadata.getColumnName(MaxKey.MAXKEY_PROP.get());
    String maxKeyTableName = TableMetadata.getTableName(MaxKey.TYPE.get());
    String entityTableNameProp = TableMetadata.getColumnName(MaxKey.ENTITYTABLENAME_PROP.get());

    StringBuilder maxKeyMaxSql = new StringBuilder();
    maxKeyMaxSql.append("SELECT ")
      .append(maxKeyProp)
      .append(" FROM ")
      .append(maxKeyTableName)
      .append(" WHERE ")
      .append(entityTableNameProp)
      .append(" = ?");

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(PLDataTypes.shorttext(), tableName));
    // Binds the table name as a shorttext value to the placeholder rather than pasting it into the
    // SQL.
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(maxKeyMaxSql.toString(), pairs, 1);
    SimpleLongHandler rsHandler = new SimpleLongHandler();
    DatabaseDependencies.getDatabase().read(rsHandler, pssh);
    List<Long> results = rsHandler.getResults();
    // No MaxKey row for the table gives null, which initMaxKey then leaves out of the maximum.
    if (results.isEmpty()) {
      return null;
    }
    assert results.size() == 1;
    return results.get(0);
  }

  private Long selectMaxValueOfIdFromEntityTable(String tableName) {
    String tableMaxSql = "SELECT MAX(" + Keyable.ID_DYNPROP.getColumnName() + ") FROM " + tableName;
    return DatabaseDependencies.getDatabase().selectLong(tableMaxSql);
  }

  public Key getNextID(IEntityType mapping) {
    String tableName = TableMetadata.getTableName(mapping);
    long newID = getNextID(tableName);
    return new Key(mapping, newID);
  }

  /** Do not use unless you absolutely know what you are doing - returns the next ID without consuming it */
  public long peekNextID(String tableName) {
    long[] maxID = _maxIDsByTableName.get(tableName);
    if (maxID == null) {
      throw new IllegalArgumentException("IDs are not managed for table " + tableName);
    }
    // Reads without the lock and leaves the counter unchanged, so the value is not reserved and a
    // later getNextID may return it.
    return maxID[0] + 1;
  }

  /** Do not use unless you absolutely know what you are doing */
  public long getNextID(String tableName) {
    long[] maxID = _maxIDsByTableName.get(tableName);
    if (maxID == null) {
      throw new IllegalArgumentException("IDs are not managed for table " + tableName);
    }
    long newID;
    synchronized (maxID) {
      // Pre-increment under the array's monitor gives each caller a distinct ID; a counter at 120
      // returns 121 and stays at 121.
      newID = ++maxID[0];
    }
    if (PLLoggerCategory.SERVER_DATABASE.isDebugEnabled()) {
      PLLoggerCategory.SERVER_DATABASE.debug(tableName + " max ID is " + newID);
    }
    return newID;
  }

  public Key getNextIDRange(IEntityType mapping, int numIDs) {
    // One ID goes through getNextID, which gives the same value as a range of one.
    if (numIDs == 1){
      return getNextID(mapping);
    } 
    
    if (numIDs < 1) {
      Assert.check("numIDs expected to be positive, not " + numIDs);
    }
    String tableName = TableMetadata.getTableName(mapping);
    long newID = getNextIDRange(tableName, numIDs);
    return new Key(mapping, newID);
  }
  
  /** Do not use unless you absolutely know what you are doing */
  public long getNextIDRange(String tableName, int numIDs) {
    long[] maxID = _maxIDsByTableName.get(tableName);
    if (maxID == null) {
      throw new IllegalArgumentException("IDs are not managed for table " + tableName);
    }
    long newID;
    synchronized (maxID) {
      // Reserves numIDs consecutive IDs: with the counter at 120 and numIDs 5, newID is 121 and
      // the counter ends at 125, so the block is 121 through 125.
      newID = ++maxID[0];
      maxID[0] += (numIDs-1);
    }
    if (PLLoggerCategory.SERVER_DATABASE.isDebugEnabled()) {
      PLLoggerCategory.SERVER_DATABASE.debug(tableName + " max ID is " + newID);
    }
    return newID;
  }

  /*
   * Has the data model populate the MaxKey table; only valid during the cleanup phase
   */
  public static void populateMaxKeyTable() {
    // A Java assert, so the phase check runs only when assertions are enabled.
    assert UpgraderContext.getActiveContext().getPhase() == UpgradeExecutionTimeType.TC_CLEANUP.get();
    DatabaseDependencies.getDatabase().getDataModel().populateMaxKeyTable();
  }

  private static boolean shouldUpdateMaxKeyTable() {
    return UpgraderContext.getActiveContext().getPhase().getPriority() >
        UpgradeExecutionTimeType.TC_CLEANUP.get().getPriority();
  }

  /**
   * Generates a unique ID for use in all tables that use IDs
   *
   * @param eit extension info type for the entity requesting a key
   * @return Next key to use for this entity
   */
  public static Key getNextKey(IEntityType eit) {
    // Takes the ID from whichever key generator DatabaseDependencies holds, not necessarily this
    // instance.
    Key nextID = DatabaseDependencies.getKeyGenerator().getNextID(eit);

    // Past the cleanup phase, keep the MaxKey table in step with generated keys
    if (shouldUpdateMaxKeyTable()) {
        UpdateBuilder update = new UpdateBuilder(MaxKey.TYPE.get());
        // Overwrites the MaxKey row matched by the entity's table name with the exact new ID, then
        // checks that exactly one row changed.
        update.set(MaxKey.MAXKEY_PROP.get(), Long.valueOf(nextID.getValue()));
        update.getQuery().compare(MaxKey.ENTITYTABLENAME_PROP.get(), Relop.Equals, TableMetadata.getTableName(eit));
        int numRows = update.execute();
        Assert.check(numRows == 1 ? null : "numRows should be 1 but was " + numRows);
    }

    return nextID;
  }

  public static KeyRange getKeyBlock(IEntityType eit, int numberOfIds){
    Key key = DatabaseDependencies.getKeyGenerator().getNextIDRange(eit, numberOfIds);
    KeyRange keyRange = new KeyRange();
    // The range starts at the first reserved ID and spans numberOfIds values.
    keyRange.reset(key.getValue(), numberOfIds);

    /*
    * See comment above under getNextKey(). Keeping the MaxKey table in sync during the upgrade
    */
    if (shouldUpdateMaxKeyTable())  {
      UpdateBuilder update = new UpdateBuilder(MaxKey.TYPE.get());
      // Adds the block size to the stored value instead of setting it, so the row matches the
      // counter only if it matched before the call.
      update.increment(MaxKey.MAXKEY_PROP.get(), numberOfIds);
      update.getQuery().compare(MaxKey.ENTITYTABLENAME_PROP.get(), Relop.Equals, TableMetadata.getTableName(eit));
      int numRows = update.execute();
      Assert.check(numRows == 1 ? null : "numRows should be 1 but was " + numRows);
    }

    return keyRange;
  }

  /**
   * Both names then refer to the same array, so IDs drawn under either name come from one shared
   * counter.
   */
  public void tableRenamed(String oldTableName, String newTableName) {
    // Carry the ID counter over to the new table name
    _maxIDsByTableName.put(newTableName, _maxIDsByTableName.get(oldTableName));
  }

}
