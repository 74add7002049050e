package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

/**
 * Handles the execution of queued events.
 */
public class ExecuteEventsStep extends WebLifecycleStep {

  /**
   * Execute event processing.
   *
   * @param requestInfo Information about the request.
   * @throws Throwable On any error exception
   */
  public void execute(WebRequestInfo requestInfo) throws Throwable {
    for (WidgetEvent event : requestInfo.getQueuedEvents()) {
      Widget widget = event.getWidgetSource();

      if (PLLoggerCategory.USER.isDebugEnabled()) {
        PLLoggerCategory.USER.debug("Event " + event + " for source " + widget);
      }

      // A widget whose leave has been called has been removed, so events still queued for it are
      // dropped instead of being run against it.
      if (widget.isLeaveCalled()) {
        // If a widget's leave has been called, the widget has been removed, so its queued
        // events are skipped rather than invoked on it.
        if (PLLoggerCategory.USER.isDebugEnabled()) {
          PLLoggerCategory.USER.debug("Event " + event + " for source " + widget + " has been skipped because the widget has been removed");
        }
      } else {
        ProfilerFrame executeEventsFrame = Profiler.push(ProfilerTag.EXECUTE_EVENTS_STEP_TAG);
        try {
          FrameId frame = widget.getLocation().getWindow();
          // Each event runs with the current window set to its widget's own window, and that
          // window stays current for the following events.
          if (!frame.equals(requestInfo.getCurrentWindow())) {
            requestInfo.setCurrentWindow(frame);
          }

          widget.widgetEvent(event);

          TraceEventsInfo.processWidget(requestInfo.getFrame().toString(), widget.getClass().getSimpleName(), widget.toString());
        } finally {
          // The pop is in finally so the profiler stack stays balanced even when a widget event
          // throws.
          Profiler.pop(executeEventsFrame);
        }
      }
    }

  }
}
