/*
 * Staging column fed from a source column, taking that column's data type. It requests a unique
 * index prefixed pk whose key is this column, then the table's retired column if there is one,
 * then the row number column, then the subtype column if present.
 */
package com.elnovio.pl.system.database.datamodel;

import java.util.ArrayList;
import java.util.List;

public class PublicIDStagingColumn extends AbstractStagingColumn {
  public PublicIDStagingColumn(DBStagingTable stagingTable,
                               SourceColumn sourceColumn) {
    super(stagingTable, sourceColumn, true);
    setDataType(sourceColumn.getDataType());
  }

  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias) {
    /* insert by source table values */
    return getQualifiedName(_stagingTable.getName());
  }

  @Override
  boolean buildColumnIndexes() {
    return true;
  }

  @Override
  String getColumnIndexPrefix() {
    return "pk";
  }

  @Override
  DBKeyColumn[] getColumnIndexKeyColumns() {
    RetiredStagingColumn retiredSC
        = _stagingTable.getRetiredStagingColumn();
    SubTypeStagingColumn subtypeSC
        = _stagingTable.getSubTypeColumn();
    RowNumberStagingColumn rowNumberSC
        = _stagingTable.getRowNumberStagingColumn();



    // Key order matters. With both optional columns present the key is (this, retired, row number,
    // subtype). With neither it is (this, row number).
    List<DBKeyColumn> keyColumns = new ArrayList<DBKeyColumn>();
    keyColumns.add(new DBKeyColumn(this, true));
    if (retiredSC != null) {
      keyColumns.add(new DBKeyColumn(retiredSC, true));
    }
    keyColumns.add(new DBKeyColumn(rowNumberSC, true));
    if (subtypeSC != null) {
      keyColumns.add(new DBKeyColumn(subtypeSC, true));
    }
    return keyColumns.toArray(new DBKeyColumn[0]);
  }

  @Override
  public boolean getIndexUniqueness() {
    return true;
  }

  public void buildLoadIntegrityChecksList(LoaderIntegrityCheckContainer loaderValidations) {
  }
}
