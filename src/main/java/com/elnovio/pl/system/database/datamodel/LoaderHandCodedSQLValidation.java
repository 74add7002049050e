package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.IDataType;
import gw.pl.staging.entity.LoadErrorRow;
import gw.pl.staging.typekey.LoadErrorType;

/**
 * Wraps a hand-coded query into a " FROM (<userquery>) hcsql" clause.
 *
 * Application interface is exposed through getQuery()
 * Internal interface is exposed through getWrappedQuery()
 */
public class LoaderHandCodedSQLValidation extends LoaderSQLIntegrityCheck {


  private String _query;
  private String _description;


  public LoaderHandCodedSQLValidation(final DBStagingTable stagingTable,
      final String noMatchQuery,
      final String description, final LoadErrorType loadErrorType) {

    // The superclass receives the wrapped query and a localized description, while the raw query
    // and plain description are kept below for getQuery and getDescription.
    super(stagingTable,
        wrapQueryInFrom(noMatchQuery),
        PLDisplayKeys.Java_DBCheck_HandCoded.localize(description),
        null != loadErrorType ? loadErrorType : LoadErrorType.TC_NOMATCHLVQUERY.get());

    _query = noMatchQuery;
    _description = description;

  }

  /**
   * Get the user's query (i.e. the query without the FROM wrapper)
   */
  public String getQuery(){
    return _query;
  }

  /**
   * Query of the compound integrity check.
   * @return String
   */
  public String getWrappedQuery() {
    return getCompoundIntegrityCheck().getIntegrityCheckQuery();
  }

  /**
   * @overrides getDescription in LoaderSQLIntegrityCheck
   */
  @Override
  public String getDescription() {
    return _description;
  }

   /**
   * Localized description of the query.
   *
   * @return String
   */
  public String getWrappedDescription() {
    return PLDisplayKeys.Java_DBCheck_HandCoded.localize(_description);
  }

  /**
   * Null literal of the row number column type for the select list
   */
  @Override
  protected String getRowNumberColumnValueForSelectList()
  {
      // Hand-coded rows have no row number, so a typed SQL null literal of the column's type fills
      // the select list position.
      IDataType adt = DBColumnMetadata.getColumn(LoadErrorRow.ROWNUMBER_PROP.get()).getDataType();
      return adt.asPersistentDataType().toSqlLiteral(null);
  }

  /**
   * Null literal of the LUWID column type for the select list
   */
  @Override
  protected String getLUWIDColumnValueForSelectList()
  {
      // As with the row number, a typed null literal stands in for the LUWID column value.
      IDataType adt = DBColumnMetadata.getColumn(LoadErrorRow.LUWID_PROP.get()).getDataType();
      return adt.asPersistentDataType().toSqlLiteral(null);
  }


  /**
   * Replaces the query of the compound integrity check.
   * @param newWrappedQuery the new query
   */
  public void setWrappedQuery(final String newWrappedQuery) {
    // Only the compound check's query changes; getQuery still returns the query passed to the
    // constructor.
    _compoundIntegrityCheck.setIntegrityCheckQuery(newWrappedQuery);   
  }

  /**
   * Wrap the query as a derived table in a FROM clause.
   */
  private static String wrapQueryInFrom(final String sql) {
    // The trailing alias is needed because a derived table in FROM must be named; for "SELECT id
    // FROM t" this yields " FROM (SELECT id FROM t) hcsql".
    return " FROM (" + sql + ") hcsql";
  }

}
