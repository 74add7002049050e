/*
 * Gives loader callbacks a do-nothing default for each loader hook, plus helpers that subclasses
 * call to run SQL. Each execute hook only installs an empty operation-result list on the results
 * object, getSourceTargetPairs yields no pairs and getJoinClause yields null, so a subclass
 * overrides just the hooks it needs. The helpers run inserts and updates through the shared
 * database, time them into DBOperationResult records, and check that a table is temporary before
 * truncating it or updating its statistics.
 */
package com.elnovio.pl.system.database.staging;

import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.config.DatabaseConfiguration;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base class for loader callbacks that do the same thing over all columns of a table.
 */
public abstract class LoaderCallbackBase implements LoaderCallback {

    /**
     * A shared zero-length array; returning it costs no allocation, and sharing it does no harm
     * because an empty array has no slots to change.
     */
    protected static final SourceTargetPair[] EMPTY_SOURCE_TARGET_PAIRS = new SourceTargetPair[0];

    /**
     * By default, no tables are affected.
     */
    protected List _affectedDBTables = new ArrayList();

    /**
     * The order in which the loader callbacks were instantiated.
     */
    private int _instantiationOrder;

    protected LoaderCallbackBase() {
        super();
    }

    public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext lvcc, LoaderCallbackResults results) {
        // A fresh empty list is created on each call, so results never share a list between hooks.
        results.setDBOperationResults(new ArrayList());
    }

    public void executeBeforeInsertSelects(LoaderIntegrityCheckContainerContext lvcc, LoaderCallbackResults results) {
        results.setDBOperationResults(new ArrayList());
    }

    public void executeAfterInsertSelects(LoaderIntegrityCheckContainerContext lvcc, LoaderCallbackResults results) {
        results.setDBOperationResults(new ArrayList());
    }

    public List getAffectedDBTables() {
        return _affectedDBTables;
    }

    public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext lvcc, TableMetadata table) {
        return EMPTY_SOURCE_TARGET_PAIRS;
    }

    public String getJoinClause(LoaderIntegrityCheckContainerContext lvcc, TableMetadata table) {
        return null;
    }

    public void setInstantiationOrder(int instantiationOrder) {
        _instantiationOrder = instantiationOrder;
    }

    /**
     * Autoboxes the stored int; the value is 0 if setInstantiationOrder was never called.
     */
    public Integer getInstantiationOrder() {
        return _instantiationOrder;
    }

    /**
     * Executes a given statement against the DB, handling append hints as necessary.
     */
    protected int executeInsertWithAppendHint(WrappedSQLStatement wrapper) {
        int count;

        // with an append hint the statement runs in its own transaction
        String hint = getDatabase().getDBSupport().getAppendHintForInsert();
        // A null or empty hint sends the statement through the plain update. Any other hint takes
        // the single-statement transaction path, which needs the database to be a StandardDatabase
        // or the cast throws ClassCastException.
        if (hint == null || hint.length() <= 0) {
            count = DatabaseDependencies.getDatabase().update(wrapper.getSql());
        } else {
            count = ((StandardDatabase)DatabaseDependencies.getDatabase()).executeSingleStatementTransaction(wrapper.getSql(), true);
        }
        return count;
    }

    protected void truncateTempTable(LoaderIntegrityCheckContainerContext lvcc, AbstractDBTable table) {
        assertTempTable(table);
        table.createOrTruncateTable();
    }

    protected void updateStatisticsOnTempTable(LoaderIntegrityCheckContainerContext liccc, AbstractDBTable table) {
        assertTempTable(table);
        // Statistics are gathered for the table within the current database schema.
        getDatabase().getDBStatisticsSupport().updateDatabaseStatistics(getDatabase().getSchemaName(), table);
    }

    protected DBOperationResult executeInsert(String insertSQL, String tableName) {
        // Insert and update share executeDML and differ only in the statement type recorded on the
        // result.
        return executeDML(insertSQL, tableName, SQLStatementType.TC_INSERT.get());
    }

    protected DBOperationResult executeUpdate(String updateSQL, String tableName) {
        return executeDML(updateSQL, tableName, SQLStatementType.TC_UPDATE.get());
    }

    /**
     * When the property has no column metadata, this throws an AssertionError naming the owning
     * type, display name and property name rather than returning null.
     */
    protected static  String getColumnName(IEntityPropertyInfo epi) {
        DBColumnMetadata columnMetadata = DBColumnMetadata.getColumn(epi);
        if (columnMetadata == null) {
            throw new AssertionError("Column meta data for " + epi.getOwnersType()
                    + " displayName: " + epi.getDisplayName() + " name: " + epi.getName());
        }
        return columnMetadata.getColumnName();
    }

    protected Database getDatabase() {
        return DatabaseDependencies.getDatabase();
    }

    protected DatabaseConfiguration getDatabaseConfiguration() {
        return DatabaseDependencies.getDatabaseConfiguration();
    }

    protected DataModel getDataModel() {
        return getDatabase().getDataModel();
    }

    private DBOperationResult executeDML(String dml, String tableName, SQLStatementType statementType) {
        // The clock readings bracket only the update call, so the recorded times cover the
        // statement's execution; the SQL text, row count and table name go into the result as
        // well.
        Date startTime = PLDependencies.getSystemClock().getDateTime();
        int rows = DatabaseDependencies.getDatabase().update(dml);
        Date endTime = PLDependencies.getSystemClock().getDateTime();
        return new DBOperationResult(startTime, endTime, rows, statementType, tableName, dml);
    }

    private void assertTempTable(AbstractTable table) {
        // Passes null when the table is temporary and a message naming the table otherwise;
        // truncateTempTable and updateStatisticsOnTempTable call this before touching the table.
        Assert.check(table.isTemporary() ? null : table.getName() + " is not a temp table");
    }
}
