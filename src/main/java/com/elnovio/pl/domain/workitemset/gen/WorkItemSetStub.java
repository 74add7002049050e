/*
 * Backs every work item set property with the proxy's generic field store. Each getter fetches its
 * property info from a reference constant declared in WorkItemSetStubI and casts what
 * getFieldValue returns. Each setter passes the value to setFieldValue under the same property
 * key. The class declares no fields of its own and stays abstract, so WorkItemSetImpl supplies the
 * behaviour, such as cancelling, on top of these accessors.
 */
package com.elnovio.pl.domain.workitemset.gen;

public abstract class WorkItemSetStub extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy implements
  com.elnovio.pl.domain.workitemset.gen.WorkItemSetInternalStubI {
  /**
   * The cast assumes the stored value is a Date; a value of any other type in this slot fails with
   * ClassCastException on read.
   */
  public java.util.Date getStartTime() {
     return (java.util.Date) getFieldValue(STARTTIME_PROP.get());
  }
  public void setStartTime(java.util.Date value) {
    setFieldValue(STARTTIME_PROP.get(), value);
  }
  public java.util.Date getEndTime() {
     return (java.util.Date) getFieldValue(ENDTIME_PROP.get());
  }
  public void setEndTime(java.util.Date value) {
    setFieldValue(ENDTIME_PROP.get(), value);
  }
  public java.lang.Long getProcessHistory() {
     return (java.lang.Long) getFieldValue(PROCESSHISTORY_PROP.get());
  }
  public void setProcessHistory(java.lang.Long value) {
    setFieldValue(PROCESSHISTORY_PROP.get(), value);
  }
  public gw.pl.batchprocessing.typekey.BatchProcessType getWorkItemSetType() {
     return (gw.pl.batchprocessing.typekey.BatchProcessType) getFieldValue(WORKITEMSETTYPE_PROP.get());
  }
  public void setWorkItemSetType(gw.pl.batchprocessing.typekey.BatchProcessType value) {
    setFieldValue(WORKITEMSETTYPE_PROP.get(), value);
  }
  public gw.pl.workitemset.typekey.WorkItemSetState getState() {
     return (gw.pl.workitemset.typekey.WorkItemSetState) getFieldValue(STATE_PROP.get());
  }
  public void setState(gw.pl.workitemset.typekey.WorkItemSetState value) {
    setFieldValue(STATE_PROP.get(), value);
  }
  /**
   * WorkItemSetStubI declares no WorkerDone accessors, so this pair implements the one declared in
   * WorkItemSetInternalStubI.
   */
  public java.lang.Long getWorkerDone() {
     return (java.lang.Long) getFieldValue(WORKERDONE_PROP.get());
  }
  public void setWorkerDone(java.lang.Long value) {
    setFieldValue(WORKERDONE_PROP.get(), value);
  }
  /**
   * The counters are boxed Integers, so a null from the field store passes straight through, and
   * unboxing it in a caller's arithmetic would throw NullPointerException.
   */
  public java.lang.Integer getNumTotalOps() {
     return (java.lang.Integer) getFieldValue(NUMTOTALOPS_PROP.get());
  }
  public void setNumTotalOps(java.lang.Integer value) {
    setFieldValue(NUMTOTALOPS_PROP.get(), value);
  }
  public java.lang.Integer getNumOpsCompleted() {
     return (java.lang.Integer) getFieldValue(NUMOPSCOMPLETED_PROP.get());
  }
  public void setNumOpsCompleted(java.lang.Integer value) {
    setFieldValue(NUMOPSCOMPLETED_PROP.get(), value);
  }
  public java.lang.Integer getNumOpsFailed() {
     return (java.lang.Integer) getFieldValue(NUMOPSFAILED_PROP.get());
  }
  public void setNumOpsFailed(java.lang.Integer value) {
    setFieldValue(NUMOPSFAILED_PROP.get(), value);
  }
  public java.lang.Integer getNumOpsCanceled() {
     return (java.lang.Integer) getFieldValue(NUMOPSCANCELED_PROP.get());
  }
  public void setNumOpsCanceled(java.lang.Integer value) {
    setFieldValue(NUMOPSCANCELED_PROP.get(), value);
  }
}
