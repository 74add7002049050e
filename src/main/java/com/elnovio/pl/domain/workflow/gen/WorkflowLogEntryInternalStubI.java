/*
 * Adds setters for the base log-entry fields and a Key-level accessor pair for the workflow link,
 * on top of the internal versioning contract. The public log-entry interface keeps only getters
 * for these fields; sort order is the one field that also has a public setter.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowLogEntry;

@SuppressWarnings({"squid:S1214"})
public interface WorkflowLogEntryInternalStubI extends VersionableInternal, WorkflowLogEntryStubI
{
  public void setSubtype(WorkflowLogEntry value);

  public void setWorkflow(Workflow value);

  public Key getWorkflowID();

  public void setWorkflowID(Key value);

  public void setLogDate(java.util.Date value);

  public void setDisplayKey(String value);

  public void setArgument(Integer value);
}
