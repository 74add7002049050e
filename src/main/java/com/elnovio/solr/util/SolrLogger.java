/*
 * Static wrapper that sends info and error messages to a single slf4j logger named "Solr"; the
 * private constructor prevents instances.
 */
package com.elnovio.solr.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Log of the free-text search loading code.
 */
public final class SolrLogger {
  private static final Logger LOG = LoggerFactory.getLogger("Solr");

  private SolrLogger() {
  }

  public static void info(String message) {
    LOG.info(message);
  }

  public static void error(String message, Throwable t) {
    LOG.error(message, t);
  }
}
