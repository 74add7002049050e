/*
 * Supplies the loader with one source-to-target mapping for each importable scalar column that
 * supports linguistic search, filling that column's linguistic denorm column from the
 * search-denorm function applied to the source column. Only getSourceTargetPairs does work here;
 * the other loader hooks fall back to the base class, and every SQL fragment comes from the
 * database's DBSupport.
 */
package com.elnovio.pl.system.database.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback that updates any denormalized linguistic columns on the specified table.
 */
public class DenormFieldLoaderCallback extends LoaderCallbackBase {

  public DenormFieldLoaderCallback() {
    super();
  }

  public String getName() {
    return "DenormFieldLoaderCallback";
  }

  public String getDescription() {
    return "Updates the denormalized columns on the specified table";
  }

  public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext lvcc, TableMetadata table) {
    List targetPairs = new ArrayList();
    for (DBColumnMetadata metadata : table.getColumns()) {
      if (metadata.isScalar()) {
        if (metadata.asScalar().isSupportsLinguisticSearch() && metadata.asScalar().isImportable()) {
          DBColumnMetadata denormMD = metadata.asScalar().getLinguisticDenormColumn();
          // For a column Name whose denorm column NameDenorm has default d, the source is a CASE
          // that yields the SQL literal of d when Name IS NULL and the wrapped Name otherwise,
          // aliased AS NameDenorm, with NameDenorm as the target; without a default, the source is
          // just the wrapped Name.
          String source = null;
          // If the denorm column has a default value, use it when the source column is null;
          // otherwise just wrap the source column with the search denorm function.
          if (denormMD.getDefaultValue() != null) {
            source = getCaseExpression(metadata.getColumnName() + " IS NULL ",
                                       denormMD.getDataType().asPersistentDataType().toSqlLiteral(denormMD.getDefaultValue()),
                                       getDBSupport().wrapWithSearchDenormFunction(metadata.getColumnName()));
          }
          else
            source = getDBSupport().wrapWithSearchDenormFunction(metadata.getColumnName());
          targetPairs.add(new SourceTargetPair(
                  source + " AS " + denormMD.getColumnName(), denormMD.getColumnName()));
        }
      }
    }
    // When no column qualifies, the shared empty array is returned instead of allocating a new
    // one.
    if (targetPairs.isEmpty())
      return EMPTY_SOURCE_TARGET_PAIRS;
    else
      return (SourceTargetPair[]) targetPairs.toArray(new SourceTargetPair[targetPairs.size()]);
  }

  private DBSupport getDBSupport() {
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

  /**
   * Builds a searched CASE with exactly one WHEN/THEN pair plus an ELSE.
   */
  private String getCaseExpression(String searchCondition, String thenClause, String elseClause) {
    final List<Pair> searchThenPairs = new ArrayList<Pair>();
    searchThenPairs.add(new Pair(searchCondition, thenClause));
    return getDBSupport().buildSearchedCaseExpression(searchThenPairs, elseClause);
  }
}
