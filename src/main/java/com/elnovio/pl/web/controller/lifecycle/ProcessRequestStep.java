package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.auth.LoginPage;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.Forward;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.NavigatorImpl;
import com.elnovio.pl.web.navigation.workspace.Workspace;
import com.elnovio.pl.web.render.HttpEventInfo;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ValueUpdateContextImpl;
import com.elnovio.pl.web.value.PostOnChangeEvent;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.Iterator;

public class ProcessRequestStep extends WebLifecycleStep {
  public void execute(WebRequestInfo requestInfo) {
    // Runs before values are applied so that the main frame always has a top location to read from
    // and render.
    checkMainStackNotEmpty(requestInfo); // if main frame is empty push the start location
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    if (HttpEventInfo.isPostFromClient(requestInfo.getRequestWrapper())) {
      ValueUpdateContext valueUpdateContext = new ValueUpdateContextImpl(requestInfo);

      // Top widgets are updated before the per-location widgets.
      for (Widget widget : navigator.getTopWidgets()) {
        widget.updateWidgetValue(valueUpdateContext, null);
      }

      Iterator activeLocations = iterateActiveLocations(requestInfo);
      while (activeLocations.hasNext()) {
        Location location = (Location) activeLocations.next();

        LocationStack currentStack = navigator.getFrame(location.getWindow());
        // The current window is switched per location so each widget reads its values against the
        // window it lives in.
        requestInfo.setCurrentWindow(location.getWindow());
        // The flag tells the iterator whether this location is the top of its own frame's stack.
        Iterator widgets = iterateTopWidgetsInLocation(location, currentStack.indexof(location) == currentStack.size() - 1);
        while (widgets.hasNext()) {
          Widget widget = (Widget) widgets.next();
          widget.updateWidgetValue(valueUpdateContext, null);
        }
      }

      // Worksheet values are applied only while a worksheet is active, after all page widgets have
      // taken their values.
      Workspace workspace = PLDependencies.getWebController().getNavigator().getWorkspace();
      if (workspace.getActiveWorksheet() != null) {
        workspace.processRequest(valueUpdateContext);
      }
    }
    // Runs for GET requests too; with no queued events the window falls back to MAIN.
    setupCurrentWindowForRequest(requestInfo);
  }

  private void checkMainStackNotEmpty(WebRequestInfo requestInfo) {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    // A Forward counts as no content, so a stack holding only a forward is restarted like an empty
    // one.
    Location topLocation = navigator.getFrame(FrameId.MAIN).getContentLocationBeforeLocation(null);
    if (topLocation == null || topLocation instanceof Forward) {
      // No location to serve
      EntryPoint entry = EntryPoint.createEntryPoint(
          NavigatorImpl.getSimpleURI(requestInfo.getRequestWrapper().getRequest()), true);
      navigator.goStartLocation(entry);

      topLocation = navigator.getTopLocation();
      // A login page reached through the start location is pre-rendered here, since it may not be
      // prepared later in the lifecycle.
      if (topLocation instanceof LoginPage) {
        topLocation.preRender(null);
      }
    }
  }

  /**
   * Stores the current window on the request info, based on the events queued in the request.
   * <p/>
   * The rule for finding the current window is:
   * <ul><li>The current window is the window of the first queued event.
   * <li>If a later event belongs to a different window, processing stops there when the event before it is a
   * post-on-change event; otherwise an IllegalStateException is thrown.</ul>
   * <p/>
   * Finally, if no events queued, the default is MAIN.
   */
  private static void setupCurrentWindowForRequest(WebRequestInfo requestInfo) {
    WidgetEvent[] queuedEvents = requestInfo.getQueuedEvents();
    FrameId frame = null;
    for (int i = 0; i < queuedEvents.length; i++) {
      WidgetEvent queuedEvent = queuedEvents[i];
      Location location = queuedEvent.getWidgetSource().getLocation();
      if (frame == null) {
        frame = location.getWindow();
      } else if (!frame.equals(location.getWindow())) {
        // Reading queuedEvents[i - 1] is in range because frame is only set after the first event,
        // so i is at least 1 here.
        if (!(queuedEvents[i - 1] instanceof PostOnChangeEvent))
          // Events for a different window are only expected right after a post-on-change event
          throw new IllegalStateException("Should not happen.  Events queued for different windows");
        break;
      }
    }

    // With several events, the window is that of the first; events after the switch keep the
    // earlier window.
    requestInfo.setCurrentWindow(frame == null ? FrameId.MAIN : frame);
  }
}
