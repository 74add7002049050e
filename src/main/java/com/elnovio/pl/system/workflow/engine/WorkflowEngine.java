package com.elnovio.pl.system.workflow.engine;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.WorkflowInfiniteLoopException;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTriggerUnavailableException;

import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Collection;

/**
 * The WorkflowEngine manages the Workflow processes.
 */
public interface WorkflowEngine extends Startable
{
  /**
   * Reload workflow and handler information.
   *
   * @param shouldForceProcReload - true if the workflow processes and handlers should be
   *                              reloaded and revalidated.
   */
  void reload(boolean shouldForceProcReload);

  /**
   * Indicates whether the verification of the current workflow processes and handlers succeeded.
   *
   * @return - true if the verification succeeded (has no errors); false otherwise.
   */
  boolean verificationSucceeded();

  /**
   * Returns all verification errors for the specified workflow, if any.
   *
   * @param procKey - key for the workflow to get the errors for.
   * @return - the errors, if any.
   */
  String getErrors(String procKey);

  /**
   * Get the workflow handler for a given proc type
   *
   * @param processType - the type of proc to get the handler for.
   * @return - the processhandler for the specified proc.
   * @throws IllegalArgumentException - thrown if processType is invalid.
   */
  WorkflowHandler getWorkflowHandler(Workflow processType) throws IllegalArgumentException;

  /**
   * Start the given Workflow entity.
   *
   * @param workflow - workflow to start the workflow engine for.
   */
  void startWorkflow(gw.pl.workflow.entity.Workflow workflow);

  /**
   * Start the given Workflow entity asynchronously.
   *
   * @param workflow - workflow to start the workflow engine for.
   */
  void startWorkflowAsynchronously(gw.pl.workflow.entity.Workflow workflow);

  /**
   * Advances the workflow
   * @param workflow   the workflow to be advanced
   */
  void advanceWorkflow(gw.pl.workflow.entity.Workflow workflow) throws WorkflowInfiniteLoopException;

  /**
   * Check whether a trigger is available to execute for a given Workflow
   *
   * @param workflow    - the Workflow to check against
   * @param triggerKey  - the trigger we're interested in
   *
   * @return - whether the trigger is available in the current state of the Workflow
   */
  boolean isTriggerAvailable(gw.pl.workflow.entity.Workflow workflow, WorkflowTriggerKey triggerKey);

  /**
   * Checks whether a trigger is available in the current state of Workflow, throwing a check exception if it isn't
   *
   * @param workflow - the Workflow to check against
   * @param triggerKey - the key for the trigger we're interested in
   *
   * @throws WorkflowTriggerUnavailableException - thrown if the trigger is not available
   */
  void checkTriggerAvailable(gw.pl.workflow.entity.Workflow workflow, WorkflowTriggerKey triggerKey)
    throws WorkflowTriggerUnavailableException;

  /**
   * Return the WorkflowProcess object for a given Workflow
   *
   * @param workflow - the Workflow to retrieve the metadata for
   *
   * @return - the WorkflowProcess to which the Workflow corresponds
   */
  WorkflowProcess getWorkflowProcess(gw.pl.workflow.entity.Workflow workflow);

  /**
   *
   * @return - all processes the engine knows about
   */
  Collection<WorkflowProcess> getAllProcesses();

  /**
   * Prepares the given Workflow entity so it is ready to start. It takes only the entity and
   * returns nothing, so any preparation is applied to that entity in place. It is separate from
   * startWorkflow and startWorkflowAsynchronously, which take the same entity type, so this
   * preparation can be done as a step of its own.
   */
  void initializeWorkflowForStart(gw.pl.workflow.entity.Workflow workflow);

  /**
   * Looks up the WorkflowProcess for a process type and a specific version number.
   * getWorkflowProcess instead resolves the process from a Workflow entity. The version is a boxed
   * Integer, so callers may pass null; what a null version or an unknown type/version pair returns
   * is decided by the implementation.
   */
  WorkflowProcess getWorkflowProcessByVersion(Workflow processType, Integer version);
}
