/*
 * Pushes widget values into the model: the tab bar first, then the widgets of each active
 * location, then a widget stored under the POST_CHANGE_WIDGET request attribute. If the top
 * location then holds request validation errors, the lifecycle jumps straight to RenderStep.
 * updateModelForLocation is also called by RenderStep for locations not yet updated in this
 * request.
 */
package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

public class UpdateModelStep extends WebLifecycleStep {
  /**
   * Request attribute key for a widget whose model is updated after all active locations have been
   * processed.
   */
  public static final String POST_CHANGE_WIDGET = "POST_CHANGE_WIDGET";
  public void execute(WebRequestInfo requestInfo) {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    if (navigator.getTabBar() != null) {
      navigator.getTabBar().updateModel(null);
    }

    Iterator activeLocations = iterateActiveLocations(requestInfo);
    while (activeLocations.hasNext()) {
      Location location = (Location) activeLocations.next();
      updateModelForLocation(navigator, location);
    }
    
    Object postChangeWidget = requestInfo.getRequestWrapper().getAttribute(POST_CHANGE_WIDGET);
    if (postChangeWidget != null) {
      ((Widget) postChangeWidget).updateModel(null);
    }

    // If there are request validation errors, jump straight to the render step
    if (requestInfo.getSession().getNavigator(requestInfo).getTopLocation()
        .getWebMessageContext().hasMessages(WebMessage.Severity.REQUEST_VALIDATION_ERROR)) {
      LifecycleRequestHandler.setJumpToStepForRequest(RenderStep.class);
    }
  }

  /**
   * The location is marked updated before its widgets so RenderStep's pre-render does not update
   * it again; the flag passed on is true only when the location is the top of its frame's stack,
   * for example index 2 in a stack of size 3.
   */
  static void updateModelForLocation(Navigator navigator, Location location) {
    location.setModelUpdated(true);
    LocationStack currentStack = navigator.getFrame(location.getWindow());
    Iterator widgets = iterateTopWidgetsInLocation(location, currentStack.indexof(location) == currentStack.size() - 1);
    while (widgets.hasNext()) {
      Widget widget = (Widget) widgets.next();
      widget.updateModel(null);
    }
  }
}
