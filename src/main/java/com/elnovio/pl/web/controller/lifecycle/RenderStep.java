/*
 * Renders the response once the earlier lifecycle steps have run. A render context is built over
 * the response writer, and for frameset or main-frame renders the active locations are prepared
 * (pre-render, plus validation and model update for any location not yet updated) and the message
 * worksheet is refreshed. Then either the main template or one or more AJAX view roots are
 * written. Post-render of locations and the render trace line run in a finally block, so they
 * happen even when rendering throws; with PerfAnalyzer enabled, a response record with request id,
 * duration, size and page id is put in ServerResponseCache.
 */
package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.commons.performance.PerfAnalyzer;
import com.elnovio.commons.performance.web.datum.WebServerResponse;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.controller.timing.ServerResponseCache;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationKey;
import com.elnovio.pl.web.navigation.LocationKeys;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.PLConstructors;
import com.elnovio.pl.web.navigation.screen.TopLevelRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.widget.WebMessageContext;
import com.elnovio.pl.web.widget.Widget;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenderStep extends WebLifecycleStep {
  static final LocationKey MESSAGE_WORKSHEET_KEY = LocationKeys.WEB_MESSAGE_WORKSHEET;

  public void execute(WebRequestInfo requestInfo) throws IOException {
    RenderContext renderContext = makeRenderContext(requestInfo);
    try {
      RenderFrame renderFrame = renderContext.getFrameToRender();

      // If only the view root is to be rendered, skip preparing the locations.
      // Otherwise prepare data when rendering the frameset or the main frame.
      boolean renderViewRootOnly = LifecycleRequestHandler.isRenderViewRootOnly();
      // Data is prepared only for FRAMESET or MAIN_FRAME renders that are not view-root-only; for
      // example a MAIN_FRAME render with renderViewRootOnly false pre-renders locations, while a
      // view-root-only request or any other frame skips both pre-render and the worksheet refresh.
      boolean bPrepareData = !renderViewRootOnly &&
          (renderFrame == RenderFrame.FRAMESET || renderFrame == RenderFrame.MAIN_FRAME);
      if (bPrepareData) {
        preRenderLocations(requestInfo, renderContext);
        refreshMessageWorksheetVisibility(requestInfo);
      }

      // renderResponse may still switch to view-root rendering for Ext requests that carry an
      // ajaxRequestInfo parameter, even though renderViewRootOnly is false here.
      renderResponse(requestInfo, renderContext, renderViewRootOnly);
      if (PerfAnalyzer.isEnabled()) {
        // Fill ServerResponseCache with rendering data
        int id = RequestAttributeUtil.getRequestIdForMonitoring();
        int duration = RequestAttributeUtil.getMillisSinceServerRequestStarts().intValue();
        // The cast relies on makeRenderContext having wrapped the writer, which it does under the
        // same PerfAnalyzer.isEnabled() check; the figure counts characters written, not encoded
        // bytes.
        int numBytes = ((ByteCountingWriter) renderContext.getOut()).getNumWritten();
        String pageId = PLDependencies.getNavigator().getTopLocation().getScreen().getScopeId();
        String actionName = ServerResponseCache.getCachedActionName();
        // Clearing after the read keeps this request's action name from being reported for the
        // next one; when none was cached, the page id is used as the action name.
        ServerResponseCache.clearCachedActionName(); // for the next cycle
        WebServerResponse webServerResponse = new WebServerResponse(id,
            pageId, actionName == null ? pageId : actionName, duration, numBytes);

        ServerResponseCache.put(webServerResponse);
      }
    } finally {
      postRenderLocations(requestInfo);
      TraceEventsInfo.processRender(requestInfo.getFrame().toString());
    }
  }

  /**
   * Mirrors preRenderLocations in order, tab bar first and then each active location, but without
   * switching the current window and without catching exceptions.
   */
  private void postRenderLocations(WebRequestInfo requestInfo) {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    if (navigator.getTabBar() != null) {
      navigator.getTabBar().postRender();
    }
    Iterator activeLocations = iterateActiveLocations(requestInfo);
    while (activeLocations.hasNext()) {
      Location location = (Location) activeLocations.next();
      location.postRender();
    }
  }

  /**
   * Each location is pre-rendered with the controller's current window set to that location's
   * window, and the previous window is restored at the end. Any throwable stops the loop and is
   * turned into web messages instead of propagating, so the response can still be rendered; the
   * quickjump widget is pre-rendered only if every location succeeded.
   */
  private void preRenderLocations(WebRequestInfo requestInfo, RenderContext renderContext) {
    WebController webController = PLDependencies.getWebController();
    FrameId oldId = webController.getCurrentWindow();

    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    if (navigator.getTabBar() != null) {
      navigator.getTabBar().preRender(renderContext, null);
    }
    try {
      Iterator activeLocations = iterateActiveLocations(requestInfo);
      while (activeLocations.hasNext()) {
        Location location = (Location) activeLocations.next();
        // Popping in finally keeps the profiler stack balanced even when preRender throws; the
        // frame is tagged with the location's string form.
        ProfilerFrame frame = Profiler.push(ProfilerTag.PRE_RENDER_LOCATION);
        frame.setProperty(location.toString());
        try {
          webController.setCurrentWindow(location.getWindow());
          location.preRender(renderContext);
          // Locations whose model was not updated in this request (such as an inactive tab during
          // a full page render) are validated and then model-updated here; updateModelForLocation
          // marks them updated.
          if (!location.isModelUpdated()) {
            // If we're doing a full page render, the tab might not be active so we need to process it's model
            ValidateStep.validateLocation(navigator, location);
            UpdateModelStep.updateModelForLocation(navigator, location);
          }
        } finally {
          Profiler.pop(frame);
        }
      }
      if (navigator.getQuickjumpWidget() != null) {
        navigator.getQuickjumpWidget().preRender(renderContext, null);
      }
    } catch (Throwable t) {
      // Truly do have to catch preExceptions and turn them into WebMessage...
      // Can not simply render the problem, because it may lead
      // to rendering exceptions
      LifecycleRequestHandler.convertExceptionToWebMessages(t,
          null, null, false);
    } finally {
      // Without this restore the current window would stay at the last iterated location's window
      // for the rest of rendering.
      webController.setCurrentWindow(oldId);
    }
  }

  /**
   * If the top location of the current window's frame has a parent message context with new
   * messages, the workspace is navigated to the message worksheet and the visible-worksheet
   * refresh is skipped; otherwise that list is refreshed. Nothing happens when the frame does not
   * exist.
   */
  private void refreshMessageWorksheetVisibility(WebRequestInfo requestInfo) {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);
    FrameId frameId = requestInfo.getCurrentWindow();
    if (navigator.doesFrameExist(frameId)) {
      LocationStack frame = navigator.getFrame(frameId);
      if (frame != null) {
        Location topLocation = frame.getTopLocation();
        if (topLocation != null) {
          WebMessageContext upperScopeMessageContext = topLocation.getParentWebMessageContext();
          if (upperScopeMessageContext != null) {
            if (upperScopeMessageContext.hasNewMessageToRender()) {
              navigator.go(FrameType.WORKSPACE, PLConstructors.WebMessageWorksheet.getDestination());
              return;
            }
          }
        }
        navigator.getWorkspace().refreshVisibleWorksheetList();
      }
    }
  }

  /**
   * SPECIAL frames get no output, matching makeRenderContext, which gives them no writer. For a
   * full-page render, value caching is on only around the main template render and is switched off
   * in finally even if rendering throws.
   */
  private void renderResponse(WebRequestInfo webReqInfo, RenderContext context, boolean renderViewRootOnly) throws IOException {
    if (webReqInfo.getFrame() != RenderFrame.SPECIAL) {
      if (!renderViewRootOnly && ExtRenderUtil.isUseExt()) {
        String ajaxRequestInfo = webReqInfo.getRequestWrapper().getParameterValue("ajaxRequestInfo");
        renderViewRootOnly = ajaxRequestInfo != null;
      }
      setContentType(webReqInfo, renderViewRootOnly);

      if (renderViewRootOnly) {
        renderViewRoots(webReqInfo, context);
      } else {
        webReqInfo.getValueCache().setCaching(true);
        try {
          PLDependencies.getRenderingKit().getMainTemplateRenderer().render(context, null);
        } finally {
          webReqInfo.getValueCache().setCaching(false);
        }
      }
    }
  }

  /**
   * Gives JSON for view-root renders or any POST, else HTML; for example a GET full-page render
   * gets text/html, while a GET view-root render or any POST gets application/json, always with
   * charset utf-8.
   */
  private void setContentType(WebRequestInfo webReqInfo, boolean isJson) {
    String method = webReqInfo.getRequestWrapper().getRequest().getMethod();
    String contentType = "text/html";
    if (isJson || method.equals("POST")) {
      // POST responses are reported as JSON as well
      contentType = "application/json";
    }
    webReqInfo.getResponse().setHeader("Content-Type", contentType + "; charset=utf-8");
  }

  /**
   * The ajaxRequestInfo parameter is a JSON array of view-root descriptors; without it nothing is
   * written. An empty array throws IllegalArgumentException, while malformed JSON is only logged
   * at debug level and leaves the output empty.
   */
  private void renderViewRoots(WebRequestInfo webReqInfo, RenderContext context) throws IOException {
    String ajaxRequestInfo = webReqInfo.getRequestWrapper().getParameterValue("ajaxRequestInfo");
    if (ajaxRequestInfo != null) {
      try {
        JSONArray reqInfoArray = new JSONArray(ajaxRequestInfo);
        int numRoots = reqInfoArray.length();
        if (numRoots <= 0) {
          throw new IllegalArgumentException("Invalid AJAX request - missing viewRoot info");
        } else if (numRoots == 1) {
          // Render a single response object
          renderViewRoot(context, context.getOut(), webReqInfo, reqInfoArray.getJSONObject(0), true);
        } else {
          // Render the multiple response objects as a JSON array
          JSONArray responseArray = new JSONArray();
          // Several roots are each rendered to their own StringWriter and sent as a JSON array of
          // strings, for example two roots yield ["<first>","<second>"]; passing false stops the
          // per-response common commands being written inside each element.
          for (int i = 0; i < reqInfoArray.length(); i++) {
            StringWriter out = new StringWriter();
            renderViewRoot(context, out, webReqInfo, reqInfoArray.getJSONObject(i), false);
            responseArray.put(out.getBuffer().toString());
          }
          context.write(responseArray.toString());
        }
        // Add a newline character to make sure AjaxResponse class on client parses the stream correctly
        // since it won't parse a JSON if the next packet contains only "SFPs" (otherwise it can't parse
        // the next packet since it doesn't start with '{').
        context.getOut().write((int) '\n');

        TopLevelRenderer.renderCheatSheet(context);
      } catch (JSONException e) {
        PLLoggerCategory.UI.debug("Failed to parse AJAX request info \"" + ajaxRequestInfo + "\"", e);
      }
    }
  }

  /**
   * Looks up the widget by render id and renders it through a new context that writes to out and
   * is scoped to that id, with the current window taken from the widget's location or MAIN when it
   * has none. A missing viewRootId key makes getString throw a JSONException, which
   * renderViewRoots catches and logs.
   */
  private void renderViewRoot(RenderContext context,
                              Writer out, WebRequestInfo webReqInfo, JSONObject ajaxInfo, boolean bSingleViewRoot)
      throws IOException {
    String viewRootId = ajaxInfo.getString("viewRootId");
    Widget viewRoot = findWidgetByRenderId(context, viewRootId);
    context = new RenderContextImpl(out == null ? context.getOut() : out, context.getFrameToRender(), viewRootId);
    if (viewRoot != null) {
      Location location = viewRoot.getLocation();
      webReqInfo.setCurrentWindow(location != null ? location.getWindow() : FrameId.MAIN);

      try {
        if (!ExtRenderUtil.isUseExt()) {
          if (ajaxInfo.has("paramMap")) {
            viewRoot.renderAJAXResponse(context, ajaxInfo.getJSONObject("paramMap"));
            return; // -->
          } else {
            webReqInfo.getValueCache().setCaching(true);
            try {
              viewRoot.renderAsViewRoot(context, false);
            } finally {
              webReqInfo.getValueCache().setCaching(false);
            }
            AJAXResponseUtil.flushDelayedJsAsDeferredJS(context);
          }
        } else {
          if (ajaxInfo.has("paramMap")) {
            // In the Ext paramMap branch, output is an array scope; errors are rendered inside it
            // (inExtArrayScope true) before the finally block closes the scope.
            context.startExtScopeAsArray();
            try {
              JSONObject viewRootInfo = ajaxInfo.getJSONObject("paramMap");
              viewRoot.getRenderer().renderAsViewRootExt(context, viewRoot, viewRootInfo);

              if (bSingleViewRoot) {
                // For a single root in a request not limited to view roots, a data-only
                // updateValues command is appended that renders the whole location with value
                // caching on.
                if (!LifecycleRequestHandler.isRenderViewRootOnly()) { // full UI refresh!
                  context.setDataOnly();
                  context.startExtScope();
                  ExtRenderUtil.command(context, ExtCommand.updateValues);
                  webReqInfo.getValueCache().setCaching(true);
                  try {
                    if (location != null) {
                      location.render(context);
                    }
                  } finally {
                    webReqInfo.getValueCache().setCaching(false);
                  }
                  context.endExtScope();
                }
                ExtRenderUtil.renderCommonCommandsForEachResponse(context, true);
              }
            } catch (Throwable e) {
              renderExceptionToAJAX(context, e, viewRootId, true);
            } finally {
              context.endExtScope();
            }
            return;  //-->
          } else {
            context.startExtScope();
            webReqInfo.getValueCache().setCaching(true);
            try {
              viewRoot.renderAsViewRoot(context, ajaxInfo.has("childrenOnly"));
            } finally {
              webReqInfo.getValueCache().setCaching(false);
            }            
            context.endExtScope();
          }
        }
      } catch (Throwable e) {
        renderExceptionToAJAX(context, e, viewRootId, false);
      }
    } else {
      // An unknown render id still writes an empty Ext scope so the response stays well formed,
      // and is only logged at debug level.
      context.startExtScope();
      context.endExtScope();
      // Legitimate situation when routing Workspace ids to a page allowed
      PLLoggerCategory.UI.debug("Root widget not found: " + viewRootId);
    }
  }

  /**
   * Only exceptions with no user-displayable exception among them are logged as errors with a
   * message naming the view root; for displayable ones errText stays null and AJAXResponseUtil
   * renders from the exception alone.
   */
  private void renderExceptionToAJAX(RenderContext context, Throwable e,
                                     String viewRootId, boolean inExtArrayScope) throws IOException {
    String errText = null;
    if (UserDisplayableException.getAllDisplayableExceptions(e).length == 0) {
      errText = "Error occurred when invoking renderAJAXResponse() on \"" + viewRootId + "\":";
      PLLoggerCategory.UI.error(errText, e);
    }
    AJAXResponseUtil.renderErrorMessage(context, errText, e, inExtArrayScope);
  }

  /**
   * Matches only widgets that allow a render id and whose render id in this context equals the
   * requested one; the navigator performs the search with both the id and this criteria.
   */
  private Widget findWidgetByRenderId(final RenderContext context, final String renderId) {
    PCFElementFindCriteria viewRootFindCriteria = new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement) {
        return pcfElement instanceof Widget && ((Widget) pcfElement).allowsRenderId() &&
            renderId.equals(((Widget) pcfElement).getRenderId(context));
      }
    };
    return PLDependencies.getNavigator().findWidgetByRenderId(renderId, viewRootFindCriteria);
  }

  /**
   * SPECIAL frames get a null writer; other frames use the response writer, wrapped in
   * ByteCountingWriter when PerfAnalyzer is enabled so that execute can read the written count.
   */
  final RenderContext makeRenderContext(WebRequestInfo webReqInfo) throws IOException {
    RenderFrame frame = webReqInfo.getFrame();
    Writer out = null;
    if (frame != RenderFrame.SPECIAL) {
      out = webReqInfo.getResponse().getWriter();
      if (PerfAnalyzer.isEnabled()) {
        out = new ByteCountingWriter(out);
      }
    }
    return new RenderContextImpl(out, frame);
  }

  /**
   * java.io.Writer routes its other write overloads (single char, String, whole array) into
   * write(char[], int, int), so counting there counts every character written through this
   * wrapper.
   */
  private class ByteCountingWriter extends Writer {
    private Writer _delegate;
    private int _numWritten;

    private ByteCountingWriter(Writer delegate) {
      _delegate = delegate;
    }

    public int getNumWritten() {
      return _numWritten;
    }

    public void write(char[] cbuf, int off, int len) throws IOException {
      _delegate.write(cbuf, off, len);
      _numWritten += len;
    }

    public void flush() throws IOException {
      _delegate.flush();
    }

    public void close() throws IOException {
      _delegate.close();
    }
  }
}
