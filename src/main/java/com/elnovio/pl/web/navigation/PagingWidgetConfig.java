/*
 * Sets up the paging action widget with the fixed id "_Paging", marked implicit, and one shared
 * stateless listener. When a paging link fires, the listener reads the ActionEvent parameter.
 * "parent" and "child" select the context's parent or child destination, and any other value is
 * parsed as an index. It then checks the chosen destination can be visited and navigates there.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.util.Assert;

public class PagingWidgetConfig extends ActionWidgetConfig {
  /**
   * One static instance serves every paging config; it keeps no state of its own.
   */
  private static final PagingActionListener ACTION_LISTENER = new PagingActionListener();

  public PagingWidgetConfig() {
    setId("_Paging");
    markImplicitId();
    setAction(ACTION_LISTENER);
  }

  protected static class PagingActionListener extends AbstractActionListener {
    public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
      final String parameter = ((ActionEvent) event).getParameter();

      Destination destination;
      if ("parent".equals(parameter)) {
        destination = getDestinationForParent((PagingWidget) eventSource);
      } else if ("child".equals(parameter)) {
        destination = getDestinationForChild((PagingWidget) eventSource);
      } else {
        // parameter is the index
        int newIndex;
        // For example, "3" gives getDestination(3), while text such as "abc" throws
        // NumberFormatException and the action returns without navigating.
        try {
          newIndex = Integer.parseInt(parameter);
        } catch (NumberFormatException e) {
          // Ignore this page
          return;
        }
        destination = getDestinationAtIndex((PagingWidget) eventSource, newIndex);
      }
      // The argument is null when a destination was found and the message otherwise, so the check
      // only reports when the target could not be visited.
      Assert.check(destination != null ? null : "Destination not visitable");
      PLDependencies.getNavigator().go(destination);
    }

    private Destination getDestinationForParent(PagingWidget pagingWidget) {
      Destination destination;
      destination = pagingWidget.getPagingContext().getParentDestination();
      // Returns null when canVisit is false; the parent destination itself is dereferenced, so it
      // must not be null.
      return destination.canVisit() ? destination : null;
    }

    private Destination getDestinationForChild(PagingWidget pagingWidget) {
      Destination destination;
      destination = pagingWidget.getPagingContext().getChildDestination();
      return destination.canVisit() ? destination : null;
    }

    private Destination getDestinationAtIndex(
        PagingWidget pagingWidget, int newIndex) {
      Destination destination = pagingWidget.getPagingContext().getDestination(newIndex);
      return destination.canVisit() ? destination : null;
    }
  }
}
