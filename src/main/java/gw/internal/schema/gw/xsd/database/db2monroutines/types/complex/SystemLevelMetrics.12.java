package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabricationProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabricationTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabrications;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstatsProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstatsTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqSortHeapRejections;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqSortHeapRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqTotSendSpills;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_WlmQueueAssignmentsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_WlmQueueTimeTotal;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

// Property accessors for the system-level total counters and their matching element accessors,
// which read and write through the type system's property lookup on the shared type handle TYPE.
@SuppressWarnings({"UnusedDeclaration", "ConstantDeclaredInAbstractClass", "SuspiciousNameCombination", "RedundantCast", "ExplicitArrayForVarargs"})
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass {

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics" );
    }
  };

  public void setTotalRunstatsTime_elem$(SystemLevelMetrics_TotalRunstatsTime TotalRunstatsTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime_elem").getAccessor().setValue(this, TotalRunstatsTime_elem$);
  }

  public SystemLevelMetrics_TotalRunstats TotalRunstats_elem() {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getProperty("TotalRunstats_elem").getAccessor().getValue(this);
  }

  public void setTotalRunstats_elem$(SystemLevelMetrics_TotalRunstats TotalRunstats_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstats_elem").getAccessor().setValue(this, TotalRunstats_elem$);
  }

  public Long TotalSectionProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime$(Long TotalSectionProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().setValue(this, TotalSectionProcTime$);
  }

  public SystemLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem() {
    return (SystemLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime_elem$(SystemLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().setValue(this, TotalSectionProcTime_elem$);
  }

  public Long TotalSectionSortProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime$(Long TotalSectionSortProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().setValue(this, TotalSectionSortProcTime$);
  }

  public SystemLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem() {
    return (SystemLevelMetrics_TotalSectionSortProcTime) TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime_elem$(SystemLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().setValue(this, TotalSectionSortProcTime_elem$);
  }

  public Long TotalSectionSortTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime$(Long TotalSectionSortTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, TotalSectionSortTime$);
  }

  public SystemLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() {
    return (SystemLevelMetrics_TotalSectionSortTime) TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime_elem$(SystemLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, TotalSectionSortTime_elem$);
  }

  public Long TotalSectionSorts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts$(Long TotalSectionSorts$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, TotalSectionSorts$);
  }

  public SystemLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() {
    return (SystemLevelMetrics_TotalSectionSorts) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts_elem$(SystemLevelMetrics_TotalSectionSorts TotalSectionSorts_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, TotalSectionSorts_elem$);
  }

  public Long TotalSectionTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this);
  }

  public void setTotalSectionTime$(Long TotalSectionTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, TotalSectionTime$);
  }

  public SystemLevelMetrics_TotalSectionTime TotalSectionTime_elem() {
    return (SystemLevelMetrics_TotalSectionTime) TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionTime_elem$(SystemLevelMetrics_TotalSectionTime TotalSectionTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, TotalSectionTime_elem$);
  }

  public Long TotalSorts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this);
  }

  public void setTotalSorts$(Long TotalSorts$) {
    TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, TotalSorts$);
  }

  public SystemLevelMetrics_TotalSorts TotalSorts_elem() {
    return (SystemLevelMetrics_TotalSorts) TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSorts_elem$(SystemLevelMetrics_TotalSorts TotalSorts_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, TotalSorts_elem$);
  }

  public Long TotalStatsFabricationProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime$(Long TotalStatsFabricationProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().setValue(this, TotalStatsFabricationProcTime$);
  }

  public SystemLevelMetrics_TotalStatsFabricationProcTime TotalStatsFabricationProcTime_elem() {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime_elem$(SystemLevelMetrics_TotalStatsFabricationProcTime TotalStatsFabricationProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().setValue(this, TotalStatsFabricationProcTime_elem$);
  }

  public Long TotalStatsFabricationTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime$(Long TotalStatsFabricationTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().setValue(this, TotalStatsFabricationTime$);
  }

  public SystemLevelMetrics_TotalStatsFabricationTime TotalStatsFabricationTime_elem() {
    return (SystemLevelMetrics_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime_elem$(SystemLevelMetrics_TotalStatsFabricationTime TotalStatsFabricationTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().setValue(this, TotalStatsFabricationTime_elem$);
  }

  public Long TotalStatsFabrications() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications$(Long TotalStatsFabrications$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().setValue(this, TotalStatsFabrications$);
  }

  public SystemLevelMetrics_TotalStatsFabrications TotalStatsFabrications_elem() {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications_elem$(SystemLevelMetrics_TotalStatsFabrications TotalStatsFabrications_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().setValue(this, TotalStatsFabrications_elem$);
  }

  public Long TotalSyncRunstats() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats$(Long TotalSyncRunstats$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().setValue(this, TotalSyncRunstats$);
  }

  public Long TotalSyncRunstatsProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime$(Long TotalSyncRunstatsProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().setValue(this, TotalSyncRunstatsProcTime$);
  }

  public SystemLevelMetrics_TotalSyncRunstatsProcTime TotalSyncRunstatsProcTime_elem() {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime_elem$(SystemLevelMetrics_TotalSyncRunstatsProcTime TotalSyncRunstatsProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().setValue(this, TotalSyncRunstatsProcTime_elem$);
  }

  public Long TotalSyncRunstatsTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime$(Long TotalSyncRunstatsTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().setValue(this, TotalSyncRunstatsTime$);
  }

  public SystemLevelMetrics_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem() {
    return (SystemLevelMetrics_TotalSyncRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime_elem$(SystemLevelMetrics_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().setValue(this, TotalSyncRunstatsTime_elem$);
  }

  public SystemLevelMetrics_TotalSyncRunstats TotalSyncRunstats_elem() {
    return (SystemLevelMetrics_TotalSyncRunstats) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats_elem$(SystemLevelMetrics_TotalSyncRunstats TotalSyncRunstats_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().setValue(this, TotalSyncRunstats_elem$);
  }

  public Long TotalWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().getValue(this);
  }

  public void setTotalWaitTime$(Long TotalWaitTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().setValue(this, TotalWaitTime$);
  }

  public SystemLevelMetrics_TotalWaitTime TotalWaitTime_elem() {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalWaitTime_elem$(SystemLevelMetrics_TotalWaitTime TotalWaitTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().setValue(this, TotalWaitTime_elem$);
  }

  public Long TqSortHeapRejections() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections$(Long TqSortHeapRejections$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, TqSortHeapRejections$);
  }

  public SystemLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections_elem$(SystemLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, TqSortHeapRejections_elem$);
  }

  public Long TqSortHeapRequests() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests$(Long TqSortHeapRequests$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, TqSortHeapRequests$);
  }

  public SystemLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests_elem$(SystemLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, TqSortHeapRequests_elem$);
  }

  public Long TqTotSendSpills() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills$(Long TqTotSendSpills$) {
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, TqTotSendSpills$);
  }

  public SystemLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() {
    return (SystemLevelMetrics_TqTotSendSpills) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills_elem$(SystemLevelMetrics_TqTotSendSpills TqTotSendSpills_elem$) {
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, TqTotSendSpills_elem$);
  }

  public Long WlmQueueAssignmentsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal$(Long WlmQueueAssignmentsTotal$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, WlmQueueAssignmentsTotal$);
  }

  public SystemLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal_elem$(SystemLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, WlmQueueAssignmentsTotal_elem$);
  }

  public Long WlmQueueTimeTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal$(Long WlmQueueTimeTotal$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, WlmQueueTimeTotal$);
  }

  public SystemLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() {
    return (SystemLevelMetrics_WlmQueueTimeTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal_elem$(SystemLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, WlmQueueTimeTotal_elem$);
  }
}
