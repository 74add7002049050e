package gw.internal.schema.gw.xsd.database.db2monroutines;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRejections;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqTotSendSpills;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueAssignmentsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueTimeTotal;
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

public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass {
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.ActivityMetrics");
    }
  };

  public ActivityLevelMetrics_TotalRoutineNonSectProcTime TotalRoutineNonSectProcTime_elem() { return (ActivityLevelMetrics_TotalRoutineNonSectProcTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineNonSectProcTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalRoutineNonSectTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().getValue(this); }
  public void setTotalRoutineNonSectTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineNonSectTime TotalRoutineNonSectTime_elem() { return (ActivityLevelMetrics_TotalRoutineNonSectTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineNonSectTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalRoutineTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().getValue(this); }
  public void setTotalRoutineTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineTime TotalRoutineTime_elem() { return (ActivityLevelMetrics_TotalRoutineTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineTime_elem$(ActivityLevelMetrics_TotalRoutineTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalRoutineUserCodeProcTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeProcTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem() { return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeProcTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalRoutineUserCodeTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem() { return (ActivityLevelMetrics_TotalRoutineUserCodeTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionProcTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().getValue(this); }
  public void setTotalSectionProcTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem() { return (ActivityLevelMetrics_TotalSectionProcTime)TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionProcTime_elem$(ActivityLevelMetrics_TotalSectionProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionSortProcTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().getValue(this); }
  public void setTotalSectionSortProcTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem() { return (ActivityLevelMetrics_TotalSectionSortProcTime)TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionSortProcTime_elem$(ActivityLevelMetrics_TotalSectionSortProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionSortTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().getValue(this); }
  public void setTotalSectionSortTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() { return (ActivityLevelMetrics_TotalSectionSortTime)TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionSortTime_elem$(ActivityLevelMetrics_TotalSectionSortTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionSorts() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this); }
  public void setTotalSectionSorts$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() { return (ActivityLevelMetrics_TotalSectionSorts)TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this); }
  public void setTotalSectionSorts_elem$(ActivityLevelMetrics_TotalSectionSorts value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this); }
  public void setTotalSectionTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionTime TotalSectionTime_elem() { return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionTime_elem$(ActivityLevelMetrics_TotalSectionTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSorts() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this); }
  public void setTotalSorts$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSorts TotalSorts_elem() { return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this); }
  public void setTotalSorts_elem$(ActivityLevelMetrics_TotalSorts value) { TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TqSortHeapRejections() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this); }
  public void setTqSortHeapRejections$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() { return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this); }
  public void setTqSortHeapRejections_elem$(ActivityLevelMetrics_TqSortHeapRejections value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TqSortHeapRequests() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this); }
  public void setTqSortHeapRequests$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() { return (ActivityLevelMetrics_TqSortHeapRequests)TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this); }
  public void setTqSortHeapRequests_elem$(ActivityLevelMetrics_TqSortHeapRequests value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TqTotSendSpills() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this); }
  public void setTqTotSendSpills$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() { return (ActivityLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this); }
  public void setTqTotSendSpills_elem$(ActivityLevelMetrics_TqTotSendSpills value) { TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, value); }
  public java.lang.Long WlmQueueAssignmentsTotal() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this); }
  public void setWlmQueueAssignmentsTotal$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() { return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this); }
  public void setWlmQueueAssignmentsTotal_elem$(ActivityLevelMetrics_WlmQueueAssignmentsTotal value) { TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, value); }
  public java.lang.Long WlmQueueTimeTotal() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this); }
  public void setWlmQueueTimeTotal$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() { return (ActivityLevelMetrics_WlmQueueTimeTotal)TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this); }
  public void setWlmQueueTimeTotal_elem$(ActivityLevelMetrics_WlmQueueTimeTotal value) { TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, value); }

  public static ActivityMetrics parse(byte[] byteArray) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray); }
  public static ActivityMetrics parse(byte[] byteArray, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options); }
  public static ActivityMetrics parse(File file) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file); }
  public static ActivityMetrics parse(File file, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options); }
  public static ActivityMetrics parse(InputStream inputStream) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream); }
  public static ActivityMetrics parse(InputStream inputStream, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options); }
  public static ActivityMetrics parse(Reader reader) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader); }
  public static ActivityMetrics parse(Reader reader, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options); }
  public static ActivityMetrics parse(String xmlString) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString); }
  public static ActivityMetrics parse(String xmlString, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options); }
  public static ActivityMetrics parse(URL url) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url); }
  public static ActivityMetrics parse(URL url, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options); }
}
