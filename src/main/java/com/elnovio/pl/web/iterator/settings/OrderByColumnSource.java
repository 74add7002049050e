/*
 * Supplies the order-by columns for one sort setting, given its direction and the query result
 * being ordered.
 */
package com.elnovio.pl.web.iterator.settings;

import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.web.config.types.WidgetSortDirection;

import gw.api.database.IQueryResult;

public interface OrderByColumnSource {
  OrderByColumn[] getOrderByColumns(WidgetSortDirection direction, IQueryResult processor);
}
