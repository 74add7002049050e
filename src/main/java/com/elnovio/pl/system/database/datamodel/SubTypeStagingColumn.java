/*
 * A staging column for an entity's subtype code. It stores the typekey's code as varchar(50),
 * allows neither null values nor more than one such column per table, and builds indexes with the
 * "st" prefix. When rows are inserted, the code is turned back into the typelist row's ID through
 * a subselect.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.entity.TypeKey;
import gw.pl.persistence.core.Bundle;

public class SubTypeStagingColumn extends TypeKeyStagingColumn
{
  /**
   * Constructor simply there to set the DataType.
   */
  SubTypeStagingColumn ( DBStagingTable stagingTable, SourceColumn dbColumn ) {
    super(stagingTable, dbColumn);
    setDataType(PLDataTypes.varchar(50));
  }

  @Override
  public Object getDefaultValue() {
    // Returns null when there is no source column, and otherwise the source column's default.
    return _sourceColumn == null? null : _sourceColumn.getDefaultValue();
  }

  @Override
  public boolean isSubtypeColumn() {
    return true;
  }

  @Override
  public boolean areNullValuesAllowed() {
    return false;
  }

  @Override
  boolean multipleInstancesAllowedPerTable() {
    return false;
  }


  @Override
  public String buildInsertSelectString(String tableAlias) {
    String tkTable = getTypeListTableName();

    StringBuilder sb = new StringBuilder();
    // With typelist table T, staging table S and column C, this yields (SELECT ID FROM T WHERE
    // T.typecode = S.C), matching the code that translateSourceObjectToStagingTableObject stores.
    sb.append("(SELECT ID FROM ").append(tkTable).append(" WHERE ").append(tkTable).append(".").append("typecode").append(" = ").append(_stagingTable.getName()).append(".").append(getName()).append(")");

    return sb.toString();
  }

  @Override
  boolean buildColumnIndexes() {
    return true;
  }

  @Override
  String getColumnIndexPrefix() {
    return "st";
  }

  @Override
  public Object translateSourceObjectToStagingTableObject(Bundle bundle, EntityRow def, Object sourceObject) {
    // A null input passes through unchanged, and anything else must be a TypeKey, whose code is
    // what gets staged.
    if (sourceObject == null) {
      return null;
    }
    TypeKey tk = (TypeKey) sourceObject;
    return tk.getCode();
  }
}
