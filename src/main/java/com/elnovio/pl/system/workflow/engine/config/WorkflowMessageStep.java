/*
 * Defines an automatic workflow step that, on entry, asks the workflow to create a message for a
 * numbered destination and an event name. It then holds the workflow on this step until the
 * message reply arrives, and only after that chooses a branch. Verification requires both values
 * and checks the destination number against the destinations in the messaging configuration.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.util.ArgCheck;
import gw.pl.workflow.entity.Workflow;

import org.apache.commons.lang.StringUtils;

/**
 * Represents an auto-step that sends a message to a message destination.
 *
 */
public class WorkflowMessageStep extends WorkflowAutoStep {

  /**
   * Stays null until a parsable number is set; verify reports null as a missing destination.
   */
  protected Integer _destID = null;
  protected String _eventName;

  public WorkflowMessageStep() {
    super();
  }

  public WorkflowMessageStep(String id) {
    super(id);
  }

  @Override
  public void onEnter(Workflow workflow) {
    // The message is created before the inherited entry handling runs.
    InternalMethods.asWorkflowInternal(workflow).createMessage(getDestID(), getEventName());
    super.onEnter(workflow);
  }

  @Override
  public WorkflowBranch findApplicableBranch(Workflow workflow) {
    ArgCheck.nonNull(workflow, "workflow");

    // While a reply is outstanding no branch applies, so the workflow stays on this step.
    if (InternalMethods.asWorkflowInternal(workflow).waitingForMessageReply())
      return null;
    else
      return super.findApplicableBranch(workflow);
  }

  @Override
  protected void verify(WorkflowProcessVerificationContext errorContext, WorkflowScriptContext scriptContext) {
    super.verify(errorContext, scriptContext);

    if (StringUtils.isEmpty(_eventName))
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_MessageStep_EventName.localize());

    if (_destID == null)
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_MessageStep_DestinationId.localize());
    else
      checkDestIdAgainstConfig(errorContext);
  }

  public int getDestID() {
    return _destID;
  }

  public void setDestID(String destID) {
    try {
      // Integer.parseInt throws NumberFormatException for null or unparsable text, which is
      // swallowed, so the previous value (null by default) stays in place.
      _destID = Integer.parseInt(destID);
    } catch (NumberFormatException e) {
      // NOOP
    }
  }

  public String getEventName() {
    return _eventName;
  }

  public void setEventName(String eventName) {
    _eventName = eventName;
  }

  private void checkDestIdAgainstConfig(WorkflowProcessVerificationContext errorContext) {
    DestinationConfig[] destConfig = PLDependencies.getMessagingConfiguration().getDestinations();
    boolean destFound = false;
    StringBuffer available = new StringBuffer();
    // Collects the IDs checked before a match. It is reported only when nothing matched, and then
    // it holds every configured ID: for example, destinations 10 and 20 with ID 5 give "10, 20".
    for (int i = 0; i < destConfig.length; i++) {
      DestinationConfig config = destConfig[i];
      if (_destID.intValue() == config.getDestID()) {
        destFound = true;
        break;
      }
      if (i > 0) {
        available.append(", ");
      }
      available.append(config.getDestID());
    }
    if (!destFound) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_MessageStep_DestinationNotFound.localize(_destID, available));
    }
  }
}
