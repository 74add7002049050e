/*
 * Builds widget event ids of the form renderId_eventName, for example "w1_click", and checks
 * whether the current request's event source is that id. The source comes from the update context
 * or, when the context is null, from the web controller's current request.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.HttpEventInfo;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.io.Writer;

public class EventRenderUtil {
  public static boolean checkForEvent(ValueUpdateContext context, Widget source, String eventName) {
    String eventSource = context == null ? HttpEventInfo.getEventSourceFromRequest(
            PLDependencies.getWebController().getRequest()) : context.getHttpEventInfo().getEventSource();
    // True only when the event source equals the built id exactly; the prefix test is already
    // implied by that equality.
    return !(eventSource == null || !eventSource.startsWith(source.getRenderId(null)) ||
                    !eventSource.equals(makeHTMLIdForWidget(source, eventName)));
  }

  public static void writeEventIdForWidget(Writer out, Widget widget, String eventName) {
    try {
      out.write(widget.getRenderId(null));
      out.write("_");
      out.write(eventName);
    } catch (IOException e) {
      // IOException is wrapped so callers need not declare it.
      throw new RuntimeException(e);
    }
  }

  public static void appendEventIdForWidget(StringBuilder js, Widget widget, String eventName) {
    js.append(widget.getRenderId(null)).append("_").append(eventName);
  }

  public static String makeHTMLIdForWidget(Widget widget, String eventName) {
    StringBuilder sb = new StringBuilder();
    appendEventIdForWidget(sb, widget, eventName);
    return sb.toString();
  }
}
