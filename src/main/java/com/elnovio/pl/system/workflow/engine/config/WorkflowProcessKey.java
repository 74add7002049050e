/*
 * Value key that pairs a process version with its workflow subtype, so process definitions can be
 * looked up by both in hashed collections.
 */
package com.elnovio.pl.system.workflow.engine.config;

import gw.pl.workflow.typekey.Workflow;

/**
 * Key identifying a {@link WorkflowProcess} by version and subtype.
 *
 */
public class WorkflowProcessKey {
  private int _version;
  private Workflow subtype;

  public WorkflowProcessKey(int version, Workflow subtype) {
    _version = version;
    this.subtype = subtype;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkflowProcessKey)) {
      return false;
    }

    final WorkflowProcessKey workflowProcessKey = (WorkflowProcessKey) o;

    if (_version != workflowProcessKey._version) {
      return false;
    }
    // Two keys are equal when their versions are equal and their subtypes are equal.
    return !(subtype != null ? !subtype.equals(workflowProcessKey.subtype) : false);
  }

  @Override
  public int hashCode() {
    int result = subtype.hashCode();
    // Combines the subtype hash with the version by multiply-and-add, so keys that differ only in
    // version usually hash differently.
    result = 29 * result + _version;
    return result;
  }
}
