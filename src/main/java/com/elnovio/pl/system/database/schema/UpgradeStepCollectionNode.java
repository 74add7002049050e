package com.elnovio.pl.system.database.schema;

/**
 * A node of the circular linked lists kept internally by StepCollection
 *
 */
public abstract class UpgradeStepCollectionNode {
  
  /**
   * Both links are package-private and are set only by StepCollection; they are null until the
   * node is added.
   */
  protected UpgradeStepCollectionNode _prev;
  protected UpgradeStepCollectionNode _next;

}
