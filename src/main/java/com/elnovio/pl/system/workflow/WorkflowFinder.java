/*
 * Declares query lookups for workflow instances: every instance, only those whose state is among
 * the given states, or those matching search criteria.
 */
package com.elnovio.pl.system.workflow;

import gw.api.database.IQueryBeanResult;
import gw.pl.workflow.entity.WorkflowSearchCriteria;
import gw.pl.workflow.typekey.WorkflowState;

public interface WorkflowFinder {
  /**
   * Returns a query which finds all Workflow instances.
   */
  IQueryBeanResult findAllInstances();

  IQueryBeanResult findWorkflowsInStates(WorkflowState[] states);

  IQueryBeanResult findByCriteria(WorkflowSearchCriteria criteria);
}
