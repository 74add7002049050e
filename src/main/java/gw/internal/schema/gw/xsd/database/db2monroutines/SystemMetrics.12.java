package gw.internal.schema.gw.xsd.database.db2monroutines;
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
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

// Generated XML element class; every accessor and parse overload delegates to the
// type info of gw.xsd.database.db2monroutines.SystemMetrics.
public class SystemMetrics
    extends XmlElement
    implements IXmlGeneratedClass
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
    }
  };


  public void setTotalSectionSortTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() {
    return (SystemLevelMetrics_TotalSectionSortTime) TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime_elem$(SystemLevelMetrics_TotalSectionSortTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSectionSorts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() {
    return (SystemLevelMetrics_TotalSectionSorts) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts_elem$(SystemLevelMetrics_TotalSectionSorts elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSectionTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this);
  }

  public void setTotalSectionTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSectionTime TotalSectionTime_elem() {
    return (SystemLevelMetrics_TotalSectionTime) TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionTime_elem$(SystemLevelMetrics_TotalSectionTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSorts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this);
  }

  public void setTotalSorts$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSorts TotalSorts_elem() {
    return (SystemLevelMetrics_TotalSorts) TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSorts_elem$(SystemLevelMetrics_TotalSorts elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalStatsFabricationProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalStatsFabricationProcTime TotalStatsFabricationProcTime_elem() {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime_elem$(SystemLevelMetrics_TotalStatsFabricationProcTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalStatsFabricationTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalStatsFabricationTime TotalStatsFabricationTime_elem() {
    return (SystemLevelMetrics_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime_elem$(SystemLevelMetrics_TotalStatsFabricationTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalStatsFabrications() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalStatsFabrications TotalStatsFabrications_elem() {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications_elem$(SystemLevelMetrics_TotalStatsFabrications elem) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSyncRunstats() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().setValue(this, elem);
  }

  public Long TotalSyncRunstatsProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSyncRunstatsProcTime TotalSyncRunstatsProcTime_elem() {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime_elem$(SystemLevelMetrics_TotalSyncRunstatsProcTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSyncRunstatsTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem() {
    return (SystemLevelMetrics_TotalSyncRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime_elem$(SystemLevelMetrics_TotalSyncRunstatsTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSyncRunstats TotalSyncRunstats_elem() {
    return (SystemLevelMetrics_TotalSyncRunstats) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats_elem$(SystemLevelMetrics_TotalSyncRunstats elem) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().getValue(this);
  }

  public void setTotalWaitTime$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalWaitTime TotalWaitTime_elem() {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalWaitTime_elem$(SystemLevelMetrics_TotalWaitTime elem) {
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TqSortHeapRejections() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections_elem$(SystemLevelMetrics_TqSortHeapRejections elem) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, elem);
  }

  public Long TqSortHeapRequests() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests_elem$(SystemLevelMetrics_TqSortHeapRequests elem) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, elem);
  }

  public Long TqTotSendSpills() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() {
    return (SystemLevelMetrics_TqTotSendSpills) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills_elem$(SystemLevelMetrics_TqTotSendSpills elem) {
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, elem);
  }

  public Long WlmQueueAssignmentsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal_elem$(SystemLevelMetrics_WlmQueueAssignmentsTotal elem) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, elem);
  }

  public Long WlmQueueTimeTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal$(Long elem) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() {
    return (SystemLevelMetrics_WlmQueueTimeTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal_elem$(SystemLevelMetrics_WlmQueueTimeTotal elem) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, elem);
  }

  public static SystemMetrics parse(byte[] rawXmlBytes) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ rawXmlBytes }));
  }

  public static SystemMetrics parse(byte[] rawXmlBytes, XmlParseOptions options) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ rawXmlBytes, options }));
  }

  public static SystemMetrics parse(File xmlFile) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile }));
  }

  public static SystemMetrics parse(File xmlFile, XmlParseOptions options) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile, options }));
  }

  public static SystemMetrics parse(InputStream inputStream) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ inputStream }));
  }

  public static SystemMetrics parse(InputStream inputStream, XmlParseOptions options) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ inputStream, options }));
  }

  public static SystemMetrics parse(Reader reader) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{ reader }));
  }

  public static SystemMetrics parse(Reader reader, XmlParseOptions options) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ reader, options }));
  }

  public static SystemMetrics parse(String xmlContent) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ xmlContent }));
  }

  public static SystemMetrics parse(String xmlContent, XmlParseOptions options) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlContent, options }));
  }

  public static SystemMetrics parse(URL url) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{ url }));
  }

  public static SystemMetrics parse(URL url, XmlParseOptions options) {
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ url, options }));
  }

}
