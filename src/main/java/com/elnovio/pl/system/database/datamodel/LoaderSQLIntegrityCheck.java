/*
 * Runs a loader integrity check against a staging table and records each failure in the LoadError
 * and LoadErrorRow tables. Each check wraps one compound select body and optional simple select
 * bodies in count queries built by the inner SQLIntegrityCheck. run calls getFailureCount, which
 * counts compound matches first. Only when that count is nonzero, or failure is forced, does it
 * insert one LoadError row plus one LoadErrorRow per offending staging row, either for the
 * compound query or for each simple query that matches. A static force-fail flag is shared by
 * every instance.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.ConsistencyCheck;
import gw.api.database.WebLoaderSQLIntegrityCheck;
import gw.api.database.WebSQLIntegrityCheck;
import gw.api.database.WebStagingTable;
import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.staging.entity.LoadError;
import gw.pl.staging.entity.LoadErrorRow;
import gw.pl.staging.typekey.LoadErrorType;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.Collection;
import java.util.Collections;

public class LoaderSQLIntegrityCheck implements WebLoaderSQLIntegrityCheck, ConsistencyCheck {
  /**
   * Its count query decides pass or fail. Its query text can be replaced through setWrappedQuery.
   */
  protected SQLIntegrityCheck _compoundIntegrityCheck;
  /**
   * When non-empty, these checks supply the error rows and the query text stored in LoadError
   * instead of the compound check. Both public constructors leave the array empty.
   */
  private SQLIntegrityCheck[] _simpleIntegrityChecks;
  
  DBTable _loadErrorTable;
  DBTable _loadErrorRowTable;
  DBStagingTable _stagingTable;
  /**
   * Physical ID columns whose sequences supply keys on databases without identity columns.
   * _errorIdColumn is also used to read back the last inserted error ID.
   */
  SourceColumn _errorIdColumn;
  SourceColumn _errorRowIdColumn;
  /**
   * Stored as the LoadError error message, and compared against it in matchesLoadError. It is
   * replaced by the localized database cause when the compound query throws.
   */
  String _description;
  /**
   * Column lists for the two INSERT statements, built once in the constructor. Their order must
   * match the select lists built in SQLIntegrityCheck.
   */
  String _errorInsertTargetList;
  String _errorRowInsertTargetList;
  private SourceColumn[] _errorInsertParameterTargetSCs;
  private SourceColumn[] _errorRowInsertParameterTargetSCs;
  LoadErrorType _loadErrorType;
  private Collection<? extends EntityNodeBase> _specificSubtypes;
  
  /**
   * Static, so setting it changes the behaviour of every check instance in the process, not just
   * one.
   */
  private static boolean _forceFail = false;
  private int _uniqueIdentifier;


  public LoaderSQLIntegrityCheck(DBStagingTable stagingTable, String compoundSelectBody, String description, LoadErrorType loadErrorType) {
    this(stagingTable, compoundSelectBody, new String[] {}, description, loadErrorType, Collections.emptySet());
  }
  
  public LoaderSQLIntegrityCheck(DBStagingTable stagingTable, String compoundSelectBody, String description, LoadErrorType loadErrorType,
      Collection <? extends EntityNodeBase> specificSubtypes) {
    this(stagingTable, compoundSelectBody, new String[] {}, description, loadErrorType, specificSubtypes);
  }

  /**
   * A null stagingTable is rejected first. The constructor then looks up the LoadError and
   * LoadErrorRow tables from the staging table's data model, resolves their ID columns by
   * lowercased column name and builds the insert column lists. Finally it wraps each select body
   * in a count query.
   */
  LoaderSQLIntegrityCheck(DBStagingTable stagingTable, String compoundSelectBody, String[] simpleSelectBodies, String description,
      LoadErrorType loadErrorType, Collection<? extends EntityNodeBase> specificSubtypes) {
    this._specificSubtypes = null;
    ArgCheck.nonNull(stagingTable, "stagingTable");

    this._loadErrorTable = stagingTable.getDataModel().getDBTable(LoadError.TYPE.get());
    this._loadErrorRowTable = stagingTable.getDataModel().getDBTable(LoadErrorRow.TYPE.get());
    this._stagingTable = stagingTable;
    this._description = description;
    this._loadErrorType = loadErrorType;
    this._errorIdColumn = _loadErrorTable.getPhysicalColumn(DBColumnMetadata.getColumn(LoadError.ERRORID_PROP.get()).getColumnName().toLowerCase());
    this._errorRowIdColumn = _loadErrorRowTable.getPhysicalColumn(DBColumnMetadata.getColumn(LoadErrorRow.ERRORROWID_PROP.get()).getColumnName().toLowerCase());
    this._specificSubtypes = specificSubtypes;
    
    buildErrorInsertTargetList();
    buildErrorRowInsertTargetList();

    this._compoundIntegrityCheck = new SQLIntegrityCheck(compoundSelectBody);
    _simpleIntegrityChecks = new SQLIntegrityCheck[simpleSelectBodies.length];
    for (int ctr = 0; ctr < _simpleIntegrityChecks.length; ctr++) {
      _simpleIntegrityChecks[ctr] = new SQLIntegrityCheck(simpleSelectBodies[ctr]);
    }
  }

  @Override
  public String getFingerprint() {
    return null;
  }

  /**
   * The wrapped query is the compound count query. Replacing it changes what getFailureCount
   * counts and what is stored in LoadError, but not the select body used to pick the error rows.
   */
  public String getWrappedQuery() {
    return _compoundIntegrityCheck.getIntegrityCheckQuery();
  }
  
  public void setWrappedQuery(String newWrappedQuery) {
    _compoundIntegrityCheck.setIntegrityCheckQuery(newWrappedQuery);
  }

  public String getWrappedDescription() {
    return _description;
  }
  
  @Override
  public WebSQLIntegrityCheck getCompoundIntegrityCheck() {
    return _compoundIntegrityCheck;
  }

  @Override
  public WebSQLIntegrityCheck[] getSimpleIntegrityChecks() {
    return _simpleIntegrityChecks;
  }

  /**
   * A LoadError matches on exact query text. With simple checks, the error's query must equal any
   * one of their count queries; otherwise it must equal the compound count query. A query changed
   * through setWrappedQuery after the error was written no longer matches.
   */
  protected boolean subclassMatchesLoadError(LoadError loadError) {
    if (_simpleIntegrityChecks.length > 0) {
      boolean found = false;
      // match on any subquery.
      for (int ctr = 0; ctr < _simpleIntegrityChecks.length; ctr++) {
        if (_simpleIntegrityChecks[ctr].getIntegrityCheckQuery().equals(loadError.getQuery())) {
          found = true;
          break;
        }
      }
      return found;
    } else {
      return _compoundIntegrityCheck.getIntegrityCheckQuery().equals(loadError.getQuery());
    }
  }

  /**
   * @return Literal for name column when populating LoadError table.
   */
  private String getNameColumnValueForSelectList() {
    // Quoted string literal used as the TableName value, e.g. a staging table named stg_x gives
    // 'stg_x'.
    return "'" + _stagingTable.getName() + "'";
  }

  /**
   * @return Column name for "rowNumber" column when populating LoadErrorRow table.
   */
  protected String getRowNumberColumnValueForSelectList() {
    // Qualified reference such as stg_x.RowNumber, with the column name taken from metadata. It is
    // read from the staging rows picked by the select body.
    return _stagingTable.getName() + "." + DBColumnMetadata.getColumn(LoadErrorRow.ROWNUMBER_PROP.get()).getColumnName();
  }

  /**
   * @return Column name for "luwID" column when populating LoadErrorRow table.
   */
  protected String getLUWIDColumnValueForSelectList() {
    return _stagingTable.getName() + "." + DBColumnMetadata.getColumn(LoadErrorRow.LUWID_PROP.get()).getColumnName();
  }

  /**
   * Run the check
   * 
   * @return The number of rows inserted into the load error row table.
   */
  protected int getFailureCount() {
    // Worked example: a compound count of 3 with simple counts 2, 0 and 1 writes two LoadError
    // rows and three LoadErrorRow rows and returns 3. The second simple check is skipped.
    Integer numCompoundMatches = 0;
    try {
      numCompoundMatches = DatabaseDependencies.getDatabase().selectInteger(_compoundIntegrityCheck.getIntegrityCheckQuery());
    } catch (DBException dbe) {
      // force the exception back up.
      Throwable t = dbe.getCause();
      // The error message becomes the localized cause, so the LoadError row written next records
      // why the query failed rather than the check's own description.
      this._description = PLDisplayKeys.Java_DBCheck_CauseFromDBException.localize(t.toString());
      // record the failure in the LoadError table before rethrowing
      _compoundIntegrityCheck.insertSelectIntoLoadErrorOnly();
      throw dbe;
    }

    boolean succeeded = (numCompoundMatches == 0);
    // When forced, a passing check is treated as one compound match, so the error-writing path
    // still runs.
    if (getForceFail()) {
      succeeded = false;
      numCompoundMatches = 1;
    }
    if (succeeded) {
      return 0;
    }

    // Without simple checks, the compound check's own select body produces the error rows.
    if (_simpleIntegrityChecks.length == 0) {
      return _compoundIntegrityCheck.insertSelectIntoLoadErrors(numCompoundMatches);
    }

    int sumMatches = 0;
    for (int index = 0; index < _simpleIntegrityChecks.length; index++) {
      Integer numSimpleMatches = 0;
      try {
        numSimpleMatches = DatabaseDependencies.getDatabase().selectInteger(_simpleIntegrityChecks[index].getIntegrityCheckQuery());
      } catch (DBException dbe) {
        // force the exception back up.
        throw dbe;
      }
      // Simple checks with a zero count are skipped, so no LoadError entry is written for them.
      if (numSimpleMatches.intValue() == 0) {
        continue;
      }
      sumMatches += _simpleIntegrityChecks[index].insertSelectIntoLoadErrors(numSimpleMatches);
    }
    // Every compound failure is expected to be caught by at least one simple check, so the sum may
    // exceed the compound count but not fall below it. Under forced failure the assertion is
    // skipped and the sum is raised by one, so the result is never zero.
    if (!getForceFail()) {
      Assert.check(numCompoundMatches <= sumMatches ? null : "Number of matches on compound integrity check ("
          + numCompoundMatches + ") expected to be <= sum of matches on simple integrity checks (" + sumMatches + ")");
    } else {
      sumMatches++;
    }
    return sumMatches;
  }

  @Override
  public DBConsistencyCheckResult run() {
    long startTime = System.currentTimeMillis();
    int numFailures = 0;
    try {
      numFailures = getFailureCount();
    } catch (DBException e) {
      // with a forced failure, rethrow instead of reporting a result
      if (getForceFail()) {
        throw e;
      }
      // A database failure is returned as an unsuccessful result with one failure and the
      // exception message, instead of propagating. Only when failure is forced is the exception
      // rethrown.
      String msg = "Exception running consistency check";
      PLLoggerCategory.SERVER_DATABASE.error(msg, e);
      long endTime = System.currentTimeMillis();
      return new DBConsistencyCheckResult(e.getMessage(), 0, "getFailureCount()", false, 1, msg + ", "
              + e.getMessage(), endTime - startTime);
    }
    long endTime = System.currentTimeMillis();
    boolean succeeded = (numFailures == 0);
    // a generic failure description rather than the query itself
    String failureDescription = succeeded ? "" : "Query expected to return 0 rows.";
    return new DBConsistencyCheckResult(getDescription(), 0, getDescription(), succeeded, numFailures, failureDescription, endTime - startTime);
  }

  @Override
  public AbstractTable getAssociatedTable() {
    return _stagingTable;
  }
  
  @Override
  public ConsistencyCheckType getConsistencyCheckType() {
    return null;
  }
  
  public Collection<? extends EntityNodeBase> getSpecificSubtypes() {
    return _specificSubtypes;
  }

  @Override
  public LoadErrorType getLoadErrorType() {
    return _loadErrorType;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  @Override
  public void setUniqueIdentifier(int uniqueIdentifier) {
    _uniqueIdentifier = uniqueIdentifier;
  }

  @Override
  public int getUniqueIdentifier() {
    return _uniqueIdentifier;
  }

  @Override
  public String getQueryToIdentifyRows() {
    return "";
  }

  @Override
  public String getSqlString() {
    return null;
  }

  @Override
  public WebStagingTable getStagingTable() {
    return _stagingTable;
  }

  @Override
  public String getCheckCommand() {
    return "Error insert target list: " + _errorInsertTargetList + "\nError row insert target list: " + _errorRowInsertTargetList;
  }

  /**
   * @param loadError
   * @return true iff loadError represents the same sort of error as this integrityCheck.
   */
  public boolean matchesLoadError(LoadError loadError) {
    // The cheap field comparisons come first. The query comparison in subclassMatchesLoadError
    // runs only when the type, table name and message all agree, and subclasses can override that
    // last step.
    if (!loadError.getLoadErrorType().equals(_loadErrorType)) {
      return false;
    }
    if (!loadError.getTableName().equals(_stagingTable.getName())) {
      return false;
    }
    if (!loadError.getErrorMessage().equals(_description)) {
      return false;
    }
    return subclassMatchesLoadError(loadError);
  }

  /**
   * Inner, non-static class, so it reads the outer check's tables, description, load error type
   * and column lists.
   */
  public class SQLIntegrityCheck implements WebSQLIntegrityCheck {
    private String _selectBody;
    private String _integrityCheckQuery;

    public SQLIntegrityCheck(String selectBody) {
      // Example: the select body "FROM stg_x WHERE Amount IS NULL" yields "SELECT COUNT(*) FROM
      // (SELECT 1 as one FROM stg_x WHERE Amount IS NULL) a". The body must therefore start at its
      // FROM clause, and the same body is reused to select the error rows.
      _selectBody = selectBody;
      // counts the rows matched by the select body
      _integrityCheckQuery = "SELECT COUNT(*) FROM (" + "SELECT 1 as one " + selectBody + ") a";
    }

    @Override
    public String getSelectBody() {
      return _selectBody;
    }

    @Override
    public String getIntegrityCheckQuery() {
      return _integrityCheckQuery;
    }

    public void setIntegrityCheckQuery(String newIntegrityCheckQuery) {
      _integrityCheckQuery = newIntegrityCheckQuery;
    }
    
    /**
     * Writes one LoadError row, then copies the matched staging rows into LoadErrorRow. numMatches
     * is the count from the preceding count query; a different insert count trips the assertion
     * unless failure is forced. Returns the number of rows actually inserted.
     */
    int insertSelectIntoLoadErrors(int numMatches) {
      String errorSQL = buildInsertSelectIntoLoadErrorTable();
      int numInserts = DatabaseDependencies.getDatabase().update(errorSQL);
      if (numInserts != 1) {
        Assert.check("Expected 1 insert into load error table, but got " + numInserts);
      }
      String errorRowSQL = buildInsertSelectIntoLoadErrorRowTable();
      numInserts = DatabaseDependencies.getDatabase().update(errorRowSQL);
      if (numInserts != numMatches && !getForceFail()) {
        Assert.check("Number of failures, " + numMatches + ", expected to equal number of rows inserted into error table, " + numInserts + "\nerrorSQL = "
            + errorSQL + "\nerrorRowSQL = " + errorRowSQL);
      }
      return numInserts;
    }

    /**
     * @return The number of rows added to the LoadError table.  Should be 1, if all goes well.
     */
    int insertSelectIntoLoadErrorOnly() {
      // Used when the count query itself failed, so no error rows can be selected and only the
      // LoadError entry is written.
      String errorSQL = buildInsertSelectIntoLoadErrorTable();
      int numInserts = DatabaseDependencies.getDatabase().update(errorSQL);
      if (numInserts != 1) {
        Assert.check("Expected 1 insert into load error table, but got " + numInserts);
      }
      return numInserts;
    }

    private String buildInsertSelectIntoLoadErrorTable() {
      DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
      String prefix;
      // With identity columns the database assigns the key and the column list omits it. Otherwise
      // the next-sequence expression fills the first listed column, matching
      // getErrorInsertTargetList.
      if (dbSupport.supportsIdentity()) {
        prefix = "";
      } else {
        prefix = dbSupport.getNextSequenceValue(_errorIdColumn.getSequence().getName()) + ", ";
      }
      // Both values are placed inside single quotes below, so they are escaped first.
      String escapedDescription = SQLUtil.escapeSqlString(_description);
      String escapedQuery = SQLUtil.escapeSqlString(getIntegrityCheckQuery());
      // The LoadErrorType is stored as its numeric typekey ID, resolved when the insert is built.
      int loadErrorTypeID = DatabaseDependencies.getDatabase().getTypeKeyIDResolver().getTypeKeyID(_loadErrorType);

      StringBuilder insertSB = new StringBuilder();
      StringBuilder selectSB = new StringBuilder();
      insertSB.append("INSERT INTO ").append(_loadErrorTable.getName()).append("(").append(_errorInsertTargetList).append(") ");
      selectSB.append(prefix).append(getNameColumnValueForSelectList()).append(", '").append(escapedDescription).append("', '").append(escapedQuery).append(
          "', ").append(loadErrorTypeID);
      // The database support wraps the constant list in its one-row select form. This supplies the
      // table name, message, query and type ID in the order of the target list.
      insertSB.append(dbSupport.getSelectConstantFromOneRowSQL(selectSB.toString()));
      return insertSB.toString();
    }

    private String buildInsertSelectIntoLoadErrorRowTable() {
      DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
      String prefix;
      if (dbSupport.supportsIdentity()) {
        prefix = "";
      } else {
        prefix = dbSupport.getNextSequenceValue(_errorRowIdColumn.getSequence().getName()) + ", ";
      }

      // get errorID
      Integer errorID = dbSupport.getLastSequenceValue(_errorIdColumn);

      StringBuilder sb = new StringBuilder();
      // Each row picked by the body becomes one LoadErrorRow holding the error ID and the staging
      // row's RowNumber and LUWID. With identity columns and error ID 17 this gives "... SELECT
      // 17, stg_x.RowNumber, stg_x.LUWID FROM stg_x WHERE ...".
      sb.append("INSERT INTO ").append(_loadErrorRowTable.getName()).append("(").append(_errorRowInsertTargetList).append(")").append(" SELECT ").append(prefix).append(
          errorID).append(", ").append(getRowNumberColumnValueForSelectList()).append(", ").append(getLUWIDColumnValueForSelectList()).append(" ").append(getSelectBody());
      return sb.toString();
    }
  }
  
  /**
   * Static VALUES form of the LoadError insert for callers without a check instance. Null strings
   * become SQL null and other strings are escaped and quoted. The type is written as a typekey SQL
   * literal rather than a resolved ID.
   */
  public static String buildInsertIntoErrorTable(DBTable loadErrorTable, String tableName, String errorMessage, String query, LoadErrorType loadErrorType) {
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    StringBuilder sb = new StringBuilder();
    String prefix;
    if (dbSupport.supportsIdentity()) {
      prefix = "";
    } else {
      SourceColumn errorIdColumn = loadErrorTable.getPhysicalColumn(DBColumnMetadata.getColumn(LoadError.ERRORID_PROP.get()).getColumnName().toLowerCase());
      prefix = dbSupport.getNextSequenceValue(errorIdColumn.getSequence().getName()) + ", ";
    }

     sb.append(" INSERT INTO ").append(loadErrorTable.getName()).append(" (").append(getErrorInsertTargetList(loadErrorTable)).append(") VALUES (")
     .append(prefix)
     .append(escapeStringValue(tableName)).append(", ")
     .append(escapeStringValue(errorMessage)).append(", ")
     .append(escapeStringValue(query)).append(", ")
     .append(PLDataTypes.typekey().asPersistentDataType().toSqlLiteral(loadErrorType)).append(")");
    return sb.toString();
  }

  /**
   * Affects every check in the process; getFailureCount and run both consult it.
   */
  public static void setForceFail(boolean forceFail) {
    _forceFail = forceFail;
  }

  public static boolean getForceFail() {
    return _forceFail;
  }
  
  private static String escapeStringValue(String value) {
    // A null value yields the bare keyword null; any other value is escaped and wrapped in single
    // quotes.
    return (value == null) ? "null" : "'" + SQLUtil.escapeSqlString(value) + "'";
  }

  /**
   * Setup column names and targets for use in insert statements to populate the error table.
   */
  private void buildErrorInsertTargetList() {
    // Resolves the physical columns for message, query and type. The shared target list itself
    // comes from getErrorInsertTargetList.
    final String[] PARAMETER_FIELD_NAMES = new String[] {DBColumnMetadata.getColumn(LoadError.ERRORMESSAGE_PROP.get()).getColumnName(), DBColumnMetadata.getColumn(LoadError.QUERY_PROP.get()).getColumnName(), DBColumnMetadata.getColumn(LoadError.LOADERRORTYPE_PROP.get()).getColumnName()};
    
    this._errorInsertTargetList = getErrorInsertTargetList(_loadErrorTable);
    this._errorInsertParameterTargetSCs = new SourceColumn[PARAMETER_FIELD_NAMES.length];
    for (int index = 0; index < PARAMETER_FIELD_NAMES.length; index++) {
      this._errorInsertParameterTargetSCs[index] = _loadErrorTable.getPhysicalColumn(PARAMETER_FIELD_NAMES[index]);
    }
  }

  private static String getErrorInsertTargetList(DBTable loadErrorTable) {
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    StringBuilder sb = new StringBuilder();
    // Only databases without identity columns list the error ID explicitly. With identity the list
    // is just "TableName, ErrorMessage, Query, LoadErrorType", whose order both insert builders
    // follow.
    if (!dbSupport.supportsIdentity()) {
      sb.append(loadErrorTable.getPhysicalColumn(DBColumnMetadata.getColumn(LoadError.ERRORID_PROP.get()).getColumnName().toLowerCase()).getName()).append(", ");
    }
    sb.append("TableName, ErrorMessage, Query, LoadErrorType");
    return sb.toString();
  }

  /**
   * Setup column names and targets for use in insert statements to populate the error row table.
   */
  private void buildErrorRowInsertTargetList() {
    this._errorRowInsertTargetList = getErrorRowInsertTargetList(_loadErrorRowTable);
    this._errorInsertParameterTargetSCs = this._errorRowInsertParameterTargetSCs;
  }

  private static String getErrorRowInsertTargetList(DBTable loadErrorRowTable) {
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    StringBuilder sb = new StringBuilder();
    // The row ID follows the same identity rule. The error ID column is always listed, followed by
    // RowNumber and LUWID, in the order the row insert's select list supplies them.
    if (!dbSupport.supportsIdentity()) {
      sb.append(loadErrorRowTable.getPhysicalColumn(DBColumnMetadata.getColumn(LoadErrorRow.ERRORROWID_PROP.get()).getColumnName().toLowerCase()).getName()).append(", ");
    }
    sb.append(loadErrorRowTable.getPhysicalColumn(DBColumnMetadata.getColumn(LoadErrorRow.ERRORID_PROP.get()).getColumnName().toLowerCase()).getName()).append(", ");
    sb.append("RowNumber, LUWID");
    return sb.toString();
  }  
  
}
