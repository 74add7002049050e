/*
 * Holds all per-HTTP-session UI state under one session attribute: navigators keyed by tab index,
 * the profiler list, several caches, browser history, downloaded-document file locations and the
 * current document creation info. getOrCreate builds the instance through the registered factory
 * on first use and returns the stored one afterwards. Each navigator lookup records its index in a
 * thread-local, so later lookups on the same thread return the same tab until clearNavigatorIndex
 * runs. When multiple tabs are disabled, the index is always 0.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.document.DocumentTmpFileLocationsMap;
import com.elnovio.pl.web.internaltools.profiler.WebProfiler;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettingsCache;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.NavigatorImpl;
import com.elnovio.pl.web.navigation.back.BrowserHistory;
import com.elnovio.pl.web.search.SearchCache;
import com.elnovio.pl.web.treeview.TreeViewCache;

import gw.api.system.PLConfigParameters;
import gw.document.DocumentCreationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;

/**
 * Encapsulates data which is associated with the web session. This
 * wrapper class allows us to associate the data with the session without
 * having to use a lot of individual attributes; instead, a single attribute
 * associates the WebSession with the HttpSession.
 */
public class WebSession {
  /**
   * Session attribute key under which getOrCreate stores the instance.
   */
  private static final String WEB_SESSION_KEY = "gw_ws";

  /**
   * Keyed by tab index; getNavigator(int) adds a NavigatorImpl for any index it has not seen.
   */
  protected Map<Integer, Navigator> _navigators = new HashMap<Integer, Navigator>();
  /**
   * Thread-local, so requests on different threads keep separate indexes. The value stays set
   * until clearNavigatorIndex, so a later call on the same thread reuses it.
   */
  private ThreadLocal<Integer> _navigatorIndex = new ThreadLocal<Integer>();
  /**
   * Every profiler passed to setWebProfiler except WebProfiler.NULL, in the order set and with
   * duplicates kept.
   */
  protected List<WebProfiler> _savedWebProfilers = new ArrayList<WebProfiler>();
  protected WebProfiler _webProfiler;
  protected IteratorWidgetSettingsCache _iteratorSettingsCache = new IteratorWidgetSettingsCache();
  protected TreeViewCache _treeViewCache = new TreeViewCache();
  protected SearchCache _searchCache = new SearchCache();
  /**
   * The limit is read once, when the object is built; later config changes do not resize this
   * history.
   */
  protected BrowserHistory _browserHistory = new BrowserHistory(getMaxHistoryItems());
  public static final String NAVIGATOR_INDEX = "__navigator_index";

  /**
   * A null config value means a limit of 0.
   */
  protected int getMaxHistoryItems() { return PLConfigParameters.MaxBrowserHistoryItems.getValue() == null ? 0 : PLConfigParameters.MaxBrowserHistoryItems.getValue(); }

  protected DocumentTmpFileLocationsMap _documentFileLocationsMap = new DocumentTmpFileLocationsMap();
  protected DocumentCreationInfo _currentDocumentCreationInfo;
  
  /**
   * The default profiler goes through setWebProfiler, so unless it is NULL it becomes the first
   * saved entry.
   */
  protected WebSession() {
    setWebProfiler(WebProfiler.getDefaultProfiler());
  }

  /**
   * The given navigator becomes tab 0.
   */
  protected WebSession(Navigator nav) {
    this();
    _navigators.put(0, nav);
  }

  /**
   * request.getSession() creates the HTTP session if needed; the factory is asked only when the
   * attribute is missing.
   */
  static WebSession getOrCreate(HttpServletRequest request) {
    HttpSession session = request.getSession();
    WebSession webSession = (WebSession) session.getAttribute(WEB_SESSION_KEY);
    if (webSession == null) {
      webSession = PLDependencies.getWebSessionFactory().getOrCreateWebSession(request);
      session.setAttribute(WEB_SESSION_KEY, webSession);
    }
    return webSession;
  }

  /**
   * With no request to consult, an unset index falls back to 0 rather than to a new tab.
   */
  public Navigator getNavigator() {
    Integer index = getNavigatorIndex();
    if (index == null) {
      index = 0;
    }
    return getNavigator(index);
  }

  public Navigator getNavigator(WebRequestInfo req) {
    WebRequestWrapper requestWrapper = req.getRequestWrapper();
    return getNavigator( requestWrapper );
  }

  /**
   * The index is chosen in order: the thread-local (always 0 when tabs are disabled), then the
   * __navigator_index parameter, then _navigators.size(). For example, with tabs 0 and 1 and no
   * parameter, index 2 gets a new navigator. A parameter such as "abc" raises a RuntimeException
   * that wraps the NumberFormatException.
   */
  public Navigator getNavigator( WebRequestWrapper requestWrapper ) {
    Integer index = getNavigatorIndex();
    if (index == null) {
      String indexStr = requestWrapper.getParameterValue(NAVIGATOR_INDEX);
      if (!StringUtils.isEmpty(indexStr)) {
        try {
          index = Integer.parseInt(indexStr);
        } catch (NumberFormatException e) {
          throw new RuntimeException(e);
        }
      } else {
        // size() is a new key only while the keys run from 0 to n-1; if a parameter has created a
        // higher key, size() can match an existing navigator.
        index = _navigators.size();
      }
    }
    return getNavigator(index);
  }

  private Navigator getNavigator(final int index) {
    Navigator navigator = _navigators.get(index);
    if (navigator == null) {
      navigator = new NavigatorImpl();
      _navigators.put(index, navigator);
    }
    // Records the tab for this thread, so later lookups skip the parameter.
    _navigatorIndex.set(index);
    return navigator;
  }

  public Integer getNavigatorIndex() {
    // When multiple tabs are not allowed, the thread-local is ignored and tab 0 is always used.
    if (!PLConfigParameters.AllowMultipleTabs.getValue().booleanValue()) {
      return 0;
    }
    return _navigatorIndex.get();
  }

  public void clearNavigatorIndex() {
    _navigatorIndex.remove();
  }

  public WebProfiler getWebProfiler() {
    return _webProfiler;
  }

  /**
   * A read-only view; entries are added only through setWebProfiler.
   */
  public List<WebProfiler> getSavedWebProfilers() {
    return Collections.unmodifiableList(_savedWebProfilers);
  }

  public void setWebProfiler(WebProfiler webProfiler) {
    // NULL is never saved but still becomes the current profiler.
    if (webProfiler != WebProfiler.NULL) {
      _savedWebProfilers.add(webProfiler);
    }
    _webProfiler = webProfiler;
  }

  public IteratorWidgetSettingsCache getIteratorSettingsCache() {
    return _iteratorSettingsCache;
  }

  public TreeViewCache getTreeViewCache() {
    return _treeViewCache;
  }

  public SearchCache getSearchCache() {
    return _searchCache;
  }

  public BrowserHistory getBrowserHistory() {
    return _browserHistory;
  }

  public void setDownloadedFileLocation(String docId, String fileLocation) {
    _documentFileLocationsMap.setDocumentFileLocation(docId, fileLocation);
  }

  public String getDownloadedFileLocation(String docId) {
    return _documentFileLocationsMap.getDocumentFileLocation(docId);
  }

  public String clearDownloadedFileLocation(String docId) {
    String oldFileLocation = _documentFileLocationsMap.clearDownloadedFileLocation(docId);
    // Only a non-empty removed location is handed to the current request; the return value is
    // whatever the map gave back.
    if (!StringUtils.isEmpty(oldFileLocation)) {
      WebController wc = PLDependencies.getWebController();
      // With no controller or no current request, the path is not stored anywhere.
      WebRequestWrapper req = wc == null ? null : wc.getRequest();
      if (req != null) {
        // store old file location in request, so as for it to be
        // deleted when the request is cleared
        req.setAttribute("DocumentAssistantTemporaryPath", oldFileLocation);
      }
    }
    return oldFileLocation;
  }

  public int getNumDownloadedFileLocations() {
    return _documentFileLocationsMap.getNumCachedLocations();
  }

  public void setCurrentDocumentCreationInfo(DocumentCreationInfo currentDocumentCreationInfo) {
    _currentDocumentCreationInfo = currentDocumentCreationInfo;
  }

  public DocumentCreationInfo getCurrentDocumentCreationInfo() {
    return _currentDocumentCreationInfo;
  }

  public void clearCurrentDocumentCreationInfo() {
    _currentDocumentCreationInfo = null;
  }

  /**
   * Returns the earliest saved profiler whose name equals the argument, or null when none matches.
   */
  public WebProfiler lookUpWebProfiler(String name) {
    WebProfiler selected = null;
    for (WebProfiler savedProfiler : _savedWebProfilers) {
      if (savedProfiler.getName().equals(name)) {
        selected = savedProfiler;
        break;
      }
    }
    return selected;
  }
}
