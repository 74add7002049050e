/*
 * Stores the WorkflowTextLog subtype's summary and description through generic field storage,
 * looking each up through the caches in WorkflowTextLogStubI. The base log entry columns come from
 * WorkflowLogEntryImpl. Readers see only the getters, while the setters are reached through the
 * internal interface.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryImpl;

/**
 * Proxy for the WorkflowTextLog subtype; the base log entry columns come from WorkflowLogEntryImpl.
 */
abstract public class WorkflowTextLogStub extends WorkflowLogEntryImpl implements WorkflowTextLogInternalStubI {
  @Override
  public String getSummary() {
    return (String) getFieldValue(SUMMARY_PROP.get());
  }

  @Override
  public void setSummary(String value) {
    // Declared by WorkflowTextLogInternalStubI, not by the public view, so writing requires the
    // internal type.
    setFieldValue(SUMMARY_PROP.get(), value);
  }

  @Override
  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  @Override
  public void setDescription(String value) {
    // Writes through DESCRIPTION_PROP, the same cache that getDescription reads.
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }
}
