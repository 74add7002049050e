package gw.pl.workflow.entity;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.domain.workflow.gen.WorkflowStubI;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTimeout;

import gw.api.database.IQueryBeanResult;
import gw.i18n.ILocale;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Date;
import java.util.List;

/**
 * A Workflow instance. Provides APIs to invoke the triggers
 * defined for the workflow.
 */
@PublishInGosu
public interface Workflow extends WorkflowStubI {

  /**
   * Advances the workflow.
   */
  public void advance();
  
  /**
   * Returns the default locale to use for this given workflow
   */
  public ILocale getDefaultLocale();
  
  /**
   * Returns the default language to use for this given workflow
   */
  public ILocale getDefaultLanguage();
  
  /**
   * Returns the name of Workflow's current step in a localized format
   */
  public String localizedCurrentStepName(GWLanguage language);
  
  /**
   * Returns the name of Workflow's current step in a localized format
   */
  public String localizedCurrentStepName();
  
  /**
   * Returns the name of the step that executed prior to the most recent step in
   * the workflow flow in localized form
   */
  public String localizedPreviousStepName(GWLanguage language);
  
  /**
   * Returns the name of the step that executed prior to the most recent step in
   * the workflow flow in localized form
   */
  public String localizedPreviousStepName();
  
  /**
   * Returns the localized version of the given stepName argument that represents
   * a workflow step name
   */
  public String localizedStepName(String stepName);

   /**
   * Returns the localized version of a given stepName argument that represents
   * a workflow step name
   */
  public String localizedStepName(String stepName, GWLanguage language);

  /**
   * Returns the localized version of the given branchName argument that represents
   * a branch name in step in the given workflow stepName
   */
  public String localizedBranchName(String branchName, String stepName);
  
  /**
   * Returns the localized version of the given branchName argument that represents
   * a branch name of a step in the given stepName argument
   */
  public String localizedBranchName(String branchName, String stepName, GWLanguage language);

  /**
   * Get the time and date when this instance of the Workflow is going to execute the next step
   */
  public Date getDateTime();

  /**
   * Returns the timeouts available for this instance of the Workflow.
   */
  public List<WorkflowTimeout> getAvailableTimeouts();

  /**
   * Returns the triggers available for this instance of the Workflow.
   */
  public List<WorkflowTriggerKey> getAvailableTriggers();

   /**
    * Starts a Workflow with default version synchronously
    */
    public void start() ;
 
    /**
     * Starts a Workflow with default version asynchronously
     */
    public void startAsynchronously();
    
    /**
     * Starts a Workflow with the given version synchronously
     */
    public void start(Integer version) throws IllegalArgumentException;
    
    /**
     * Starts a Workflow with the given version asynchronously
     */
    public void startAsynchronously(Integer version) throws IllegalArgumentException;

  /**
   * Returns true if the specified trigger is available in the current step, false if not.
   */
  public boolean isTriggerAvailable(WorkflowTriggerKey trigger);

  /**
   * Invokes a trigger
   *
   * @param trigger the trigger to be invoked
   */
  public void invokeTrigger(WorkflowTriggerKey trigger);

    /**
     * Invokes a trigger
     *
     * @param trigger the trigger to be invoked
     */
    public void invokeTrigger(WorkflowTriggerKey trigger, boolean async);

  /**
   * Returns the child Workflows of this Workflow.
   */
  public Workflow[] getSubFlows();

    /**
     * Creates a new sub flow of the given type.
     */
    public Workflow createSubFlow(gw.pl.workflow.typekey.Workflow workflowType) throws IllegalArgumentException;

    /**
     * Creates a new sub flow of the given type and version.
     */
    public Workflow createSubFlow(gw.pl.workflow.typekey.Workflow workflowType, Integer version) throws IllegalArgumentException;

    /**
     * Creates a new flow without starting it.
     */
    public Workflow instantiateSubFlow(gw.pl.workflow.typekey.Workflow workflowType) throws IllegalArgumentException;

  /**
   * Generates a log entry with the given message for the given step.
   */
    public WorkflowLogEntry log(String message, String stepName);
    
  /**
  * Generates a text log entry for a Workflow activity
  */
    public WorkflowLogEntry logText(DisplayKey NarrativeText, Integer MessageID, String Message, String stepName);

  /**
  * Generates a log entry for a Workflow action
  */
    public WorkflowLogEntry logAction(DisplayKey NarrativeText, Integer MessageID);

  /**
  * Generates a log entry related to the given user
  */
    public WorkflowLogEntry logUser(User user, DisplayKey MessageID, Integer sequence);

  /**
  * Generates a log entry after an action has taken place
  */
  public WorkflowLogEntry logAfterAction(String message, WorkflowActionType actionType, DisplayKey NarrativeText, Integer MessageID);
  
  /**
   * Returns the workflow's active work item.
   */
  public WorkflowWorkItem getActiveWorkflowWorkItem();
  
  /**
   * Returns the related WorkflowWorkItems for the Workflow.
   * @return IQueryBeanResult&lt;WorkflowWorkItem&gt;
   */
  public IQueryBeanResult<WorkflowWorkItem> findWorkflowWorkItems();
  
}
