package com.elnovio.pl.system.database.datamodel.loader;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.schema.dm2.CheckConstraintNode;
import com.elnovio.commons.metadata.schema.dm2.ContainerMatchType;
import com.elnovio.commons.metadata.schema.dm2.DBCheckBuilderNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.commons.metadata.schema.dm2.TypecodeNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyInSetNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyNotInSetNode;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.bundle.KeyGenerator;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.checker.DBCheckBuilder;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractStagingColumn;
import com.elnovio.pl.system.database.datamodel.CompoundLoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.datamodel.ConsistentChildrenTriangle;
import com.elnovio.pl.system.database.datamodel.DBArrayTable;
import com.elnovio.pl.system.database.datamodel.DBCheckUtil;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBContainedSubTable;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.ForeignKeyStagingColumn;
import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.TypeKeyStagingColumn;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.DateTimeOrdering;
import com.elnovio.pl.system.database.metadata.LoaderIntegrityChecks;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.system.util.SystemClock;

import gw.datatype.IDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.staging.typekey.LoadErrorType;
import gw.pl.util.Assert;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Loader implementation class for the {@link DBStagingTable} class.
 * All loader related methods are in this class.
 */
@SuppressWarnings("unchecked")
public class DBStagingTableLoaderSupport extends DBStagingTableLoaderSupportBase {
  /**
   * Maps each shared subtype column name to every contained subtable that lists it among its
   * shared columns, leaving out columns that are null, not loadable or overwritten. Filled once by
   * the constructor and read only by buildIntegrityChecksForSubTypeSpecificColumnsPart2, which
   * builds one check per key. For example, a column shared by subtables X and Y maps to [X, Y], in
   * the order getContainedSubTables returns them.
   */
  Map<String, List<DBContainedSubTable>> _sharedColumnsToSubTables = new HashMap<String, List<DBContainedSubTable>>();

  /**
   * The super call must come first: the loop reads the inherited _dbTable to walk its contained
   * subtables and fill _sharedColumnsToSubTables.
   */
  public DBStagingTableLoaderSupport(DBStagingTable stagingTable) {
    super(stagingTable);
    DBContainedSubTable[] subTables = _dbTable.getContainedSubTables();
    for (DBContainedSubTable subTable : subTables) {
      for (SourceColumn sc : subTable.getSharedSubtypeColumns()) {
        // Uses the same skip rule as the integrity checks, so a column that is never checked never
        // gets a key in the map.
        if (!skipSourceColumnForIntegrityCheck(sc)) {
          List<DBContainedSubTable> list = _sharedColumnsToSubTables.get(sc.getName());
          // The first subtable seen for a column name creates its list; later subtables with the
          // same column are appended to it.
          if (list == null) {
            list = new ArrayList<DBContainedSubTable>();
            _sharedColumnsToSubTables.put(sc.getName(), list);
          }
          list.add(subTable);
        }
      }
    }
  }

  /**
   * Reads the checks from this table's container in the context, so it yields only what
   * buildIntegrityChecks and other tables' builders have registered there so far.
   */
  public Iterator getLoaderIntegrityCheckIterator(LoaderIntegrityCheckContainerContext lvcc) {
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);
    return lvc.getLoaderIntegrityChecks().iterator();
  }

  /**
   * Truncates the staging table only when the container's cached count is positive and returns
   * that cached count, not a freshly counted one. The container's cached count is not changed by
   * this method.
   */
  public long clearTable(LoaderIntegrityCheckContainerContext lvcc) {
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);

    long initialRowCount = lvc.getNumRowsInStagingTable();
    if (initialRowCount > 0) {
      // The truncate statement's text comes from the platform catalog support for this staging
      // table name.
      String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(_name);
      DatabaseDependencies.getDatabase().update(sql);
      // Counts again after the truncate purely for the debug log line; the value does not affect
      // the result.
      long finalRowCount = _stagingTable.getRowCount(null);

      PLLoggerCategory.SERVER_DATABASE.debug(_name + ": " + initialRowCount +
              " initial rows, " + finalRowCount + " remaining rows");
    }

    // Zero when the cached count said the table was already empty, in which case no SQL ran.
    return initialRowCount;
  }

  /*
   * If this staging table generates its rows internally when they are absent, inserts a row
   * (PublicID, LUWID and, if retireable, Retired) for every row of the referencing staging
   * table whose referencing column is NULL and whose PublicID is not NULL, and then sets
   * that referencing column to the PublicID.
   * On platforms without identity support, the row number column is renumbered if its
   * values are not distinct.
   */
  public List<DBOperationResult> generateRowNumbers(LoaderIntegrityCheckContainerContext liccc) {
    // Each SQL statement this method runs adds one DBOperationResult holding its start and end
    // times from the system clock, a row count, the statement type, the table name and the SQL
    // text, giving callers a timing record of the step.
    List<DBOperationResult> dbOperationResults = new ArrayList<DBOperationResult>();
    SystemClock systemClock = PLDependencies.getSystemClock();
    if (_stagingTable.generateInternallyIfAbsent()) {
      //
      // Create rows in this staging table for referencing rows that do not point at one yet.
      //
      long numExistingRows = liccc.getLoaderIntegrityCheckContainer(_dbTable).getNumRowsInStagingTable();

      DBPrimaryKey pk = _dbTable.getPrimaryKey();
      //noinspection ConstantConditions
      DBForeignKey[] fks = pk.getReferencingFKs();
      // Only the first foreign key referencing this table's primary key is used; the code requires
      // at least one, since an empty array would throw ArrayIndexOutOfBoundsException here.
      SourceColumn referencingSC = fks[0].getReferencingColumn();
      DBStagingTable referencingStagingTable = referencingSC.getTable().getStagingTable();

      StringBuilder sb = new StringBuilder();
      // For a retireable table T referenced by column C of staging table R this yields INSERT INTO
      // T(PublicID, LUWID, Retired) SELECT PublicID, LUWID, Retired FROM R WHERE C IS NULL AND
      // PublicID IS NOT NULL. Each new row copies the PublicID of the referencing row it was made
      // for.
      sb.append("INSERT INTO ").append(_name).append("(" + "PublicID, LUWID");
      if (_dbTable.getType().isRetireable()) {
        sb.append(", Retired) SELECT PublicID, LUWID, Retired ");
      } else {
        sb.append(") SELECT PublicID, LUWID ");
      }
      sb.append(" FROM ").append(referencingStagingTable.getName()).append(" WHERE ").append(referencingSC.getStagingColumn().getName()).append(" IS NULL ").
              append("AND PublicID IS NOT NULL ");

      Date start = systemClock.getDateTime();
      // The insert's row count is both recorded and used to decide whether the propagating UPDATE
      // is needed at all.
      int numNewRows = DatabaseDependencies.getDatabase().update(sb.toString());
      dbOperationResults.add(new DBOperationResult(start, systemClock.getDateTime(), numNewRows,
              SQLStatementType.TC_INSERT.get(), _name, sb.toString()));
      // Skipped when no referencing rows had a NULL column, so the UPDATE and the count change run
      // only when rows were created.
      if (numNewRows > 0) {
        // Now the PublicID needs to be propagated to the referencing table.  This UPDATE statement
        // performs the propagation on those rows whose referencing column is still NULL.
        String sql = "UPDATE " + referencingStagingTable.getName() + " SET " +
                referencingSC.getStagingColumn().getName() + " = PublicID " + "WHERE " +
                referencingSC.getStagingColumn().getName() + " IS NULL AND PublicID IS NOT NULL";
        start = systemClock.getDateTime();
        int numUpdated = DatabaseDependencies.getDatabase().update(sql);
        dbOperationResults.add(new DBOperationResult(start, systemClock.getDateTime(), numUpdated,
                SQLStatementType.TC_UPDATE.get(), _name, sql));
        // Both statements filter R on the same predicate, so each inserted row should match
        // exactly one updated row; 3 inserted rows expect 3 updated. Any other count is reported
        // through Assert.check.
        if (numNewRows != numUpdated) {
          Assert.check("numNewRows (" + numNewRows +
                  ") expected to be same as numUpdated (" + numUpdated + ")");
        }

        // Keeps the container in step with the table: the distinctness test below, generateIDs and
        // loadSourceTable all read this count.
        liccc.getLoaderIntegrityCheckContainer(_dbTable).setNumRowsInStagingTable(numExistingRows + numNewRows);
      }
    }

    // Returns the records gathered so far; the row generation above still runs on every platform.
    if (getDBSupport().supportsIdentity()) {
      //
      // The following code to ensure that the row numbers are distinct is not needed
      // on platforms that support identity fields.
      //
      return dbOperationResults;
    }

    boolean renumber = false;

    // Distinctness is tested by comparing the distinct row-number count against the cached row
    // count: five rows numbered 1, 2, 2, 3, 4 give a distinct count of 4, which differs from 5, so
    // renumbering runs. Equal counts end the method with no UPDATE.
    long numValues = liccc.getLoaderIntegrityCheckContainer(_dbTable).getNumRowsInStagingTable();
    Date start = systemClock.getDateTime();
    // COUNT(DISTINCT ...) ignores NULLs, so rows with a NULL row number also make the two counts
    // differ.
    String sql = "SELECT COUNT(DISTINCT " + _stagingTable.getRowNumberStagingColumn().getName() + ") FROM " + _name;
    Integer numDistinct = getDatabase().selectInteger(sql);
    dbOperationResults.add(new DBOperationResult(start, systemClock.getDateTime(),
            numDistinct.intValue(), SQLStatementType.TC_SELECT.get(), _name, sql));
    if (numDistinct.intValue() != numValues) {
      renumber = true;
    }

    if (!renumber) return dbOperationResults;

    start = systemClock.getDateTime();
    // The renumbering statement comes from the platform's DBSupport for this table and its row
    // number column, so its exact form depends on the database.
    sql = getDBSupport().getRowNumberingSQL(_name, _stagingTable.getRowNumberStagingColumn().getName());
    DatabaseDependencies.getDatabase().update(sql);
    dbOperationResults.add(new DBOperationResult(start, systemClock.getDateTime(), numDistinct.intValue(),
            SQLStatementType.TC_UPDATE.get(), _name, sql));

    return dbOperationResults;
  }

  /**
   * Resets data the load is about to overwrite and returns the cached starting row count whenever
   * any SQL ran, or 0 when the table was empty or had no overwritten columns. The returned figure
   * is not the number of rows the database reports as changed.
   */
  public long clearOverwritten(LoaderIntegrityCheckContainerContext lvcc) {
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);

    //
    // Clear what's needing overwriting
    //
    long numAffected = 0;
    long numStartingRows = lvc.getNumRowsInStagingTable();
    if (numStartingRows > 0) {
      // A whole-table overwrite truncates and sets the cached count to 0, so later steps that read
      // the container see an empty table.
      if (overwriteStagingTable()) {
        String truncateTableSQL = DatabaseDependencies.getDatabase().getDBCatalogSupport().
                getTruncateTableSQL(_name);

        numAffected = numStartingRows;
        getDatabase().update(truncateTableSQL);
        lvc.setNumRowsInStagingTable(0);
      } else {
        // Otherwise only columns whose source column is flagged as overwritten are reset;
        // staging-only columns without a source column are left alone.
        List<AbstractStagingColumn> columnList = new ArrayList<AbstractStagingColumn>();
        for (AbstractStagingColumn stagingColumn : _allColumns) {
          SourceColumn sourceColumn = stagingColumn.getSourceColumn();
          if (sourceColumn != null && sourceColumn.isOverwrittenInStagingTable()) {
            columnList.add(stagingColumn);
          }
        }

        if (columnList.size() > 0) {
          // Starts true and turns false once any column gets a non-NULL value, because such an
          // update must reach every row, and a WHERE clause limited to non-null columns would miss
          // rows that currently hold NULL there.
          boolean buildWhereClause = true;

          StringBuilder sb = new StringBuilder();
          sb.append("UPDATE ").append(_name).append(" SET ");
          for (int ctr = 0; ctr < columnList.size(); ctr++) {
            AbstractStagingColumn stagingColumn = columnList.get(ctr);

            if (ctr > 0) {
              sb.append(", ");
            }

            sb.append(stagingColumn.getName()).append(" = ");
            Object defaultValue = stagingColumn.getDefaultValue();
            // The literal text NULL, compared without regard to case, is what marks a column as
            // having no default in the rest of this loop.
            String defaultString = stagingColumn.getDataType().asPersistentDataType().toSqlLiteral(defaultValue);

            boolean subtypeSpecific = stagingColumn.getSourceColumn().isOnSubtype();

            //  If the column is on a subtype and the default is not NULL, then set to NULL every row
            // within the staging table *not* on that subtype.
            if (subtypeSpecific && !defaultString.equalsIgnoreCase("NULL")) {
              //
              // CASE expression setting the default on rows of the column's subtype and NULL
              // on all other rows.
              //
              List<Pair> searchThenPairs = new ArrayList<Pair>();
              // Predicate on the staging SubType column, by typecode, that is true for rows of the
              // column's owning subtype. As the CASE search condition it gives the default to
              // those rows and NULL to the rest, so for a subtype column defaulting to 0 a row of
              // another subtype is set to NULL rather than 0.
              String subTypePred = stagingColumn.getSourceColumn().getInOwnersSubtypeRestrictionByCode("SubType");
              searchThenPairs.add(new Pair(subTypePred, defaultString));

              sb.append(getDBSupport().buildCaseExpression("", searchThenPairs, "NULL"));
              buildWhereClause = false;
            } else {
              sb.append(defaultString);
              // A non-NULL default on a column that is not subtype specific likewise has to be
              // written to every row.
              if (!defaultString.equalsIgnoreCase("NULL")) {
                buildWhereClause = false;
              }
            }
          }

          //
          // Every column is being set to null at this point.
          // Thus, need to filter out updates to rows where the columns are already null.
          //
          if (buildWhereClause) {
            // With columns A and B both defaulting to NULL the statement becomes UPDATE T SET A =
            // NULL, B = NULL WHERE A IS NOT NULL OR B IS NOT NULL, touching only rows that still
            // hold a value.
            sb.append(" WHERE ");
            for (int ctr = 0; ctr < columnList.size(); ctr++) {
              AbstractStagingColumn stagingColumn = columnList.get(ctr);

              if (ctr > 0) {
                sb.append(" OR ");
              }

              sb.append(stagingColumn.getName()).append(" IS NOT NULL ");
            }
          }

          // The count returned is the cached starting count; the UPDATE's own row count is not
          // used.
          numAffected = numStartingRows;
          DatabaseDependencies.getDatabase().update(sb.toString());
        }
      }
    }

    return numAffected;
  }

  /**
   * This method sets up information to allow executing code to generate on-the-fly
   * new ID values.
   */
  public void generateIDs(LoaderIntegrityCheckContainerContext lvcc) {
    //
    // Do not generate ID values if the table's type is not keyable
    //
    if (!InternalMethods.asIEntityTypeInternal(_dbTable.getType()).isKeyable()) {
      // Non-keyable types get no range, and neither the container's ID bounds nor the column bump
      // are set.
      return;
    }

    long numRows = lvcc.getLoaderIntegrityCheckContainer(_dbTable).getNumRowsInStagingTable();
    if (numRows == 0) {
      // An empty table reserves nothing. Returning here also keeps getRangeSizeForRowNumbers from
      // unboxing the NULL that MIN and MAX give over an empty table.
      return;
    }

    //
    // The size of the range is based on the first and last row number in the staging table.
    //
    long rangeSize = getRangeSizeForRowNumbers();

    // The cast keeps only the low 32 bits of the span, so the span of row numbers has to fit in an
    // int for the reserved range to cover every row.
    Key firstKey = getReserveNewKeyRange(_dbTable.getType(), (int) rangeSize);
    // Worked example: row numbers 101 to 150 give rangeSize 50; a first key of 5001 gives bump 101
    // - 5001 = -4900. RowNumber - bump then maps 101 to 5001 and 150 to 5050, exactly the reserved
    // block.
    long bump = getBumpForRowNumberToIDConversion(firstKey);

    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);
    lvc.setFirstNewID(firstKey.getValue());
    // The last ID is inclusive, hence the minus one: first 5001 with size 50 ends at 5050.
    lvc.setLastNewID(firstKey.getValue() + rangeSize - 1);

    // The bump is stored on the ID staging column, which is where row numbers are related to the
    // reserved IDs.
    _stagingTable.getIDStagingColumn().setBump(bump);
  }

  /**
   * Returns the loader process specific mapping for row numbers to new IDs
   */
  public long getBumpForRowNumberToIDConversion(Key firstKey) {
    // Runs its own MIN query, so it reflects the table as it is now; generateIDs calls it right
    // after getRangeSizeForRowNumbers, and both see the same minimum as long as no rows change in
    // between.
    return getFirstRowNumber() - firstKey.getValue();
  }

  /**
   * Returns the size of the range that the loader will need
   */
  public long getRangeSizeForRowNumbers() {
    // An aggregate query with no GROUP BY returns exactly one row, which is why get(0) is used.
    // The span is inclusive and counts gaps: row numbers 1, 2 and 10 give 10 - 1 + 1 = 10, not 3.
    String sql = "SELECT MIN(RowNumber), MAX(RowNumber) FROM " + _name;
    List<Object[]> results = getDatabase().read(new JdbcType[]{JdbcType.BIGINT, JdbcType.BIGINT}, sql);
    Object[] row = results.get(0);
    // On an empty table both values are NULL and unboxing them throws NullPointerException, so
    // callers must have rows; generateIDs returns early when the cached count is 0.
    long firstRowNumber = (Long) row[0];
    long lastRowNumber = (Long) row[1];

    return lastRowNumber - firstRowNumber + 1;
  }

  /**
   * Returns the smallest row number for the importable table
   */
  public long getFirstRowNumber() {
    String sql = "SELECT MIN(RowNumber) FROM " + _name;
    List<Object[]> results = getDatabase().read(new JdbcType[]{JdbcType.BIGINT}, sql);
    Object[] row = results.get(0);

    // Same single-row result, and the same NullPointerException on an empty table, as
    // getRangeSizeForRowNumbers.
    return (Long) row[0];
  }

  /**
   * Reserves a range of new ID values for the given entity type from the key generator.
   */
  public Key getReserveNewKeyRange(IEntityType eit, int rangeSize) {
    // The returned key is the first of the reserved block; generateIDs treats the following
    // rangeSize - 1 values as reserved as well.
    KeyGenerator keyGenerator = DatabaseDependencies.getKeyGenerator();
    return keyGenerator.getNextIDRange(eit, rangeSize);
  }

  /**
   * Populates a target entity table from this DBStagingTable.
   *
   * @return the number of rows loaded
   */
  public int loadSourceTable(LoaderIntegrityCheckContainerContext liccc) {
    // The count comes from the container, so clearOverwritten and generateRowNumbers must have
    // kept it current; an empty table is reported through Assert.check.
    long stagingRowCount = liccc.getLoaderIntegrityCheckContainer(_dbTable).getNumRowsInStagingTable();
    if (stagingRowCount == 0) {
      Assert.check("Not expected to be called for empty staging table - " + _name);
    }

    // add this table to the set of modified source tables
    liccc.addModifiedSourceTable(_dbTable);

    // if appropriate compute statistics immediately before performing the insert
    getDBSupport().updateStatisticsWithinTXBeforeInsertSelect(_dbTable, liccc);

    // run the insert-select command generated from the staging table into the source table
    String sql = getInsertSelect(liccc);
    // Every staging row is expected to produce one source row; any other count is reported through
    // Assert.check, and the database's count is what gets returned.
    int numRows = DatabaseDependencies.getDatabase().update(sql);
    if (stagingRowCount != numRows) {
      Assert.check("numRows (" + numRows + ") not equal to stagingRowCount (" + stagingRowCount + ")");
    }

    // if appropriate compute statistics immediately after performing the insert
    getDBSupport().updateStatisticsWithinTXAfterInsertSelect(_dbTable, liccc);

    return numRows;
  }

  /**
   * This method adds to the passed in collection of LoaderIntegrityCheck instances
   * those that will validate the data in this DBStagingTable for inconsistencies.
   * This method will be called by the Loader at some point.
   */
  public void buildIntegrityChecks(LoaderIntegrityCheckContainerContext liccc) {
    // A table marked for whole-table overwrite gets no checks from this builder.
    if (overwriteStagingTable()) return;

    // Checks built below land in this one container unless a builder reaches other tables through
    // the context.
    LoaderIntegrityCheckContainer lvc = liccc.getLoaderIntegrityCheckContainer(_dbTable);

    // _subTypeStagingColumn comes from the base class; without it neither subtype builder can run,
    // because both join on its type list table.
    if (_subTypeStagingColumn != null) {
      buildIntegrityChecksForValuesInSubTypeColumn(lvc);
      buildIntegrityChecksForSubTypeSpecificColumns(lvc);
    }
    // The calls run in this order, so checks are appended to the container in it. Builders given
    // the context rather than the container need it for other tables: the foreign-key builder
    // reads the referenced table's staging row count, the unique-index builder reads whether
    // existing non-admin rows may be referenced, and declared checks hand the context to custom
    // builders.
    buildIntegrityChecksForNonNullableColumns(lvc);
    buildIntegrityChecksForNoZeroLengthStrings(lvc);
    buildIntegrityChecksForTypeKeyColumns(lvc);
    buildIntegrityChecksForForeignKeyColumns(liccc);
    buildIntegrityChecksForOneToOne(lvc);
    buildIntegrityChecksForEdgeForeignKey(lvc);
    buildIntegrityChecksForUniqueIndexes(liccc);
    buildIntegrityChecksForCheckConstraints(lvc);
    buildIntegrityChecksForADTs(lvc);
    buildIntegrityChecksForDateTimeOrderings(lvc);
    buildIntegrityChecksForRequiredMatchs(lvc);
    buildIntegrityChecksForConsistentChildrenProperty(lvc);
    buildIntegrityChecksForNotLoadableAgainstExistingObject(lvc);
    buildIntegrityChecksForExistingReferencesAllowed(lvc);
    buildIntegrityChecksForDeclaredIntegrityChecks(liccc);

    // Assignable checks apply only to types that can be assigned to the Assignable type.
    if (Assignable.TYPE.get().isAssignableFrom(_dbTable.getType())) {
      buildIntegrityChecksForAssignables(lvc);
    }

    //
    // Call on all columns to build the checks for that column -- so as to allow per-column orthogonal checks
    //
    for (AbstractStagingColumn stagingColumn : _allColumns) {
      stagingColumn.buildLoadIntegrityChecksList(lvc);
    }

    // Monetary checks run after the per-column checks, so they are the last ones added.
    buildMonetaryAmountIntegrityChecks(lvc);
  }

  /**
   * This method adds to the staging table all of the passed in Bundle objects.
   */
  public void populateStagingTableFromBeans(KeyableBean[] beans, Bundle bundle) {
    // The table must have an ID staging column; its absence is reported through Assert.check.
    if (_stagingTable.getIDStagingColumn() == null) {
      Assert.check("Staging table expected to have ID column - " + _name);
    }

    // Only columns that take part in content checks are inserted; this one array fixes both the
    // INSERT column list and the parameter binding order.
    AbstractStagingColumn[] ascs = getASCsForInsertFromBundle();
    EntityRow[] dataObjects = new EntityRow[beans.length];
    for (int index = 0; index < beans.length; index++) {
      // Each bean must be an AbstractKeyableBeanProxy; its data-object row supplies the values
      // bound later.
      dataObjects[index] = ((AbstractKeyableBeanProxy) beans[index]).getDataObject();
    }
    String insertSQL = buildInsertStatement(ascs);

    PreparedUpdateStatementHandler psh;
    // Two or more beans use a batched statement with one addBatch per row; exactly one uses a
    // plain update. With zero beans dataObjects[0] would throw ArrayIndexOutOfBoundsException, so
    // callers pass at least one bean.
    if (beans.length > 1) {
      psh = new BatchPreparedUpdateStatementHandler(_stagingTable, ascs, insertSQL, dataObjects, bundle);
    } else {
      psh = new NonBatchPreparedUpdateStatementHandler(_stagingTable, ascs, insertSQL, dataObjects[0], bundle);
    }

    // numRows stays 0 on the batch path because the batch result is not read; both handlers'
    // postExecuteUpdate ignore the value anyway.
    int numRows = 0;
    if (beans.length > 1) {
      ConnectionHandlerFactory.getActiveConnection().executeBatchUpdate(psh);
    } else {
      numRows = ConnectionHandlerFactory.getActiveConnection().executeUpdate(psh);
    }
    psh.postExecuteUpdate(numRows);
  }

  private AbstractStagingColumn[] getASCsForInsertFromBundle() {
    List<AbstractStagingColumn> ascList = new ArrayList<AbstractStagingColumn>();

    // Keeps the order of _allColumns, which buildInsertStatement and setParameters both rely on.
    for (AbstractStagingColumn asc : _allColumns) {
      if (asc.integrityCheckContents()) {
        ascList.add(asc);
      }
    }

    return ascList.toArray(new AbstractStagingColumn[ascList.size()]);
  }

  /**
   * For each monetary-amount property, flags rows where exactly one of the amount and currency
   * columns is NULL: amount 10 with a NULL currency fails, while both NULL or both set pass. The
   * check is built only when both columns are loadable and not overwritten.
   */
  private void buildMonetaryAmountIntegrityChecks(LoaderIntegrityCheckContainer lvc) {
    for (IPropertyInfo propInfo : _dbTable.getType().getTypeInfo().getProperties()) {
      if (propInfo instanceof IMonetaryAmountPropertyInfoInternal) {
        IMonetaryAmountPropertyInfoInternal monetaryAmountPropertyInfoInternal =
                (IMonetaryAmountPropertyInfoInternal) propInfo;
        // Both names come from the monetary property and are resolved to their own entity
        // properties, whose column names are what the SQL uses.
        IEntityPropertyInfo amountProp =
                (IEntityPropertyInfo) _dbTable.getType().getTypeInfo().getProperty(
                        monetaryAmountPropertyInfoInternal.getAmountPropertyName());
        IEntityPropertyInfo currencyProp =
                (IEntityPropertyInfo) _dbTable.getType().getTypeInfo().getProperty(
                        monetaryAmountPropertyInfoInternal.getCurrencyPropertyName());
        String amountColumn = InternalMethods.asIEntityPropInfoInternal(amountProp).getColumnName();
        String currencyColumn = InternalMethods.asIEntityPropInfoInternal(currencyProp).getColumnName();
        // Looks each column up by name in the source table and casts it to SourceColumn before the
        // skip test.
        boolean skipAmountColumnForIntegrityCheck = skipSourceColumnForIntegrityCheck(
                (SourceColumn) _dbTable.getDBColumn(amountColumn));
        boolean skipCurrencyColumnForIntegrityCheck = skipSourceColumnForIntegrityCheck(
                (SourceColumn) _dbTable.getDBColumn(currencyColumn));
        if (!skipAmountColumnForIntegrityCheck && !skipCurrencyColumnForIntegrityCheck) {
          StringBuilder sb = new StringBuilder();
          sb.append(" FROM ").append(_name).append(" WHERE (").append(amountColumn).append(
                  " IS NULL AND ").append(currencyColumn)
                  .append(" IS NOT NULL) OR (").append(amountColumn).append(" IS NOT NULL AND ").
                  append(currencyColumn).append(" IS NULL)");
          LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
                  PLDisplayKeys.Java_Web_ConsistencyCheck_MonetaryAmount.localize(),
                  LoadErrorType.TC_MONETARYAMOUNT.get());
          lvc.addLoaderIntegrityCheck(lv);
        }
      }
    }

  }

  /**
   * For columns A, B and C this returns INSERT INTO T(A,B,C) VALUES (?,?,?); the placeholders are
   * bound positionally, from 1, in the same order by setParameters.
   */
  private String buildInsertStatement(AbstractStagingColumn[] ascs) {
    StringBuilder sb = new StringBuilder();
    sb.append("INSERT INTO ").append(_name).append("(");
    for (int index = 0; index < ascs.length; index++) {
      if (index > 0) sb.append(",");
      AbstractStagingColumn asc = ascs[index];
      sb.append(asc.getName());
    }
    sb.append(") VALUES (");
    for (int index = 0; index < ascs.length; index++) {
      if (index > 0) sb.append(",");
      sb.append("?");
    }
    sb.append(")");

    return sb.toString();
  }

  /**
   * Checks Assignable rows for inconsistent assignment columns:
   * assigned rows need a group and a user or queue;
   * manually assigned rows need a group;
   * a row may not have both a user and a queue;
   * unassigned rows may not have a user, group or queue.
   */
  private void buildIntegrityChecksForAssignables(LoaderIntegrityCheckContainer lvc) {
    StringBuilder sb = new StringBuilder();
    // Matches rows whose status equals the assigned typecode but that lack a group, or lack both a
    // user and a queue.
    sb.append(" FROM ").append(_name).append(" WHERE ").append(Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName()).
            append(" = '").append(AssignmentStatus.TC_ASSIGNED.get().getCode()).
            append("' AND ((").append(Assignable.ASSIGNEDUSER_DYNPROP.getColumnName()).append(" IS NULL AND ").
            append(Assignable.ASSIGNEDQUEUE_DYNPROP.getColumnName()).append(" IS NULL) OR ").
            append(Assignable.ASSIGNEDGROUP_DYNPROP.getColumnName()).
            append(" IS NULL)");
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_Web_ConsistencyCheck_AssignedObjectsShouldNotHaveNullGroupIDsOrNullUserAndQueueIDs.localize(),
            LoadErrorType.TC_BADASSIGNABLE.get());
    lvc.addLoaderIntegrityCheck(lv);

    // Matches rows with a NULL group whose status is the manual typecode.
    sb = new StringBuilder();
    sb.append(" FROM ").append(_name).append(" WHERE ").append(Assignable.ASSIGNEDGROUP_DYNPROP).
            append(" IS NULL AND (").append(Assignable.ASSIGNMENTSTATUS_DYNPROP).append(" = '").
            append(AssignmentStatus.TC_MANUAL.get().getCode()).append("')");
    lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_Web_ConsistencyCheck_ObjectsAssignedToTheQueueOrUnderManualAssignmentShouldNotHaveANullGroupId.localize(),
            LoadErrorType.TC_BADASSIGNABLE.get());
    lvc.addLoaderIntegrityCheck(lv);

    // Flags a row with both a user and a queue set, whatever its status.
    sb = new StringBuilder();
    sb.append(" FROM ").append(_name).append(" WHERE ").append(Assignable.ASSIGNEDUSER_DYNPROP).
            append(" IS NOT NULL AND ").append(Assignable.ASSIGNEDQUEUE_DYNPROP).append(" IS NOT NULL");
    lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_Web_ConsistencyCheck_AssignedObjectsShouldNotHaveBothANonNullUserIdAndANonNullQueueId.localize(),
            LoadErrorType.TC_BADASSIGNABLE.get());
    lvc.addLoaderIntegrityCheck(lv);

    sb = new StringBuilder();
    sb.append(" FROM ").append(_name).append(" WHERE (");
    // A NULL status is treated as unassigned; it needs its own IS NULL test because comparing NULL
    // with the typecode is never true in SQL.
    sb.append("(").append(Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName()).append(" = '").
            append(AssignmentStatus.TC_UNASSIGNED.get().getCode()).append("') OR ( ").
            append(Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName()).append(" IS NULL))");
    // Any one of user, group or queue being set on such a row is enough to flag it.
    sb.append(" AND ( ").append(Assignable.ASSIGNEDUSER_DYNPROP).append(" IS NOT NULL OR ").append(Assignable.ASSIGNEDGROUP_DYNPROP).append(
            " IS NOT NULL OR ").append(
            Assignable.ASSIGNEDQUEUE_DYNPROP).append(" IS NOT NULL)");
    lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_Web_ConsistencyCheck_UnassignedObjectsShouldNotHaveNonNullGroupUserOrQueueIds.localize(),
            LoadErrorType.TC_BADASSIGNABLE.get());
    lvc.addLoaderIntegrityCheck(lv);
  }

  /**
   * A table whose metadata declares no loader checks gets none from this method.
   */
  private void buildIntegrityChecksForDeclaredIntegrityChecks(LoaderIntegrityCheckContainerContext lvcc) {
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);
    LoaderIntegrityChecks lvs = _dbTable.getTableMetadata().getLoaderIntegrityChecks();
    if (lvs == null) {
      return;
    }

    DBCheckBuilderNode[] castorDBCBs = lvs.getDbcheckbuilders();
    // Custom builders run first, then the typekey in-set and not-in-set checks; only the typekey
    // arrays are tested for emptiness.
    buildIntegrityChecksForDBCheckBuilders(lvcc, castorDBCBs);

    ValidateTypekeyInSetNode[] castorTKISs = lvs.getValidatetypekeyinsets();
    if (castorTKISs.length > 0) {
      buildIntegrityChecksForTypeKeyInSet(lvc, castorTKISs);
    }

    ValidateTypekeyNotInSetNode[] castorTKNISs = lvs.getValidatetypekeynotinsets();
    if (castorTKNISs.length > 0) {
      buildIntegrityChecksForTypeKeyNotInSet(lvc, castorTKNISs);
    }
  }

  /**
   * Lets the declared DBCheckBuilder classes add their LoaderSQLIntegrityCheck
   * instances for this table.
   */
  private void buildIntegrityChecksForDBCheckBuilders(LoaderIntegrityCheckContainerContext lvcc,
                                                      DBCheckBuilderNode[] dbcbs) {
    // Each declared builder class is loaded and run on its own, in declaration order.
    for (DBCheckBuilderNode dbcb : dbcbs) {
      buildIntegrityChecksForDBCheckBuilder(lvcc, dbcb);
    }
  }

  /**
   * Loads the class by name and creates it through its no-argument constructor. A missing class
   * becomes a DBException carrying the class name and the cause; any other failure to create it
   * becomes a DBException with the class name only.
   */
  private void buildIntegrityChecksForDBCheckBuilder(LoaderIntegrityCheckContainerContext lvcc,
                                                     DBCheckBuilderNode dbcb) {
    String className = dbcb.getClassName();
    Class cls;
    try {
      cls = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new DBException(PLDisplayKeys.Java_LoaderIntegrityCheck_CustomBuildError,
              new Object[]{className}, e);
    }

    Object obj;
    try {
      obj = cls.newInstance();
    } catch (Throwable t) {
      throw new DBException(PLDisplayKeys.Java_LoaderIntegrityCheck_ClassInstantiationError, className);
    }
    // The instance must implement DBCheckBuilder; otherwise Assert.check reports the class name.
    if (!(obj instanceof DBCheckBuilder)) {
      Assert.check("Class " + cls.getName() + " expected to be instanceof DBCheckBuilder");
    }

    DBCheckBuilder checkBuilder = (DBCheckBuilder) obj;
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);
    // The builder receives the collection the container returns, together with the staging table
    // and the context, and adds its checks there.
    checkBuilder.buildLoaderIntegrityChecks(_stagingTable, lvc.getLoaderIntegrityChecks(), lvcc);
  }

  /**
   * Each declared column is resolved to its typekey staging column, whose type list is used to
   * validate the declared typecodes.
   */
  private void buildIntegrityChecksForTypeKeyInSet(LoaderIntegrityCheckContainer lvc,
                                                   ValidateTypekeyInSetNode[] castorTKISs) {
    for (ValidateTypekeyInSetNode castorTKIS : castorTKISs) {
      TypeKeyStagingColumn tksc = _stagingTable.getTypeKeyColumn(castorTKIS.getColumnName());
      List<TypecodeNode> typecodes = castorTKIS.getTypecodes().getTypecodes();
      ITypeList typeList = tksc.getTypeList();

      buildIntegrityChecksForTypeKeyInSet(lvc, tksc.getName(), typeList, typecodes, true);
    }
  }

  /**
   * Same as the in-set case with the sense inverted, so the listed typecodes become the forbidden
   * values.
   */
  private void buildIntegrityChecksForTypeKeyNotInSet(LoaderIntegrityCheckContainer lvc,
                                                      ValidateTypekeyNotInSetNode[] castorTKNISs) {
    for (ValidateTypekeyNotInSetNode castorTKNIS : castorTKNISs) {
      TypeKeyStagingColumn tksc = _stagingTable.getTypeKeyColumn(castorTKNIS.getColumnName());
      List<TypecodeNode> typecodes = castorTKNIS.getTypecodes().getTypecodes();
      ITypeList typeList = tksc.getTypeList();

      buildIntegrityChecksForTypeKeyInSet(lvc, tksc.getName(), typeList, typecodes, false);
    }
  }

  /**
   * Builds the predicate for rows that break the rule, so the operator is the inverse of the
   * declared one. Allowed codes a and b give WHERE Col NOT IN ('a', 'b'), a single allowed code a
   * gives Col <> 'a'; forbidden codes give IN (...) or = 'a'. A NULL value never matches any of
   * these forms under SQL comparison rules.
   */
  private void buildIntegrityChecksForTypeKeyInSet(LoaderIntegrityCheckContainer lvc,
                                                   String columnName, ITypeList typeList,
                                                   List<TypecodeNode> typecodes, boolean inSet) {
    StringBuilder sb = new StringBuilder();
    sb.append(" FROM ").append(_name).append(" WHERE ").append(columnName);

    if (typecodes.size() == 1) {
      if (inSet) {
        sb.append(" <> ");
      } else {
        sb.append(" = ");
      }
    } else {
      if (inSet) {
        sb.append(" NOT ");
      }
      sb.append(" IN (");
    }
    StringBuilder validTypeCodesSB = new StringBuilder();
    for (int tcIndex = 0; tcIndex < typecodes.size(); tcIndex++) {
      String typeCode = typecodes.get(tcIndex).getTypecode();
      // Every declared typecode must exist in the column's type list; a message is passed to
      // Assert.check only for a typecode with no typekey.
      Assert.check(typeList.getTypeKey(typeCode) != null ? null :
              "No typekey found for typecode " + typeCode);

      if (tcIndex > 0) {
        validTypeCodesSB.append(", ");
      }
      // The same quoted list feeds both the SQL and the description.
      validTypeCodesSB.append("'").append(typeCode).append("'");
    }
    sb.append(validTypeCodesSB.toString());
    if (typecodes.size() > 1) {
      sb.append(")");
    }
    validTypeCodesSB.append("}");
    // The description says valid or invalid according to inSet.
    String desc = PLDisplayKeys.Java_DBCheck_TypeKeyInSet.
            localize(inSet ? " valid " : " invalid ", validTypeCodesSB.toString());
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            desc,
            LoadErrorType.TC_TYPEKEYINSET.get());
    lvc.addLoaderIntegrityCheck(lv);
  }

  /**
   * Collects foreign-key columns that are loadable but may not point at a row that already exists,
   * then adds one check per column flagging staging rows that do.
   */
  private void buildIntegrityChecksForNotLoadableAgainstExistingObject(LoaderIntegrityCheckContainer lvc) {
    List<AbstractStagingColumn> colList = new ArrayList<AbstractStagingColumn>();
    for (AbstractStagingColumn stagingColumn : _allColumns) {
      SourceColumn sc = stagingColumn.getSourceColumn();
      if (sc != null && sc.isForeignKey() && sc.isLoadable() && !sc.isLoadableAgainstExistingObject()) {
        colList.add(stagingColumn);
      }
    }

    if (colList.size() == 0) return;

    StringBuilder fromWhereSB = new StringBuilder();
    fromWhereSB.append(" FROM ").append(_name).append(" WHERE ");

    // One subquery per column, so each column gets its own check and error message.
    String[] subqueries = buildIntegrityChecksForNotLoadableAgainstExistingObject(colList);
    for (String subquery : subqueries) {
      StringBuilder sb = new StringBuilder();
      sb.append(fromWhereSB.toString()).append(subquery);
      LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
              PLDisplayKeys.Java_DBCheck_StagingReferencingSource.localize(),
              LoadErrorType.TC_REFTOEXISTINGROW.get());
      lvc.addLoaderIntegrityCheck(lv);
    }
  }

  private String[] buildIntegrityChecksForNotLoadableAgainstExistingObject(List<AbstractStagingColumn> colList) {
    String[] subqueries = new String[colList.size()];
    for (int index = 0; index < colList.size(); index++) {
      StringBuilder sb = new StringBuilder();
      AbstractStagingColumn asc = colList.get(index);
      SourceColumn sc = asc.getSourceColumn();
      IEntityType pkClassData = sc.getForeignEntity();

      // For column Acct referencing an editable, retireable table T this gives Acct IN (SELECT
      // PublicID FROM T WHERE Retired = 0); without both properties the Retired filter is left out
      // and retired rows count as existing too.
      sb.append(asc.getName()).append(" IN (SELECT PublicID FROM ").
              append(sc.getForeignTable());

      //
      // Only filter on the Retired column when the referenced type is editable and retireable.
      //
      if (InternalMethods.asIEntityTypeInternal(pkClassData).isEditable() && pkClassData.isRetireable()) {
        sb.append(" WHERE Retired = 0");
      }

      sb.append(")");

      subqueries[index] = sb.toString();
    }

    return subqueries;
  }

  private void buildIntegrityChecksForExistingReferencesAllowed(LoaderIntegrityCheckContainer lvc) {
    // Runs only when the context allows existing non-admin rows to be referenced; it then flags,
    // for each loadable foreign key not allowing existing references, a reference to a live
    // existing row that a live row of this source table already points at.
    if (!lvc.getLoaderIntegrityCheckContainerContext().isOkayToReferenceExistingNonAdminRows()) return;

    for (AbstractStagingColumn column : _allColumns) {
      SourceColumn sc = column.getSourceColumn();
      if (sc != null && sc.isForeignKey() && sc.isLoadable() && !sc.isExistingReferencesAllowed()) {
        StringBuilder sb = new StringBuilder();
        DBTable pkTable = (DBTable) sc.getReferencedTable();
        String pkTableName = pkTable.getName();
        // Example: a staging row has Parent = 'p1'; the parent source table has a live row with
        // PublicID 'p1' and ID 7; if this source table already holds a live row whose Parent
        // column is 7, the staging row is flagged.
        sb.append(" FROM ").append(_name).append(" WHERE EXISTS (SELECT * FROM ").
                append(pkTableName).append(", ").append(_dbTable.getName()).append(" WHERE ").
                append(pkTableName).append(".PublicID = ").
                append(_name).append(".").append(column.getName());
        // Retired filters apply to each side only when that side's type is retireable.
        if (pkTable.getType().isRetireable()) {
          sb.append(" AND ").append(pkTableName).append(".Retired = 0");
        }
        sb.append(" AND ").append(pkTableName).append(".ID = ").
                append(_dbTable.getName()).append(".").append(sc.getName());
        if (_dbTable.getType().isRetireable()) {
          sb.append(" AND ").append(_dbTable.getName()).append(".Retired = 0");
        }
        sb.append(")");

        String desc = PLDisplayKeys.Java_DBCheck_ExistingReferencesAllowed.localize();
        LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(), desc,
                LoadErrorType.TC_REFTOEXISTINGREFFEDROW.get());
        lvc.addLoaderIntegrityCheck(lv);
      }
    }
  }

  /**
   * Called on another table's loader support so that a consistent-children check lands in that
   * table's container and is built against that table's staging table, not this one.
   */
  void addLoadConsistentChildrenLoadIntegrityCheck(LoaderIntegrityCheckContainer lvc, String sql,
                                                   String desc, LoadErrorType loadErrorType) {
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sql, desc, loadErrorType);
    lvc.addLoaderIntegrityCheck(lv);
  }

  private void buildIntegrityChecksForConsistentChildrenProperty(LoaderIntegrityCheckContainer lvc) {
    // Only a table with consistent children has triangles to check.
    if (!_dbTable.hasConsistentChildren()) return;

    DBPrimaryKey pk = _dbTable.getPrimaryKey();
    ConsistentChildrenTriangle[] ccts = pk.getConsistentChildrenTriangles();
    for (ConsistentChildrenTriangle cct : ccts) {
      // The first pass compares two staging tables, so both the left and the right table and
      // columns must be loadable.
      if (!cct.isLeftTableAndColumnsLoadable() || !cct.isRightTableAndColumnsLoadable()) continue;
      DBTable leftTable = (DBTable) cct.getLeftTable();
      DBStagingTable leftStagingTable = leftTable.getStagingTable();
      AbstractDBTable rightTable = cct.getRightTable();
      DBStagingTable rightStagingTable = rightTable.getStagingTable();

      // Flags left staging rows that point at a right staging row by PublicID while the two rows
      // name different top rows. The check goes to the left table's container, since its rows are
      // the ones flagged.
      StringBuilder sb = new StringBuilder();
      sb.append(" FROM ").append(leftStagingTable.getName()).append(", ").
              append(rightStagingTable.getName()).append(" WHERE ").
              append(getQualifiedName(leftStagingTable.getName(),
                      cct.getLeftReferencingSourceColumnToRight().getStagingColumn().getName())).
              append(" = ").
              append(getQualifiedName(rightStagingTable.getName(), Sourceable.PUBLICID_DYNPROP.getColumnName())).
              append(" AND ").
              append(getQualifiedName(leftStagingTable.getName(),
                      cct.getLeftFKToTop().getReferencingColumn().getStagingColumn().getName())).
              append(" <> ").
              append(getQualifiedName(rightStagingTable.getName(),
                      cct.getRightFKToTop().getReferencingColumn().getStagingColumn().getName()));
      String desc = PLDisplayKeys.Java_DBCheck_ConsistentChildrenProperty.
              localize(leftStagingTable.getName(), rightStagingTable.getName(), _name);
      LoaderIntegrityCheckContainer leftLVC =
              lvc.getLoaderIntegrityCheckContainerContext().getLoaderIntegrityCheckContainer(leftTable);

      leftStagingTable.getLoaderSupport().addLoadConsistentChildrenLoadIntegrityCheck(leftLVC,
              sb.toString(), desc,
              LoadErrorType.TC_CONSISTCHILDREN1.get());
    }

    // The second pass needs only the left side loadable, because the right side is read from its
    // source table.
    for (ConsistentChildrenTriangle cct : ccts) {
      if (!cct.isLeftTableAndColumnsLoadable()) continue;
      DBTable leftTable = (DBTable) cct.getLeftTable();
      DBStagingTable leftStagingTable = leftTable.getStagingTable();
      AbstractDBTable rightTable = cct.getRightTable();

      // Flags left staging rows whose top is this source table's row, matched by PublicID, while
      // the existing right source row they point at holds a different top ID. The top is compared
      // by ID here because the right row is already stored in its source table.
      StringBuilder sb = new StringBuilder();
      sb.append(" FROM ").append(_dbTable.getName()).
              append(", ").append(leftStagingTable.getName()).
              append(", ").append(rightTable.getName()).
              append(" WHERE ").
              append(getQualifiedName(leftStagingTable.getName(),
                      cct.getLeftReferencingSourceColumnToRight().getStagingColumn().getName())).
              append(" = ").
              append(getQualifiedName(rightTable.getName(), Sourceable.PUBLICID_DYNPROP.getColumnName())).
              append(" AND ").
              append(getQualifiedName(leftStagingTable.getName(),
                      cct.getLeftFKToTop().getReferencingColumn().getStagingColumn().getName())).
              append(" = ").
              append(getQualifiedName(_dbTable.getName(), Sourceable.PUBLICID_DYNPROP.getColumnName())).
              append(" AND ").
              append(getQualifiedName(rightTable.getName(), cct.getRightFKToTop().getReferencingColumn().getName())).
              append(" <> ").
              append(getQualifiedName(_dbTable.getName(), Keyable.ID_DYNPROP.getColumnName()));
      String desc = PLDisplayKeys.Java_DBCheck_ConsistentChildrenProperty.
              localize(leftStagingTable.getName(), rightTable.getName(), _dbTable.getName());
      LoaderIntegrityCheckContainer leftLVC =
              lvc.getLoaderIntegrityCheckContainerContext().getLoaderIntegrityCheckContainer(leftTable);

      leftStagingTable.getLoaderSupport().addLoadConsistentChildrenLoadIntegrityCheck(leftLVC,
              sb.toString(), desc,
              LoadErrorType.TC_CONSISTCHILDREN2.get());
    }
  }

  private void buildIntegrityChecksForRequiredMatchs(LoaderIntegrityCheckContainer lvc) {
    // Each array owned by this table may require its owners to have at least one element in the
    // array's staging table.
    DBArrayTable[] arrayTables = _dbTable.getArrayTables();
    for (DBArrayTable arrayTable : arrayTables) {
      String arrayStagingTableName = arrayTable.getArrayTable().getStagingTableName();
      ContainerMatchType matchType = arrayTable.getArrayData().getRequiredmatch();
      boolean nonRetired = false;
      String retiredSubString = "";
      // none skips the array, all needs no extra filter, nonretired limits the check to owners
      // that are not retired, and any other value is reported through Assert.check.
      if (matchType.equals(ContainerMatchType.none)) continue;
      else if (matchType.equals(ContainerMatchType.all)) ;
      else if (matchType.equals(ContainerMatchType.nonretired)) {
        nonRetired = true;
        retiredSubString = " non-retired ";
      } else {
        Assert.check("Unexpected type for Containermatchtype - " + matchType);
      }

      // Flags owner rows whose PublicID is not the owner column of any array staging row; an owner
      // 'o1' with no array row pointing back at 'o1' fails.
      StringBuilder sb = new StringBuilder();
      sb.append(" FROM ").append(_name).append(" WHERE NOT EXISTS (SELECT * FROM ").
              append(arrayStagingTableName).append(" WHERE ").
              append(getQualifiedName(_name, "PublicID")).append(" = ").append(
              getQualifiedName(arrayStagingTableName, arrayTable.getFKColumnBackToOwner().getName())).
              append(")");
      // Appended outside the subquery, so Retired here is the owner staging table's column; a NULL
      // Retired counts as not retired.
      if (nonRetired) {
        sb.append(" AND (Retired = 0 OR Retired IS NULL)");
      }

      LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
              PLDisplayKeys.Java_DBCheck_RequiredMatches.
                      localize(arrayStagingTableName, retiredSubString, _name),
              LoadErrorType.TC_REQUIREDMATCH.get());
      lvc.addLoaderIntegrityCheck(lv);
    }
  }

  private void buildIntegrityChecksForDateTimeOrderings(LoaderIntegrityCheckContainer lvc) {
    // Each ordering between two importable columns becomes one predicate; orderings with either
    // column not importable are skipped.
    DateTimeOrdering[] dtos = _dbTable.getTableMetadata().getDateTimeOrderings();
    List<String> predList = new ArrayList<String>();
    for (DateTimeOrdering dto : dtos) {
      DBColumnMetadata lhsFD = dto.getLHSFieldData();
      DBColumnMetadata rhsFD = dto.getRHSFieldData();
      if (!lhsFD.isImportable() || !rhsFD.isImportable()) continue;

      // Uses the inverse operator so the predicate matches rows that break the ordering: for an
      // ordering whose inverse operator is >, a row with Start after End matches. Rows with either
      // value NULL are not flagged.
      String predOperator = dto.getInverseSQLOperator();
      StringBuilder sb = new StringBuilder();
      sb.append("(").
              append(lhsFD.getColumnName()).append(" IS NOT NULL AND ").
              append(rhsFD.getColumnName()).append(" IS NOT NULL AND ").
              append(lhsFD.getColumnName()).append(predOperator).append(rhsFD.getColumnName()).
              append(")");
      predList.add(sb.toString());
    }

    // No usable orderings means no check.
    if (predList.size() == 0) {
      return;
    }

    StringBuilder fromWhereSB = new StringBuilder();
    fromWhereSB.append(" FROM ").append(_name).append(" WHERE ");

    StringBuilder sb = new StringBuilder();
    sb.append(fromWhereSB.toString());

    // All predicates are ORed so one query finds any row breaking any ordering.
    for (int index = 0; index < predList.size(); index++) {
      if (index > 0) sb.append(" OR ");
      sb.append(predList.get(index));
    }

    LoaderSQLIntegrityCheck lv;
    // One predicate gives a plain check; several give a CompoundLoaderSQLIntegrityCheck that gets
    // the ORed body and, alongside it, one FROM/WHERE body per predicate. The same
    // single-or-compound pattern recurs in the null, zero-length, typekey and subtype-specific
    // builders below.
    if (predList.size() == 1) {
      lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
              PLDisplayKeys.Java_DBCheck_DateTimeOrderings.localize(_name),
              LoadErrorType.TC_DTORDERING.get());
    } else {
      String[] simpleSelectBodies = new String[predList.size()];
      for (int index = 0; index < simpleSelectBodies.length; index++) {
        simpleSelectBodies[index] = fromWhereSB.toString() + predList.get(index);
      }
      lv = new CompoundLoaderSQLIntegrityCheck(_stagingTable, sb.toString(), simpleSelectBodies,
              PLDisplayKeys.Java_DBCheck_DateTimeOrderings.localize(_name),
              LoadErrorType.TC_DTORDERING.get());
    }

    lvc.addLoaderIntegrityCheck(lv);
  }

  /**
   * Built once and prefixed to each column's predicates.
   */
  private void buildIntegrityChecksForADTs(LoaderIntegrityCheckContainer lvc) {
    final String coreString = " FROM " + _name + " WHERE ";

    for (AbstractStagingColumn asc : _allColumns) {
      if (asc.integrityCheckContents()) {
        // The column's constrained data type supplies the predicates for bad values; an empty
        // string means nothing to check, so no check is added for that column.
        String predicates = asc.getDataType().asConstrainedDataType().getLoaderIntegrityCheckPredicates(asc.getName());
        if (predicates.length() > 0) {
          String queryBody = coreString + predicates;
          LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, queryBody,
                  PLDisplayKeys.Java_DBCheck_ADTs.localize(asc.getName(), _name, asc.getDataType()),
                  LoadErrorType.TC_ABSTRACTDATATYPE.get());
          lvc.addLoaderIntegrityCheck(lv);
        }
      }
    }
  }

  /**
   * Root-type constraints apply to every row and are added before the subtype-scoped ones.
   */
  private void buildIntegrityChecksForCheckConstraints(LoaderIntegrityCheckContainer lvc) {
    List<LoaderSQLIntegrityCheck> rootChecks = getIntegrityChecksForRootCheckConstraints();
    for (LoaderSQLIntegrityCheck lv : rootChecks) {
      lvc.addLoaderIntegrityCheck(lv);
    }

    List<LoaderSQLIntegrityCheck> subtypeChecks = getIntegrityChecksForCheckConstraintsOnSubtypes();
    for (LoaderSQLIntegrityCheck lv : subtypeChecks) {
      lvc.addLoaderIntegrityCheck(lv);
    }
  }
  
  protected List<LoaderSQLIntegrityCheck> getIntegrityChecksForCheckConstraintsOnSubtypes() {
    List<LoaderSQLIntegrityCheck> checks = new ArrayList<LoaderSQLIntegrityCheck>();
    
    CheckConstraintNode[] checkConstraints = _dbTable.getTableMetadata().getSubTypeCheckConstraints();
    for (CheckConstraintNode checkConstraint : checkConstraints) {
      // Each subtype constraint is scoped to the descendants returned by the constraint's parent
      // node, so rows of other types are not tested against it.
      addIntegrityCheckForCheckConstraint(checks, checkConstraint, checkConstraint.getParent().getDescendants());
    }
    
    return checks;
  }
  
  protected List<LoaderSQLIntegrityCheck> getIntegrityChecksForRootCheckConstraints() {
    List<LoaderSQLIntegrityCheck> checks = new ArrayList<LoaderSQLIntegrityCheck>();
    
    CheckConstraintNode[] checkConstraints = _dbTable.getTableMetadata().getRootTypeCheckConstraints();
    for (CheckConstraintNode checkConstraint : checkConstraints) {
      // The empty set means the check gets no subtype filter and covers every row.
      addIntegrityCheckForCheckConstraint(checks, checkConstraint, Collections.<EntityNodeBase>emptySet());  
    }
    
    return checks;
  }

  private void addIntegrityCheckForCheckConstraint(List<LoaderSQLIntegrityCheck> checks, CheckConstraintNode checkConstraint, Collection<? extends EntityNodeBase> specificSubtypes )
  {
    // Constraints marked not applicable to staging tables get no check.
    if (!checkConstraint.isApplicableToStagingTable()) {
      return;
    }

    // Use the StagingTablePredicate if it was explicitly provided in the meta data, otherwise
    // resort to using the regular predicate (which uses the source table naming convention)
    String predicate = checkConstraint.getStagingTablePredicate();
    if (predicate == null) {
      predicate = checkConstraint.getPredicate();
    }
    StringBuilder subtypeSB = new StringBuilder();
    // With subtypes, a filter on the subtype column is put in front of the predicate: one name
    // gives subtype = <literal>, several give subtype IN (<literal>, <literal>), each entity name
    // rendered as a VARCHAR literal by the platform support.
    if (!specificSubtypes.isEmpty()) {
      subtypeSB.append("  subtype ");
      if (specificSubtypes.size() == 1) {
        subtypeSB.append(" = ");
      } else {
        subtypeSB.append(" IN (");
      }

      Iterator<? extends EntityNodeBase> iterator = specificSubtypes.iterator();
      boolean addComma = false;
      while (iterator.hasNext()) {
        if (addComma) {
          subtypeSB.append(", ");
        } else {
          addComma = true;
        }
        EntityNodeBase subtypeObjectData = iterator.next();
        subtypeSB.append(getDatabase().getDBSupport().getSQLStringValue(
                subtypeObjectData.getEntityName(),
                JdbcType.VARCHAR));
      }

      if (specificSubtypes.size() > 1) {
        subtypeSB.append(")");
      }
      subtypeSB.append(" AND ");
    }
    String description = checkConstraint.getDesc();
    StringBuilder sb = new StringBuilder();
    // The body flags rows where the constraint predicate is false; a predicate that is unknown
    // because of NULLs is not flagged, since NOT of unknown is still unknown in SQL.
    sb.append(" FROM ").append(_name).append(" WHERE ").append(subtypeSB.toString()).append(" NOT (").
            append(predicate).append(")");
    // The subtype set goes into the check as well, along with the constraint's own description.
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_DBCheck_EntityDefineCheck.localize(_name, description),
            LoadErrorType.TC_CHECKCONSTRAINT.get(), specificSubtypes);
    checks.add(lv);
  }
  
  private void buildIntegrityChecksForUniqueIndexes(LoaderIntegrityCheckContainerContext lvcc) {
    DBColumnBasedIndex[] uniqueIndexes = _dbTable.getUniqueIndexes();
    if (uniqueIndexes.length == 0) return;

    // Each unique index marked for loader verification always gets checks within the staging
    // table, and additionally against the source table when the rules below allow.
    for (DBColumnBasedIndex uniqueIndex : uniqueIndexes) {
      //
      // Only need to verify this index in the loader logic if the Index node
      // has verifyinloader set to true.
      //
      if (!uniqueIndex.isVerifyInLoader()) continue;

      DBKeyColumn[] scs = uniqueIndex.getKeyColumns();

      //
      // Skip the index if it has no loadable columns, or if a non-loadable key column
      // (such as ID) is part of it.
      //
      int numLoadable = 0;
      boolean foundID = false;
      boolean foundRetired = false;
      // Compared by identity with each key column, so foundRetired is true only when the table's
      // own Retired column is in the index.
      DBColumn retiredColumn = _dbTable.getRetiredColumn();
      for (DBKeyColumn dbKeyColumn : scs) {
        SourceColumn sc = (SourceColumn) dbKeyColumn.getDbColumn();
        if (sc.isLoadable()) {
          numLoadable++;
        } else if (sc.isKey()) {
          foundID = true;
          // A non-loadable key column ends the scan and the index is skipped below; foundRetired
          // may then be incomplete but is not used.
          break;
        }

        if (retiredColumn == sc) {
          foundRetired = true;
        }
      }
      // An index with no loadable columns has nothing the loader can violate.
      if (numLoadable == 0 || foundID) {
        continue;
      }

      buildIntegrityCheckForUniquenessWithinStagingTable(lvcc, uniqueIndex, foundRetired);

      // Admin tables, and loads allowed to reference existing non-admin rows, always compare
      // against the source table; otherwise an index containing a non-nullable loadable foreign
      // key is only checked within the staging table. An index on (Parent, Code) with Parent
      // non-nullable thus skips the source comparison.
      boolean checkAgainstSourceTable = _dbTable.isAdminTable();
      checkAgainstSourceTable = checkAgainstSourceTable || lvcc.isOkayToReferenceExistingNonAdminRows();
      if (!checkAgainstSourceTable) {
        //
        // If there is a non-nullable FK, then don't check against existing instances, since
        // the index is specific to that child object.
        //
        boolean containsNonNullableFK = false;
        DBKeyColumn[] keyColumns = uniqueIndex.getKeyColumns();
        for (DBKeyColumn dbKeyColumn : keyColumns) {
          SourceColumn keyColumn = (SourceColumn) dbKeyColumn.getDbColumn();
          if (!keyColumn.isNullableInDatabase() &&
                  keyColumn.isLoadable() && keyColumn.isForeignKey()) {
            containsNonNullableFK = true;
            break;
          }
        }

        checkAgainstSourceTable = !containsNonNullableFK;
      }

      if (checkAgainstSourceTable) {
        buildIntegrityCheckForUniquenessBetweenStagingAndSourceTables(lvcc, uniqueIndex, foundRetired);
      }
    }
  }

  /**
   * Keeps only loadable columns, then builds one check per subset of the nullable ones.
   */
  private void buildIntegrityCheckForUniquenessWithinStagingTable(LoaderIntegrityCheckContainerContext lvcc,
                                                                  DBColumnBasedIndex index, boolean foundRetired) {
    DBColumn[] scs = index.getDBColumns();
    List<DBColumn> loadableColumns = new ArrayList<DBColumn>();
    List<DBColumn> nullableKeyColumnList = new ArrayList<DBColumn>();
    for (DBColumn dbColumn : scs) {
      if (((SourceColumn) dbColumn).isLoadable()) {
        loadableColumns.add(dbColumn);
      }
    }
    // The array is rebuilt only when some columns were dropped, and keeps the index's column
    // order.
    if (scs.length != loadableColumns.size()) {
      scs = loadableColumns.toArray(new DBColumn[loadableColumns.size()]);
    }
    for (DBColumn sc : scs) {
      if (sc.isNullableInDatabase()) {
        nullableKeyColumnList.add(sc);
      }
    }

    // NULL = NULL is not true in SQL, so duplicates involving NULLs are found by one query per
    // choice of columns to match as NULL: nullable columns A and B give four checks, for {}, {A},
    // {B} and {A, B}.
    Set powerSet = getPowerSet(nullableKeyColumnList);
    for (Object powerSetEntry : powerSet) {
      Set set = (Set) powerSetEntry;
      buildIntegrityCheckForUniquenessWithinStagingTable(scs, foundRetired, index, lvcc, set);
    }
  }

  /**
   * Builds one duplicate-finding query: a derived table groups the staging rows by the key values
   * and keeps groups of more than one row, and the outer query joins back to list every staging
   * row in such a group.
   */
  private void buildIntegrityCheckForUniquenessWithinStagingTable(DBColumn[] scs, boolean foundRetired,
                                                                  DBColumnBasedIndex index,
                                                                  LoaderIntegrityCheckContainerContext lvcc, Set nullableSet) {
    final String innerTableName = _name;
    // s is the alias of the derived table; outer references to the staging table use its own name.
    final String innerExposedName = "s";

    List<String> keyList = new ArrayList<String>();
    StringBuilder derivedTableSB = new StringBuilder("(SELECT ");
    StringBuilder groupBySB = new StringBuilder(" GROUP BY ");
    StringBuilder selectSB = new StringBuilder();
    StringBuilder outerWhereSB = new StringBuilder(" WHERE ");
    for (int ctr = 0; ctr < scs.length; ctr++) {
      SourceColumn sc = (SourceColumn) scs[ctr];
      AbstractStagingColumn stagingColumn = sc.getStagingColumn();

      // Do not compare against nulls when multiple nulls are allowed and the column is null
      boolean multipleNullsOK =
              (scs.length == 1 && sc.getDefaultValue() == null && stagingColumn.isNullableInDatabase());
      // For a single nullable column with no default, repeated NULLs are allowed, so the subset
      // that matches that column as NULL produces no check.
      if (multipleNullsOK && nullableSet.size() == 1) return;

      keyList.add(sc.getName());

      if (ctr > 0) {
        derivedTableSB.append(", ");
        groupBySB.append(", ");
        outerWhereSB.append(" AND ");
      }

      String derivedColumn;
      // With a default, a NULL is grouped as if it held the default: for default 'X', rows holding
      // NULL and 'X' count as duplicates. The searched CASE turns NULL into the default literal
      // and leaves other values as they are.
      if (sc.getDefaultValue() != null && stagingColumn.isNullableInDatabase()) {
        List<Pair> searchThenPairs = new ArrayList<Pair>();
        searchThenPairs.add(new Pair(sc.getName() + " IS NULL",
                sc.getDataType().asPersistentDataType().toSqlLiteral(sc.getDefaultValue())));
        derivedColumn = getDBSupport().buildSearchedCaseExpression(searchThenPairs, sc.getName());
      } else {
        derivedColumn = sc.getName();
      }
      derivedTableSB.append(derivedColumn).append(" AS ").append(sc.getName());

      // Grouping uses the same normalised expression, and GROUP BY puts all NULLs in one group, so
      // NULL duplicates are counted too.
      groupBySB.append(derivedColumn);

      // The outer side normalises the staging column the same way so it compares equal to the
      // derived value.
      String outerColumn;
      if (sc.getDefaultValue() != null && stagingColumn.isNullableInDatabase()) {
        List<Pair> searchThenPairs = new ArrayList<Pair>();
        searchThenPairs.add(new Pair(stagingColumn.getQualifiedName(_name) + " IS NULL",
                sc.getDataType().asPersistentDataType().toSqlLiteral(sc.getDefaultValue())));
        String elseClause = stagingColumn.getQualifiedName(_name);
        outerColumn = getDBSupport().buildSearchedCaseExpression(searchThenPairs, elseClause);
      } else {
        outerColumn = stagingColumn.getQualifiedName(_name);
      }

      String lhs = outerColumn;
      //
      // Columns in the null set are matched with IS NULL on both sides;
      // all others are compared for equality.
      //
      if (nullableSet.contains(sc) && !multipleNullsOK) {
        // Both sides must be NULL, since an equality test involving NULL would never match.
        outerWhereSB.append(stagingColumn.getQualifiedName(_name)).append(" IS NULL AND ").
                append(innerExposedName).append(".").append(sc.getName()).append(" IS NULL");
      } else {
        outerWhereSB.append(lhs).append(" = ").append(innerExposedName).append(".").
                append(sc.getName());
      }
    }

    derivedTableSB.append(" FROM ").append(innerTableName);
    // The Retired filter is applied inside and outside, so only live rows are counted as
    // duplicates and only live rows are flagged.
    if (foundRetired) {
      outerWhereSB.append(" AND ").append(_name).append(".retired  = 0");
      derivedTableSB.append(" WHERE retired = 0");
    }
    derivedTableSB.append(groupBySB).append(" HAVING COUNT(*) > 1");
    derivedTableSB.append(") ").append(innerExposedName);

    // For a non-nullable one-column index on Code this gives FROM T, (SELECT Code AS Code FROM T
    // GROUP BY Code HAVING COUNT(*) > 1) s WHERE <T Code> = s.Code, where <T Code> is the staging
    // column's name qualified by T.
    selectSB.append(" FROM ").append(_name).append(", ").append(derivedTableSB).append(outerWhereSB);

    LoadErrorType let = LoadErrorType.TC_UNIQCONSTRAINT1.get();
    String desc = PLDisplayKeys.Java_DBCheck_UniquenessWithinStagingTable.
            localize(_name, keyList.toString(), index.getName());
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, selectSB.toString(), desc, let);
    lvcc.getLoaderIntegrityCheckContainer(_dbTable).addLoaderIntegrityCheck(lv);
  }

  private void buildIntegrityCheckForUniquenessBetweenStagingAndSourceTables(LoaderIntegrityCheckContainerContext lvcc,
                                                                             DBColumnBasedIndex index, boolean foundRetired) {
    // Unlike the within-staging check, every index column is used here, loadable or not, and the
    // nullable subsets come from each column's own nullability.
    DBColumn[] scs = index.getDBColumns();
    List<DBColumn> nullableKeyColumnList = new ArrayList<DBColumn>();
    for (DBColumn sc : scs) {
      if (sc.isNullableInDatabase()) {
        nullableKeyColumnList.add(sc);
      }
    }

    Set powerSet = getPowerSet(nullableKeyColumnList);
    for (Object powerSetEntry : powerSet) {
      Set set = (Set) powerSetEntry;
      buildIntegrityCheckForUniquenessBetweenStagingAndSourceTables(scs, lvcc, foundRetired, index, set);
    }
  }

  /**
   * Builds one query comparing each staging row with every live row of the source table. The
   * derived table projects the source columns, with defaults normalised as in the staging check,
   * but without grouping, since a single existing row is enough for a clash.
   */
  private void buildIntegrityCheckForUniquenessBetweenStagingAndSourceTables(DBColumn[] scs,
                                                                             LoaderIntegrityCheckContainerContext lvcc,
                                                                             boolean foundRetired, DBColumnBasedIndex index, Set nullableSet) {
    List<String> keyList = new ArrayList<String>();
    final String innerTableName = _dbTable.getName();
    final String innerExposedName = "s";
    StringBuilder derivedTableSB = new StringBuilder("(SELECT ");
    StringBuilder selectSB = new StringBuilder();
    StringBuilder outerWhereSB = new StringBuilder(" WHERE ");
    for (int ctr = 0; ctr < scs.length; ctr++) {
      SourceColumn sc = (SourceColumn) scs[ctr];
      AbstractStagingColumn stagingColumn = sc.getStagingColumn();

      keyList.add(sc.getName());

      if (ctr > 0) {
        derivedTableSB.append(", ");
        outerWhereSB.append(" AND ");
      }

      // Do not compare against nulls when multiple nulls are allowed and the column is null
      boolean multipleNullsOK = (scs.length == 1 && sc.getDefaultValue() == null && stagingColumn.isNullableInDatabase());
      // As in the staging check, the subset that would match a lone nullable column with no
      // default as NULL gives no check.
      if (multipleNullsOK && nullableSet.size() == 1) return;

      String derivedColumn;
      if (sc.getDefaultValue() != null && stagingColumn.isNullableInDatabase()) {
        List<Pair> searchThenPairs = new ArrayList<Pair>();
        searchThenPairs.add(new Pair(sc.getName() + " IS NULL",
                sc.getDataType().asPersistentDataType().toSqlLiteral(sc.getDefaultValue())));
        derivedColumn = getDBSupport().buildSearchedCaseExpression(searchThenPairs, sc.getName());
      } else {
        derivedColumn = sc.getName();
      }

      derivedTableSB.append(derivedColumn).append(" AS ").append(sc.getName());

      String rhs = null;
      // The right-hand side comes from the staging column, which may build its own expression such
      // as a subquery; a column in the null set or with no staging column, but with a default, is
      // compared with the default literal instead.
      if (!nullableSet.contains(sc) && stagingColumn != null) {
        rhs = stagingColumn.getUniquenessIntegrityCheckAgainstSourceTableString(lvcc);
      } else if (sc.getDefaultValue() != null) {
        rhs = sc.getDataType().asPersistentDataType().toSqlLiteral(sc.getDefaultValue());
      }

      if (nullableSet.contains(sc) && !multipleNullsOK) {
        // The source side must be NULL, and when the staging column is physical the staging value
        // must be NULL as well.
        outerWhereSB.append(innerExposedName).append(".").append(sc.getName()).append(" IS NULL ");

        if (stagingColumn != null && stagingColumn.isPhysicalColumn()) {
          outerWhereSB.append(" AND ").
                  append(stagingColumn.getQualifiedName(_name)).append(" IS NULL ");
        }
      } else {
        outerWhereSB.append(innerExposedName).append(".").append(sc.getName());
        if (rhs != null) {
          outerWhereSB.append(" = ").append(rhs);

          // A subquery can not be compared to a column that is null -- must explicitly add extra check for null
          if (rhs.startsWith("(SELECT")) {
            outerWhereSB.append(" AND ").
                    append(stagingColumn.getQualifiedName(_name)).append(" IS NOT NULL ");
          }
        } else {
          // With no right-hand side the source value is only tested for being NULL, or for not
          // being NULL when multiple NULLs are allowed.
          outerWhereSB.append(multipleNullsOK ? " IS NOT NULL " : " IS NULL ");
        }
      }
    }

    derivedTableSB.append(" FROM ").append(innerTableName);
    if (foundRetired) {
      outerWhereSB.append(" AND ").append(_name).append(".retired  = 0");
      derivedTableSB.append(" WHERE retired = 0");
    }
    // No GROUP BY or HAVING here: any one existing row with the same values is a violation.
    derivedTableSB.append(") ").append(innerExposedName);

    selectSB.append(" FROM ").append(_name).append(", ").append(derivedTableSB).append(outerWhereSB);

    LoadErrorType let = LoadErrorType.TC_UNIQCONSTRAINT2.get();
    String desc = PLDisplayKeys.Java_DBCheck_ValuesInSubTypeColumn.
            localize(_name, keyList.toString(), index.getName());
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, selectSB.toString(), desc, let);
    lvcc.getLoaderIntegrityCheckContainer(_dbTable).addLoaderIntegrityCheck(lv);
  }

  /**
   * Builds every subset of the list by treating each counter value as a bitmask: three columns
   * give 1 << 3 = 8 subsets, and counter 5, binary 101, selects elements 0 and 2. An empty list
   * gives one empty subset, so exactly one check is built. Since 1 << n wraps for n of 31 or more,
   * the list must be shorter than that.
   */
  @SuppressWarnings("unchecked")
  private Set getPowerSet(Collection<DBColumn> list) {
    Set<Set<DBColumn>> powerSet = new HashSet<Set<DBColumn>>();

    DBColumn[] elements = list.toArray(new DBColumn[list.size()]);
    int numElements = elements.length;
    int powerSetSize = 1 << numElements;
    for (int setCtr = 0; setCtr < powerSetSize; setCtr++) {
      Set<DBColumn> subset = new HashSet<DBColumn>();
      String bitString = Integer.toBinaryString(setCtr);
      int numBits = bitString.length();
      for (int elementCtr = 0; elementCtr < numElements; elementCtr++) {
        // Bit i is read from the end of the binary string; counters with fewer digits than
        // elements leave the higher elements out.
        boolean inSet = elementCtr < numBits && bitString.charAt(numBits - 1 - elementCtr) == '1';
        if (inSet) {
          subset.add(elements[elementCtr]);
        }
      }
      powerSet.add(subset);
    }

    return powerSet;
  }

  /**
   * Flags rows whose subtype code is NULL or has no matching TypeCode in the subtype's type list
   * table.
   */
  private void buildIntegrityChecksForValuesInSubTypeColumn(LoaderIntegrityCheckContainer lvc) {
    StringBuilder sb = new StringBuilder();
    sb.append(" FROM ").append(_name).append(" WHERE NOT EXISTS (SELECT * FROM ").
            append(_subTypeStagingColumn.getTypeListTableName()).
            append(" WHERE (").append(_subTypeStagingColumn.getName()).
            append(" = ").append(_subTypeStagingColumn.getTypeListTableName()).
            append(".TypeCode) AND ").append(_subTypeStagingColumn.getName()).
            append(" IS NOT NULL) OR (").append(_subTypeStagingColumn.getName()).
            append(" IS NULL)");
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_DBCheck_ValuesInSubTypeColumn.localize(_name, _dbTable.getName()),
            LoadErrorType.TC_SUBTYPE.get());
    lvc.addLoaderIntegrityCheck(lv);
  }

  /**
   * Part 1 handles columns that belong to one subtable, part 2 columns shared by several
   * subtables.
   */
  private void buildIntegrityChecksForSubTypeSpecificColumns(LoaderIntegrityCheckContainer lvc) {
    buildIntegrityChecksForSubTypeSpecificColumnsPart1(lvc);
    buildIntegrityChecksForSubTypeSpecificColumnsPart2(lvc);
  }

  /**
   * For each subtable, flags rows whose subtype is outside that subtable but that hold a value in
   * any of its specific columns; the join to the type list turns the row's subtype code into the
   * type list ID that getNotInSubtypeSQL tests.
   */
  private void buildIntegrityChecksForSubTypeSpecificColumnsPart1(LoaderIntegrityCheckContainer lvc) {
    DBContainedSubTable[] subTables = _dbTable.getContainedSubTables();
    for (DBContainedSubTable subTable : subTables) {
      List<String> columnList = new ArrayList<String>();
      for (SourceColumn sc : subTable.getSubTableSpecificColumns()) {
        if (!skipSourceColumnForIntegrityCheck(sc)) {
          columnList.add(sc.getName());
        }
      }

      if (columnList.size() > 0) {
        // Ends with an open parenthesis shared by the ORed predicates; the per-predicate bodies
        // below close it themselves.
        StringBuilder fromWhereSB = new StringBuilder();
        fromWhereSB.append(" FROM ").append(_name).append(", ").
                append(_subTypeStagingColumn.getTypeListTableName()).append(" WHERE ").
                append(_subTypeStagingColumn.getName()).append(" = ").
                append(_subTypeStagingColumn.getTypeListTableName()).append(".TypeCode AND ").
                append(subTable.getNotInSubtypeSQL(_subTypeStagingColumn.getTypeListTableName() + ".ID")).
                append(" AND (");
        StringBuilder sb = new StringBuilder();
        sb.append(fromWhereSB.toString());

        String[] preds = buildIntegrityChecksForSubTypeSpecificColumns(columnList);
        for (int colCtr = 0; colCtr < columnList.size(); colCtr++) {
          if (colCtr > 0) {
            sb.append(" OR ");
          }
          sb.append(preds[colCtr]);
        }
        sb.append(")");

        LoaderSQLIntegrityCheck lv;
        if (columnList.size() == 1) {
          lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
                  PLDisplayKeys.Java_DBCheck_SubTypeSpecificColumnsPart1.
                          localize(subTable.getSubTableIdValue(), _dbTable.getName(), _name),
                  LoadErrorType.TC_SUBTYPESPEC.get());
        } else {
          String[] simpleSelectBodies = new String[preds.length];
          for (int predCtr = 0; predCtr < simpleSelectBodies.length; predCtr++) {
            simpleSelectBodies[predCtr] = fromWhereSB.toString() + preds[predCtr] + ")";
          }
          lv = new CompoundLoaderSQLIntegrityCheck(_stagingTable, sb.toString(), simpleSelectBodies,
                  PLDisplayKeys.Java_DBCheck_SubTypeSpecificColumnsPart1.
                          localize(subTable.getSubTableIdValue(), _dbTable.getName(), _name),
                  LoadErrorType.TC_SUBTYPESPEC.get());
        }
        lvc.addLoaderIntegrityCheck(lv);
      }
    }
  }

  private void buildIntegrityChecksForSubTypeSpecificColumnsPart2(LoaderIntegrityCheckContainer lvc) {
    // A shared column may hold a value only on rows whose subtype belongs to at least one of its
    // subtables, so one not-in-subtype test per subtable is ANDed. For a column C shared by X and
    // Y, a row of neither subtype with C set is flagged.
    for (String sharedColumnName : _sharedColumnsToSubTables.keySet()) {
      List<DBContainedSubTable> list = _sharedColumnsToSubTables.get(sharedColumnName);

      StringBuilder fromWhereSB = new StringBuilder();
      fromWhereSB.append(" FROM ").append(_name).append(", ").
              append(_subTypeStagingColumn.getTypeListTableName()).append(" WHERE ").
              append(_subTypeStagingColumn.getName()).append(" = ").
              append(_subTypeStagingColumn.getTypeListTableName()).append(".TypeCode ");
      boolean first = true;
      StringBuilder subtableSB = new StringBuilder();
      for (DBContainedSubTable subTable : list) {
        if (!first) {
          subtableSB.append(", ");
        }
        first = false;
        subtableSB.append(subTable.getSubTableIdValue());
        fromWhereSB.append(" AND ").
                append(subTable.getNotInSubtypeSQL(_subTypeStagingColumn.getTypeListTableName() + ".ID"));
      }
      fromWhereSB.append(" AND (");

      StringBuilder sb = new StringBuilder();
      sb.append(fromWhereSB.toString());

      // A singleton list yields one predicate, so this check is never compound.
      String[] preds = buildIntegrityChecksForSubTypeSpecificColumns(Collections.singletonList(sharedColumnName));
      for (int colCtr = 0; colCtr < preds.length; colCtr++) {
        if (colCtr > 0) {
          sb.append(" OR ");
        }
        sb.append(preds[colCtr]);
      }
      sb.append(")");

      LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
              PLDisplayKeys.Java_DBCheck_SubTypeSpecificColumnsPart2.
                      localize(subtableSB.toString(), _dbTable.getName(), _name),
              LoadErrorType.TC_SUBTYPESPEC.get());
      lvc.addLoaderIntegrityCheck(lv);
    }
  }

  /**
   * Returns T.col IS NOT NULL for each column name, qualified with the staging table name.
   */
  private String[] buildIntegrityChecksForSubTypeSpecificColumns(List<String> columnList) {
    String[] preds = new String[columnList.size()];
    for (int colCtr = 0; colCtr < preds.length; colCtr++) {
      StringBuilder sb = new StringBuilder();
      sb.append(_name).append(".").append(
              columnList.get(colCtr)).append(" IS NOT NULL ");
      preds[colCtr] = sb.toString();
    }
    return preds;
  }

  /**
   * Builds one check over base columns that must not be NULL, then one per subtable for that
   * subtable's own and shared columns.
   */
  private void buildIntegrityChecksForNonNullableColumns(LoaderIntegrityCheckContainer lvc) {
    List<String> columnList = new ArrayList<String>();
    for (AbstractStagingColumn asc : _allColumns) {
      SourceColumn sc = asc.getSourceColumn();
      //
      // Subtype columns are skipped here; their non-null checks are built per subtype below.
      //
      if (!skipSourceColumnForIntegrityCheck(sc) && !asc.isSubtypeColumn() &&
              !asc.areNullValuesAllowed() && asc.getDefaultValue() == null) {
        // Columns with a default value are left out, along with subtype columns and skipped ones;
        // the name comes from the source column.
        columnList.add(sc.getName());
      }
    }

    if (columnList.size() > 0) {
      StringBuilder fromWhereSB = new StringBuilder();
      fromWhereSB.append(" FROM ").append(_name).append(" WHERE ");

      StringBuilder sb = new StringBuilder();
      sb.append(fromWhereSB);

      String[] preds = buildIntegrityChecksForNonNullableColumns(columnList);
      for (int colCtr = 0; colCtr < preds.length; colCtr++) {
        if (colCtr > 0) {
          sb.append(" OR ");
        }
        sb.append(preds[colCtr]);
      }

      LoaderSQLIntegrityCheck lv;
      if (columnList.size() == 1) {
        lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
                PLDisplayKeys.Java_DBCheck_NonNullableColumns.localize(_dbTable.getName(), _name),
                LoadErrorType.TC_NONULL.get());
      } else {
        // Each per-predicate body is the shared FROM/WHERE prefix plus that single predicate.
        String[] simpleSelectBodies = new String[preds.length];
        for (int predCtr = 0; predCtr < simpleSelectBodies.length; predCtr++) {
          simpleSelectBodies[predCtr] = fromWhereSB.toString() + preds[predCtr];
        }
        lv = new CompoundLoaderSQLIntegrityCheck(_stagingTable, sb.toString(), simpleSelectBodies,
                PLDisplayKeys.Java_DBCheck_NonNullableColumns.localize(_dbTable.getName(), _name),
                LoadErrorType.TC_NONULL.get());
      }
      lvc.addLoaderIntegrityCheck(lv);
    }

    //
    // Also non-nullable constraints from particular subtypes
    //
    if (_subTypeStagingColumn != null) {
      // Subtable columns are required only on rows of that subtable, and their nullability is
      // taken from the source column's isNullOK rather than from the staging column.
      DBContainedSubTable[] subTables = _dbTable.getContainedSubTables();
      for (DBContainedSubTable subTable : subTables) {
        columnList = new ArrayList<String>();
        SourceColumn[] columns = subTable.getSubTableSpecificColumns();
        for (SourceColumn sc : columns) {
          if (!skipSourceColumnForIntegrityCheck(sc) && !sc.isNullOK() && (sc.getDefaultValue() == null)) {
            columnList.add(sc.getName());
          }
        }
        columns = subTable.getSharedSubtypeColumns();
        for (SourceColumn sc : columns) {
          if (!skipSourceColumnForIntegrityCheck(sc) && !sc.isNullOK() && (sc.getDefaultValue() == null)) {
            columnList.add(sc.getName());
          }
        }

        if (columnList.size() > 0) {
          StringBuilder fromWhereSB = new StringBuilder();
          // The join to the type list gives the row's subtype ID, and getInSubtypeSQL limits the
          // check to rows inside this subtable: with columns A and B required on subtype X, a row
          // of X with A NULL is flagged while a row of another subtype is not.
          fromWhereSB.append(" FROM ").append(_name).append(", ").
                  append(_subTypeStagingColumn.getTypeListTableName()).append(" WHERE ").
                  append(_subTypeStagingColumn.getName()).append(" = ").
                  append(_subTypeStagingColumn.getTypeListTableName()).append(".TypeCode AND ").
                  append(subTable.getInSubtypeSQL(_subTypeStagingColumn.getTypeListTableName() + ".ID")).
                  append(" AND (");

          StringBuilder sb = new StringBuilder();
          sb.append(fromWhereSB);

          String[] preds = buildIntegrityChecksForNonNullableColumns(columnList);
          for (int colCtr = 0; colCtr < preds.length; colCtr++) {
            if (colCtr > 0) {
              sb.append(" OR ");
            }
            sb.append(preds[colCtr]);
          }
          sb.append(")");

          LoaderSQLIntegrityCheck lv;
          if (columnList.size() == 1) {
            lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
                    PLDisplayKeys.Java_DBCheck_NonNullableColumnsSubtype.
                            localize(subTable.getSubTableIdValue(), _dbTable.getName(), _name),
                    LoadErrorType.TC_NONULLSUBTYPE.get());
          } else {
            String[] simpleSelectBodies = new String[preds.length];
            for (int predCtr = 0; predCtr < simpleSelectBodies.length; predCtr++) {
              // The closing parenthesis matches the one opened at the end of the shared prefix.
              simpleSelectBodies[predCtr] = fromWhereSB.toString() + preds[predCtr] + ")";
            }
            lv = new CompoundLoaderSQLIntegrityCheck(_stagingTable, sb.toString(), simpleSelectBodies,
                    PLDisplayKeys.Java_DBCheck_NonNullableColumnsSubtype.
                            localize(subTable.getSubTableIdValue(), _dbTable.getName(), _name),
                    LoadErrorType.TC_NONULLSUBTYPE.get());
          }
          lvc.addLoaderIntegrityCheck(lv);
        }
      }
    }
  }

  /**
   * Returns T.col IS NULL for each column name via getQualifiedName.
   */
  private String[] buildIntegrityChecksForNonNullableColumns(List<String> columnList) {
    String[] preds = new String[columnList.size()];
    for (int index = 0; index < columnList.size(); index++) {
      StringBuilder sb = new StringBuilder();
      sb.append(getQualifiedName(_name, columnList.get(index))).append(" IS NULL ");
      preds[index] = sb.toString();
    }
    return preds;
  }

  /**
   * Flags rows where any checkable character-based column holds an empty string.
   */
  private void buildIntegrityChecksForNoZeroLengthStrings(LoaderIntegrityCheckContainer lvc) {
    List<String> columnList = new ArrayList<String>();
    for (AbstractStagingColumn asc : _allColumns) {
      SourceColumn sc = asc.getSourceColumn();
      if (!skipSourceColumnForIntegrityCheck(sc)) {
        IDataType adt = asc.getDataType();
        //
        // Every character-based column is checked for zero length strings.
        //
        if (adt.asPersistentDataType().isCharacterBased()) {
          columnList.add(sc.getName());
        }
      }
    }

    if (columnList.size() > 0) {
      StringBuilder fromWhereSB = new StringBuilder();
      fromWhereSB.append(" FROM ").append(_name).append(" WHERE ");

      StringBuilder sb = new StringBuilder();
      sb.append(fromWhereSB.toString());

      String[] preds = buildIntegrityChecksForNoZeroLengthStrings(columnList);
      for (int index = 0; index < preds.length; index++) {
        if (index > 0) sb.append(" OR ");
        sb.append(preds[index]);
      }

      LoaderSQLIntegrityCheck lv;
      if (columnList.size() == 1) {
        lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
                PLDisplayKeys.Java_DBCheck_NoZeroLengthStrings.localize(_name),
                LoadErrorType.TC_ZEROLENGTHSTRING.get());
      } else {
        String[] simpleSelectBodies = new String[preds.length];
        for (int predCtr = 0; predCtr < simpleSelectBodies.length; predCtr++) {
          simpleSelectBodies[predCtr] = fromWhereSB.toString() + preds[predCtr];
        }
        lv = new CompoundLoaderSQLIntegrityCheck(_stagingTable, sb.toString(), simpleSelectBodies,
                PLDisplayKeys.Java_DBCheck_NoZeroLengthStrings.localize(_name),
                LoadErrorType.TC_ZEROLENGTHSTRING.get());
      }
      lvc.addLoaderIntegrityCheck(lv);
    }
  }

  private String[] buildIntegrityChecksForNoZeroLengthStrings(List<String> columnList) {
    String[] preds = new String[columnList.size()];
    for (int index = 0; index < columnList.size(); index++) {
      StringBuilder sb = new StringBuilder();
      // The length function comes from the platform support, so each predicate reads as the length
      // of col = 0; a NULL value has a NULL length and is not flagged.
      sb.append(getDBSupport().getStringLengthBuiltInFunction(columnList.get(index))).
              append(" = 0");
      preds[index] = sb.toString();
    }
    return preds;
  }

  /**
   * Flags non-null values in typekey columns that have no matching TypeCode in their type list
   * table; subtype typekey columns are left out, and buildIntegrityChecksForValuesInSubTypeColumn
   * tests the table's subtype staging column.
   */
  private void buildIntegrityChecksForTypeKeyColumns(LoaderIntegrityCheckContainer lvc) {
    List<AbstractStagingColumn> columnList = new ArrayList<AbstractStagingColumn>();
    for (AbstractStagingColumn asc : _allColumns) {
      SourceColumn sc = asc.getSourceColumn();
      if (!skipSourceColumnForIntegrityCheck(sc) && (asc instanceof TypeKeyStagingColumn)) {
        TypeKeyStagingColumn tksc = (TypeKeyStagingColumn) asc;
        if (!tksc.isSubtypeColumn()) {
          columnList.add(asc);
        }
      }
    }

    if (columnList.size() == 0) return;

    StringBuilder fromWhereSB = new StringBuilder();
    fromWhereSB.append(" FROM ").append(_name).append(" WHERE ");

    StringBuilder sb = new StringBuilder();
    sb.append(fromWhereSB.toString());

    String[] preds = buildIntegrityChecksForTypeKeyColumns(columnList);
    for (int index = 0; index < preds.length; index++) {
      if (index > 0) sb.append(" OR ");
      sb.append(preds[index]);
    }

    LoaderSQLIntegrityCheck lv;
    if (columnList.size() == 1) {
      lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
              PLDisplayKeys.Java_DBCheck_TypeKeyColumns.localize(_name, _dbTable.getName()),
              LoadErrorType.TC_TYPEKEY.get());
    } else {
      String[] simpleSelectBodies = new String[preds.length];
      for (int predCtr = 0; predCtr < simpleSelectBodies.length; predCtr++) {
        simpleSelectBodies[predCtr] = fromWhereSB.toString() + preds[predCtr];
      }
      lv = new CompoundLoaderSQLIntegrityCheck(_stagingTable, sb.toString(), simpleSelectBodies,
              PLDisplayKeys.Java_DBCheck_TypeKeyColumns.localize(_name, _dbTable.getName()),
              LoadErrorType.TC_TYPEKEY.get());
    }

    lvc.addLoaderIntegrityCheck(lv);
  }

  private String[] buildIntegrityChecksForTypeKeyColumns(List<AbstractStagingColumn> columnList) {
    String[] preds = new String[columnList.size()];
    for (int index = 0; index < preds.length; index++) {
      StringBuilder sb = new StringBuilder();
      TypeKeyStagingColumn tksc = (TypeKeyStagingColumn) columnList.get(index);
      String typeListTable = tksc.getTypeListTableName();
      // For column Kind with type list table L this gives (NOT EXISTS (SELECT * FROM L WHERE
      // T.Kind = L.TypeCode) AND Kind IS NOT NULL); NULL is accepted here because the non-null
      // checks handle it.
      sb.append(" (NOT EXISTS (SELECT * FROM ").append(typeListTable).append(
              " WHERE ").append(getQualifiedName(_name, tksc.getName())).append(
              " = ").append(typeListTable).append(".TypeCode) AND ").append(
              tksc.getName()).append(" IS NOT NULL)");

      preds[index] = sb.toString();
    }
    return preds;
  }

  private void buildIntegrityChecksForForeignKeyColumns(LoaderIntegrityCheckContainerContext lvcc) {
    List<AbstractStagingColumn> columnList = new ArrayList<AbstractStagingColumn>();
    for (AbstractStagingColumn asc : _allColumns) {
      SourceColumn sc = asc.getSourceColumn();
      // Every checkable foreign-key staging column gets a reference check.
      if (!skipSourceColumnForIntegrityCheck(sc) && asc instanceof ForeignKeyStagingColumn) {
        columnList.add(asc);
      }
    }

    if (columnList.size() == 0) {
      return;
    }

    for (AbstractStagingColumn stagingColumn : columnList) {
      ForeignKeyStagingColumn fksc = (ForeignKeyStagingColumn) stagingColumn;
      buildIntegrityCheckForForeignKey(lvcc, fksc, false);
      // A foreign entity with a supertype is itself a subtype, so a second check also confirms the
      // referenced row is of that type or one of its subtypes.
      if (fksc.getForeignEntityClassData().getSupertype() != null) {
        buildIntegrityCheckForForeignKey(lvcc, fksc, true);
      }
    }
  }

  /**
   * Flags owners missing the row that a loadable, non-nullable one-to-one link requires. Arrays,
   * target tables or link columns that are not loadable, and target staging tables being
   * overwritten, are skipped.
   */
  private void buildIntegrityChecksForOneToOne(LoaderIntegrityCheckContainer lvc) {
    DBArrayTable[] arrayTables = _dbTable.getArrayTables();
    for (DBArrayTable arrayTable : arrayTables) {
      IArrayNode arrayData = arrayTable.getArrayData();
      if (!arrayData.isOneToOneArray()) continue;
      OneToOneNode oneToOneNode = arrayData.asOneToOneLink();
      if (!oneToOneNode.isLoadable() || oneToOneNode.isNullok()) {
        continue;
      }

      DBTable pkTable = arrayTable.getArrayTable();
      if (!pkTable.isLoadable()) {
        continue;
      }
      DBStagingTable pkStagingTable = pkTable.getStagingTable();
      // Java assert statements only run with assertions enabled; without them a null here fails at
      // the next call instead.
      assert pkStagingTable != null;
      if (pkStagingTable.getLoaderSupport().overwriteStagingTable()) {
        continue;
      }

      String arrayStagingTableName = pkTable.getStagingTableName();
      String oneToOneName = arrayData.getLink().getColumnName();
      SourceColumn fkColumn = pkTable.getPhysicalColumn(oneToOneName);
      assert fkColumn != null && fkColumn.isForeignKey();
      //noinspection ConstantConditions
      if (!fkColumn.isLoadable()) {
        continue;
      }

      StringBuilder sb = new StringBuilder();
      sb.append(" FROM ").append(_name);
      // The WHERE part comes from DBCheckUtil for this table, the target table and its link
      // column.
      sb.append(DBCheckUtil.buildOneToOneCheck(_dbTable, pkTable, fkColumn, true, true));

      LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable,
              sb.toString(), PLDisplayKeys.Java_LoaderIntegrityCheck_NonNullableOneToOneError.
              localize(oneToOneName, _name, arrayStagingTableName), LoadErrorType.TC_ONETOONE.get());
      lvc.addLoaderIntegrityCheck(lv);
    }
  }

  /**
   * Flags owners breaking a loadable, non-nullable edge foreign key that is not overwritten in
   * this load; an empty SQL string from DBCheckUtil means no check.
   */
  private void buildIntegrityChecksForEdgeForeignKey(LoaderIntegrityCheckContainer lvc) {
    DBArrayTable[] arrayTables = _dbTable.getArrayTables();
    for (DBArrayTable arrayTable : arrayTables) {
      IArrayNode arrayData = arrayTable.getArrayData();
      if (!arrayData.isEdgeFKArray()) continue;

      EdgeForeignKeyNode edgeForeignKeyNode = arrayData.asEdgeForeignKeyLink();
      //
      // Only need to check loadable, non-nullable edge foreign keys that are not being
      // overwritten in this loading.
      //
      if (!edgeForeignKeyNode.isLoadable() || edgeForeignKeyNode.isNullok() ||
              edgeForeignKeyNode.isOverwrittenInStagingTable()) {
        continue;
      }

      DBTable edgeTable = arrayTable.getArrayTable();
      String edgeStagingTableName = edgeTable.getStagingTableName();
      SourceColumn fkColumn = edgeTable.getPhysicalColumn(arrayData.getLink().getColumnName());
      assert fkColumn != null && fkColumn.isForeignKey();
      String sql = DBCheckUtil.buildEdgeForeignKeyNonNullableCheck(_dbTable, edgeTable, fkColumn, true);
      if (StringUtils.isNotEmpty(sql)) {
        //
        // Rows matching the condition violate the non-nullable edge foreign key.
        //
        StringBuilder sb = new StringBuilder();
        sb.append(" FROM ").append(_name).append(sql);

        LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable,
                sb.toString(),
                PLDisplayKeys.Java_LoaderIntegrityCheck_NonNullableEdgeForeignKeyError.
                        localize(edgeForeignKeyNode.getName(), _name, edgeStagingTableName),
                LoadErrorType.TC_EDGEFOREIGNKEY.get());
        lvc.addLoaderIntegrityCheck(lv);
      }
    }
  }

  private void buildIntegrityCheckForReferenceToExistingNonAdminObjectWhenNotAllowed(LoaderIntegrityCheckContainerContext lvcc,
                                                                                     ForeignKeyStagingColumn fksc) {
    // Flags staging rows whose foreign key names a live row already in the referenced source
    // table, for loads not allowed to reference existing non-admin rows.
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);

    IEntityType pkCD = fksc.getForeignEntityClassData();
    DBTable pkTable = _dbTable.getDataModel().getDBTable(pkCD);
    String pkSourceTableName = pkTable.getName();
    StringBuilder sb = new StringBuilder();
    sb.append(" FROM ").append(_name).append(" WHERE");
    sb.append(" EXISTS (SELECT * FROM ").append(pkSourceTableName).append(" WHERE ").
            append(getQualifiedName(_name, fksc.getName())).append(" = ").
            append(getQualifiedName(pkSourceTableName, Sourceable.PUBLICID_DYNPROP.getColumnName()));
    if (pkTable.getType().isRetireable()) {
      sb.append(" AND Retired = 0");
    }
    sb.append(")");

    //
    // Code to verify that a column that can be null was null in the loading record -- in which case don't want to get an error
    //
    if (fksc.getSourceColumn().isNullOK()) {
      sb.append("AND ").append(fksc.getName()).append(" IS NOT NULL");
    }

    // Matched rows get the foreign-key non-admin error type and a message naming both tables and
    // the column.
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_DBCheck_ReferenceToExistingNonAdminObjectWhenNotAllowed.
                    localize(_name, fksc.getName(), pkTable.getName()),
            LoadErrorType.TC_FOREIGNKEYNONADMIN.get());
    lvc.addLoaderIntegrityCheck(lv);
  }

  /**
   * @param forFKToSubtype In addition to checking for valid foreign key references, this is indicating to check
   *                       that the referenced table contains this (and all subtypes) -- by means of looking at the SubType
   *                       column in the source table.
   */
  private void buildIntegrityCheckForForeignKey(LoaderIntegrityCheckContainerContext lvcc, ForeignKeyStagingColumn fksc,
                                                boolean forFKToSubtype) {
    // Flags staging rows whose key value is the PublicID of no live row in either the referenced
    // source table or its staging table.
    LoaderIntegrityCheckContainer lvc = lvcc.getLoaderIntegrityCheckContainer(_dbTable);

    IEntityType pkCD = fksc.getForeignEntityClassData();
    DBTable pkTable = getDatabase().getDataModel().getDBTable(pkCD);
    boolean pkRetireable = pkTable.getType().isRetireable();
    String pkSourceTableName = pkTable.getName();
    DBStagingTable pkStagingTable = pkTable.getStagingTable();  // May be null if not in the staging table model
    // (i.e. if the parent table is not loadable)

    if (!lvcc.isOkayToReferenceExistingNonAdminRows() && !pkTable.isAdminTable() &&
            pkTable.isLoadable() &&
            lvcc.getLoaderIntegrityCheckContainer(pkTable).getNumRowsInStagingTable() > 0) {
      // The existing-row ban is checked only when the context forbids it and the referenced table
      // is not an admin table, is loadable and has staging rows in this load.
      buildIntegrityCheckForReferenceToExistingNonAdminObjectWhenNotAllowed(lvcc, fksc);
    }

    if ((pkStagingTable != null) && pkStagingTable.getLoaderSupport().overwriteStagingTable()) {
      //
      // Not needing to check against the staging table if overwriting it with instances not yet inserted into
      // that target source table.
      //
      return;
    }

    // desc2 finishes the error message; the subtype variant replaces it with the expected type
    // name.
    String desc2 = ", are invalid for source table, " + _dbTable.getName() + ".";
    String fkStagingTableSubTypePred = "";
    // Built now but appended at the very end of the body, after the nullable-key filter.
    if (fksc.getSourceColumn().isOnSubtype()) {
      fkStagingTableSubTypePred = " AND " + fksc.getSourceColumn().getInOwnersSubtypeRestrictionByCode("SubType");
    }

    if (forFKToSubtype) {
      desc2 = "  (Referenced row exists, but is of the wrong subtype.  Expected to be - " +
              pkCD.getRelativeName() + ".)";
    }

    StringBuilder sb = new StringBuilder();
    String pkSourceTableSubTypePred = "";
    String pkStagingTableSubTypePred = "";
    // The source table is filtered by typekey ID and the staging table by typecode, matching how
    // getInSubtypeSQLByInt and getInSubtypeSQLByCode render the subtype column; the staging filter
    // is only built when the referenced table has a staging table.
    if (forFKToSubtype) {
      pkSourceTableSubTypePred = " AND " + getInSubtypeSQLByInt(pkCD, "SubType");
      if (pkStagingTable != null) {
        pkStagingTableSubTypePred = " AND " + getInSubtypeSQLByCode(pkCD, "SubType");
      }
    }

    sb.append(" FROM ").append(_name).append(" WHERE");
    // A value 'abc' present only among the referenced staging rows passes, because both NOT EXISTS
    // tests must hold for a row to be flagged.
    sb.append(" NOT EXISTS (SELECT * FROM ").append(pkSourceTableName).append(" WHERE ").
            append(getQualifiedName(_name, fksc.getName())).append(" = ").
            append(getQualifiedName(pkSourceTableName, Sourceable.PUBLICID_DYNPROP.getColumnName())).
            append(pkSourceTableSubTypePred);
    // Unqualified, Retired resolves to the referenced table inside the subquery.
    if (pkRetireable) {
      sb.append(" AND Retired = 0");
    }
    sb.append(")");

    // With no staging table for the referenced table, only the source table is consulted.
    if (pkStagingTable != null) {
      sb.append(" AND NOT EXISTS (SELECT * FROM ").append(pkStagingTable.getName()).
              append(" WHERE ").
              append(getQualifiedName(_name, fksc.getName())).append(" = ").
              append(getQualifiedName(pkStagingTable.getName(), Sourceable.PUBLICID_DYNPROP.getColumnName())).
              append(pkStagingTableSubTypePred);
      if (pkRetireable) {
        sb.append(" AND Retired = 0");
      }
      sb.append(") ");
    }

    //
    // Code to verify that a column that can be null was null in the loading record -- in which case dont want to get an error
    //
    if (fksc.getSourceColumn().isNullOK()) {
      sb.append("AND ").append(fksc.getName()).append(" IS NOT NULL");
    }

    //
    // For a column on a subtype, only check rows of the column's owning subtype
    //
    sb.append(fkStagingTableSubTypePred);

    // Separate error types tell a missing reference apart from a reference to the wrong subtype.
    LoadErrorType let = forFKToSubtype ? LoadErrorType.TC_FOREIGNKEYSUB.get() : LoadErrorType.TC_FOREIGNKEY.get();
    LoaderSQLIntegrityCheck lv = new LoaderSQLIntegrityCheck(_stagingTable, sb.toString(),
            PLDisplayKeys.Java_DBCheck_ForeignKey.
                    localize(_name, fksc.getName(), desc2),
            let);
    lvc.addLoaderIntegrityCheck(lv);
  }

  /**
   * Lists the type and all its subtypes by typekey ID: with no subtypes the result is SubType =
   * <id>, otherwise SubType IN ( <id>, <id> ) with the subtypes first and the type itself last.
   */
  private String getInSubtypeSQLByInt(IEntityType type, String subtypeColumnName) {
    //
    // Restrict the subtype column to the type and all of its subtypes, by typekey ID
    //
    List<IEntityType> allValidTypes = new ArrayList<IEntityType>(type.getAllSubtypes());
    allValidTypes.add(type);

    if (allValidTypes.size() == 1) {
      SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(type);
      // The ID is looked up through the typekey ID resolver for the type's subtype key.
      Integer subTypeValue = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
      return subtypeColumnName + " = " + subTypeValue;
    }

    String subTypePred = subtypeColumnName + " IN ( ";
    for (int i = 0; i < allValidTypes.size(); i++) {
      SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(allValidTypes.get(i));
      Integer subTypeValue = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
      subTypePred += subTypeValue;
      if (i < allValidTypes.size() - 1) {
        subTypePred += ", ";
      }
    }
    subTypePred += " )";
    return subTypePred;
  }

  /**
   * Same list as getInSubtypeSQLByInt but with quoted typecodes, for staging tables: SubType = 'X'
   * or SubType IN ( 'Y', 'X' ).
   */
  private String getInSubtypeSQLByCode(IEntityType type, String subtypeColumnName) {
    //
    // Restrict the subtype column to the type and all of its subtypes, by typecode
    //
    List<IEntityType> allValidTypes = new ArrayList<IEntityType>(type.getAllSubtypes());
    allValidTypes.add(type);

    if (allValidTypes.size() == 1) {
      SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(type);
      return subtypeColumnName + " = '" + subtypeKey.getCode() + "'";
    }

    String subTypePred = subtypeColumnName + " IN ( ";
    for (int i = 0; i < allValidTypes.size(); i++) {
      SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(allValidTypes.get(i));
      subTypePred += "'" + subtypeKey.getCode() + "'";
      if (i < allValidTypes.size() - 1) {
        subTypePred += ", ";
      }
    }
    subTypePred += " )";
    return subTypePred;
  }

  /**
   * Builds INSERT INTO source(columns) SELECT expressions FROM staging plus callback joins, for
   * example INSERT INTO T(A, B, X) SELECT <A expr>, <B expr>, <X source> FROM <staging T> <join>.
   */
  public String getInsertSelect(LoaderIntegrityCheckContainerContext liccc) {
    final String tableName = _dbTable.getName();
    AbstractStagingColumn[] columns = _allColumns;

    StringBuilder sb = new StringBuilder();
    sb.append("INSERT INTO ").append(tableName);

    StringBuilder selectSB = new StringBuilder();
    selectSB.append("SELECT ");

    StringBuilder colListSB = new StringBuilder("(");
    boolean first = true;

    for (AbstractStagingColumn stagingColumn : columns) {
      SourceColumn sourceColumn = stagingColumn.getSourceColumn();
      // Staging-only columns and columns a callback loads are left out; each kept column adds its
      // source name and its staging select expression at the same position, keeping both lists
      // aligned.
      if (sourceColumn != null && !sourceColumn.isLoadedByCallback()) {
        if (!first) {
          colListSB.append(", ");
          selectSB.append(", ");
        } else {
          first = false;
        }

        colListSB.append(sourceColumn.getName());
        selectSB.append(stagingColumn.getInsertSelectString(liccc, null));
      }
    }

    // add the source/target column pairs supplied by each LoaderCallback
    LoaderCallback[] lcs = liccc.getLoaderCallbacks();
    for (LoaderCallback lc : lcs) {
      // Callback pairs always add a leading comma, so at least one staging column must have been
      // listed first.
      SourceTargetPair[] pairs = lc.getSourceTargetPairs(liccc, _dbTable.getTableMetadata());
      for (SourceTargetPair pair : pairs) {
        colListSB.append(", ");
        selectSB.append(", ");
        colListSB.append(pair.getTarget());
        selectSB.append(pair.getSource());
      }
    }

    // The FROM and join clauses go after every select item; a null or empty join clause adds
    // nothing.
    selectSB.append(" FROM ").append(_name);

    // add join clauses (if any) for LoaderCallbacks
    for (LoaderCallback lc : lcs) {
      String joinClause = lc.getJoinClause(liccc, _dbTable.getTableMetadata());
      if (joinClause != null && joinClause.length() > 0) {
        selectSB.append(" ").append(joinClause);
      }
    }

    // The column list opened with ( is closed only after the callback targets, and is placed
    // before the SELECT.
    colListSB.append(") ");

    sb.append(colListSB).append(selectSB);
    return sb.toString();
  }

  /**
   * Each call fetches the database from DatabaseDependencies rather than holding it in a field.
   */
  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  private DBSupport getDBSupport() {
    return getDatabase().getDBSupport();
  }

  /**
   * Whole-table overwrite flag from the table metadata; other tables' loader support reads it too,
   * to skip checks against a staging table that is being overwritten.
   */
  public boolean overwriteStagingTable() {
    return _dbTable.getTableMetadata().isOverwrittenInStagingTable();
  }

  /**
   * True for staging-only columns with no source column, non-loadable columns and columns
   * overwritten in this load; the foreign-key existing-row builders test those flags themselves
   * instead.
   */
  private boolean skipSourceColumnForIntegrityCheck(SourceColumn sc) {
    return sc == null || !sc.isLoadable() || sc.isOverwrittenInStagingTable();
  }

  /**
   * Shared base for the two statement handlers: it prepares the INSERT and binds one row's values
   * in the column order of _ascs. Its _stagingTable field hides the outer class's field of the
   * same name.
   */
  private abstract class DBTableAbstractPreparedUpdateStatementHandler extends AbstractPreparedStatementHandler
          implements PreparedUpdateStatementHandler {
    AbstractStagingColumn[] _ascs;
    Bundle _bundle;
    DBStagingTable _stagingTable;

    DBTableAbstractPreparedUpdateStatementHandler(DBStagingTable stagingTable, AbstractStagingColumn[] ascs,
                                                  String sql, Bundle bundle) {
      super(sql);
      _stagingTable = stagingTable;
      _ascs = ascs;
      _bundle = bundle;
    }

    /**
     * An SQLException while preparing becomes a DBException carrying the SQL text.
     */
    PreparedStatement prepareStatement(Connection conn) {
      try {
        return conn.prepareStatement(_sql);
      } catch (SQLException sqle) {
        throw new DBException(PLDisplayKeys.Java_LoaderIntegrityCheck_PreparedStatementError,
                new Object[]{_sql}, sqle);
      }
    }

    void setParameters(PreparedStatement ps, EntityRow row) {
      try {
        // JDBC parameter indexes start at 1.
        int paramIdx = 1;
        for (AbstractStagingColumn asc : _ascs) {
          SourceColumn column = asc.getSourceColumn();
          Object value = null;
          // The column is looked up in the metadata of the row's own type, so rows of different
          // subtypes can resolve differently.
          DBColumnMetadata declaredField = TableMetadata.getTableMetadata(row.getType()).getColumnByName(column.getName());
          IEntityPropertyInfo propertyInfo = null;
          if (declaredField != null) {
            propertyInfo = declaredField.getPropertyInfo(row.getType());
            // A value is read only when the property's owning type covers the row's type;
            // otherwise it stays null, as for a property of a sibling subtype.
            if (propertyInfo != null && propertyInfo.getOwnersType().isAssignableFrom(row.getType())) {
              value = row.getColumnValue(propertyInfo);
            }
          }
          // The staging column may replace the value, and is called even when the value is null.
          value = asc.translateSourceObjectToStagingTableObject(_bundle, row, value);
          IPersistentDataType dataType = asc.getDataType().asPersistentDataType();
          // The persistent data type turns the bean value into its JDBC form, and DBSupport binds
          // it using that type's JDBC type.
          Object jdbcValue = dataType.beanToJdbc(propertyInfo, value);
          getDBSupport().setObject(ps, paramIdx++, jdbcValue, dataType.getJdbcType());
        }
        return;
      } catch (SQLException sqle) {
        // On failure the statement is closed, any close error ignored, and the original
        // SQLException reported as a DBException.
        if (ps != null) {
          try {
            ps.close();
          } catch (Throwable t) {
          }
        }

        throw new DBException(PLDisplayKeys.Java_LoaderIntegrityCheck_PreparedStatementError,
                new Object[]{_sql}, sqle);
      }
    }
  }

  private class NonBatchPreparedUpdateStatementHandler extends DBTableAbstractPreparedUpdateStatementHandler {
    /**
     * The single row that prepare binds.
     */
    private EntityRow _obj;

    NonBatchPreparedUpdateStatementHandler(DBStagingTable stagingTable, AbstractStagingColumn[] ascs,
                                           String sql, EntityRow obj, Bundle bundle) {
      super(stagingTable, ascs, sql, bundle);
      _obj = obj;
    }

    @Override
    public PreparedStatement prepare(Connection conn) {
      PreparedStatement ps = prepareStatement(conn);
      setParameters(ps, _obj);
      return ps;
    }

    @Override
    public String getParametersDebugString() {
      return "[" + _obj + "]";
    }

    @Override
    public SQLDebugWrapper getSQLDebugWrapper() {
      return new SQLDebugWrapper(_sql, getParametersDebugString());
    }

    @Override
    public void postExecuteUpdate(int numRows) {
      return;
    }
  }

  /**
   * Batch variant: one statement with a batch entry per row.
   */
  private class BatchPreparedUpdateStatementHandler extends DBTableAbstractPreparedUpdateStatementHandler {
    private EntityRow[] _objs;

    BatchPreparedUpdateStatementHandler(DBStagingTable stagingTable, AbstractStagingColumn[] ascs,
                                        String sql, EntityRow[] objs, Bundle bundle) {
      super(stagingTable, ascs, sql, bundle);
      _objs = objs;
    }

    @Override
    public PreparedStatement prepare(Connection conn) {
      PreparedStatement ps = prepareStatement(conn);
      // Parameters are rebound for each row and then added to the batch, so the batch holds one
      // entry per row in array order.
      for (EntityRow obj : _objs) {
        setParameters(ps, obj);
        try {
          // A failed addBatch closes the statement before the DBException; a failure inside
          // setParameters has already closed it.
          ps.addBatch();
        } catch (SQLException sqle) {
          try {
            ps.close();
          } catch (Throwable t) {
          }
          throw new DBException(PLDisplayKeys.Java_LoaderIntegrityCheck_PreparedStatementError,
                  new Object[]{_sql}, sqle);
        }
      }
      return ps;
    }

    @Override
    public String getParametersDebugString() {
      // Lists the text form of every row in the batch.
      return Arrays.toString(_objs);
    }

    @Override
    public SQLDebugWrapper getSQLDebugWrapper() {
      return new SQLDebugWrapper(_sql, getParametersDebugString());
    }

    @Override
    public void postExecuteUpdate(int numRows) {
      return;
    }
  }
}
