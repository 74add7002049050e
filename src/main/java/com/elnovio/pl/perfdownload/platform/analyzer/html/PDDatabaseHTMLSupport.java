package com.elnovio.pl.perfdownload.platform.analyzer.html;

/**
 * Base of the database report page writers: the page and table writing of {@link HTMLSupport}.
 */
public class PDDatabaseHTMLSupport extends HTMLSupport {
  /**
   * The constructor is protected because the helpers are static. The class is only extended, never
   * instantiated directly.
   */
  protected PDDatabaseHTMLSupport() {
  }
}
