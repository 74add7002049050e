/*
 * Declares the public WorkItemSet contract: a type reference named by an entity string, one
 * property reference per persisted field, and the matching accessors that WorkItemSetStub
 * implements. Each property reference is built from TYPE plus a property name. The stub calls
 * get() on a reference for every read and write, and the resulting property info keys the generic
 * field store. Plain columns use the column cache, while WorkItemSetType and State, being
 * typekeys, use the typekey cache. As interface fields these constants are implicitly public
 * static final, so each is created once, when the interface is initialised.
 */
package com.elnovio.pl.domain.workitemset.gen;

public interface WorkItemSetStubI extends gw.pl.persistence.core.entity.KeyableBean {
  // TYPE INFO
  gw.pl.persistence.type.EntityTypeReference<gw.pl.workitemset.entity.WorkItemSet> TYPE =
      new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.workitemset.entity.WorkItemSet>("entity.WorkItemSet");
  
  // PROPERTY INFO
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  STARTTIME_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "StartTime");
  /**
   * Each property name must match a property of the entity named in TYPE, because the cache
   * resolves the info through that type.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  ENDTIME_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "EndTime");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  PROCESSHISTORY_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ProcessHistory");
  /**
   * Typekey references yield ITypekeyPropertyInfo rather than column info, matching the
   * typekey-typed getters and setters for WorkItemSetType and State.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo>  WORKITEMSETTYPE_PROP =
      new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "WorkItemSetType");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo>  STATE_PROP =
      new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "State");
  /**
   * WorkerDone gets a reference here, but its accessors are declared only on the internal
   * interface.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  WORKERDONE_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "WorkerDone");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  NUMTOTALOPS_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NumTotalOps");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  NUMOPSCOMPLETED_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NumOpsCompleted");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  NUMOPSFAILED_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NumOpsFailed");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  NUMOPSCANCELED_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NumOpsCanceled");
  //inherited properties
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  ID_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  /**
   * ID and PublicID have no accessors in this interface, yet they resolve against the same TYPE;
   * this lets code such as WorkItemSetImpl filter queries by ID.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo>  PUBLICID_PROP =
      new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Accessors follow the order of the property references, except that WorkerDone is left out
   * here.
   */
  public java.util.Date getStartTime();
  public void setStartTime(java.util.Date value);
  public java.util.Date getEndTime();
  public void setEndTime(java.util.Date value);
  public java.lang.Long getProcessHistory();
  public void setProcessHistory(java.lang.Long value);
  public gw.pl.batchprocessing.typekey.BatchProcessType getWorkItemSetType();
  public void setWorkItemSetType(gw.pl.batchprocessing.typekey.BatchProcessType value);
  public gw.pl.workitemset.typekey.WorkItemSetState getState();
  public void setState(gw.pl.workitemset.typekey.WorkItemSetState value);
  public java.lang.Integer getNumTotalOps();
  public void setNumTotalOps(java.lang.Integer value);
  public java.lang.Integer getNumOpsCompleted();
  public void setNumOpsCompleted(java.lang.Integer value);
  public java.lang.Integer getNumOpsFailed();
  public void setNumOpsFailed(java.lang.Integer value);
  public java.lang.Integer getNumOpsCanceled();
  public void setNumOpsCanceled(java.lang.Integer value);
}
