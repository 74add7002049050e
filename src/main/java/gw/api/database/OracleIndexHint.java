/*
 * Emits an Oracle INDEX hint for an index whose leading columns match the given properties, in
 * their given order. The table is bound from a Table or from the query's primary table, and the
 * first binding wins. Every should and append call runs findIndex again against the database data
 * model. When an index matches, shouldAppendAfterSelect is true and the hint lists that index's
 * key columns under the table alias. When none matches, shouldAppendComment is true instead:
 * appendComment writes a "No index found" note into the SQL and logs a warning. The two checks are
 * opposites, so a lookup yields either the hint or the comment.
 */
package gw.api.database;

import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.system.PLLoggerCategory;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Oracle index hint on an index whose leading columns match the given properties.
 */
@Deprecated
@PublishInGosu
public class OracleIndexHint extends OracleHintBase
  implements TableQueryHint
{
  private final IEntityPropertyInfo[] _properties; // List of columns to search for an index on
  private IEntityType _entityType; // Type to search for index
  protected TableObject _tableObject; // Table this will be used on

  /**
   * Binds the table at once; the properties array is stored as passed, without a copy.
   */
  public <T extends Bean> OracleIndexHint(Table<T> table, IEntityPropertyInfo... properties)
  {
    ArgCheck.nonNull(properties, "properties");

    _properties = properties;
    setTable(table);
  }

  /**
   * Use {@link #setQuery(QueryImpl)} / {@link #setTable(Table)} to set entity type
   */
  public OracleIndexHint(IEntityPropertyInfo... properties)
  {
    // setQuery or setTable must run before any should or append method, because getIndex needs
    // _entityType.
    ArgCheck.nonNull(properties, "properties");

    _properties = properties;
  }

  @Override
  public <T extends Bean> void setQuery(Query<T> query) {
    setQuery(query.getRawQuery());
  }
  
  @Override
  public <T extends Bean> void setQuery(QueryImpl<T> query)
  {
    ArgCheck.nonNull(query, "query");
    // Only the first binding is kept, so later setQuery or setTable calls have no effect.
    if (_entityType == null) {
      _entityType = query.getPrimaryTableObject().getPrimaryObjectType();
      _tableObject = query.getPrimaryTableObject();
    }
  }

  @Override
  public <T extends Bean> void setTable(Table<T> table)
  {
    ArgCheck.nonNull(table, "table");
    if (_entityType == null) {
      _entityType = table.getEntityType();
      _tableObject = InternalMethods.asTableInternal(table).getInternalTableObject();
    }
  }

  /**
   * Find an index on the root type's table whose leading columns match the specified properties
   */
  static DBColumnBasedIndex findIndex(IEntityType type, IEntityPropertyInfo... properties)
  {
    // Indexes belong to the root type's table, so a subtype is resolved to its root before both
    // the ownership check and the table lookup.
    type = type.getRootType();

    // Check preconditions
    for (IEntityPropertyInfo property : properties)
    {
      // A property must be declared on the root type or one of its subtypes; otherwise
      // IllegalArgumentException is thrown before any index is examined.
      if (!type.isAssignableFrom(property.getOwnersType())) {
        throw new IllegalArgumentException("Property " + property.getName() + " is not on type " + type.getRelativeName());
      }
    }

    // Get columns on the specified properties
    List<String> propertyColumnNames = new ArrayList<String>();
    for (int cntr = 0; cntr < properties.length; cntr++) {
      // Monetary amounts map to an amount column and a currency column
      if (properties[cntr] instanceof IMonetaryAmountPropertyInfoInternal) {
        // A monetary property adds two consecutive entries, amount then currency, so the column
        // list can be longer than properties.
        IMonetaryAmountPropertyInfoInternal maProp = (IMonetaryAmountPropertyInfoInternal)properties[cntr];

        IEntityPropertyInfo amtProp = (IEntityPropertyInfo)maProp.getOwnersType().getTypeInfo().getProperty(maProp.getAmountPropertyName());
        propertyColumnNames.add(InternalMethods.asIEntityPropInfoInternal(amtProp).getColumnName());

        IEntityPropertyInfo currProp = (IEntityPropertyInfo)maProp.getOwnersType().getTypeInfo().getProperty(maProp.getCurrencyPropertyName());
        propertyColumnNames.add(InternalMethods.asIEntityPropInfoInternal(currProp).getColumnName());
      }
      else {
        propertyColumnNames.add(InternalMethods.asIEntityPropInfoInternal(properties[cntr]).getColumnName());
      }
    }

    // Check all indexes for column sequence in the root type's table
    DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(type);
    // Indexes are tried in the order the table returns them, and the first match wins. For
    // example, columns [A, B] match an index on (A, B, C) but not one on (B, A).
    for (DBColumnBasedIndex index : dbTable.getColumnBasedIndexes()) {
      DBColumn[] dbColumns = index.getDBColumns();

      if (dbColumns.length < propertyColumnNames.size()) {
        continue; // Too few columns in index
      }

      // With an empty properties array no position is compared, so the first index, if any,
      // matches.
      boolean allMatch = true;
      // Only the leading positions are compared, and names must match exactly through
      // case-sensitive equals.
      for (int i = 0; i < propertyColumnNames.size(); i++)
      {
        String propertyName = propertyColumnNames.get(i);
        if (!dbColumns[i].getName().equals(propertyName)) {
          allMatch = false;
          break;
        }
      }

      if (allMatch) { // Found a match
        return index;
      }
    }

    return null; // No match
  }

  /**
   * The result is computed again on each call rather than cached, so each should and append call
   * queries the data model anew.
   */
  protected DBColumnBasedIndex getIndex() {
    return findIndex(_entityType, _properties);
  }

  @Override
  public boolean shouldAppendComment() {
    // True when no index matches, which sends output to appendComment instead of the hint.
    return getIndex() == null;
  }

  @Override
  public void appendComment(Appendable sqlBuilder) {
    appendComment(sqlBuilder, "OracleIndexHint");
  }

  /**
   * Writes "ClassName: No index found for (col1, col2)" into the SQL and builds the same list
   * separately for the log warning. For example, a monetary property followed by a plain one
   * yields the amount column, the currency column, then the plain column.
   */
  protected void appendComment(Appendable sqlBuilder, String className) {
    try {
      StringBuilder columns = new StringBuilder();
      sqlBuilder.append(className + ": No index found for (");
      boolean first = true;
      for (IEntityPropertyInfo property : _properties) {
        // A separator goes before each property except the first, and also between the amount and
        // currency columns of a monetary property.
        if (first) {
          first = false;
        }
        else {
          columns.append(", ");
          sqlBuilder.append(", ");
        }

        if (property instanceof IMonetaryAmountPropertyInfoInternal) {
          IMonetaryAmountPropertyInfoInternal maProp = (IMonetaryAmountPropertyInfoInternal)property;
          IEntityPropertyInfo amtProp = (IEntityPropertyInfo)maProp.getOwnersType().getTypeInfo().getProperty(maProp.getAmountPropertyName());
          columns.append(InternalMethods.asIEntityPropInfoInternal(amtProp).getColumnName());
          sqlBuilder.append(InternalMethods.asIEntityPropInfoInternal(amtProp).getColumnName());

          columns.append(", ");
          sqlBuilder.append(", ");
          IEntityPropertyInfo currProp = (IEntityPropertyInfo)maProp.getOwnersType().getTypeInfo().getProperty(maProp.getCurrencyPropertyName());
          columns.append(InternalMethods.asIEntityPropInfoInternal(currProp).getColumnName());
          sqlBuilder.append(InternalMethods.asIEntityPropInfoInternal(currProp).getColumnName());
        }
        else{
          columns.append(InternalMethods.asIEntityPropInfoInternal(property).getColumnName());
          sqlBuilder.append(InternalMethods.asIEntityPropInfoInternal(property).getColumnName());
        }
      }
      sqlBuilder.append(")");

      // The warning gets the table name and the bare column list, without the class-name prefix
      // that the SQL comment carries.
      PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_OracleIndexHint_IndexNotFound.localize(TableMetadata.getTableName(_entityType), columns.toString()));
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean shouldAppendAfterSelect() {
    // The opposite of shouldAppendComment, so exactly one of the two hooks fires for a given
    // lookup.
    return getIndex() != null;
  }

  @Override
  public void appendHintAfterSelect(Appendable sqlBuilder) {
    appendHintAfterSelect(sqlBuilder, "INDEX");
  }

  /**
   * Subclasses pass the hint keyword, and the output is KEYWORD(alias (key1, key2)). It lists the
   * index's key columns, which can be more than the matched properties: property [A] on index (A,
   * B) gives INDEX(alias (A, B)).
   */
  protected void appendHintAfterSelect(Appendable sqlBuilder, String indexString) {
    DBColumnBasedIndex index = getIndex();
    // Callers must check shouldAppendAfterSelect first; with assertions disabled, a null index
    // fails at the next dereference instead.
    assert index != null;

    try {
      sqlBuilder.append(indexString + "(").append(_tableObject.getTableAliasStore().getAlias()).append(" (");
      DBKeyColumn[] keyColumns = index.getKeyColumns();
      boolean first = true;
      for (DBKeyColumn keyColumn : keyColumns) {
        if (first) {
          first = false;
        }
        else {
          sqlBuilder.append(", ");
        }
        sqlBuilder.append(keyColumn.getName());
      }
      sqlBuilder.append("))");
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
