/*
 * Builds and holds an in-memory model of the database schema from metadata: typelist tables,
 * entity tables with their optional staging tables, sequences and stored procedures, plus lookup
 * maps over them keyed by name and by entity type. initialize() must run first, since every other
 * method reads the arrays and maps it fills, and getOrderingSafeTypeIndex and
 * buildSafelyOrderedSparseSubListsOfBeans rely on each entity table's position in the safely
 * ordered table array. Index names are matched once against the on-disk schema, guarded by a flag.
 * Consistency checks are built lazily under a lock and cached both as a list and as a multimap
 * keyed by table name and check type. On top of the model sit maintenance operations that shift
 * timestamp columns by a number of days in key-range batches, refresh the MaxKey table and clear
 * the load history tables.
 */
package com.elnovio.pl.system.database.datamodel;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DBValidationCheck;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.HandCodedNoMatchConsistencyCheck;
import com.elnovio.pl.system.database.datamodel.datadistribution.CustomDataDistributionRequest;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistRunParms;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionSupport;
import com.elnovio.pl.system.database.datamodel.loader.DataModelLoaderSupport;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.InsertBuilder;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.database.ConsistencyCheck;
import gw.api.database.DatabaseRow;
import gw.api.database.Relop;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.datatype.JdbcType;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.parser.CICS;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.MaxKey;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.datagen.typekey.DataGenActionType;
import gw.pl.datagen.typekey.DataGenStatusType;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadEncryptChunk;
import gw.pl.staging.entity.LoadEncryptTable;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadParameter;
import gw.pl.staging.entity.LoadRowCount;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.UpdateDBStatisticsCommand;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.util.CiHashMap;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.ObjectUtils;

/**
 * Its arrays start null, so no method but initialize() is usable until initialize() has run.
 */
public class StandardDataModel implements DataModel {
    /**
     * Entity tables in the order given by getSafelyOrderedPersistentTables; a table's position
     * here is the value stored for its root type in _safeEITHM.
     */
    private DBTable[] _dbTables;
    /**
     * Entity tables only, keyed by table name in a CiHashMap; staging and typelist tables live in
     * their own maps.
     */
    private Map<String, DBTable> _dbTablesByName = new CiHashMap();
    /**
     * Keyed by each table's entity type; getDBTable looks up the root type of its argument, so
     * subtypes resolve to their root table.
     */
    private Map<IEntityType, DBTable> _dbTablesByEIT = new HashMap<IEntityType, DBTable>();
    /**
     * Typelist tables first, then entity tables, in the order the build methods append them;
     * staging tables are not included.
     */
    private AbstractDBTable[] _abstractDBTables;
    private List<DBStagingTable> _stagingTablesList = new ArrayList<DBStagingTable>();
    private Map<String, DBStagingTable> _stagingTablesByName = new CiHashMap();
    /**
     * Root entity type mapped to the table's index in _dbTables, filled by buildDBTableMaps once
     * _dbTables exists.
     */
    private HashMap<IEntityType, Integer> _safeEITHM = new HashMap<IEntityType, Integer>();
    /**
     * Both typelist and entity tables, keyed by lowercased name; passed to each table when it
     * resolves foreign keys, builds its full graph and builds its consistency checks.
     */
    private Map<String, AbstractDBTable> _abstractDBTablesByName = new CiHashMap();
    private DBTypeListTable[] _typeListTables;
    /**
     * Keyed by lowercased typelist name.
     */
    protected Map<String, DBTypeListTable> _typeListTablesByTypeListName;
    /**
     * Keyed by lowercased typelist table name.
     */
    protected Map<String, DBTypeListTable> _typeListTablesByTypeListTableName;
    private DBSequence[] _sequences;
    private Map<String, DBStoredProcedure> _dbStoredProcedureSchemas;
    private DataModelLoaderSupport _dmLoaderSupport;
    private DataModelUnloaderSupport _dmUnloaderSupport;
    private DataDistributionSupport _dmDataDistributionSupport;
    /**
     * Set once every table's indexes have been matched to the on-disk schema;
     * clearIndexNamesSynched resets it so the next sync runs again.
     */
    private boolean _indexNamesSynched;
    /**
     * Null until the first call to getAllConsistencyChecks, then an unmodifiable list.
     */
    private List<ConsistencyCheck> _consistencyChecks; // altered in a critical section
    /**
     * Filled in the same locked pass as _consistencyChecks; one key may map to several checks, and
     * an equal check put twice under the same key is stored once.
     */
    private SetMultimap<Pair<CICS, ConsistencyCheckType>, ConsistencyCheck> _consistencyChecksMap = HashMultimap.create();
    /**
     * Guards the one-time build of both consistency check collections.
     */
    private final Lock _ccListLock = new ReentrantLock();


    /**
     * Order matters here. Sequences and stored procedures do not depend on tables. Typelist tables
     * are built before entity tables, so both kinds are registered in _abstractDBTablesByName
     * before any foreign key is resolved. The full graph build needs resolved references, unique
     * ids need the table arrays, and _safeEITHM needs _dbTables.
     */
    public void initialize() {
        buildSequenceObjects();
        buildStoredProcedureObjects();

        List<AbstractDBTable> abstractDBTableList = new ArrayList<AbstractDBTable>();
        buildTypeListObjects(abstractDBTableList);
        buildDBTableObjects(abstractDBTableList);

        _abstractDBTables = abstractDBTableList.toArray(new AbstractDBTable[abstractDBTableList.size()]);

        // Runs only after both build methods, so a reference from any table can find any other
        // table by name.
        for (AbstractDBTable _abstractDBTable : _abstractDBTables) {
            _abstractDBTable.buildFKReferences(_abstractDBTablesByName);
        }
        buildTablesWithFullGraph(abstractDBTableList);

        initTableAndEncryptedColumnRegistries();

        buildDBTableMaps();

        // Loader and unloader support objects are created last, after the table model is complete.
        _dmLoaderSupport = new DataModelLoaderSupport();
        _dmUnloaderSupport = new DataModelUnloaderSupport();
    }

    /**
     * Initialises the table and encrypted-column registries, then gives a unique id to each entity
     * table, to the staging table of each loadable entity table and to each typelist table. The
     * table arrays must already be built.
     */
    @Override
    public void initTableAndEncryptedColumnRegistries() {
        DatabaseDependencies.getTableRegistry().initObjects();
        DatabaseDependencies.getEncryptedColumnRegistry().initObjects();
        assignUniqueTableIds();
    }

    /**
     * Names of typelist and entity tables, without staging tables, sorted in natural String order,
     * which puts upper-case letters before lower-case ones.
     */
    @Override
    public String[] getSortedTableNames() {
        String[] tableNames = new String[_abstractDBTables.length];
        for (int ctr = 0; ctr < _abstractDBTables.length; ctr++) {
            tableNames[ctr] = _abstractDBTables[ctr].getName();
        }
        Arrays.sort(tableNames);
        return tableNames;
    }

    /**
     * A loadable table is expected to have a staging table; the staging table's id is assigned
     * right after its owner's.
     */
    private void assignUniqueTableIds() {
        for (final DBTable dbTable : _dbTables) {
            dbTable.initUniqueId();
            if (dbTable.isLoadable()) {
                DBStagingTable stagingTable = dbTable.getStagingTable();
                stagingTable.initUniqueId();
            }
        }
        for (final DBTypeListTable typeListTable : _typeListTables) {
            typeListTable.initUniqueId();
        }
    }

    /**
     * Creates one DBTable per persistent table in safe order and registers it, with its staging
     * table when it has one, in the name, type and abstract maps. The caller's list receives the
     * entity tables after the typelist tables already in it.
     */
    private void buildDBTableObjects(List<AbstractDBTable> abstractDBTableList) {
        List<DBTable> dbTableList = new ArrayList<DBTable>();
        final Collection<TableMetadata> tables = DatabaseDependencies.getTableMetadataFactory().getSafelyOrderedPersistentTables();
        for (TableMetadata tm : tables) {
            DBTable dbTable = new DBTable(tm);
            dbTableList.add(dbTable);
            _dbTablesByName.put(dbTable.getName(), dbTable);
            _dbTablesByEIT.put(dbTable.getType(), dbTable);
            DBStagingTable stagingTable = dbTable.getStagingTable();
            if (stagingTable != null) {
                _stagingTablesList.add(stagingTable);
                _stagingTablesByName.put(stagingTable.getName(), stagingTable);
            }

            abstractDBTableList.add(dbTable);
            _abstractDBTablesByName.put(dbTable.getName().toLowerCase(), dbTable);
        }

        _dbTables = dbTableList.toArray(new DBTable[dbTableList.size()]);
    }

    /**
     * Creates one DBTypeListTable per typelist name from the metadata loader. Each is stored in
     * the array at its iteration position, in both lowercased lookup maps, and in the shared
     * abstract list and map.
     */
    private void buildTypeListObjects(List<AbstractDBTable> abstractDBTableList) {
        _typeListTablesByTypeListName = new HashMap<String, DBTypeListTable>();
        _typeListTablesByTypeListTableName = new HashMap<String, DBTypeListTable>();
        final Set<String> listNames = MetadataLoader.getInstance().getTypelistNames();
        _typeListTables = new DBTypeListTable[listNames.size()];
        int index = 0;
        for (String typeListName : listNames) {
            ITypeList typeList = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(typeListName);
            String tableName = SchemaConstants.getConstants().getTypeListTableName(typeList);
            DBTypeListTable dbTLT = new DBTypeListTable(tableName, typeList);
            _typeListTables[index] = dbTLT;
            _typeListTablesByTypeListName.put(typeListName.toLowerCase(), dbTLT);
            _typeListTablesByTypeListTableName.put(tableName.toLowerCase(), dbTLT);

            abstractDBTableList.add(dbTLT);
            _abstractDBTablesByName.put(dbTLT.getName().toLowerCase(), dbTLT);

            index++;
        }
    }

    /**
     * Collects distinct sequence names over all persistent tables that have a sequence column; the
     * HashSet drops duplicates, so two tables sharing a sequence yield one DBSequence, and array
     * order follows set iteration.
     */
    private void buildSequenceObjects() {
        HashSet<String> sequenceNames = new HashSet<String>();
        for (final TableMetadata table : DatabaseDependencies.getTableMetadataFactory().getPersistentTables()) {
            if (table.hasSequenceColumn()) {
                sequenceNames.add(table.getSequenceColumn().getSequenceName());
            }
        }
        _sequences = new DBSequence[sequenceNames.size()];
        int index = 0;
        for (String sequenceName : sequenceNames) {
            _sequences[index++] = new DBSequence(sequenceName);
        }
    }

    /**
     * Merges linguistic search procedures with the catalog's procedures into a CiHashMap by name;
     * for equal names, the later entry, from the catalog, replaces the earlier one.
     */
    private void buildStoredProcedureObjects() {
        DBLinguisticSearchSupport dbLinguisticSearchSupport = DBLinguisticSearchSupport.getInstance();
        List<DBStoredProcedure> searchDBStoredProcedureObjects = dbLinguisticSearchSupport.getLinguisticSearchDBStoredProcedureObjects();
        // The catalog's procedures are appended to the linguistic search list before both go into
        // the map.
        searchDBStoredProcedureObjects.addAll(getDatabase().getDBCatalogSupport().getStoredProcedureSchemaObjects());
        _dbStoredProcedureSchemas = new CiHashMap();
        for (final DBStoredProcedure searchDBStoredProcedureObject : searchDBStoredProcedureObjects) {
            _dbStoredProcedureSchemas.put(searchDBStoredProcedureObject.getName(), searchDBStoredProcedureObject);
        }
    }

    @Override
    public DataModelLoaderSupport getDataModelLoaderSupport() {
        return _dmLoaderSupport;
    }

    @Override
    public DataModelUnloaderSupport getDataModelUnloaderSupport() {
        return _dmUnloaderSupport;
    }

    /**
     * Created on first call and reused afterwards; the instance is bound to this model.
     */
    @Override
    public DataDistributionSupport getDataDistributionSupport() {
        if (_dmDataDistributionSupport == null) {
            _dmDataDistributionSupport = new DataDistributionSupport(this);
        }
        return _dmDataDistributionSupport;
    }

    // - Used by synchIndexNamesInDataModelToOnDiskNames()
    //
    // The list of index pairs is built by the following algorithm :
    //    - For each unmatched index defined in the data model, search for a matching index in the database
    //       + For a match, all of the following conditions must all hold, otherwise it's not a match :
    //          1) All the data model key columns in an index have the same names and the same ascending / descending status
    //             as their corresponding key columns in the database index
    //          2) The uniqueness flags in the data model and database are the same
    //          3) If supported by the database, the clusteredness flags in the data model and database are the same
    //
    //    - If no match is found for an index defined in the data model, an entry with a null DBIndex is created
    //
    // The final list, after searching on each index in the data model, will contain pairs that include all
    // the data model indexes and all the database indexes.  Any index with a null DBIndex entry in the pair
    // is an index that has been removed from the database.  An index with a defined DBIndex / DataModelIndex
    // pair is an index that still exists in the data model
    //
    @Override
    public List<IndexPair> buildIndexPairs(TableSchema tableSchema, DBColumnBasedIndex[] dataModelIndexes) {
        // Copies the database indexes into a set so each can be consumed by at most one data model
        // index; a null tableSchema leaves the set empty, so every model index pairs with null.
        // Example: model indexes A(unique; x asc, y asc) and B against database indexes I1(unique;
        // x asc, y asc) and I3. A pairs with I1, which is then removed; B yields (null, B); the
        // leftover I3 yields (I3, null).
        Set<ColumnBasedIndexSchema> dbIndexes = new HashSet<ColumnBasedIndexSchema>();
        if (tableSchema != null) {
            dbIndexes.addAll(Arrays.asList(tableSchema.getColumnBasedIndexes()));
        }
        List<IndexPair> indexPairs = new ArrayList<IndexPair>();
        for (DBColumnBasedIndex dataModelIndex : dataModelIndexes) {
            // A fresh iterator per model index scans only database indexes not yet matched; when
            // several identical ones remain, the set's iteration order decides which is taken.
            Iterator<ColumnBasedIndexSchema> dbIterator = dbIndexes.iterator();
            DBKeyColumn[] dataModelColumns = dataModelIndex.getKeyColumns();
            boolean indexMatch = false;
            // The loop ends at the first match; a skipped candidate stays in the set for later
            // model indexes.
            while (dbIterator.hasNext() && !indexMatch) {
                ColumnBasedIndexSchema dbIndex = dbIterator.next();
                // Uniqueness must match
                if (dataModelIndex.isUnique() != dbIndex.isUnique()) {
                    continue;
                }
                // If clustered indexes are supported by the database, clustered flags must match
                if ((DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsClusteredIndexes()) &&
                        (dataModelIndex.isClustered() != dbIndex.isClustered())) {
                    continue;
                }
                // The number of columns in a matching index must be the same
                KeyColumnSchema[] dbColumns = dbIndex.getKeyColumns();
                // Differing column counts rule out a match before any column is compared.
                if (dataModelColumns.length != dbColumns.length) {
                    continue;
                }
                // The columns in a matching index must be identical
                boolean keysMatch = true;
                // Columns are compared by position, with names compared ignoring case; the same
                // columns in another order do not match.
                for (int ctr = 0; ctr < dataModelColumns.length; ctr++) {
                    if (!dataModelColumns[ctr].getName().equalsIgnoreCase(dbColumns[ctr].getName())) {
                        keysMatch = false;
                        break;
                    }
                    // Ascending / descending order must match
                    if (dataModelColumns[ctr].isAscending() != dbColumns[ctr].isAscending()) {
                        keysMatch = false;
                        break;
                    }
                }
                if (!keysMatch) {
                    continue;
                }
                IndexPair pair = new IndexPair(dbIndex, dataModelIndex);
                indexPairs.add(pair);
                // Removing through the iterator keeps this database index from pairing with a
                // later data model index.
                dbIterator.remove();
                indexMatch = true;
                break;
            }
            if (!indexMatch) {
                IndexPair pair = new IndexPair(null, dataModelIndex);
                indexPairs.add(pair);
            }
        }
        // All dataModelIndexes have been matched with dbIndexes (perhaps a null dbIndex)
        for (ColumnBasedIndexSchema dbIndex : dbIndexes) {
            indexPairs.add(new IndexPair(dbIndex, null));
        }
        return indexPairs;
    }

    @Override
    public void synchIndexNamesInDataModelToOnDiskNames(DatabaseSchema dbSchema, boolean throwExceptionOnMissingIndex) {
        // The profiler frame is popped in finally, on early return and on exception alike.
        ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.SYNCH_INDEX_NAMES_IN_DM_TO_ON_DISK_NAMES);
        try {
            // Runs once; later calls return here until clearIndexNamesSynched resets the flag.
            if (_indexNamesSynched) {
                return;
            }
            // With no schema passed in, it is read from the database catalog.
            if (dbSchema == null) {
                dbSchema = getDatabase().getDBCatalogSupport().buildDatabaseSchema();
            }
            // Each entity table, its staging table if present, and each typelist table is matched
            // against the schema table of the same name.
            for (DBTable dbTable : _dbTables) {
                synchIndexNamesInDataModelToOnDiskNames(dbSchema, dbTable, throwExceptionOnMissingIndex);
                DBStagingTable stagingTable = dbTable.getStagingTable();
                if (stagingTable != null) {
                    synchIndexNamesInDataModelToOnDiskNames(dbSchema, stagingTable, throwExceptionOnMissingIndex);
                }
            }
            for (DBTypeListTable typeListTable : _typeListTables) {
                synchIndexNamesInDataModelToOnDiskNames(dbSchema, typeListTable, throwExceptionOnMissingIndex);
            }
            // Set only after all tables succeed; if one throws, the flag stays false and the next
            // call repeats the whole pass.
            _indexNamesSynched = true;
        }
        finally {
            Profiler.pop(profilerFrame);
        }
    }

    /**
     * For one table, copies the object id, then pairs indexes with buildIndexPairs. A
     * database-only index is logged. A model-only index either throws or is logged and marked
     * missing, depending on throwExceptionOnMissingIndex. A matched index takes the database name
     * when renameable, and always takes the database indid. The primary key then takes its index
     * name, clustered flag and indid from the schema's primary key constraint, if there is one.
     */
    @Override
    public void synchIndexNamesInDataModelToOnDiskNames(TableSchema tableSchema, AbstractTable abstractTable,
                                                        boolean throwExceptionOnMissingIndex) {
        // The object id is copied before index matching, so it is set even if matching later
        // throws.
        abstractTable.setObjectID(tableSchema.getObjectID());
        List<IndexPair> indexPairs = buildIndexPairs(tableSchema, abstractTable.getColumnBasedIndexes());
        for (IndexPair indexPair : indexPairs) {
            DBColumnBasedIndex dataModelIndex = indexPair.getDataModelIndex();
            ColumnBasedIndexSchema dbIndex = indexPair.getDbIndex();
            if (dataModelIndex == null) {
                // Index exists in the database only
                PLLoggerCategory.SERVER_DATABASE.warn(
                        "Did not find match in data model for index " +
                        abstractTable.getName() + "." + dbIndex.getName() + dbIndex.getKeyColumnDisplayString());
                continue;
            }
            if (dbIndex == null) {
                // Index exists in the data model only
                StringBuilder tableSchemaSB = new StringBuilder();
                tableSchemaSB.append("TableSchema for ")
                        .append(abstractTable.getName())
                        .append(" has ")
                        .append(tableSchema.getColumnBasedIndexes().length)
                        .append(" indexes, AbstractTable has ")
                        .append(abstractTable.getColumnBasedIndexes().length)
                        .append(".");
                final String message = "Did not find match in database for index " +
                        abstractTable.getName() + "." + dataModelIndex.getName() + dataModelIndex.getKeyColumnDisplayString() + ".  " +
                        tableSchemaSB.toString();
                if (throwExceptionOnMissingIndex) {
                    throw new DBException(message);
                }
                else {
                    PLLoggerCategory.SERVER_DATABASE.warn(message);
                    dataModelIndex.setMissingOnSynch();
                }
                continue;
            }

            // A non-renameable index keeps its model name, which must equal the database name
            // ignoring case, otherwise a DBException is thrown.
            if (dataModelIndex.isRenameable()) {
                dataModelIndex.setName(dbIndex.getName());
            }
            else {
                if (!dbIndex.getName().equalsIgnoreCase(dataModelIndex.getName())) {
                    throw new DBException(
                            "Index is not renameable in the data model, but the name of the index in the data model, " +
                            abstractTable.getName() + "." + dataModelIndex.getName() + dataModelIndex.getKeyColumnDisplayString() +
                            ", does not match the name in the database, " +
                            abstractTable.getName() + "." + dbIndex.getName() + dbIndex.getKeyColumnDisplayString());
                }
            }
            dataModelIndex.setIndid(dbIndex.getIndid());
        }

        // Without a primary key constraint in the schema, the model's primary key is left as it
        // was.
        PrimaryKeyConstraintSchema primaryKeyConstraintSchema = tableSchema.getPrimaryKeyConstraintSchema();
        if (primaryKeyConstraintSchema != null) {
            DBPrimaryKey primaryKey = abstractTable.getPrimaryKey();
            primaryKey.setIndexName(primaryKeyConstraintSchema.getIndexName());
            primaryKey.setClustered(primaryKeyConstraintSchema.isClustered());
            primaryKey.setIndid(primaryKeyConstraintSchema.getIndid());
        }
    }

    /**
     * Looks up the table schema by the table's name before delegating.
     */
    private void synchIndexNamesInDataModelToOnDiskNames(DatabaseSchema dbSchema, AbstractTable abstractTable,
                                                         boolean throwExceptionOnMissingIndex) {
        TableSchema tableSchema = dbSchema.getTable(abstractTable.getName());
        synchIndexNamesInDataModelToOnDiskNames(tableSchema, abstractTable, throwExceptionOnMissingIndex);
    }

    @Override
    public boolean indexNamesSynched() {
        return _indexNamesSynched;
    }

    @Override
    public void clearIndexNamesSynched() {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("Index names synched");
        _indexNamesSynched = false;
    }

    /**
     * Each table builds its full graph inside one BootstrapTransaction, using the shared name map
     * for lookups; a TransactionException becomes a DBException.
     */
    private void buildTablesWithFullGraph(final List<AbstractDBTable> tableList) {
        try {
            GWRunnable operation = new GWRunnable() {
                @Override
                public void run() throws Exception {
                    for (AbstractDBTable abstractDBTable : tableList) {
                        abstractDBTable.buildWithFullGraph(_abstractDBTablesByName);
                    }
                }
            };
            ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(operation));
        }
        catch (TransactionException e) {
            throw new DBException("Unable to build data model with full graph", e);
        }
    }

    /**
     * Records each root type's position in _dbTables; buildSafelyOrderedSparseSubListsOfBeans
     * sizes its array by _dbTables.length and uses these positions as slots.
     */
    private void buildDBTableMaps() {
        for (int ctr = 0; ctr < _dbTables.length; ctr++) {
            DBTable dbTable = _dbTables[ctr];
            final TableMetadata tableMetadata = dbTable.getTableMetadata();
            _safeEITHM.put(tableMetadata.getType().getRootType(), StaticInt.get(ctr));
        }
    }

    /**
     * Runs every check with the configured thread count: no table filter, no type filter and no
     * run description.
     */
    @Override
    public DBConsistencyCheckResult[] checkDatabaseConsistency(boolean returnAllResults) {
        return checkDatabaseConsistency(returnAllResults, null, null, null);
    }

    @Override
    public DBConsistencyCheckResult[] checkDatabaseConsistency(boolean returnAllResults,
                                                               AbstractDBTable[] tablesToCheck,
                                                               Set<ConsistencyCheckType> ccTypesToCheck,
                                                               String runDescription) {
        return (checkDatabaseConsistency(returnAllResults, tablesToCheck, ccTypesToCheck,
                runDescription, getNumDBCheckerThreads()));
    }

    /**
     * A new ConsistencyCheckerContext per call does the work.
     */
    @Override
    public DBConsistencyCheckResult[] checkDatabaseConsistency(boolean returnAllResults,
                                                               AbstractDBTable[] tablesToCheck,
                                                               Set<ConsistencyCheckType> ccTypesToCheck,
                                                               String runDescription,
                                                               int numThreads) {
        ConsistencyCheckerContext ccc = new ConsistencyCheckerContext(this);
        return ccc.checkDatabaseConsistency(returnAllResults, tablesToCheck, ccTypesToCheck, runDescription, numThreads);
    }

    @Override
    public List<ConsistencyCheck> getConsistencyChecks() {
        return getConsistencyChecks((AbstractDBTable[]) null, null);
    }

    /**
     * Starts from a copy of the cached checks, so filtering never touches the cache. With
     * tablesToCheck, only checks whose associated table name is in it are kept; checks without an
     * associated table and all schema checks drop out. Without it, schema checks are added. A
     * non-null ccTypesToCheck then keeps only checks of those types, so an empty set yields an
     * empty list.
     */
    @Override
    public List<ConsistencyCheck> getConsistencyChecks(AbstractDBTable[] tablesToCheck, Set<ConsistencyCheckType> ccTypesToCheck) {
        List<ConsistencyCheck> checks = new ArrayList<ConsistencyCheck>(getAllConsistencyChecks());

        if (tablesToCheck != null) {
            HashSet<String> tableNamesToCheck = new HashSet<String>();
            for (AbstractDBTable abstractDBTable : tablesToCheck) {
                tableNamesToCheck.add(abstractDBTable.getName());
            }
            List<ConsistencyCheck> filteredChecks = new ArrayList<ConsistencyCheck>();
            for (ConsistencyCheck check : checks) {
                AbstractTable associatedTable = check.getAssociatedTable();
                if (associatedTable != null && tableNamesToCheck.contains(associatedTable.getName())) {
                    filteredChecks.add(check);
                }
            }
            checks = filteredChecks;
        } else {
            checks.addAll(getSchemaConsistencyChecks()) ;
        }

        if (ccTypesToCheck == null) {
            return checks;
        }
        List<ConsistencyCheck> selectedChecks = new ArrayList<ConsistencyCheck>();
        for (ConsistencyCheck cc : checks) {
            if (ccTypesToCheck.contains(cc.getConsistencyCheckType())) {
                selectedChecks.add(cc);
            }
        }
        return selectedChecks;
    }

    /**
     * Calling getAllConsistencyChecks first guarantees the map is filled before it is read.
     */
    private SetMultimap<Pair<CICS,ConsistencyCheckType>, ConsistencyCheck> getConsistencyChecksMap() {
        // ensure this is populated
        getAllConsistencyChecks();

        return _consistencyChecksMap;
    }

    /**
     * Returns a new list copied from the multimap entry for this table and type; an unknown pair
     * gives an empty list.
     */
    @Override
    public List<ConsistencyCheck> getConsistencyChecks(String tableToCheck, ConsistencyCheckType ccTypeToCheck) {
        ArrayList<ConsistencyCheck> consistencyChecks = new ArrayList<ConsistencyCheck>();
        consistencyChecks.addAll(getConsistencyChecksMap().get(new Pair<CICS,ConsistencyCheckType>(CICS.get(tableToCheck), ccTypeToCheck)));
        return consistencyChecks;
    }


    /**
     * Keeps the candidates whose fingerprint equals the argument, with two nulls counting as
     * equal. More than one match is logged and the first in set iteration order is returned; no
     * match returns null.
     */
    @Override
    public ConsistencyCheck getConsistencyCheck(String tableToCheck, ConsistencyCheckType ccTypeToCheck, String fingerprint) {
        Set<ConsistencyCheck> consistencyChecksCandidates = getConsistencyChecksMap().get(new Pair<CICS,ConsistencyCheckType>(CICS.get(tableToCheck), ccTypeToCheck));
        List<ConsistencyCheck> consistencyChecks = new ArrayList<ConsistencyCheck>();
        for (ConsistencyCheck consistencyCheck : consistencyChecksCandidates) {
            if(ObjectUtils.equals(consistencyCheck.getFingerprint(), fingerprint)) {
                consistencyChecks.add(consistencyCheck);
            }
        }
        if(consistencyChecks.size() > 1) {
            PLLoggerCategory.SERVER_DATABASE.warn("There are duplicate consistency checks for table " + tableToCheck +
                    ", description '" + consistencyChecks.get(0).getDescription() + "',  consistency check type " +
                    ccTypeToCheck.getCode() + " and fingerprint " + fingerprint + ".  Only one will be run.");
        }
        if(consistencyChecks.size() == 0) {
            return null;
        }
        return consistencyChecks.get(0);
    }

    /**
     * Double-checked build: the unlocked null test skips the lock once the list exists, and the
     * second test inside the lock stops a waiting thread from building again. The map is filled in
     * the same pass before the list is published, so a non-null list means the map is complete.
     */
    private List<ConsistencyCheck> getAllConsistencyChecks() {
        if (_consistencyChecks == null) {  // fast non-locking test
            try {
                _ccListLock.lock();
                if (_consistencyChecks == null) {  // avoid double locking problem
                    List<ConsistencyCheck> consistencyChecks = new ArrayList<ConsistencyCheck>();

                    for (DBTable dbTable : _dbTables) {
                        if (dbTable.isTemporary()) { // temporary tables are skipped
                            continue;
                        }
                        ConsistencyCheckList tableChecks = dbTable.getConsistencyChecks(_abstractDBTablesByName);
                        tableChecks.addToCollection(consistencyChecks);

                        for (ConsistencyCheck tableCheck : tableChecks) {
                            AbstractTable associatedTable = tableCheck.getAssociatedTable();
                            if (associatedTable == null) {
                                System.out.println("Associated table is null.  " +
                                        "Type=" + tableCheck.getConsistencyCheckType().getCode() +
                                        ", fingerprint=" + tableCheck.getFingerprint());
                            }
                            // A check without an associated table is keyed under CICS.get(null)
                            // together with its type.
                            String tableName = (associatedTable == null) ? null : associatedTable.getName();
                            boolean put = _consistencyChecksMap.put(
                                    new Pair<CICS,ConsistencyCheckType>(CICS.get(tableName), tableCheck.getConsistencyCheckType()),
                                    tableCheck
                            );
                            // With assertions enabled, a check equal to one already stored under
                            // the same key fails here, since put returns false for it.
                            assert put;
                        }
                    }
                    // Typelist table checks are not filtered for temporary tables and are keyed
                    // without the null guard, so each must have an associated table.
                    for (DBTypeListTable dbTypeListTable : _typeListTables) {
                        ConsistencyCheckList tableChecks = dbTypeListTable.getConsistencyChecks(_abstractDBTablesByName);
                        tableChecks.addToCollection(consistencyChecks);
                        for (ConsistencyCheck tableCheck : tableChecks) {
                            _consistencyChecksMap.put(
                                    new Pair<CICS,ConsistencyCheckType>(CICS.get(tableCheck.getAssociatedTable().getName()), tableCheck.getConsistencyCheckType()),
                                    tableCheck);
                        }
                    }
                    // Published as unmodifiable; callers that filter copy it first.
                    _consistencyChecks = Collections.unmodifiableList(consistencyChecks);
                }
            }
            finally {
                _ccListLock.unlock();
            }
        }
        return _consistencyChecks;
    }

    /**
     * Builds a fresh set on each call from the catalog's schema validation SQL, keeping only
     * NO_MATCH checks; a null set from the catalog yields an empty result.
     */
    @Override
    public Set<ConsistencyCheck> getSchemaConsistencyChecks() {
        HashSet<ConsistencyCheck> checks = new HashSet<ConsistencyCheck>();
        Set<DBValidationCheck> dbValidationChecks = getDatabase().getDBCatalogSupport().getSchemaValidationSQL();
        if (dbValidationChecks != null) {
            for (DBValidationCheck dbValidationCheck : dbValidationChecks) {
                if (dbValidationCheck.getCheckType() == DBValidationCheck.CheckType.NO_MATCH) {
                    checks.add(new HandCodedNoMatchConsistencyCheck(
                            dbValidationCheck.getValidationSQL(),
                            dbValidationCheck.getValidationDescription(),
                            null,
                            null,
                            dbValidationCheck.isCountStarQuery(),
                            null)
                    );
                }
            }
        }
        return checks;
    }

    @Override
    public int getNumDBCheckerThreads() {
        return PLConfigParameters.ConsistencyCheckerThreads.getValue();
    }

    /**
     * Sorts beanList in place with the safe ordering comparator, then puts each bean into the slot
     * of its root type's table index, creating the slot's list on first use. Slots for tables with
     * no beans stay null. Example: with three tables and beans of types at indexes 0 and 2, the
     * result is [list, null, list], each list in sorted order.
     */
    @Override
    public List[] buildSafelyOrderedSparseSubListsOfBeans(List beanList) {
        List[] lists = new List[_dbTables.length];
        Collections.sort(beanList, DatabaseDependencies.getSafeOrderingTypeComparator().getSafeOrderingBeanComparator());
        for (Object obj : beanList) {
            // getOrderingSafeTypeIndex resolves the bean's type to its root, so subtype beans
            // share their root table's slot.
            int tableIndex = getOrderingSafeTypeIndex(((KeyableBean) obj).getIntrinsicType());
            if (lists[tableIndex] == null) {
                lists[tableIndex] = new ArrayList();
            }
            lists[tableIndex].add(obj);
        }
        return lists;
    }

    @Override
    public DBSequence[] getDBSequences() {
        return _sequences;
    }

    @Override
    public Map<String, DBStoredProcedure> getDBStoredProcedures() {
        return _dbStoredProcedureSchemas;
    }

    @Override
    public DBTable[] getDBTables() {
        return _dbTables;
    }

    @Override
    public AbstractDBTable[] getAbstractDBTables() {
        return _abstractDBTables;
    }

    @Override
    public DBTypeListTable[] getDBTypeListTables() {
        return _typeListTables;
    }

    /**
     * Looks up by the typelist's relative name, lowercased to match the stored keys.
     */
    @Override
    public DBTypeListTable getDBTypeListTable(ITypeList typelist) {
        return _typeListTablesByTypeListName.get(typelist.getRelativeName().toLowerCase());
    }

    @Override
    public DBTypeListTable getDBTypeListTableByTableName(String typelistTableName) {
        return _typeListTablesByTypeListTableName.get(typelistTableName.toLowerCase());
    }

    @Override
    public DBTable getDBTable(IEntityType type) {
        return _dbTablesByEIT.get(type.getRootType());
    }

    /**
     * The type must have an entity table; the result is null when that table has no staging table.
     */
    @Override
    public DBStagingTable getDBStagingTable(IEntityType eit) {
        return getDBTable(eit).getStagingTable();
    }

    @Override
    public DBTable getDBTableByName(String tableName) {
        return _dbTablesByName.get(tableName);
    }

    /**
     * Shifts every timestamp column of every entity table by the given number of days. The
     * DataGenInfo table and tables with no timestamp column are skipped and listed as skipped.
     * Updated tables are recorded through logAdvanceAllDatesAction, then both lists are logged.
     */
    @Override
    public void advanceAllDates(int days, int maxRowsInTransaction) {
        List<String> updatedTableNames = new ArrayList<String>();
        List<String> skippedTableNames = new ArrayList<String>();

        for (DBTable dbTable : _dbTables) {
            if (dbTable.getType().equals(DataGenInfo.TYPE.get())) {   // skip DataGenInfo entity
                skippedTableNames.add(dbTable.getName());
                continue;
            }

            final String tableName = dbTable.getName();
            List<SourceColumn> timestampColumns = collectTimestampColumns(dbTable);
            if (timestampColumns.size() == 0) {
                skippedTableNames.add(tableName);
                continue;
            }
            advanceDatesCore(days, maxRowsInTransaction, updatedTableNames, dbTable, timestampColumns);
        }

        logAdvanceAllDatesAction(updatedTableNames);

        PLLoggerCategory.SERVER_DATABASE.info(" tables skipped : " + skippedTableNames.toString());
        PLLoggerCategory.SERVER_DATABASE.info(" tables updated : " + updatedTableNames.toString());
    }


    /**
     * Uses one UPDATE for the whole table when there is no id column, maxRowsInTransaction is -1,
     * or the row count is below the limit. Otherwise it walks id ranges of maxRowsInTransaction
     * keys from the minimum to the maximum key. Each statement runs in its own transaction.
     */
    private void advanceDatesCore(int days, int maxRowsInTransaction,
                                  List<String> updatedTableNames,
                                  final DBTable dbTable,
                                  List<SourceColumn> timestampColumns) {
        boolean singleUpdate = ((dbTable.getIdColumn() == null) || (maxRowsInTransaction == -1));
        if (!singleUpdate) {
            singleUpdate = (dbTable.getRowCount(null) < maxRowsInTransaction);
        }
        if (singleUpdate) {
            final String sql = buildUpdateSQL(dbTable, timestampColumns, days);
            PLLoggerCategory.SERVER_DATABASE.info(" working on table " + dbTable.getName() + "\n sql -->" + sql);
            executeInTx(new ActiveUserTransaction() {
                @Override
                public void run() {
                    getDatabase().update(sql);
                }
            });
        } else {
            // The maximum key is read once, so rows added beyond it while the batches run are not
            // covered.
            long maxKey = dbTable.getMaxKeyValue();
            // Example: min key 1, max key 2500 and limit 1000 give the ranges 1-1000, 1001-2000
            // and 2001-3000; the loop stops once startKey passes the maximum. Ranges cover key
            // values, not rows, so gaps in ids make some batches smaller.
            for (long startKey = dbTable.getMinKeyValue(); startKey <= maxKey; startKey += (long) maxRowsInTransaction) {
                final String sql = buildUpdateSQL(dbTable, timestampColumns, days, startKey, maxRowsInTransaction);
                PLLoggerCategory.SERVER_DATABASE.info(" working on table " + dbTable.getName() + "\n sql -->" + sql);
                executeInTx(new ActiveUserTransaction() {
                    @Override
                    public void run() {
                        getDatabase().update(sql);
                    }
                });
            }
        }

        // Added even if the update affected no rows.
        updatedTableNames.add(dbTable.getName());
    }

    /**
     * Groups the given properties by owning type, advances each group's columns on its table while
     * recording the table names, and logs them in a final transaction. Two subtypes of one root
     * type form separate groups, and each updates the same root table with its own columns.
     */
    @Override
    public void advanceSpecifiedDates(IEntityPropertyInfo[] dates, int days, int maxRowsInTransaction) {
        final List<String> updatedTableNames = new ArrayList<String>();
        Map<IEntityType, Set<IEntityPropertyInfo>> episByEIT = new HashMap<IEntityType, Set<IEntityPropertyInfo>>();
        for (IEntityPropertyInfo epi : dates) {
            IEntityType eit = epi.getOwnersType();
            Set<IEntityPropertyInfo> epiSet = episByEIT.get(eit);
            if (epiSet == null) {
                epiSet = new HashSet<IEntityPropertyInfo>();
                episByEIT.put(eit, epiSet);
            }
            epiSet.add(epi);
        }
        for (IEntityType eit : episByEIT.keySet()) {
            // Looked up through the owner's root type, so a property owned by a subtype finds
            // its root table.
            DBTable dbTable = getDBTable(eit);
            List<SourceColumn> timestampColumns = new ArrayList<SourceColumn>();
            Set<IEntityPropertyInfo> epis = episByEIT.get(eit);
            for (IEntityPropertyInfo epi : epis) {
                // Maps each property to its physical column through the column name in its column
                // metadata.
                SourceColumn sourceColumn = dbTable.getPhysicalColumn(DBColumnMetadata.getColumn(epi).getColumnName());
                timestampColumns.add(sourceColumn);
            }
            advanceDatesCore(days, maxRowsInTransaction, updatedTableNames, dbTable, timestampColumns);
        }
        // Logging runs in its own transaction after all tables are advanced.
        executeInTx(new ActiveUserTransaction() {
            @Override
            public void run() {
                logAdvanceAllDatesAction(updatedTableNames);
            }
        });
    }

    /**
     * Keeps the physical columns whose persistent JDBC type is TIMESTAMP; an empty result makes
     * advanceAllDates skip the table.
     */
    private List<SourceColumn> collectTimestampColumns(DBTable dbTable) {
        List<SourceColumn> timestampColumns = new ArrayList<SourceColumn>();
        SourceColumn[] sourceColumns = dbTable.getPhysicalColumns();
        for (SourceColumn sourceColumn : sourceColumns) {
            if (sourceColumn.getDataType().asPersistentDataType().getJdbcType() == JdbcType.TIMESTAMP) {
                timestampColumns.add(sourceColumn);
            }
        }
        return timestampColumns;
    }

    /**
     * Builds, in a new bundle, one DataGenInfo record with action ADVANCEDATE and status SUCCEED,
     * and one detail per updated table, each indented once and ordered from 1. Example: tables [A,
     * B] give detail A with order 1 and detail B with order 2.
     */
    private void logAdvanceAllDatesAction(List<String> updatedTables) {
        Bundle bundle = new EntityBundleImpl();
        DataGenInfo dgi = DataGenInfo.TYPE.newInstance(bundle);
        dgi.setAction(DataGenActionType.TC_ADVANCEDATE.get());
        dgi.setBuildVersion(Version.getAppVersion());
        dgi.setDescription(" tables updated : ");
        dgi.setPerformDate(PLDependencies.getSystemClock().getDateTime());
        dgi.setStatus(DataGenStatusType.TC_SUCCEED.get());
        for (int ctr = 0; ctr < updatedTables.size(); ctr++) {
            String updatedTable = updatedTables.get(ctr);
            DataGenInfoDetail dgid = DataGenInfoDetail.TYPE.newInstance(bundle);
            dgid.setDataGenInfo(dgi);
            dgid.setNumIndents(StaticInt.get(1));
            dgid.setDescription(updatedTable);
            dgid.setDisplayOrder(StaticInt.get(ctr + 1));
            dgi.addToDetails(dgid);
        }
    }

    /**
     * Joins one assignment per column, each using the database-specific add-days expression.
     * Example: columns C1 and C2 give "UPDATE T SET  C1 = expr1,  C2 = expr2", where each
     * expression comes from DBSupport.getAddDaysToColumnSQL.
     */
    private String buildUpdateSQL(DBTable dbTable, List<SourceColumn> timestampColumns, long days) {
        StringBuilder sb = new StringBuilder("UPDATE " + dbTable.getName() + " SET ");
        DBSupport dbs = DatabaseDependencies.getDatabase().getDBSupport();
        for (int i = 0; i < timestampColumns.size(); i++) {
            if (i != 0) {
                sb.append(", ");
            }
            SourceColumn sc = timestampColumns.get(i);
            sb.append(" ").append(sc.getName()).append(" = ").append(dbs.getAddDaysToColumnSQL(sc.getName(), days));
        }
        return sb.toString();
    }

    /**
     * Appends an inclusive id range of maxRowsInTransaction values. Example: startKey 1001 and
     * limit 1000 give WHERE id BETWEEN 1001 AND 2000.
     */
    private String buildUpdateSQL(DBTable dbTable, List<SourceColumn> timestampColumns,
                                  int days, long startKey, int maxRowsInTransaction) {
        return buildUpdateSQL(dbTable, timestampColumns, days) + " WHERE id BETWEEN " + startKey + " AND " + (startKey + maxRowsInTransaction - 1);
    }

    /**
     * Delegates to the lazily created DataDistributionSupport.
     */
    @Override
    public DatabaseDataDist generateDataDistribution(ITypeList[] typeLists,
                                                     Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                                     DataDistRunParms runParms) {
        DataDistributionSupport dataDistributionSupport = getDataDistributionSupport();
        return dataDistributionSupport.genDataDist(typeLists, customRequests, runParms);
    }

    /**
     * Each skip type is mapped through its root table to a table name; every other typelist and
     * entity table contributes its rows, plus its staging table's rows when it has one. A null
     * skip set skips nothing.
     */
    @Override
    public DatabaseRow[] calculateDatabaseNumColumnsAndRowSizes(Set<IEntityType> skipTypes) {
        List<DatabaseRow> list = new ArrayList<DatabaseRow>();
        Set<String> tablesToSkip = new HashSet<String>();
        if (skipTypes != null) {
            for (IEntityType skipType : skipTypes) {
                tablesToSkip.add(getDBTable(skipType).getName());
            }
        }
        for (AbstractDBTable abstractDBTable : _abstractDBTables) {
            if (!tablesToSkip.contains(abstractDBTable.getName())) {
                DatabaseRow[] databaseRows = abstractDBTable.getDatabaseRows();
                list.addAll(Arrays.asList(databaseRows));
                DBStagingTable stagingTable = abstractDBTable.getStagingTable();
                if (stagingTable != null) {
                    databaseRows = stagingTable.getDatabaseRows();
                    list.addAll(Arrays.asList(databaseRows));
                }
            }
        }
        return list.toArray(new DatabaseRow[list.size()]);
    }

    /**
     * Clears each load history table in this fixed sequence, ending with the parent-step link
     * table, LoadStep and LoadCommand.
     */
    @Override
    public void clearLoadHistoryTables() {
        DBTable loadEncryptChunk = getDBTable(LoadEncryptChunk.TYPE.get());
        loadEncryptChunk.clearTable();
        DBTable loadEncryptTable = getDBTable(LoadEncryptTable.TYPE.get());
        loadEncryptTable.clearTable();
        DBTable loadCallbackResultTable = getDBTable(LoadCallbackResult.TYPE.get());
        loadCallbackResultTable.clearTable();
        DBTable loadCallbackTable = getDBTable(LoadCallback.TYPE.get());
        loadCallbackTable.clearTable();
        DBTable loadInsertSelectTable = getDBTable(LoadInsertSelect.TYPE.get());
        loadInsertSelectTable.clearTable();
        DBTable loadIntegrityCheckTable = getDBTable(LoadIntegrityCheck.TYPE.get());
        loadIntegrityCheckTable.clearTable();
        DBTable loadRowCountTable = getDBTable(LoadRowCount.TYPE.get());
        loadRowCountTable.clearTable();
        DBTable loadParameterTable = getDBTable(LoadParameter.TYPE.get());
        loadParameterTable.clearTable();
        DBTable updateDBStatsTable = getDBTable(UpdateDBStatisticsCommand.TYPE.get());
        updateDBStatsTable.clearTable();
        DBTable loadOperationTable = getDBTable(LoadOperation.TYPE.get());
        loadOperationTable.clearTable();
        // The link table behind LoadStep's parent-step property is reached through that edge-link
        // property's join table type.
        DBTable loadParentStepTable = getDBTable(InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo) LoadStep.PARENTSTEP_PROP.get()).getJoinTableType());
        loadParentStepTable.clearTable(); // ILoadStep#ParentSteps is a link table
        DBTable loadStepTable = getDBTable(LoadStep.TYPE.get());
        loadStepTable.clearTable();
        DBTable loadHistoryTable = getDBTable(LoadCommand.TYPE.get());
        loadHistoryTable.clearTable();
    }

    @Override
    public List<DBStagingTable> getDBStagingTables() {
        return _stagingTablesList;
    }

    @Override
    public List<DBStagingTable> getDBZoneStagingTables() {
        // Returns a new list on each call holding the staging tables of Zone and ZoneLink, in that
        // order.
        List<DBStagingTable> stagingZoneTablesList = new ArrayList<DBStagingTable>();
        stagingZoneTablesList.add(getDBTable(Zone.TYPE.get()).getStagingTable());
        stagingZoneTablesList.add(getDBTable(ZoneLink.TYPE.get()).getStagingTable());
        return stagingZoneTablesList;
    }

    @Override
    public Map<String, DBStagingTable> getDBStagingTablesByName() {
        return _stagingTablesByName;
    }

    @Override
    public Map<String, AbstractDBTable> getAbstractDBTablesByName() {
        return _abstractDBTablesByName;
    }

    /**
     * For each entity table that is not temporary and has a primary key, reads the stored MaxKey
     * value for the table name with a one-parameter prepared select. With no stored row it inserts
     * the table's current max key; otherwise it updates to the larger of the two, so the stored
     * value never decreases. Example: stored 500 and table max 420 keep 500; a table max of 700
     * raises it to 700.
     */
    @Override
    public void populateMaxKeyTable() {
        String select = "SELECT " + DBColumnMetadata.getColumn(MaxKey.MAXKEY_PROP.get()).getColumnName() + " FROM " + TableMetadata.getTableName(MaxKey.TYPE.get())
            + " WHERE " + DBColumnMetadata.getColumn(MaxKey.ENTITYTABLENAME_PROP.get()).getColumnName() + " = ?";
        for (DBTable dbTable : _dbTables) {
            // Don't populate MaxKey table for temporary tables or tables without a primary key
            if (!dbTable.isTemporary() && dbTable.getPrimaryKey() != null) {
                // The table name is bound as a varchar(50) value.
                Long currentValue = getDatabase().selectLong(new PreparedSelectFirstRowByADTValuePairListHandler(select, new ADTValuePair(PLDataTypes.varchar(50), dbTable.getName())));
                long maxValue = dbTable.getMaxKeyValue();
                // A null result means no MaxKey row exists yet for this table name.
                if (currentValue == null) {
                    InsertBuilder insertBuilder = new InsertBuilder(MaxKey.TYPE.get());
                    insertBuilder.mapColumn(MaxKey.ENTITYTABLENAME_PROP.get(), dbTable.getName()).mapColumn(MaxKey.MAXKEY_PROP.get(), maxValue);
                    insertBuilder.execute();
                } else {
                    maxValue = Math.max(maxValue, currentValue);
                    UpdateBuilder updateBuilder = new UpdateBuilder(MaxKey.TYPE.get());
                    updateBuilder.set(MaxKey.MAXKEY_PROP.get(), maxValue).getQuery().compare(MaxKey.ENTITYTABLENAME_PROP.get(), Relop.Equals, dbTable.getName());
                    updateBuilder.execute();
                }
            }
        }
    }

    /**
     * Linear scan comparing each name with case-sensitive equals against the lowercased argument;
     * no match calls Assert.check with a message, and null is returned if that call returns.
     */
    public DBSequence getSequence(String sequenceName) {
        for (DBSequence _sequence : _sequences) {
            if (_sequence.getName().equals(sequenceName.toLowerCase())) {
                return _sequence;
            }
        }
        Assert.check("Did not find match for sequence named " + sequenceName);
        return null;
    }

    /**
     * @param superType must be a type that has a subtype typelist
     */
    DBTypeListTable getTypeListTableForSubType( IEntityType superType ) {
        // Finds the subtype typelist of superType, then looks up its table by the lowercased
        // relative name.
        ITypeList typeList = SubtypeKey.getSubtypeTypeListForType( superType );
        return _typeListTablesByTypeListName.get( typeList.getRelativeName().toLowerCase() );
    }

    /**
     * Runs the work in a BootstrapTransaction and rethrows a TransactionException unchecked,
     * keeping its message and cause.
     */
    private static ChangedBeans executeInTx(GWRunnable runnable) {
        try {
            return ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(runnable));
        }
        catch (TransactionException e) {
            // Currently, we do not attempt to recover from this exception.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private Database getDatabase() {
        return DatabaseDependencies.getDatabase();
    }

    /**
     * Returns the position of the type's root table in _dbTables. The root type must be present in
     * _safeEITHM, since a missing key yields null and unboxing it throws NullPointerException.
     */
    @Override
    public int getOrderingSafeTypeIndex(IEntityType type) {
        return _safeEITHM.get(type.getRootType());
    }
}
