package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListColumnMetadata;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;

/**
 * Appends SQL fragments; null strings and numbers are written as the keyword NULL.
 */
public class SqlStringBuilder {

  //~ Instance fields --------------------------------------------------------

  private StringBuilder _buffer;

  //~ Constructors -----------------------------------------------------------

  public SqlStringBuilder() {
    this._buffer = new StringBuilder();
  }

  /**
   * Creates a new <code>SqlStringBuilder</code> instance.
   *
   * @param value a <code>String</code> value
   */
  public SqlStringBuilder(String value) {
    this();
    append(value);
  }

  //~ Methods ----------------------------------------------------------------

  public SqlStringBuilder append(DBColumnMetadata column) {
    return append(column.getColumnName());
  }

  public SqlStringBuilder append(QueryTableColumn column) {
    return append(column.getName());
  }

  public SqlStringBuilder append(IEntityPropertyInfo column) {
    return append(columnName(column));
  }

  /**
   * The append method should be called to the type name and not
   * the table name. If the table name is different than the type,
   * the tableName method should be used.  A method was added to
   * explicitly state a table name requirement.
   *
   * @param type a <code>IEntityType</code> value
   * @return a <code>SqlStringBuilder</code> value
   */
  public SqlStringBuilder append(IEntityType type) {
    _buffer.append(tableName(type));
    return this;
  }

  /**
   * Gets a table name instead of the entity name.  In most cases
   * the entity name and table name are equivalent, however.
   *
   * @param type a <code>IEntityType</code>
   * @return the proper table name
   */
  public String tableName(IEntityType type) {
    return TableMetadata.getTableName(type);
  }

  public SqlStringBuilder append(ITypeList type) {
    _buffer.append(DBTypeListTable.getTableName(type));
    return this;
  }

  /**
   * Appends the value, or NULL if it is null.
   */
  public SqlStringBuilder append(String value) {
    // A null value is written as the SQL keyword NULL, not as the text "null".
    if (value == null)
      _buffer.append("NULL");
    else
      _buffer.append(value);
    return this;
  }

  /**
   * Appends the value, or NULL if it is null.
   */
  public SqlStringBuilder append(Number value) {
    if (value == null)
      _buffer.append("NULL");
    else
      _buffer.append(value);
    return this;
  }

  public SqlStringBuilder appendReference(ITypeList typeList, String column) {
    return this.append(typeList).append(".").append(column);
  }

  public SqlStringBuilder appendReference(IColumnPropertyInfo columnPropertyInfo) {
    return append(columnReference(columnPropertyInfo));
  }

  private String columnReference(IEntityPropertyInfo property) {
    IEntityType type = property.getOwnersType();
    // Qualifies by the table name of the owning type, e.g. "Table.Column", not by any query alias.
    return tableName(type) + "." + columnName(property);
  }

  public String toString() {
    return _buffer.toString();
  }

  private String columnName(IEntityPropertyInfo column) {
    return columnName(TableMetadata.getColumnMetadata(column));
  }

  private String columnName(DBColumnMetadata column) {
    return column.getColumnName();
  }

  /**
   * Appends the value as a quoted SQL string literal, doubling embedded quotes.
   */
  public SqlStringBuilder appendStringLiteral(String value) {
    // A null value is written as the SQL keyword NULL, not as a quoted literal. Example:
    // O'Brien becomes 'O''Brien'.
    if (value == null)
      return append((String) null);
    return append("'").append(value.replace("'", "''")).append("'");
  }

  public SqlStringBuilder append(TypeListColumnMetadata column) {
    return append(column.getName());
  }

}
