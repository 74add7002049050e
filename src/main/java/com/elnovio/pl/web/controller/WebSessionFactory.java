package com.elnovio.pl.web.controller;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates a WebSession object to use for a website session
 */
public interface WebSessionFactory {
  /**
   * Called once per HTTP session, when no WebSession is stored there yet.
   */
  WebSession getOrCreateWebSession(HttpServletRequest request);
}
