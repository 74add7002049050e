/*
 * An action widget whose paging data comes from its location's DrilldownContext. It is hidden when
 * that context is null. The index and link getters dereference the context without a check, so
 * callers need the context to be present, which is the condition isWidgetVisible tests.
 * PagingRenderer and the paging action listener read their state through these getters.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.render.RenderContext;

public class PagingWidget extends ActionWidget {
  public PagingWidget(PagingWidgetConfig config) {
    super(config);
  }

  public DrilldownContext getPagingContext() {
    return getLocation().getDrilldownContext();
  }

  public boolean isWidgetVisible(boolean display, RenderContext context, Boolean isParentEditable) {
    // The null check runs first, so without a drilldown context the superclass visibility test is
    // skipped and the widget is hidden.
    return (getPagingContext() != null) && super.isWidgetVisible(display, context, isParentEditable);
  }

  public int getPreviousVisitableIndex() {
    DrilldownContext pagingContext = getPagingContext();
    return pagingContext.getIndexOfPreviousVisitableDestination();
  }

  public int getNextVisitableIndex() {
    DrilldownContext pagingContext = getPagingContext();
    return pagingContext.getIndexOfNextVisitableDestination();
  }

  public boolean hasParentLink() {
    return getPagingContext().hasParentLink();
  }

  public boolean hasChildLink() {
    return getPagingContext().hasChildLink();
  }

  public boolean isHierarchical() {
    return getPagingContext().isHierarchical();
  }
}
