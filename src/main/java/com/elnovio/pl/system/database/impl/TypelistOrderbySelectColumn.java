package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.metadata.typelist.TypeListColumnMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;

/**
 * A column in a SQL SELECT statement for a typelist value that is sorted by the localized
 * sort order column of the typelist table.
 *
 * Description of the various alias that can be created for this column:
 *   A - Query Column Alias:  This is the alias of the field to select in the query.
 *
 *   S - Sort Order Alias:  This alias will be used in the ORDER BY in place of the
 *       join table alias and sort order column name.  This alias will be "PropAlias" + "s"
 *
 *   T - Table Alias:  This is the alias in a SQL query for the typelist table joined for the column.
 *
 *   Without an alias the ORDER BY uses:
 *     ORDER BY <join table alias>.<sort order column>
 *   With an alias:
 *     SELECT <join table alias>.<sort order column> <alias>s
 *     ORDER BY <alias>s
 *
 *   The sort order column is the localized one for the current language, or for the default
 *   language if there is no current language.
 */
public class TypelistOrderbySelectColumn extends SelectColumn {
  private TypeListJoinCondition _joinCondition;
  private SelectColumn _originalColumn;

  /**
   * Constructor.
   * @param queryColumnBeanPath QueryColumnBeanPath identifying this column for selection and sorting.
   * @param joinCondition The TypeListJoinCondition that is the "parent object" for this column.
   * @param originalColumn The column whose SQL is used in the select list, if any.
   */
  public TypelistOrderbySelectColumn(QueryColumnBeanPath queryColumnBeanPath, TypeListJoinCondition joinCondition, SelectColumn originalColumn) {
    super(queryColumnBeanPath, joinCondition.getTable());
    _joinCondition = joinCondition;
    _originalColumn = originalColumn;
    
  }

  @Override
  public void appendSQLForExtraOrderByColumnInSelectList(StringBuffer sqlBuffer, boolean useColumnAliases) {
    sqlBuffer.append( getSelectSortOrderColumn(useColumnAliases));
  }

  @Override
  public void appendSQL(StringBuffer sqlBuffer, boolean useColumnAliases, boolean forSelectListColumn) {
    // When an original column is present, its SQL stands in the select list and the sort order
    // column is added separately as an extra ORDER BY column.
    if (_originalColumn != null) _originalColumn.appendSQL(sqlBuffer, useColumnAliases, forSelectListColumn);
    else appendSQLForExtraOrderByColumnInSelectList(sqlBuffer, useColumnAliases);
  }

  @Override
  public void appendOrderBySQL(StringBuffer sqlBuffer, int direction) {
    // A direction of 0 means ascending; any other value means descending.
    sqlBuffer.append( getOrderBySortOrderColumn() );
    sqlBuffer.append(" ").append( direction == 0 ? "ASC" : "DESC" );
  }

  @Override
  public void setAlias(String alias) {
    super.setAlias(alias);
    // The original column gets the same alias so that its select item and the "<alias>s" sort
    // alias stay paired.
    if (_originalColumn != null) _originalColumn.setAlias(alias);
  }

  @Override
  public boolean includeInSelect() {
    // Always selected, because ORDER BY may refer to the sort alias, which has to be present in
    // the select list.
    return true;
  }

  private String getSortOrderAlias() {
    return hasAlias()? getAlias()+"s" : null;
  }

  private boolean hasAlias() {
    return getAlias()!=null;
  }

  /**
   * Evaluated on every call, so the column follows the language current at SQL generation time.
   */
  private String getSortOrderColumn() {
    TypeListTableMetadata tlTableMeta = TypeListTableMetadata.getInstance();
    GWLanguage lang = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    if (lang == null) {
      lang = MetadataDependencies.getLocaleFactory().getDefaultLanguage();
    }
    TypeListColumnMetadata tlColumnMeta = tlTableMeta.getLocalizedSortOrderColumn(lang);
    return tlColumnMeta.getName();
  }

  private String getSelectSortOrderColumn(boolean useColumnAliases) {
    String selectColumn = _joinCondition.getAlias()+"."+getSortOrderColumn();
    if (hasAlias() && useColumnAliases) {
      selectColumn += " "+getSortOrderAlias();
    }
    return selectColumn;
  }

  private String getOrderBySortOrderColumn() {
    // If the column has an alias, ORDER BY uses "<alias>s"; this requires the select list to have
    // been built with column aliases, or the name will not resolve.
    return hasAlias()? getSortOrderAlias() : _joinCondition.getAlias()+"."+getSortOrderColumn();
  }
}
