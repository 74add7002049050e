/*
 * Describes one ORDER BY term: a bean-path column and a direction, 0 for ascending or 1 for
 * descending. Equality and hashing use both column and direction, while ordering compares only the
 * column. A term may also carry a list of display-name sort columns. prepareDisplayNameSortColumns
 * copies this term's direction onto each of them and marks them, so it must run after they have
 * been added.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that references a column to sort the result of a query by and a direction to sort it in is used by the {@link Query}
 */
public class OrderByColumn implements Comparable {
  public static final int ASCENDING = 0;
  public static final int DESCENDING = 1;

  private QueryColumnBeanPath _sortColumn;
  /**
   * Any value other than ASCENDING prints as DESC and flips to ASCENDING.
   */
  private int _direction;

  private boolean _isSortedByDisplayName = false;
  private boolean _isDisplayNameSortColumn = false;
  private List<OrderByColumn> _displayNameSortColumns;


  /**
   * Leaves the column null, so equals, hashCode, toString and compareTo need a column set before
   * use.
   */
  public OrderByColumn() {
  }

  public OrderByColumn(IEntityPropertyInfo sortColumn, int direction) {
    this(new QueryColumnBeanPath(sortColumn), direction);
  }

  public OrderByColumn(QueryColumnBeanPath sortColumn, int direction) {
    _sortColumn = sortColumn;
    _direction = direction;
  }

  public OrderByColumn(String beanpath, int direction) {
    _sortColumn = new QueryColumnBeanPath(beanpath);
    _direction = direction;
  }

  public QueryColumnBeanPath getSortColumn() {
    return _sortColumn;
  }

  public int getDirection() {
    return _direction;
  }

  public void flipDirection() {
    _direction = _direction == ASCENDING ? DESCENDING : ASCENDING;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderByColumn)) return false;

    final OrderByColumn orderByColumn = (OrderByColumn) o;

    if (_direction != orderByColumn._direction) return false;
    if (!_sortColumn.equals(orderByColumn._sortColumn)) return false;

    return true;
  }

  public int hashCode() {
    int result = _sortColumn.hashCode();
    // Mixes in the direction with multiplier 29, matching equals, which compares the same two
    // fields.
    result = 29 * result + _direction;
    return result;
  }

  public String toString() {
    return _sortColumn.getFullPath() + " " + (_direction == ASCENDING ? "ASC" : "DESC");
  }

  /**
   * Compares only the column, so the same column ascending and descending compares as 0 even
   * though equals treats them as different.
   */
  public int compareTo(Object o) {
    return _sortColumn.compareTo(((OrderByColumn) o)._sortColumn);
  }

  /**
   * Copies only the transformed column and the direction; the display-name flags and list start
   * out at their defaults.
   */
  public OrderByColumn cloneWithExpressionTransformation(String regex, String replacement) {
    return new OrderByColumn(_sortColumn.cloneWithExpressionTransformation(regex, replacement), _direction);
  }

  public boolean isSortedByDisplayName() {
    return _isSortedByDisplayName;
  }

  public void setSortedByDisplayName(boolean sortedByDisplayName) {
    _isSortedByDisplayName = sortedByDisplayName;
  }

  public boolean isDisplayNameSortColumn() {
    return _isDisplayNameSortColumn;
  }


  public void setDisplayNameSortColumn(boolean displayNameSortColumn) {
    _isDisplayNameSortColumn = displayNameSortColumn;
  }

  public List<OrderByColumn> getDisplayNameSortColumns() {
    return _displayNameSortColumns;
  }

  public void setDisplayNameSortColumns(List<OrderByColumn> displayNameSortColumns) {
    _displayNameSortColumns = displayNameSortColumns;
  }

  public void addDisplayNameSortColumn(OrderByColumn displayNameSortColumn) {
    if(_displayNameSortColumns == null) {
      _displayNameSortColumns = new ArrayList<OrderByColumn>();
    }
    _displayNameSortColumns.add(displayNameSortColumn);
  }

  /**
   * Needs a non-null list, so addDisplayNameSortColumn or setDisplayNameSortColumns must come
   * first. For example, a DESCENDING term makes every child DESCENDING and flags it as a
   * display-name sort column.
   */
  public void prepareDisplayNameSortColumns() {
     for(OrderByColumn column : _displayNameSortColumns) {
        column._direction = this._direction;
        column.setDisplayNameSortColumn(true);
    }
  }
}
