package com.elnovio.pl.web.document;

import gw.api.web.WebFile;

/**
 * Provides access to a document's web file.
 */
public interface DocumentWebFileInfo {
  /**
   * Returns the file held for the document.
   */
  public WebFile getFile();
}
