/*
 * Dispatches each incoming HTTP request to the first registered WebRequestHandler that accepts it,
 * keeping the request's state in a ThreadLocal for the length of handleRequest. handleRequest sets
 * that state up, may redirect to assign a navigator index when multiple tabs are allowed, runs the
 * chosen handler inside a profiling block, and renders any uncaught Throwable as HTML. Its finally
 * block then clears the navigator index, may invalidate a session created during the request,
 * frees temporary resources and clears the ThreadLocal. The accessors read that ThreadLocal, so
 * they only see request data while a request is running on the calling thread. start and stop set
 * up and reset the smoke test script directories.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.system.smoketest.PLSmokeTestScriptManager;
import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.auth.LoginPage;
import com.elnovio.pl.web.controller.document.BaseDocumentContentsHandler;
import com.elnovio.pl.web.controller.document.BaseNewDocumentContentsHandler;
import com.elnovio.pl.web.controller.document.DocumentAssistantInfoHandler;
import com.elnovio.pl.web.controller.document.UploadDocumentContentHandler;
import com.elnovio.pl.web.controller.fileupload.FileUploadHandler;
import com.elnovio.pl.web.controller.lifecycle.LifecycleRequestHandler;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.controller.request.WebRequestWrapperFactory;
import com.elnovio.pl.web.internaltools.profiler.ProfilingBlock;
import com.elnovio.pl.web.navigation.ExitPoint;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.BaseURLBuilderImpl;
import com.elnovio.pl.web.util.UncaughtExceptionLogger;

import gw.api.system.PLConfigParameters;
import gw.pl.logging.LoggerCategory;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;

/**
 * Responsible for processing incoming web requests
 */
public abstract class WebControllerImpl implements WebController
{
  /**
   * Header name written by setRequiredDynamicHeaders.
   */
  protected static final String CACHE_CONTROL_HEADER = "Cache-Control";
  /**
   * Computed once by reflection when the class loads, so response.setCharacterEncoding is only
   * called when the servlet API on the classpath declares it.
   */
  private static final boolean CAN_SET_RESPONSE_ENCODING = canSetResponseEncoding();

  /**
   * Order of addition is dispatch priority, because findAppropriateRequestHandler returns the
   * first handler that accepts the request.
   */
  private List _requestHandlers = new ArrayList();
  /**
   * Built lazily by getLocaleDirMap and then reused.
   */
  private Map<GWLanguage, String> _localeDirMap = null;
  private Map<GWLanguage, Map<String, String>> _localizedDirPathMap = null;

  /**
   * A relative entry such as scripts becomes an absolute path under the current working directory;
   * an absolute entry is kept as given, and the order of the entries is preserved.
   */
  private static List normalizeSmokeTestDirs(List smokeTestScriptDirsList)
  {
    List retList = new ArrayList();
    for (int i = 0; i < smokeTestScriptDirsList.size(); i++)
    {
      String dirPrefix = (String) smokeTestScriptDirsList.get(i);
      File dir = new File(dirPrefix);
      if (! dir.isAbsolute()) {
        retList.add(dir.getAbsolutePath());
      } else {
        retList.add(dirPrefix);
      }
    }
    return retList;
  }

  /**
   * Put all the request-specific data we want to track in a ThreadLocal.
   */
  private ThreadLocal _requestInfo = new ThreadLocal();

  /**
   * Product-specific handlers are added first, so they are consulted before the built-in document,
   * upload and lifecycle handlers.
   */
  public WebControllerImpl() 
  {
    addProductSpecificRequestHandlers();
    addRequestHandler( new DocumentAssistantInfoHandler() );      
    addRequestHandler( new UploadDocumentContentHandler() );      
    addRequestHandler( new BaseDocumentContentsHandler() );      
    addRequestHandler( new FileUploadHandler() );      
    addRequestHandler( new BaseNewDocumentContentsHandler() );
    addRequestHandler( new LifecycleRequestHandler());
     
    
    _localizedDirPathMap = new ConcurrentHashMap();
        
  }

  /**
   * Runs inside the superclass constructor, so a subclass's own instance fields are not yet
   * initialized when this is called.
   */
  protected void addProductSpecificRequestHandlers()
  {
    // Default no op
  }

  protected void addRequestHandler( WebRequestHandler requestHandler)
  {
    _requestHandlers.add( requestHandler);
  }

  public void handleRequest(HttpServletRequest request, HttpServletResponse response)
  {
    // Captured before processing, so the finally block can tell whether the request created or
    // replaced the session.
    HttpSession startSession = request.getSession(false);

    // Must run before anything else, because every accessor reads the ThreadLocal that this call
    // sets.
    final WebRequestInfo requestInfo = setupRequestInfo(request, response);
    try
    {

      // Multiple tabs (navigators) per session can be enabled with the AllowMultipleTabs parameter.
      if (PLConfigParameters.AllowMultipleTabs.getValue())
      {
        // If no navigator index is specified, create a new navigator in a new tab.
        if (request.getParameter("__navigator_index") == null)
        {
          // Creates a navigator in the session; its index is then written into the redirect URL.
          requestInfo.getSession().getNavigator(requestInfo);

          // Redirect to the same URL as before, except we have now specified an index.
          // This causes a new request to the same URL, but further requests will include the
          // newly created navigator index and will thus operate withing that new tab.
          String params = request.getQueryString();
          // A request for /app/Page.do?x=1 is redirected to /app/Page.do?__navigator_index=N&x=1;
          // with no query string, nothing follows the index.
          response.sendRedirect(request.getRequestURI() + "?" + "__navigator_index" + "=" + requestInfo.getSession().getNavigatorIndex()  +
                                (params == null ? "" : ("&" + params)));
          // Returning early skips handler dispatch, but the finally block still runs its cleanup.
          return;
        }
      }
      processWithProfilingHouseKeeping(requestInfo, request);
    }
    catch (Throwable t)
    {
      // If the response writer cannot be obtained, the original error and the IOException are both
      // logged instead.
      try
      {
        handleUnhandledException(t, response.getWriter());
      }
      catch (IOException e)
      {
        PLLoggerCategory.UI.error("Unhandled web UI exception", t);
        PLLoggerCategory.UI.error("Unhandled web IO exception", e);
      }
    }
    finally
    {
      ((WebRequestInfo) _requestInfo.get()).getSession().clearNavigatorIndex();

      // If there is a session at this point that is different than the session that existed at
      // the beginning of the request, it is invalidated when the user is at the default login page or exiting.
      HttpSession endSession = request.getSession(false);
      // Asks the registered web controller for the current window; when it is null, the session is
      // left alone.
      boolean haveSession = PLDependencies.getWebController().getCurrentWindow() != null;
      if (endSession != null)
      {
        // Only a session that differs from the one present at the start of the request is
        // considered for invalidation.
        if (endSession != startSession && haveSession)
        {
          Location topLocation = getNavigator().getTopLocation();
          if ((topLocation instanceof LoginPage && ((LoginPage)topLocation).isDefaultEntryPoint()) ||
              topLocation instanceof ExitPoint)
          {
            // A fresh session left at the default login entry point or at an exit point is
            // discarded.
            endSession.invalidate();
          }
        }
      }

      // Resources are freed while the request info is still set, before the ThreadLocal is
      // cleared.
      requestInfo.freeTemporaryResources();

      // Clear the request info so that a stray call to getRequestInfo() won't get you the wrong thing.
      clearRequestInfo();
    }
  }


  /**
   * The handler runs inside the session's profiler; getTopLocation gives the profiler the top
   * location of the main frame.
   */
  private void processWithProfilingHouseKeeping(final WebRequestInfo requestInfo, final HttpServletRequest request) throws IOException {
    requestInfo.getSession().getWebProfiler().profilingBlock(
        new ProfilingBlock(){
          public void run() throws IOException
          {
            WebRequestHandler requestHandler = findAppropriateRequestHandler(requestInfo);

            if (requestHandler != null)
            {
              requestHandler.handleRequest(requestInfo);
            }
            else
            {
              // With no matching handler, the request is only logged and nothing is written to the
              // response.
              LoggerCategory.CONFIG.error("No handler found for request! Url: " + request.getRequestURL().toString());
            }

           }

          public Location getTopLocation() {
            return requestInfo.getSession().getNavigator(requestInfo).getFrame(FrameId.MAIN).getTopLocation();
          }

        });
  }

  void handleUnhandledException(Throwable t, PrintWriter out)
  {
    UncaughtExceptionLogger.renderUnhandledErrorMessageAsHtml(out, t); 
  }

  /**
   * Returns the first handler whose shouldHandleRequest accepts the request, or null when none
   * does.
   */
  protected WebRequestHandler findAppropriateRequestHandler(WebRequestInfo requestInfo)
  {
    for (int i = 0; i < _requestHandlers.size(); i++)
    {
      WebRequestHandler requestHandler = (WebRequestHandler) _requestHandlers.get(i);
      if (requestHandler.shouldHandleRequest(requestInfo))
      {
        return requestHandler;
      }
    }
    return null;
  }

  /**
   * Returns null when called outside a request on this thread.
   */
  public WebSession getSession()
  {
    WebRequestInfo requestInfo = getRequestInfo();
    return requestInfo == null ? null : requestInfo.getSession();
  }

  /**
   * Returns null when there is no request info or it has no session; otherwise the navigator is
   * looked up from the session for this request.
   */
  public Navigator getNavigator()
  {
    WebRequestInfo requestInfo = getRequestInfo();
    WebSession session = requestInfo == null ? null : requestInfo.getSession();
    return session == null ? null : session.getNavigator(requestInfo);
  }

  public WebRequestWrapper getRequest()
  {
    WebRequestInfo requestInfo = getRequestInfo();
    if (requestInfo != null)
      return requestInfo.getRequestWrapper();
    else
      return null;
  }

  public HttpServletResponse getResponse()
  {
    WebRequestInfo requestInfo = getRequestInfo();
    if (requestInfo != null)
    {
      return requestInfo.getResponse();
    }
    else
      return null;
  }
  
  /**
   * Requires an active request on this thread, because getRequestInfo is dereferenced without a
   * null check.
   */
  public FrameId getCurrentWindow()
  {
    return getRequestInfo().getCurrentWindow();
  }
  
  public void setCurrentWindow(FrameId window)
  {
    getRequestInfo().setCurrentWindow(window);
  }

  /**
   * Requires an active request, since the base URL is derived from the wrapped servlet request.
   */
  public String getBaseURL()
  {
    HttpServletRequest req = getRequest().getRequest();
    return BaseURLBuilderImpl.getInstance().getApplicationBaseURL(req);
  }

  /**
   * Switches the request to the SPECIAL render frame; does nothing outside a request.
   */
  public void disableNormalRendering()
  {
    WebRequestInfo webRequestInfo = getRequestInfo();
    if (webRequestInfo != null)
      webRequestInfo.setFrame(RenderFrame.SPECIAL);
  }

  /**
   * A failure to set UTF-8 is logged as a warning and not thrown. If request info is still set
   * from an earlier request, it is logged as an error and then overwritten.
   */
  public WebRequestInfo setupRequestInfo(HttpServletRequest request, HttpServletResponse response)
  {
    try
    {
      request.setCharacterEncoding("UTF-8");
      if (CAN_SET_RESPONSE_ENCODING)
      {
        response.setCharacterEncoding("UTF-8");
      }
      
    }
    catch (Throwable e)
    {
      PLLoggerCategory.UI.warn("Failed to change HTTP request/response encoding", e);
    }
    WebRequestWrapper requestWrapper = WebRequestWrapperFactory.buildWebRequestWrapper(request);
    WebRequestInfo requestInfo = new WebRequestInfoImpl(requestWrapper, response);    
    if (_requestInfo.get() != null)
    {
      PLLoggerCategory.UI.error("Internal: Expected request info to be null, but was " + _requestInfo.get());
    }
    _requestInfo.set(requestInfo);
    RequestAttributeUtil.monitorRequest();
    return requestInfo;
  }

  public WebRequestInfo getRequestInfo()
  {
    return (WebRequestInfo) _requestInfo.get();
  }

  public void clearRequestInfo()
  {
    _requestInfo.set(null);
  }

  /**
   * A max age of one second keeps the browser from caching the resource for long.
   */
  public void setRequiredDynamicHeaders(HttpServletResponse response)
  {
    // By setting the maxage of the content to 1 second, we ensure that the web browser doesn't cache the resource for a lengthy amount of time.
    response.setHeader(CACHE_CONTROL_HEADER, "maxage=1");  
  }

  /**
   * With WebResourcesDir set to R and current theme T, this yields R/themes/T/resources/.
   */
  public String getResourcesDir()
  {    
    return PLConfigParameters.WebResourcesDir.getValue() + "/themes/" + ExtRenderUtil.getCurrentTheme() + "/resources/";
  }
  
  /**
   * Each language code is split on underscores, and the method descends into nested directories
   * under the web resources root for as long as they exist. For en_US, if root/en exists but
   * root/en/US does not, the entry is en/; if neither exists, it is the empty string. The map is
   * built in a local variable and assigned only once it is complete.
   */
  private Map<GWLanguage, String> getLocaleDirMap()
  {
    if (_localeDirMap == null)
    {
      synchronized (this)
      {
        if (_localeDirMap == null)
        {
          HashMap<GWLanguage, String> tmp = new HashMap<GWLanguage, String>();
          
          GWLanguage[] allLanguages = PLDependencies.getLanguages().getAllLocales();
          for (GWLanguage language : allLanguages)
          {
            String[] code = language.getCode().split("_");
            File resourcesDir = new File(ResourceLocatorFinder.get().getServletContextRoot(), PLConfigParameters.WebResourcesDir.getValue());
            StringBuilder targetDir = new StringBuilder();
            for (String codeElement : code)
            {
              File nextResourcesDir = new File(resourcesDir, codeElement);
              if (!nextResourcesDir.exists())
              {
                break;
              }
              else
              {
                targetDir.append(codeElement + "/");
                resourcesDir = nextResourcesDir;
              }
            }
            
            tmp.put(language, targetDir.toString());
          }
          
          _localeDirMap = tmp;
        }
      }
    } 
    return _localeDirMap;
  }
  
  /**
   * Prefixed with getBaseURL, so it also needs an active request.
   */
  public String getJavascriptDir()
  {
    return getBaseURL() + "/" + PLConfigParameters.WebResourcesDir.getValue() + "/javascript/";
  }

  /**
   * Matches on the method name only, among the public methods of HttpServletResponse.
   */
  private static boolean canSetResponseEncoding()
  {
    Method[] methods = HttpServletResponse.class.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method method = methods[i];
      if ("setCharacterEncoding".equals(method.getName()))
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * The setting is a comma-separated list; StringTokenizer skips empty tokens, so a,,b yields a
   * and b. A null setting initializes the manager with an empty array.
   */
  public void start() throws Exception
  {
    String smokeTestScriptDirs = PLConfigParameters.SmokeTestScriptDirs.getValue();
    List smokeTestScriptDirsList = new ArrayList();
    if (smokeTestScriptDirs != null) {
      StringTokenizer tokenizer = new StringTokenizer(smokeTestScriptDirs, ",");
      while(tokenizer.hasMoreTokens()) {
        String smokeTestScriptDir = tokenizer.nextToken();
        smokeTestScriptDirsList.add(smokeTestScriptDir);
      }
    }
    smokeTestScriptDirsList = normalizeSmokeTestDirs(smokeTestScriptDirsList);
    String[] scriptDirs = (String[])smokeTestScriptDirsList.toArray(new String[smokeTestScriptDirsList.size()]);
    PLSmokeTestScriptManager.init(scriptDirs);
  }

  /**
   * Undoes start by clearing the script directories, and resets the base URL builder.
   */
  public void stop() throws Exception
  {
    PLSmokeTestScriptManager.init(null);
    
    BaseURLBuilderImpl.reset();
  }

  /**
   * Prints the path, then every parameter in sorted name order with its values joined by commas,
   * or <NONE> when there are no values.
   */
  private void logServerRequest(HttpServletRequest request)
  {
    System.out.println("=== Web Controller: Incoming request: " + request.getPathInfo() + " ===");

    Map<String, String[]> parameters = request.getParameterMap();
    SortedSet<String> sortedParameterKeys = new TreeSet<String>(parameters.keySet());
    for (String parameter : sortedParameterKeys)
    {
      String[] values = parameters.get(parameter);
      System.out.println("  " + parameter + "|> " + (values == null ? "<NONE>" : StringUtils.join(values, ", ")));
    }

    System.out.println("====================================");
  }
}
