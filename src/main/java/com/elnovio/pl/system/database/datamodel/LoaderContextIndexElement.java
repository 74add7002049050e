/*
 * Holds one index's name, block counts and missing-on-synch flag for a loader context element, and
 * serves them through the container index interface. All five fields are set in the constructor.
 * Only the resulting block count can change afterwards, through its setter.
 */
package com.elnovio.pl.system.database.datamodel;

public class LoaderContextIndexElement implements LoaderIntegrityCheckContainerIndex {

  private LoaderContextElement _loaderContextElement;

  private String _name;

  private int _numExistingBlocks;

  private int _numResultingBlocks;

  private boolean _missingOnSynch;

  public LoaderContextIndexElement(LoaderContextElement loaderContextElement,
                                   String name,
                                   int numExistingBlocks,
                                   int numResultingBlocks,
                                   boolean missingOnSynch) {

    this._loaderContextElement = loaderContextElement;
    this._name = name;
    this._numExistingBlocks = numExistingBlocks;
    this._numResultingBlocks = numResultingBlocks;
    this._missingOnSynch = missingOnSynch;
  }

  public String getName() {
    return this._name;
  }

  public int getNumExistingBlocks() {
    return this._numExistingBlocks;
  }

  public int getNumResultingBlocks() {
    return this._numResultingBlocks;
  }

  /**
   * The only mutator, so the resulting count can be revised after construction while the name,
   * existing count and flag stay fixed.
   */
  public void setNumResultingBlocks(int numResultingBlocks) {
    this._numResultingBlocks = numResultingBlocks;
  }

  public boolean isMissingOnSynch() {
    return this._missingOnSynch;
  }
}
