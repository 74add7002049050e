/*
 * Public view of the WorkflowStepStats entity: a type reference, a property reference for each
 * field, and getters for the per-step statistics. The statistics are step name, server,
 * execution-time and elapsed-time min/max/mean/standard deviation, execution count, and start and
 * end time, kept per workflow type and process version. Only ServerID is writable through this
 * interface; the other setters are in WorkflowStepStatsInternalStubI. WorkflowStepStatsStub reads
 * and writes each field through these references.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.WorkflowStepStats;
import gw.pl.workflow.typekey.Workflow;

@SuppressWarnings("all")
public interface WorkflowStepStatsStubI extends KeyableBean {
  /**
   * TYPE is declared first because every property reference below passes it to its constructor. An
   * initializer may not refer by simple name to a field declared later.
   */
  EntityTypeReference<WorkflowStepStats> TYPE = new EntityIntrinsicTypeReference<WorkflowStepStats>("entity.WorkflowStepStats");
  /**
   * WorkflowType is a typekey and uses TypekeyPropertyInfoCache; all the other fields are columns.
   * Each name string has to match the entity property, since WorkflowStepStatsStub reaches every
   * field only through these references.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> WORKFLOWTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "WorkflowType");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> STEPNAME_PROP = new ColumnPropertyInfoCache(TYPE, "StepName");
  EntityPropertyInfoReference<IColumnPropertyInfo> SERVERID_PROP = new ColumnPropertyInfoCache(TYPE, "ServerID");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECTIMEMIN_PROP = new ColumnPropertyInfoCache(TYPE, "ExecTimeMin");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECTIMEMAX_PROP = new ColumnPropertyInfoCache(TYPE, "execTimeMax");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECTIMEMEAN_PROP = new ColumnPropertyInfoCache(TYPE, "ExecTimeMean");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECTIMESTDDEV_PROP = new ColumnPropertyInfoCache(TYPE, "ExecTimeStdDev");
  EntityPropertyInfoReference<IColumnPropertyInfo> ELAPSEDTIMEMIN_PROP = new ColumnPropertyInfoCache(TYPE, "ElapsedTimeMin");
  EntityPropertyInfoReference<IColumnPropertyInfo> ELAPSEDTIMEMAX_PROP = new ColumnPropertyInfoCache(TYPE, "ElapsedTimeMax");
  EntityPropertyInfoReference<IColumnPropertyInfo> ELAPSEDTIMEMEAN_PROP = new ColumnPropertyInfoCache(TYPE, "ElapsedTimeMean");
  EntityPropertyInfoReference<IColumnPropertyInfo> ELAPSEDTIMESTDDEV_PROP = new ColumnPropertyInfoCache(TYPE, "ElapsedTimeStdDev");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONS_PROP = new ColumnPropertyInfoCache(TYPE, "Executions");
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");
  /**
   * ID and PublicID get property references, but no accessor is declared for them here.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Workflow getWorkflowType();

  public Integer getProcessVersion();

  public String getStepName();

  public String getServerID();

  /**
   * The only setter in this interface, so ServerID can be changed by code that holds only the
   * public view.
   */
  public void setServerID(String value);

  public Long getExecTimeMin();

  public Long getExecTimeMax();

  public Long getExecTimeMean();

  public Long getExecTimeStdDev();

  public Long getElapsedTimeMin();

  public Long getElapsedTimeMax();

  public Long getElapsedTimeMean();

  public Long getElapsedTimeStdDev();

  public Integer getExecutions();

  public java.util.Date getStartTime();

  public java.util.Date getEndTime();
}
