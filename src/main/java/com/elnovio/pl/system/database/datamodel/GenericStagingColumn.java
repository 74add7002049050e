/*
 * A pass-through staging column that takes the source column's data type and yields an SQL
 * expression reading the source value, wrapped in a CASE that swaps in the default when that value
 * is null. The expression qualified with the staging table's own name is built once in the
 * constructor and cached, while any other alias rebuilds it on each call.
 */
package com.elnovio.pl.system.database.datamodel;

import com.google.gdata.util.common.base.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * A generic column on the staging table that simply passes through the data
 * from the source table (with possible null -> default value).
 */
@SuppressWarnings("unchecked")
public class GenericStagingColumn extends AbstractStagingColumn
{
  private String _insertSelectString = null;

  GenericStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn)
  {
    super(stagingTable, sourceColumn, true);
    setDataType(sourceColumn.getDataType());
    _insertSelectString = buildInsertSelectString(_stagingTable.getName()); // build this once up front for upfront error checking
  }

  boolean multipleInstancesAllowedPerTable()
  {
    return true;
  }

  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias)
  {
    // A null or empty alias, or the staging table name in any letter case, reuses the cached
    // string.
    if (tableAlias == null || tableAlias.length() <= 0 || tableAlias.equalsIgnoreCase(_stagingTable.getName())) {
      return _insertSelectString;
    } else {
      return buildInsertSelectString(tableAlias);
    }
  }

  private String buildInsertSelectString(String alias)
  {
    String qualifiedName = getQualifiedName(alias);
    Object defaultValue = _sourceColumn.getDefaultValue();
    if (defaultValue == null ) {
      return qualifiedName;
    }
    boolean subtypeSpecific = _sourceColumn.isOnSubtype();

    // A column that is not nullable and not on a subtype returns the plain qualified name, just as
    // a column without a default does.
    if (isNullableInDatabase() || subtypeSpecific) {
      String subTypePred = "";
      if (subtypeSpecific) {
        subTypePred = " AND " + _sourceColumn.getInOwnersSubtypeRestrictionByCode("SubType");
      }

      String defaultString = _sourceColumn.getDataType().asPersistentDataType().toSqlLiteral(defaultValue);

      List<Pair> p = new ArrayList<Pair>();
      // Example: with default 0 on a subtype, the single CASE branch maps the qualified name being
      // NULL, and the row lying in the owning subtype, to the literal for 0; every other row keeps
      // the qualified name as the else value.
      p.add(new Pair(qualifiedName + " IS NULL " + subTypePred, defaultString));

      return getDb().getDBSupport().buildSearchedCaseExpression(p, qualifiedName);
    }
    return qualifiedName;
  }
}
