/*
 * Holds one column as used in a query: the QueryTable it belongs to, its column metadata and the
 * alias it is selected under. Its SQL reference is delegated to the owning table, which decides
 * how to qualify the name. toSqlLiteral turns Java values into literal text using the column's
 * persistent data type, with a special rule for BIT columns.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;

public class QueryTableColumn {
  //~ Instance fields --------------------------------------------------------

  private QueryTable _queryTable;
  private DBColumnMetadata _columnMetadata;
  private String _alias;

  //~ Constructors -----------------------------------------------------------

  public QueryTableColumn(QueryTable queryTable, DBColumnMetadata columnMetadata, String alias) {
    _alias = alias;
    _queryTable = queryTable;
    _columnMetadata = columnMetadata;
  }

  /**
   * Leaves table and metadata null with an empty alias. A subclass built this way must override
   * any method it needs that reads them, as QuerySelect's EXISTS column does for getReferenceName.
   */
  protected QueryTableColumn() {
    this(null, null, "");
  }

  //~ Methods ----------------------------------------------------------------

  public DBColumnMetadata getMetadata() {
    return _columnMetadata;
  }

  public String getName() {
    return _columnMetadata.getColumnName();
  }

  public QueryTable getTable() {
    return _queryTable;
  }

  public String getReferenceName() {
    // The owning table decides qualification, so the same column reads differently under a null,
    // empty or set table alias.
    return _queryTable.getColumnReferenceName(this);
  }

  String toSqlLiteral(Object value) {
    String result;
    // special case so that we get boolean to BIT conversion happening for any non-boolean/null values
    if ((_columnMetadata.getDataType().asPersistentDataType().getJdbcType() == JdbcType.BIT) &&
            (value != null) &&
            !(value instanceof Boolean)) {
      result = String.valueOf(value);
      if (!"0".equals(result)) {
        result = "1";
      }
    } else {
      // normal scenario
      result = _columnMetadata.getDataType().asPersistentDataType().toSqlLiteral(value);
    }
    return result;
  }

  public String getAlias() {
    return _alias;
  }

  public IDataType getDataType() {
    return _columnMetadata.getDataType();
  }
}
