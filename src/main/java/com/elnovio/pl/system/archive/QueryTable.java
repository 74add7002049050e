/*
 * Represents one table of a query under an alias and caches one QueryTableColumn per column
 * metadata, so every request for a column yields the same object and alias. It acts as a name
 * space that admits only its own table. fetchTable returns this for that table and throws for any
 * other, and column lookups throw for a column whose metadata belongs to a different table. Column
 * aliases combine the table alias with the number of columns created so far. The reference written
 * into SQL depends on whether the table alias is null, empty or set.
 */
package com.elnovio.pl.system.archive;

import com.elnovio.pl.system.database.EntityTypeTable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.HashMap;
import java.util.Map;

public class QueryTable implements QueryTableNameSpace {

  private EntityTypeTable _table;
  private String _alias;
  /**
   * Entries are only ever added, so its size doubles as the counter that numbers column aliases.
   */
  private Map<DBColumnMetadata, QueryTableColumn> _columns = new HashMap<>();
  private String _tableName;

  public QueryTable(TableMetadata table) {
    this(table, null);
  }

  public QueryTable(TableMetadata table, String alias) {
    this(new EntityTypeTable(table), alias);
  }

  public QueryTable(EntityTypeTable table, String alias) {
    _table = table;
    _alias = alias;
    // The physical table name is read once here and served from this field afterwards.
    _tableName = table.getTableName();
  }

  @Override
  public QueryTableColumn lookupColumn(IEntityPropertyInfo propertyInfo) {
    DBColumnMetadata metadata = DBColumnMetadata.getColumn(propertyInfo);
    return lookupColumn(metadata);
  }

  @Override
  public QueryTable fetchTable(TableMetadata table) {
    // Only the table this instance was built from is accepted; asking for any other entity's table
    // is an error.
    if (table.equals(_table.getSourceTable()))
      return this;

    throw new IllegalArgumentException("only <" + _table.getSourceTable().getEntityName()
            + "> allowed here: " + table.getEntityName());
  }

  @Override
  public QueryTable fetchTable(EntityTypeTable remoteTable) {
    // A single-table name space has no way to add another table, so remote tables are always
    // refused.
    throw new UnsupportedOperationException();
  }

  private QueryTableColumn lookupColumn(DBColumnMetadata metadata) {
    // Guards against mixing tables. Past this check, a null result just means the column has not
    // been fetched yet.
    if (!getMetadata().equals(metadata.getTable()))
      throw new IllegalArgumentException(getMetadata() + " is not parent of " + metadata);

    return _columns.get(metadata);
  }

  // -----------------------------------------------------------------------
  // Public Methods
  // -----------------------------------------------------------------------

  public String getTableName() {
    return _tableName;
  }

  public String getAlias() {
    return _alias;
  }

  /**
   * Return a reference to the given column, creating it
   * if necessary
   */
  @Override
  public QueryTableColumn fetchColumn(IEntityPropertyInfo column) {
    return fetchColumn(TableMetadata.getColumnMetadata(column));
  }

  /**
   * Return a reference to the given column, creating it
   * if necessary
   */
  @Override
  public QueryTableColumn fetchColumn(DBColumnMetadata column) {
    // The alias is computed before the put, so the first column of a table gets index 0.
    QueryTableColumn queryColumn = lookupColumn(column);
    if (queryColumn == null) {
      queryColumn = new QueryTableColumn(this, column, nextAlias());
      _columns.put(column, queryColumn);
    }
    return queryColumn;
  }

  private String nextAlias() {
    // Example: with table alias t1, the first fetched column is t1c0 and the second is t1c1.
    return getAlias() + "c" + _columns.size();
  }

  public TableMetadata getMetadata() {
    return _table.getSourceTable();
  }

  public QueryTableColumn fetchColumn(DynamicEntityPropertyInfoReference<?> dynprop) {
    // The dynamic property is resolved against this table's own entity type before the usual
    // fetch.
    return fetchColumn(dynprop.getProperty(getMetadata().getType()));
  }

  String getColumnReferenceName(QueryTableColumn queryTableColumn) {
    String tableAlias = getAlias();
    String name = queryTableColumn.getName();
    // A null alias leaves the bare column name. An empty alias lets the EntityTypeTable build the
    // reference. Any other alias qualifies the name, e.g. t1 and NAME give t1.NAME.
    if (tableAlias != null)
      name = tableAlias.length() == 0 ? _table.getColumnReference(name) :
        tableAlias + "." + name;
    return name;
  }

}
