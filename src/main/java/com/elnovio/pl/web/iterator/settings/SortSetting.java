/*
 * Represents one sort criterion: the clicked expressions, a direction, and the source that turns
 * them into order-by columns. The direction can be changed in place with setSortDirection, or
 * reverseDirection can return a new setting that shares the same values and source. Matching uses
 * the same code-string equality as IteratorWidgetSettings.
 */
package com.elnovio.pl.web.iterator.settings;

import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.WidgetSortDirection;

import gw.api.database.IQueryResult;

import java.util.List;

public class SortSetting {
  private List<? extends BaseMethodCall>  _sortValues;
  private WidgetSortDirection _sortDirection;
  private OrderByColumnSource _orderByColumnSource;

  public SortSetting(List<? extends BaseMethodCall> sortValues, WidgetSortDirection sortDirection, OrderByColumnSource orderByColumnSource) {
    _sortValues = sortValues;
    _sortDirection = sortDirection;
    _orderByColumnSource = orderByColumnSource;
  }

  public List<? extends BaseMethodCall> getSortValues() {
    return _sortValues;
  }

  public WidgetSortDirection getSortDirection() {
    return _sortDirection;
  }

  public void setSortDirection(WidgetSortDirection sortDirection) {
    _sortDirection = sortDirection;
  }

  public OrderByColumn[] getOrderByColumns(IQueryResult _processor) {
    // The current direction is passed through, so a reversed setting yields flipped columns from
    // the same source.
    return _orderByColumnSource.getOrderByColumns(_sortDirection, _processor);
  }

  public SortSetting reverseDirection() {
    // Returns a new object and leaves this one unchanged, so callers must store the result.
    return new SortSetting(_sortValues, _sortDirection.reverse(), _orderByColumnSource);
  }

  public boolean matchesSortValues(List<BaseMethodCall> sortValues) {
    return IteratorWidgetSettings.sortValuesEqual(sortValues, _sortValues);
  }
}
