/*
 * Exposes an index's name, block counts and missing-on-synch flag; only the resulting count is
 * settable.
 */
package com.elnovio.pl.system.database.datamodel;

public interface LoaderIntegrityCheckContainerIndex {

  public String getName();

  public int getNumExistingBlocks();

  public int getNumResultingBlocks();

  public void setNumResultingBlocks(int numResultingBlocks);

  public boolean isMissingOnSynch();

}
