/*
 * Synthetic RowNumber staging column with no source column, a soft entity reference data type and
 * no nulls. Its behaviour depends on two different database capabilities. It is an identity column
 * only when sequences are unsupported. It builds an rn-prefixed index only when identity is
 * supported. Its default is null when identity is supported and 1 otherwise.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.pl.util.Assert;

public class RowNumberStagingColumn extends AbstractStagingColumn {
  RowNumberStagingColumn(DBStagingTable stagingTable) {
    super(stagingTable, null, true);
    setDataType(PLDataTypes.softentityreference());
  }

  public String getName() {
    return "RowNumber";
  }

  public boolean isIdentity() {
    // identity column only where the database has no sequences
    return !getDb().getDBCatalogSupport().supportsSequences();
  }

  @Override
  boolean buildColumnIndexes() {
    return getDb().getDBSupport().supportsIdentity();
  }

  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias) {
    // Callers must not ask this column for an insert-select value; the null return only satisfies
    // the signature.
    Assert.check("Method should not be called on RowNumberStagingColumn");
    return null;
  }

  public boolean integrityCheckContents() {
    // Row numbers are left out of content integrity checks.
    return false;
  }

  @Override
  String getColumnIndexPrefix() {
    return "rn";
  }

  public Object getDefaultValue() {
    // identity columns get their values from the database
    return getDb().getDBSupport().supportsIdentity() ? null : 1L;
  }

  public boolean isNullableInDatabase() {
    return false;
  }
}
