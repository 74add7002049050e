/*
 * Gives widgets read access to the current web request's parameters and uploaded files, and queues
 * widget events on that request. Parameter lookups go to the request wrapper held by the
 * WebRequestInfo, and the array lookups return an empty array instead of null. Queuing an
 * immediate event also makes the lifecycle jump to the event-execution step. Before the event is
 * queued, modelUpdated is cleared on every top-level Location.
 */
package com.elnovio.pl.web.render;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.controller.lifecycle.ExecuteEventsStep;
import com.elnovio.pl.web.controller.lifecycle.LifecycleRequestHandler;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.Iterator;

import org.apache.commons.fileupload.FileItem;

/**
 * Implementation of ValueUpdateContext backed by the current web request.
 */
public class ValueUpdateContextImpl implements ValueUpdateContext {
  private WebRequestInfo _requestInfo;
  private HttpEventInfo _eventInfo;

  public ValueUpdateContextImpl(WebRequestInfo requestInfo){
    this._requestInfo = requestInfo;
    // The HttpEventInfo is built once, at construction, from the same request wrapper.
    this._eventInfo = new HttpEventInfo(_requestInfo.getRequestWrapper());
  }

  public HttpEventInfo getHttpEventInfo(){
    return _eventInfo;
  }

  public String getParameterValue(String key) throws IllegalArgumentException {
    return _requestInfo.getRequestWrapper().getParameterValue(key);
  }

  public String[] getAllParameterValues(String key) {
    String[] values = _requestInfo.getRequestWrapper().getAllParameterValues(key);
    // A null from the wrapper becomes an empty array, so callers can loop without a null check.
    if (values == null) {
      return new String[0];
    }

    return values;
  }

  public String[] getMatchingParameterValues(String prefix) {
    String[] values = _requestInfo.getRequestWrapper().getMatchingParameterValues(prefix);
    if (values == null) {
      return new String[0];
    }

    return values;
  }

  public FileItem getFileItem(String key){
    return _requestInfo.getRequestWrapper().getFileItem(key);
  }

  public void queueEvent(WidgetEvent event) {
    if (event.isImmediate()) {
      // For an immediate event, this request's lifecycle jumps to ExecuteEventsStep.
      LifecycleRequestHandler.setJumpToStepForRequest(ExecuteEventsStep.class);

      // force all top locations' modelUpdated state to false
      Iterator topLocations = PLDependencies.getNavigator().iterateTopLocations();
      while (topLocations.hasNext()) {
        Object loc = topLocations.next();
        // Navigator entries that are not Location instances are skipped.
        if (loc instanceof Location) {
          ((Location) loc).setModelUpdated(false);
        }
      }
    }
    // Every event is queued here, whether immediate or not.
    _requestInfo.queueEvent(event);
  }
}
