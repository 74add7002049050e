package gw.pl.workflow.entity;

import com.elnovio.pl.domain.workflow.gen.WorkflowLogEntryStubI;

import gw.lang.PublishInGosu;

/**
 * Adds only message localization to the generated stub's members.
 */
@PublishInGosu
public interface WorkflowLogEntry extends WorkflowLogEntryStubI
{
  /**
   * Returns the localized version of the message.
   */
  public String getLocalizeMessage() ;
}
