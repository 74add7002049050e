/*
 * Backs every WorkflowStepStats property with the field storage inherited from
 * AbstractKeyableBeanProxy. Each getter passes a *_PROP reference from WorkflowStepStatsStubI
 * through get() and casts the stored value; each setter writes through the same reference. The
 * String fields StepName and ServerID use getFieldValueForCodegen/setFieldValueForCodegen, while
 * every other field uses getFieldValue/setFieldValue. The class is abstract.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.workflow.typekey.Workflow;

@SuppressWarnings("all")
public abstract class WorkflowStepStatsStub extends AbstractKeyableBeanProxy implements WorkflowStepStatsInternalStubI {
  /**
   * The cast assumes the stored value matches the property's type. A value of another type would
   * fail here with ClassCastException, not in the setter that stored it.
   */
  public Workflow getWorkflowType() {
    return ((Workflow)this.getFieldValue(WORKFLOWTYPE_PROP.get()));
  }

  public void setWorkflowType(Workflow value) {
    this.setFieldValue(WORKFLOWTYPE_PROP.get(), value);
  }

  public Integer getProcessVersion() {
    return ((Integer)this.getFieldValue(PROCESSVERSION_PROP.get()));
  }

  public void setProcessVersion(Integer value) {
    this.setFieldValue(PROCESSVERSION_PROP.get(), value);
  }

  /**
   * String fields use the ForCodegen pair of accessors. A new String property added here would
   * follow the same pattern as StepName and ServerID.
   */
  public String getStepName() {
    return ((String)this.getFieldValueForCodegen(STEPNAME_PROP.get()));
  }

  public void setStepName(String value) {
    this.setFieldValueForCodegen(STEPNAME_PROP.get(), value);
  }

  /**
   * ServerID is the only field in this class whose setter is also declared in the public
   * WorkflowStepStatsStubI, not just in the internal interface.
   */
  public String getServerID() {
    return ((String)this.getFieldValueForCodegen(SERVERID_PROP.get()));
  }

  public void setServerID(String value) {
    this.setFieldValueForCodegen(SERVERID_PROP.get(), value);
  }

  /**
   * Each Min/Max/Mean/StdDev group is four independent fields, and nothing here keeps Min at or
   * below Mean at or below Max. Whoever fills them has to keep them consistent.
   */
  public Long getExecTimeMin() {
    return ((Long)this.getFieldValue(EXECTIMEMIN_PROP.get()));
  }

  public void setExecTimeMin(Long value) {
    this.setFieldValue(EXECTIMEMIN_PROP.get(), value);
  }

  public Long getExecTimeMax() {
    return ((Long)this.getFieldValue(EXECTIMEMAX_PROP.get()));
  }

  public void setExecTimeMax(Long value) {
    this.setFieldValue(EXECTIMEMAX_PROP.get(), value);
  }

  public Long getExecTimeMean() {
    return ((Long)this.getFieldValue(EXECTIMEMEAN_PROP.get()));
  }

  public void setExecTimeMean(Long value) {
    this.setFieldValue(EXECTIMEMEAN_PROP.get(), value);
  }

  public Long getExecTimeStdDev() {
    return ((Long)this.getFieldValue(EXECTIMESTDDEV_PROP.get()));
  }

  public void setExecTimeStdDev(Long value) {
    this.setFieldValue(EXECTIMESTDDEV_PROP.get(), value);
  }

  public Long getElapsedTimeMin() {
    return ((Long)this.getFieldValue(ELAPSEDTIMEMIN_PROP.get()));
  }

  public void setElapsedTimeMin(Long value) {
    this.setFieldValue(ELAPSEDTIMEMIN_PROP.get(), value);
  }

  public Long getElapsedTimeMax() {
    return ((Long)this.getFieldValue(ELAPSEDTIMEMAX_PROP.get()));
  }

  public void setElapsedTimeMax(Long value) {
    this.setFieldValue(ELAPSEDTIMEMAX_PROP.get(), value);
  }

  public Long getElapsedTimeMean() {
    return ((Long)this.getFieldValue(ELAPSEDTIMEMEAN_PROP.get()));
  }

  public void setElapsedTimeMean(Long value) {
    this.setFieldValue(ELAPSEDTIMEMEAN_PROP.get(), value);
  }

  public Long getElapsedTimeStdDev() {
    return ((Long)this.getFieldValue(ELAPSEDTIMESTDDEV_PROP.get()));
  }

  public void setElapsedTimeStdDev(Long value) {
    this.setFieldValue(ELAPSEDTIMESTDDEV_PROP.get(), value);
  }

  /**
   * Executions is a boxed Integer and may read as null, so unboxing it needs a null check.
   */
  public Integer getExecutions() {
    return ((Integer)this.getFieldValue(EXECUTIONS_PROP.get()));
  }

  public void setExecutions(Integer value) {
    this.setFieldValue(EXECUTIONS_PROP.get(), value);
  }

  /**
   * StartTime and EndTime are separate Date fields; this class enforces no ordering between them.
   */
  public java.util.Date getStartTime() {
    return ((java.util.Date)this.getFieldValue(STARTTIME_PROP.get()));
  }

  public void setStartTime(java.util.Date value) {
    this.setFieldValue(STARTTIME_PROP.get(), value);
  }

  public java.util.Date getEndTime() {
    return ((java.util.Date)this.getFieldValue(ENDTIME_PROP.get()));
  }

  public void setEndTime(java.util.Date value) {
    this.setFieldValue(ENDTIME_PROP.get(), value);
  }
}
