/*
 * Stages typekey values as their code strings in a varchar(50) column and builds the SQL that
 * moves them between tables. On load, a subquery looks up the typelist row ID whose typecode
 * equals the staged code. For a column with a default that is nullable or on a subtype, that
 * lookup is wrapped in a searched CASE. On unload, a subquery maps the stored ID back to its
 * Typecode. The alias-free load expression is built once in the constructor; any non-empty alias
 * rebuilds it.
 */
package com.elnovio.pl.system.database.datamodel;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Typekey staging column object.
 */
public class TypeKeyStagingColumn extends AbstractStagingColumn {
  private String _insertSelectString;

  TypeKeyStagingColumn(DBStagingTable stagingTable, SourceColumn dbColumn) {
    super(stagingTable, dbColumn, true);

    setDataType(PLDataTypes.varchar(50));  // typecodes are staged as varchars
    // The alias-free form depends only on the staging table name and this column, so it is built
    // once here and reused by getInsertSelectString.
    _insertSelectString = buildInsertSelectString(null);
  }

  @Override
  public Object getDefaultValue() {
    // The source default is a TypeKey, but the staging column holds its code string, so only the
    // code is exposed.
    TypeKey typeKey = (TypeKey)  _sourceColumn.getDefaultValue();
    return typeKey == null ? null :  typeKey.getCode();
  }

  @Override
  boolean multipleInstancesAllowedPerTable() {
    return true;
  }

  @Override
  public boolean isTypeKey() {
    return true;
  }

  public ITypeList getTypeList() {
    return _sourceColumn.getAssociatedTypeList();
  }

  public String getTypeListTableName() {
    return SchemaConstants.getConstants().getTypeListTableName(getTypeList());
  }

  @Override
  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias) {
    // A null or empty alias falls through to the cached string built against the staging table
    // name.
    if (tableAlias != null && tableAlias.length() > 0) {
      return buildInsertSelectString(tableAlias);
    }
    return _insertSelectString;
  }

  @Override
  public String getInsertSelectStringForUnload(String exposedTableName, String tableAlias) {
    String tkTable = getTypeListTableName();
    StringBuilder sb = new StringBuilder();
    // Unload goes the other way: the typelist ID stored in the source row is looked up to get its
    // Typecode back.
    sb.append("(SELECT Typecode FROM ").append(tkTable).append(" WHERE ID = ")
      .append(getQualifiedName(null != tableAlias?tableAlias:exposedTableName));
    sb.append(") as ").append(getName());
    return sb.toString();
  }


  String buildInsertSelectString(String tableAlias) {
    String stagingTableName = tableAlias != null && tableAlias.length() > 0 ? tableAlias : _stagingTable.getName();
    String tkTable = getTypeListTableName();

    StringBuilder subquerySB = new StringBuilder();
    subquerySB.append("(SELECT ID FROM ").append(tkTable).append(" WHERE ").append(tkTable).append(".").append("typecode")
      .append(" = ").append(stagingTableName).append(".").append(getName()).append(")");

    Object defaultValue = _sourceColumn.getDefaultValue();
    // The default applies only when the column is on a subtype or nullable in the database. For a
    // nullable column Status with a default, the CASE turns rows where Status IS NULL into the
    // default literal and all others into the ID subquery.
    if (defaultValue != null && (_sourceColumn.isOnSubtype() || isNullableInDatabase())) {
      String subTypePred = "";
      if (_sourceColumn.isOnSubtype()) {
        // On a subtype, the default is also restricted to rows whose SubType code is one of the
        // owner's subtypes.
        subTypePred = " AND " + _sourceColumn.getInOwnersSubtypeRestrictionByCode("SubType");
      }
      String defaultString = _sourceColumn.getDataType().asPersistentDataType().toSqlLiteral(defaultValue);
      List<Pair> searchThenPairs = new ArrayList<Pair>();
      searchThenPairs.add(new Pair(getName() + " IS NULL " + subTypePred, defaultString));
      return getDb().getDBSupport().buildSearchedCaseExpression(searchThenPairs, subquerySB.toString());
    }
    
    return subquerySB.toString();
  }

  @Override
  public Object translateSourceObjectToStagingTableObject(Bundle bundle, EntityRow def, Object sourceObject) {
    if (sourceObject == null) {
      return null;
    }
    // A non-null source value must be a TypeKey, or this cast throws ClassCastException.
    return ((TypeKey) sourceObject).getCode();
  }
}
