/*
 * Turns a list of sort expressions into database order-by columns for an iterator's query. Each
 * expression is read as text, and the part after its first dot becomes a bean path from the row's
 * entity type. An expression with no dot falls back to the entity's display-name sort columns, or
 * to ID when the entity has no display-name entry. For a descending sort, all collected columns
 * have their direction flipped only after every expression has been processed.
 */
package com.elnovio.pl.web.iterator.settings;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.cell.SortArgExpression;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

public class ExpressionOrderByColumnSource implements OrderByColumnSource {
  private List<? extends BaseMethodCall> _expressions;
  private IteratorWidgetConfig _iteratorEntry;

  public ExpressionOrderByColumnSource(IteratorWidgetConfig iteratorEntry, List<? extends BaseMethodCall> expressions) {
    _expressions = expressions;
    _iteratorEntry = iteratorEntry;
  }

  public OrderByColumn[] getOrderByColumns(WidgetSortDirection direction, IQueryResult processor) {
    // The capacity is only a size hint, since one expression can contribute any number of columns
    // through the display-name fallback.
    List<OrderByColumn> columns = new ArrayList<OrderByColumn>(_expressions.size() * 2);
    for (BaseMethodCall expression : _expressions) {
      addOrderByColumns(expression, columns, processor);
    }

    // Flipping runs once over the finished list, so columns added from display-name sort columns
    // are flipped too.
    if (direction == WidgetSortDirection.DESCENDING) {
      for (OrderByColumn orderByColumn : columns) {
        orderByColumn.flipDirection();
      }
    }

    return columns.toArray(new OrderByColumn[columns.size()]);
  }

  private void addOrderByColumns(BaseMethodCall expression, List<OrderByColumn> columns, IQueryResult processor) {
    // The root defaults to the iterator's cell entry type. A bean query result overrides it with
    // its own type, and a query type is first unwrapped to its entity type.
    IEntityType rootType = (IEntityType)_iteratorEntry.getEntryTypeForCells();
    if (processor instanceof IQueryBeanResult) {
      IType type = ((IQueryBeanResult)processor).getIntrinsicType();
      if (type instanceof IQueryType) {
        type = ((IQueryType)type).getEntityType();
      }
      rootType = (IEntityType)type;
    }
    String expr;
    // Sort method calls are matched by their original sort value rather than their generated code,
    // the same rule that sort-value equality uses.
    if (expression instanceof SortArgExpression.SortMethodCall) {
      expr = ((SortArgExpression.SortMethodCall) expression).getOriginalSortValue();
    } else {
      expr = expression.getCodeString();
    }

    // Only the first dot splits the text, and the leading segment is discarded whatever it says.
    // For example, "row.Name.First" gives index 3 and the path "Name.First" against the root type.
    int index = expr.indexOf(".");
    if (index != -1) {
      String pathFromRoot = expr.substring(index + 1);
      QueryColumnBeanPath beanPath = new QueryColumnBeanPath(rootType, pathFromRoot);
      columns.add(new OrderByColumn(beanPath, 0));
    }
    else {
      // No dot means the expression names the row itself, so the entity's own sort definition
      // decides the order.
      final Entity entityType = PLDependencies.getDisplayNamesLoader().getEntity(rootType);
      if (entityType != null) {
        final List<OrderByColumn> sortColumns = entityType.getSortColumns(rootType.getRelativeName());
        for (OrderByColumn sortColumn : sortColumns) {
          columns.add(sortColumn);
        }
      } else {
        QueryColumnBeanPath beanPath = new QueryColumnBeanPath(rootType, "ID");
        columns.add(new OrderByColumn(beanPath, 0));
      }
    }
  }
}
