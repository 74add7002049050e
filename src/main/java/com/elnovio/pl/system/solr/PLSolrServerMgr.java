package com.elnovio.pl.system.solr;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;

/**
 * Manages the free-text search server. It is started only when free-text search is enabled; until it is started
 * the search server counts as unavailable.
 */
public class PLSolrServerMgr implements Startable {
  /**
   * Volatile so that threads calling start and stop see each other's change without locking.
   */
  private volatile boolean _started;

  public static void init() {
    PLDependencies.setSolrServerMgr(new PLSolrServerMgr());
  }

  public void start() throws Exception {
    PLLoggerCategory.SERVER.info("Free-text search server manager started");
    // Set only after the log line. Stop clears it, so the manager can be stopped and started
    // again.
    _started = true;
  }

  public void stop() throws Exception {
    _started = false;
  }

}
