package com.elnovio.pl.web.controller;

import java.io.IOException;

/**
 * Used for intercepting specially formatted HTTP requests and generating some content on behalf of 
 * a server page.
 */
public interface WebRequestHandler
{
  /**
   * This request returns true if a given web request should be processed by this handler
   */
  boolean shouldHandleRequest(WebRequestInfo webRequest);

  /**
   * Handle a web request.
   */
  void handleRequest(WebRequestInfo webRequest) throws IOException;
}
