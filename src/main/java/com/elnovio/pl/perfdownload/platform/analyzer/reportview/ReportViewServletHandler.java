package com.elnovio.pl.perfdownload.platform.analyzer.reportview;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletResponse;

/**
 * Dispatches report requests: the first segment of the path names the handler, the rest goes to
 * it. Unknown handlers answer 404.
 */
public class ReportViewServletHandler {
  private static final ReportViewServletHandler INSTANCE = new ReportViewServletHandler();

  /**
   * A concurrent map, so registering, clearing and dispatching may run on different threads.
   */
  private final Map<String, ReportViewHandler> _handlers = new ConcurrentHashMap<String, ReportViewHandler>();

  public static ReportViewServletHandler getInstance() {
    return INSTANCE;
  }

  public void register(ReportViewHandler handler) {
    // A handler with an existing name replaces the earlier one, and the earlier one is not
    // cleared.
    _handlers.put(handler.getName(), handler);
  }

  /**
   * Clears the registered handlers' caches and removes them.
   */
  public void clearRegister() {
    for (ReportViewHandler handler : _handlers.values()) {
      handler.clear();
    }
    _handlers.clear();
  }

  public ReportViewHandler getHandler(String name) {
    return _handlers.get(name);
  }

  /**
   * Answers a request for "NAME/REST", NAME being a registered handler's name.
   */
  public void handleRequest(String path, HttpServletResponse response) throws IOException {
    // A null path reads as empty, and one leading slash is dropped. "/plan/a/b.html" goes to
    // handler "plan" with "a/b.html"; "plan" alone passes "".
    String trimmed = path == null ? "" : path.startsWith("/") ? path.substring(1) : path;
    int slash = trimmed.indexOf('/');
    String name = slash < 0 ? trimmed : trimmed.substring(0, slash);
    ReportViewHandler handler = _handlers.get(name);
    if (handler == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    handler.handleRequest(slash < 0 ? "" : trimmed.substring(slash + 1), response);
  }

  private ReportViewServletHandler() {
  }
}
