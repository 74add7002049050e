package com.elnovio.pl.web.util;

import java.io.IOException;

import net.sf.cotta.TDirectory;

/**
 * Implementations fill the given directory in place; failures surface as IOException.
 */
public interface DirectoryPopulator {

  /**
   * Populates a directory
   * @param dir the root of the directory to populate
   */
  public void populate(TDirectory dir) throws IOException;

}
