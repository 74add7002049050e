package com.elnovio.pl.perfdownload.platform.analyzer.reportview;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

/**
 * Serves one kind of report under its name (see {@link ReportViewServletHandler}).
 */
public interface ReportViewHandler {
  /**
   * The first path segment of the requests this handler serves.
   */
  String getName();

  /**
   * Answers a request for the path below the handler's name.
   */
  void handleRequest(String subPath, HttpServletResponse response) throws IOException;

  /**
   * Forgets cached reports.
   */
  void clear();
}
