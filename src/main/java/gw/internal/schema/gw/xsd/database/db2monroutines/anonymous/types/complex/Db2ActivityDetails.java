/*
 * Exposes one XML complex type of activity details as an object that keeps no instance fields of
 * its own; every read and write goes through property accessors obtained from type-system
 * metadata. Two lazily filled statics, TYPE and SCHEMAINFO, hold the resolved IType and the schema
 * info looked up from it, and the public constructor hands both to AnyType. Each accessor asks
 * TYPE's type info for a property by its string name, then reads or writes through that property's
 * accessor, so these name strings, not Java fields, tie each method to its data. All fields but
 * ActivityMetrics and Release appear as two properties, a plain value view and an _elem view typed
 * as a generated element class. The QName constants give the XML names, all elements in one shared
 * namespace and release as the single attribute.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.ActivityMetrics;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivityId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivityState;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivityType;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivitytotaltimeThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivitytotaltimeThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ActivitytotaltimeThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_AggsqltempspaceThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_AggsqltempspaceThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_AggsqltempspaceThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ApplicationHandle;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ClientAcctng;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ClientApplname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ClientUserid;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ClientWrkstnname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_CoordMember;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatabaseWorkActionSetId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatabaseWorkClassId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatataginscThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatataginscThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatataginscThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatatagnoinscThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatatagnotinscThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatatagnotinscThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EffStmtText;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EffectiveIsolation;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EffectiveLockTimeout;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EffectiveQueryDegree;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EntryTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EstimatedsqlcostThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EstimatedsqlcostThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EstimatedsqlcostThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ExecutableId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_IntraParallelState;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_InvocationId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_NestingLevel;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_PackageName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_PackageSchema;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_PackageVersionId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ParentActivityId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ParentUowId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_QpQueryId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_QueryActualDegree;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_QueryCostEstimate;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_QueryDataTagList;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_RoutineId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SectionNumber;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkActionSetId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ServiceClassWorkClassId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqlrowsreturnedThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqlrowsreturnedThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqlrowsreturnedThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqltempspaceThresholdId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqltempspaceThresholdValue;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqltempspaceThresholdViolated;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_StmtPkgCacheId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_StmtText;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_UowId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_UtilityId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_WlWorkActionSetId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_WlWorkClassId;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.date.XmlDateTime;

/**
 * Inherits its XML behaviour from AnyType and adds only the static type handles, the XML name
 * constants and the named-property accessors. Because no state is declared here, the accessors
 * below are the only typed route this class offers to the field values, and each one depends on
 * the type info returned for TYPE containing a property with exactly the name string it passes.
 */
public class Db2ActivityDetails extends AnyType implements IXmlGeneratedClass
{
  /**
   * Names the release attribute; the empty namespace URI makes it unqualified, unlike the element
   * names below, which all share one namespace URI. The third QName argument is the prefix, left
   * empty here and in every other constant. Its value is reached through Release() and
   * setRelease$, which, unlike most fields, have no _elem counterpart.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName( "", "release", "" );

  /**
   * Element local parts follow one rule: the property name split into lower-case words joined by
   * underscores, so ActivityId becomes activity_id and ConcurrentdbcoordactivitiesDbThresholdId
   * becomes concurrentdbcoordactivities_db_threshold_id. The accessors in this class do not read
   * these constants; they look properties up by the Java-style name instead, so changing a
   * constant does not change what any accessor touches.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivityId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_id", "" );
  
  /**
   * The one element whose accessors use a schema type, ActivityMetrics, rather than a boxed
   * number, String, date or byte array; like Release it has no _elem pair.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivityMetrics = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_metrics", "" );
  
  /**
   * activity_state and the activity_type name below both map to String accessors, ActivityState()
   * and ActivityType(), each also with an _elem view.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivityState = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_state", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivityType = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_type", "" );
  
  /**
   * Threshold names come in sets that share a prefix and end in _id, _value and _violated; the id
   * accessor returns Integer and the violated accessor Short. In this set only, the value accessor
   * returns XmlDateTime, whereas the other numeric threshold sets read their value as Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivitytotaltimeThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivitytotaltimeThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActivitytotaltimeThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_violated", "" );
  
  /**
   * The aggsqltempspace set follows the same id, value and violated pattern, with its value read
   * as Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AggsqltempspaceThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AggsqltempspaceThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AggsqltempspaceThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_violated", "" );
  
  /**
   * application_handle is read as Long, wider than the Integer used for most of the id names in
   * this class.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ApplicationHandle = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "" );
  
  /**
   * The four client_ names, accounting, application name, user id and workstation name, each map
   * to a String accessor pair.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ClientAcctng = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ClientApplname = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ClientUserid = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ClientWrkstnname = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_wrkstnname", "" );
  
  /**
   * Each of the five concurrentdbcoordactivities sets (db, subclass, superclass, wl_was and
   * work_action_set) has four names rather than three: id, queued, value and violated. Their
   * accessors read id as Integer, queued and violated as Short, and value as Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdQueued = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_queued", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_violated", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdQueued = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_queued", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_violated", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdQueued = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_queued", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_violated", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdQueued = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_queued", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_violated", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_queued", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_violated", "" );
  
  /**
   * concurrentworkloadactivities has id, value and violated names but no queued name, unlike the
   * five concurrentdbcoordactivities sets above it.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentworkloadactivitiesThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentworkloadactivitiesThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ConcurrentworkloadactivitiesThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_violated", "" );
  
  /**
   * coord_member and the member name further down both map to Short accessors.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CoordMember = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "" );
  
  /**
   * The database_ and, further down, service_class_ and wl_ work-class and work-action-set ids all
   * map to Integer accessors.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatabaseWorkActionSetId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "database_work_action_set_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatabaseWorkClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "database_work_class_id", "" );
  
  /**
   * The datataginsc set reads its value as String, not as a number like the time, space, cost and
   * row-count thresholds.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatataginscThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatataginscThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatataginscThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_violated", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatatagnoinscThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnoinsc_threshold_violated", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatatagnotinscThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnotinsc_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DatatagnotinscThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnotinsc_threshold_value", "" );
  
  /**
   * eff_stmt_text and stmt_text are separate elements, each with its own String accessor pair.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EffStmtText = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "eff_stmt_text", "" );
  
  /**
   * effective_isolation maps to String, while effective_lock_timeout and effective_query_degree
   * below map to Integer.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EffectiveIsolation = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_isolation", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EffectiveLockTimeout = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_lock_timeout", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EffectiveQueryDegree = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_query_degree", "" );
  
  /**
   * entry_time, last_reference_time and local_start_time all map to XmlDateTime accessors.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EntryTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "entry_time", "" );
  
  /**
   * The estimatedsqlcost set follows the id, value and violated pattern, with its value read as
   * Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EstimatedsqlcostThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EstimatedsqlcostThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EstimatedsqlcostThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_violated", "" );
  
  /**
   * executable_id is the only name whose value accessor returns byte[].
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ExecutableId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "executable_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IntraParallelState = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_InvocationId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "invocation_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LastReferenceTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_reference_time", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LocalStartTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "local_start_time", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Member = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_NestingLevel = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "nesting_level", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PackageName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_name", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PackageSchema = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_schema", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PackageVersionId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_version_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ParentActivityId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "parent_activity_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ParentUowId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "parent_uow_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_QpQueryId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "qp_query_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_QueryActualDegree = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_actual_degree", "" );
  
  /**
   * query_cost_estimate maps to Long, while query_actual_degree just above it maps to Short.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_QueryCostEstimate = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_cost_estimate", "" );
  
  /**
   * query_data_tag_list is carried as a single String by its value accessor, not as a collection.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_QueryDataTagList = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_data_tag_list", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_RoutineId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "routine_id", "" );
  
  /**
   * section_number maps to a Short accessor.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SectionNumber = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "section_number", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ServiceClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ServiceClassWorkActionSetId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_work_action_set_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ServiceClassWorkClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_work_class_id", "" );
  
  /**
   * The sqlrowsreturned set follows the id, value and violated pattern, with its value read as
   * Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SqlrowsreturnedThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SqlrowsreturnedThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SqlrowsreturnedThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_violated", "" );
  
  /**
   * The sqltempspace set follows the same pattern; its value is read as Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SqltempspaceThresholdId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SqltempspaceThresholdValue = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_value", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SqltempspaceThresholdViolated = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_violated", "" );
  
  /**
   * stmt_pkg_cache_id maps to Long.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_StmtPkgCacheId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_pkg_cache_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_StmtText = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_text", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_UowId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "uow_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_UtilityId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "utility_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WlWorkActionSetId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wl_work_action_set_id", "" );
  
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WlWorkClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wl_work_class_id", "" );
  
  /**
   * Resolves this class's own type by full name on the first get and hands back the stored result
   * afterwards, with creation guarded by the type system's global lock. The name string is this
   * class's package without its leading gw.internal.schema. segment, followed by the class name;
   * it must match a name the type system knows, because both constructors' callers and every
   * accessor below depend on TYPE.get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails" ); } };
  
  /**
   * Holds the schema info for this type, created once under the same global lock as TYPE, so the
   * public constructor does not repeat the lookup for every instance.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock())
  {
    @Override
    protected Object init()
    {
      // Forces TYPE before the schema lookup, because the schema info is looked up from the type;
      // building SCHEMAINFO therefore also builds TYPE if no one has yet.
      IType type = TYPE.get();
      // getSchemaInfoByType is inherited; its Object result is stored and later passed to the
      // AnyType constructor without any processing here.
      return getSchemaInfoByType( type );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds an instance bound to this class's own type and schema info. The first construction
   * anywhere triggers both lazy lookups; later constructions reuse the stored values.
   */
  public Db2ActivityDetails()
  {
    // Java evaluates arguments left to right, so TYPE.get() runs before SCHEMAINFO.get();
    // SCHEMAINFO's init then calls TYPE.get() again and receives the type already stored.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass hand AnyType its own type and schema info. The accessors below still look
   * their properties up on this class's TYPE, not on the type passed here, so for a subclass
   * instance they use the property names of Db2ActivityDetails.
   */
  protected Db2ActivityDetails( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }
  
  /**
   * Reads the activity id: each call fetches TYPE, gets its type info, looks up the property named
   * ActivityId and reads through its accessor for this instance. The Object result is cast to
   * Integer; null passes the cast unchanged, and unboxing it, as in int id = ActivityId(), throws
   * NullPointerException.
   */
  public Integer ActivityId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo().getProperty("ActivityId")
              .getAccessor().getValue(this);
  }

  /**
   * Writes through the same ActivityId property accessor; the literal must equal the getter's so
   * both reach one property. Autoboxing lets a caller pass an int, e.g. setActivityId$(42), but a
   * long such as 42L does not compile.
   */
  public void setActivityId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ActivityId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element view of the same field through the separate ActivityId_elem property,
   * typed as the generated element class rather than a bare Integer.
   */
  public Db2ActivityDetails_ActivityId ActivityId_elem() {
      return (Db2ActivityDetails_ActivityId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityId_elem").getAccessor().getValue(this);
  }

  /**
   * Replaces the element view through ActivityId_elem; this is a different property name from the
   * one setActivityId$ uses, so the two views are reached by separate lookups.
   */
  public void setActivityId_elem$(Db2ActivityDetails_ActivityId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ActivityId_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the metrics object through the ActivityMetrics property; the cast is checked at run
   * time, so a stored value of any other class raises ClassCastException here rather than in the
   * caller.
   */
  public ActivityMetrics ActivityMetrics() {
      return (ActivityMetrics) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityMetrics").getAccessor().getValue(this);
  }

  /**
   * Stores a metrics object through the ActivityMetrics accessor; with no ActivityMetrics_elem
   * property this is the only setter for the field in this class.
   */
  public void setActivityMetrics$(ActivityMetrics param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ActivityMetrics")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads activity_state as a String through the ActivityState property; the text is returned as
   * the accessor yields it, with no trimming or checking in this method.
   */
  public String ActivityState() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityState").getAccessor().getValue(this);
  }

  /**
   * Writes the state text through the ActivityState accessor; nothing here restricts the string to
   * particular values.
   */
  public void setActivityState$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ActivityState")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for activity_state through ActivityState_elem rather than its
   * String content.
   */
  public Db2ActivityDetails_ActivityState ActivityState_elem() {
      return (Db2ActivityDetails_ActivityState) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityState_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object through ActivityState_elem, a separate lookup from the plain String
   * setter.
   */
  public void setActivityState_elem$(Db2ActivityDetails_ActivityState param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityState_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads activity_type as a String; like every getter here it repeats the type-info and property
   * lookup on each call, since nothing is cached in the instance.
   */
  public String ActivityType() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityType").getAccessor().getValue(this);
  }

  /**
   * Writes the type text through the ActivityType accessor.
   */
  public void setActivityType$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ActivityType")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element view of activity_type, cast to its generated element class; a mismatched
   * stored class fails with ClassCastException.
   */
  public Db2ActivityDetails_ActivityType ActivityType_elem() {
      return (Db2ActivityDetails_ActivityType) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityType_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element view of activity_type through the ActivityType_elem property.
   */
  public void setActivityType_elem$(
          Db2ActivityDetails_ActivityType param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivityType_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the activitytotaltime threshold id as Integer; a null result must be checked before
   * unboxing into an int.
   */
  public Integer ActivitytotaltimeThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdId").getAccessor().getValue(this);
  }

  /**
   * Writes the activitytotaltime threshold id; an int argument boxes to Integer, and a value above
   * 2147483647 must be narrowed by the caller first, e.g. (int) 3000000000L becomes -1294967296.
   */
  public void setActivitytotaltimeThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the activitytotaltime threshold id through its _elem property.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdId ActivitytotaltimeThresholdId_elem() {
      return (Db2ActivityDetails_ActivitytotaltimeThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("ActivitytotaltimeThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Replaces that element object through ActivitytotaltimeThresholdId_elem.
   */
  public void setActivitytotaltimeThresholdId_elem$(
          Db2ActivityDetails_ActivitytotaltimeThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdId_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the activitytotaltime threshold value as XmlDateTime, unlike the Long used by the other
   * numeric threshold values in this class.
   */
  public XmlDateTime ActivitytotaltimeThresholdValue() {
      return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdValue").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the activitytotaltime threshold value; the parameter is XmlDateTime, so a Long cannot
   * be passed here.
   */
  public void setActivitytotaltimeThresholdValue$(XmlDateTime param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdValue").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the activitytotaltime threshold value, cast to its generated
   * element class.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdValue ActivitytotaltimeThresholdValue_elem() {
      return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("ActivitytotaltimeThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the activitytotaltime threshold value through its _elem property.
   */
  public void setActivitytotaltimeThresholdValue_elem$(
          Db2ActivityDetails_ActivitytotaltimeThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdValue_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the activitytotaltime violated flag as Short; the cast accepts only Short, so an Integer
   * stored by the accessor would raise ClassCastException.
   */
  public Short ActivitytotaltimeThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdViolated").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the violated value as Short; an int literal does not box to Short in a call, so a
   * caller writes setActivitytotaltimeThresholdViolated$((short) 1), not (1).
   */
  public void setActivitytotaltimeThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdViolated").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object behind the activitytotaltime violated value.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdViolated ActivitytotaltimeThresholdViolated_elem() {
      return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("ActivitytotaltimeThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object behind the activitytotaltime violated value through its _elem
   * property.
   */
  public void setActivitytotaltimeThresholdViolated_elem$(
          Db2ActivityDetails_ActivitytotaltimeThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ActivitytotaltimeThresholdViolated_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the aggsqltempspace threshold id as Integer from the AggsqltempspaceThresholdId
   * property.
   */
  public Integer AggsqltempspaceThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("AggsqltempspaceThresholdId").getAccessor().getValue(this);
  }

  /**
   * Writes the aggsqltempspace threshold id through the same property name the getter uses.
   */
  public void setAggsqltempspaceThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("AggsqltempspaceThresholdId").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element view of the aggsqltempspace threshold id.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdId AggsqltempspaceThresholdId_elem() {
      return (Db2ActivityDetails_AggsqltempspaceThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("AggsqltempspaceThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element view of the aggsqltempspace threshold id.
   */
  public void setAggsqltempspaceThresholdId_elem$(
          Db2ActivityDetails_AggsqltempspaceThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "AggsqltempspaceThresholdId_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the aggsqltempspace threshold value as Long, so values beyond the int range, such as
   * 5000000000, come back intact.
   */
  public Long AggsqltempspaceThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("AggsqltempspaceThresholdValue").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the aggsqltempspace threshold value; an int argument does not box to Long, so a caller
   * must write 100L rather than 100.
   */
  public void setAggsqltempspaceThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("AggsqltempspaceThresholdValue").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the aggsqltempspace threshold value.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdValue AggsqltempspaceThresholdValue_elem() {
      return (Db2ActivityDetails_AggsqltempspaceThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("AggsqltempspaceThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the aggsqltempspace threshold value through its _elem property.
   */
  public void setAggsqltempspaceThresholdValue_elem$(
          Db2ActivityDetails_AggsqltempspaceThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "AggsqltempspaceThresholdValue_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the aggsqltempspace violated value as Short, whose range is -32768 to 32767.
   */
  public Short AggsqltempspaceThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("AggsqltempspaceThresholdViolated").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the aggsqltempspace violated value; narrowing a larger int wraps, e.g. (short) 40000
   * gives -25536.
   */
  public void setAggsqltempspaceThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("AggsqltempspaceThresholdViolated").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the aggsqltempspace violated value.
   */
  public Db2ActivityDetails_AggsqltempspaceThresholdViolated AggsqltempspaceThresholdViolated_elem() {
      return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("AggsqltempspaceThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the aggsqltempspace violated value.
   */
  public void setAggsqltempspaceThresholdViolated_elem$(
          Db2ActivityDetails_AggsqltempspaceThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "AggsqltempspaceThresholdViolated_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the application handle as Long; assigning it to a long variable unboxes it, which throws
   * NullPointerException when the accessor yields null.
   */
  public Long ApplicationHandle() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ApplicationHandle").getAccessor().getValue(this);
  }

  /**
   * Writes the application handle; the Long parameter needs an L-suffixed literal or a Long
   * object.
   */
  public void setApplicationHandle$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ApplicationHandle")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the application handle through ApplicationHandle_elem.
   */
  public Db2ActivityDetails_ApplicationHandle ApplicationHandle_elem() {
      return (Db2ActivityDetails_ApplicationHandle) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ApplicationHandle_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the application handle.
   */
  public void setApplicationHandle_elem$(
          Db2ActivityDetails_ApplicationHandle param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ApplicationHandle_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the client accounting string through the ClientAcctng property.
   */
  public String ClientAcctng() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientAcctng").getAccessor().getValue(this);
  }

  /**
   * Writes the client accounting string; the value reaches the accessor unchanged.
   */
  public void setClientAcctng$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ClientAcctng")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the client accounting string.
   */
  public Db2ActivityDetails_ClientAcctng ClientAcctng_elem() {
      return (Db2ActivityDetails_ClientAcctng) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientAcctng_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the client accounting string.
   */
  public void setClientAcctng_elem$(Db2ActivityDetails_ClientAcctng param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientAcctng_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the client application name through the ClientApplname property, spelled as the property
   * name stands.
   */
  public String ClientApplname() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientApplname").getAccessor().getValue(this);
  }

  /**
   * Writes the client application name through the same property.
   */
  public void setClientApplname$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ClientApplname")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element view of the client application name.
   */
  public Db2ActivityDetails_ClientApplname ClientApplname_elem() {
      return (Db2ActivityDetails_ClientApplname) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientApplname_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element view of the client application name.
   */
  public void setClientApplname_elem$(
          Db2ActivityDetails_ClientApplname param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientApplname_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the client user id string through ClientUserid.
   */
  public String ClientUserid() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientUserid").getAccessor().getValue(this);
  }

  /**
   * Writes the client user id string.
   */
  public void setClientUserid$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ClientUserid")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the client user id.
   */
  public Db2ActivityDetails_ClientUserid ClientUserid_elem() {
      return (Db2ActivityDetails_ClientUserid) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientUserid_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the client user id.
   */
  public void setClientUserid_elem$(Db2ActivityDetails_ClientUserid param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientUserid_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the client workstation name through ClientWrkstnname.
   */
  public String ClientWrkstnname() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientWrkstnname").getAccessor().getValue(this);
  }

  /**
   * Writes the client workstation name.
   */
  public void setClientWrkstnname$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the client workstation name.
   */
  public Db2ActivityDetails_ClientWrkstnname ClientWrkstnname_elem() {
      return (Db2ActivityDetails_ClientWrkstnname) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientWrkstnname_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the client workstation name.
   */
  public void setClientWrkstnname_elem$(
          Db2ActivityDetails_ClientWrkstnname param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ClientWrkstnname_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the db-level concurrentdbcoordactivities threshold id as Integer, first member of that
   * four-name set.
   */
  public Integer ConcurrentdbcoordactivitiesDbThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesDbThresholdId").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the db-level threshold id through the same long property name; a misspelling in either
   * literal would make getter and setter address different properties.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdId").getAccessor().setValue(
              this, param);
  }

  /**
   * Returns the element object for the db-level threshold id.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId ConcurrentdbcoordactivitiesDbThresholdId_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesDbThresholdId_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the db-level threshold id.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdId_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdId_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the db-level queued value as Short; this queued member exists only in the
   * concurrentdbcoordactivities sets.
   */
  public Short ConcurrentdbcoordactivitiesDbThresholdQueued() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesDbThresholdQueued")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the db-level queued value; pass (short) 0 or (short) 1 style arguments, since int does
   * not box to Short.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdQueued$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdQueued").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the db-level queued value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued ConcurrentdbcoordactivitiesDbThresholdQueued_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesDbThresholdQueued_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the db-level queued value.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdQueued_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdQueued_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the db-level threshold value as Long.
   */
  public Long ConcurrentdbcoordactivitiesDbThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesDbThresholdValue").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the db-level threshold value; for example
   * setConcurrentdbcoordactivitiesDbThresholdValue$(10L) compiles where (10) would not.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdValue").getAccessor().setValue(
              this, param);
  }

  /**
   * Returns the element object for the db-level threshold value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue ConcurrentdbcoordactivitiesDbThresholdValue_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesDbThresholdValue_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the db-level threshold value.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdValue_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdValue_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the db-level violated value as Short.
   */
  public Short ConcurrentdbcoordactivitiesDbThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesDbThresholdViolated").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the db-level violated value through its property accessor.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdViolated").getAccessor().setValue(
              this, param);
  }

  /**
   * Returns the element object for the db-level violated value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated ConcurrentdbcoordactivitiesDbThresholdViolated_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesDbThresholdViolated_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the db-level violated value.
   */
  public void setConcurrentdbcoordactivitiesDbThresholdViolated_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesDbThresholdViolated_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the subclass-level threshold id as Integer; it opens the second
   * concurrentdbcoordactivities set, which mirrors the db-level one name for name.
   */
  public Integer ConcurrentdbcoordactivitiesSubclassThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesSubclassThresholdId").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the subclass-level threshold id.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdId").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the subclass-level threshold id.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId ConcurrentdbcoordactivitiesSubclassThresholdId_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSubclassThresholdId_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the subclass-level threshold id.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdId_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdId_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the subclass-level queued value as Short.
   */
  public Short ConcurrentdbcoordactivitiesSubclassThresholdQueued() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesSubclassThresholdQueued")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the subclass-level queued value; a value outside -32768 to 32767 must be narrowed first
   * and then wraps.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdQueued$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdQueued").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the subclass-level queued value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued ConcurrentdbcoordactivitiesSubclassThresholdQueued_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSubclassThresholdQueued_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the subclass-level queued value.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdQueued_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdQueued_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the subclass-level threshold value as Long.
   */
  public Long ConcurrentdbcoordactivitiesSubclassThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesSubclassThresholdValue")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the subclass-level threshold value.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdValue").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the subclass-level threshold value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ConcurrentdbcoordactivitiesSubclassThresholdValue_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSubclassThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the subclass-level threshold value.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdValue_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdValue_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the subclass-level violated value as Short.
   */
  public Short ConcurrentdbcoordactivitiesSubclassThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesSubclassThresholdViolated")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the subclass-level violated value.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdViolated$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdViolated").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the subclass-level violated value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ConcurrentdbcoordactivitiesSubclassThresholdViolated_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSubclassThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the subclass-level violated value.
   */
  public void setConcurrentdbcoordactivitiesSubclassThresholdViolated_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSubclassThresholdViolated_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the superclass-level threshold id as Integer, the third concurrentdbcoordactivities set.
   */
  public Integer ConcurrentdbcoordactivitiesSuperclassThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesSuperclassThresholdId")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the superclass-level threshold id through its named property.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdId$(
          Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdId").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the superclass-level threshold id.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId ConcurrentdbcoordactivitiesSuperclassThresholdId_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the superclass-level threshold id.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdId_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdId_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the superclass-level queued value as Short.
   */
  public Short ConcurrentdbcoordactivitiesSuperclassThresholdQueued() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdQueued")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the superclass-level queued value.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdQueued$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdQueued").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the superclass-level queued value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued ConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the superclass-level queued value.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the superclass-level threshold value as Long; unboxing a null result into a long throws
   * NullPointerException.
   */
  public Long ConcurrentdbcoordactivitiesSuperclassThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdValue")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the superclass-level threshold value.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdValue").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the superclass-level threshold value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue ConcurrentdbcoordactivitiesSuperclassThresholdValue_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the superclass-level threshold value.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdValue_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdValue_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the superclass-level violated value as Short.
   */
  public Short ConcurrentdbcoordactivitiesSuperclassThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdViolated")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the superclass-level violated value.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdViolated$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdViolated").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the superclass-level violated value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated ConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the superclass-level violated value.
   */
  public void setConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the wl_was threshold id as Integer, first of the fourth concurrentdbcoordactivities set;
   * WlWas is used as the name stands.
   */
  public Integer ConcurrentdbcoordactivitiesWlWasThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentdbcoordactivitiesWlWasThresholdId")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the wl_was threshold id.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdId").getAccessor().setValue(
              this, param);
  }

  /**
   * Returns the element object for the wl_was threshold id.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ConcurrentdbcoordactivitiesWlWasThresholdId_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdId_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the wl_was threshold id.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdId_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdId_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the wl_was queued value as Short.
   */
  public Short ConcurrentdbcoordactivitiesWlWasThresholdQueued() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdQueued")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the wl_was queued value.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdQueued$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdQueued").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the wl_was queued value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued ConcurrentdbcoordactivitiesWlWasThresholdQueued_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdQueued_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the wl_was queued value.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdQueued_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdQueued_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the wl_was threshold value as Long.
   */
  public Long ConcurrentdbcoordactivitiesWlWasThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdValue")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the wl_was threshold value.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdValue").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the wl_was threshold value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue ConcurrentdbcoordactivitiesWlWasThresholdValue_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdValue_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the wl_was threshold value.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdValue_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdValue_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the wl_was violated value as Short.
   */
  public Short ConcurrentdbcoordactivitiesWlWasThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdViolated")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the wl_was violated value.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdViolated$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdViolated").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the wl_was violated value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated ConcurrentdbcoordactivitiesWlWasThresholdViolated_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWlWasThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the wl_was violated value.
   */
  public void setConcurrentdbcoordactivitiesWlWasThresholdViolated_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWlWasThresholdViolated_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the work-action-set threshold id as Integer, the last of the five
   * concurrentdbcoordactivities sets.
   */
  public Integer ConcurrentdbcoordactivitiesWorkActionSetThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdId")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the work-action-set threshold id.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdId$(
          Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdId").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the work-action-set threshold id.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId ConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the work-action-set threshold id.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the work-action-set queued value as Short.
   */
  public Short ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the work-action-set queued value.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdQueued$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the work-action-set queued value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the work-action-set queued value.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the work-action-set threshold value as Long.
   */
  public Long ConcurrentdbcoordactivitiesWorkActionSetThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the work-action-set threshold value.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdValue$(
          Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the work-action-set threshold value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue ConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the work-action-set threshold value.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the work-action-set violated value as Short.
   */
  public Short ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the work-action-set violated value.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdViolated$(
          Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the work-action-set violated value.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem() {
      return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the work-action-set violated value.
   */
  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem$(
          Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the concurrentworkloadactivities threshold id as Integer; this set has no queued
   * accessor, only id, value and violated.
   */
  public Integer ConcurrentworkloadactivitiesThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentworkloadactivitiesThresholdId").getAccessor()
              .getValue(this);
  }

  /**
   * Writes the concurrentworkloadactivities threshold id.
   */
  public void setConcurrentworkloadactivitiesThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentworkloadactivitiesThresholdId").getAccessor().setValue(
              this, param);
  }

  /**
   * Returns the element object for the concurrentworkloadactivities threshold id.
   */
  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId ConcurrentworkloadactivitiesThresholdId_elem() {
      return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentworkloadactivitiesThresholdId_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the concurrentworkloadactivities threshold id.
   */
  public void setConcurrentworkloadactivitiesThresholdId_elem$(
          Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentworkloadactivitiesThresholdId_elem").getAccessor().setValue(
              this, param);
  }

  /**
   * Reads the concurrentworkloadactivities threshold value as Long.
   */
  public Long ConcurrentworkloadactivitiesThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentworkloadactivitiesThresholdValue")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the concurrentworkloadactivities threshold value; the argument must already be a Long
   * or long.
   */
  public void setConcurrentworkloadactivitiesThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentworkloadactivitiesThresholdValue").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the concurrentworkloadactivities threshold value.
   */
  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue ConcurrentworkloadactivitiesThresholdValue_elem() {
      return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentworkloadactivitiesThresholdValue_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the concurrentworkloadactivities threshold value.
   */
  public void setConcurrentworkloadactivitiesThresholdValue_elem$(
          Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentworkloadactivitiesThresholdValue_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the concurrentworkloadactivities violated value as Short.
   */
  public Short ConcurrentworkloadactivitiesThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ConcurrentworkloadactivitiesThresholdViolated")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the concurrentworkloadactivities violated value.
   */
  public void setConcurrentworkloadactivitiesThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentworkloadactivitiesThresholdViolated").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the concurrentworkloadactivities violated value.
   */
  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated ConcurrentworkloadactivitiesThresholdViolated_elem() {
      return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ConcurrentworkloadactivitiesThresholdViolated_elem").getAccessor()
              .getValue(this);
  }

  /**
   * Sets the element object for the concurrentworkloadactivities violated value.
   */
  public void setConcurrentworkloadactivitiesThresholdViolated_elem$(
          Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ConcurrentworkloadactivitiesThresholdViolated_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the coordinating member number as Short, the same width as Member().
   */
  public Short CoordMember() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("CoordMember").getAccessor().getValue(this);
  }

  /**
   * Writes the coordinating member number; a call like setCoordMember$(2) does not compile,
   * setCoordMember$((short) 2) does.
   */
  public void setCoordMember$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("CoordMember")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the coordinating member.
   */
  public Db2ActivityDetails_CoordMember CoordMember_elem() {
      return (Db2ActivityDetails_CoordMember) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("CoordMember_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the coordinating member.
   */
  public void setCoordMember_elem$(Db2ActivityDetails_CoordMember param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("CoordMember_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the database work-action-set id as Integer.
   */
  public Integer DatabaseWorkActionSetId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatabaseWorkActionSetId").getAccessor().getValue(this);
  }

  /**
   * Writes the database work-action-set id.
   */
  public void setDatabaseWorkActionSetId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatabaseWorkActionSetId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the database work-action-set id.
   */
  public Db2ActivityDetails_DatabaseWorkActionSetId DatabaseWorkActionSetId_elem() {
      return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatabaseWorkActionSetId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the database work-action-set id.
   */
  public void setDatabaseWorkActionSetId_elem$(
          Db2ActivityDetails_DatabaseWorkActionSetId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatabaseWorkActionSetId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the database work-class id as Integer.
   */
  public Integer DatabaseWorkClassId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatabaseWorkClassId").getAccessor().getValue(this);
  }

  /**
   * Writes the database work-class id.
   */
  public void setDatabaseWorkClassId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatabaseWorkClassId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the database work-class id.
   */
  public Db2ActivityDetails_DatabaseWorkClassId DatabaseWorkClassId_elem() {
      return (Db2ActivityDetails_DatabaseWorkClassId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatabaseWorkClassId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the database work-class id.
   */
  public void setDatabaseWorkClassId_elem$(
          Db2ActivityDetails_DatabaseWorkClassId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatabaseWorkClassId_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the datataginsc threshold id as Integer.
   */
  public Integer DatataginscThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatataginscThresholdId").getAccessor().getValue(this);
  }

  /**
   * Writes the datataginsc threshold id.
   */
  public void setDatataginscThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatataginscThresholdId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the datataginsc threshold id.
   */
  public Db2ActivityDetails_DatataginscThresholdId DatataginscThresholdId_elem() {
      return (Db2ActivityDetails_DatataginscThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatataginscThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the datataginsc threshold id.
   */
  public void setDatataginscThresholdId_elem$(
          Db2ActivityDetails_DatataginscThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatataginscThresholdId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the datataginsc threshold value as a String, so callers parse it themselves if they need
   * a number.
   */
  public String DatataginscThresholdValue() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatataginscThresholdValue").getAccessor().getValue(this);
  }

  /**
   * Writes the datataginsc threshold value as text; no format check happens in this method.
   */
  public void setDatataginscThresholdValue$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatataginscThresholdValue").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the datataginsc threshold value.
   */
  public Db2ActivityDetails_DatataginscThresholdValue DatataginscThresholdValue_elem() {
      return (Db2ActivityDetails_DatataginscThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatataginscThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the datataginsc threshold value.
   */
  public void setDatataginscThresholdValue_elem$(
          Db2ActivityDetails_DatataginscThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatataginscThresholdValue_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the datataginsc violated value as Short.
   */
  public Short DatataginscThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatataginscThresholdViolated").getAccessor().getValue(this);
  }

  /**
   * Writes the datataginsc violated value.
   */
  public void setDatataginscThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatataginscThresholdViolated").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the datataginsc violated value.
   */
  public Db2ActivityDetails_DatataginscThresholdViolated DatataginscThresholdViolated_elem() {
      return (Db2ActivityDetails_DatataginscThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatataginscThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the datataginsc violated value.
   */
  public void setDatataginscThresholdViolated_elem$(
          Db2ActivityDetails_DatataginscThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatataginscThresholdViolated_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the DatatagnoinscThresholdViolated property as Short; the property name string must be
   * kept exactly as written for the lookup to match.
   */
  public Short DatatagnoinscThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatatagnoinscThresholdViolated").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the same DatatagnoinscThresholdViolated property.
   */
  public void setDatatagnoinscThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatatagnoinscThresholdViolated").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for DatatagnoinscThresholdViolated.
   */
  public Db2ActivityDetails_DatatagnoinscThresholdViolated DatatagnoinscThresholdViolated_elem() {
      return (Db2ActivityDetails_DatatagnoinscThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatatagnoinscThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for DatatagnoinscThresholdViolated.
   */
  public void setDatatagnoinscThresholdViolated_elem$(
          Db2ActivityDetails_DatatagnoinscThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatatagnoinscThresholdViolated_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the datatagnotinsc threshold id as Integer.
   */
  public Integer DatatagnotinscThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatatagnotinscThresholdId").getAccessor().getValue(this);
  }

  /**
   * Writes the datatagnotinsc threshold id.
   */
  public void setDatatagnotinscThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatatagnotinscThresholdId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the datatagnotinsc threshold id.
   */
  public Db2ActivityDetails_DatatagnotinscThresholdId DatatagnotinscThresholdId_elem() {
      return (Db2ActivityDetails_DatatagnotinscThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatatagnotinscThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the datatagnotinsc threshold id.
   */
  public void setDatatagnotinscThresholdId_elem$(
          Db2ActivityDetails_DatatagnotinscThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatatagnotinscThresholdId_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the datatagnotinsc threshold value as String, like its datataginsc counterpart.
   */
  public String DatatagnotinscThresholdValue() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("DatatagnotinscThresholdValue").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the datatagnotinsc threshold value.
   */
  public void setDatatagnotinscThresholdValue$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatatagnotinscThresholdValue").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the datatagnotinsc threshold value.
   */
  public Db2ActivityDetails_DatatagnotinscThresholdValue DatatagnotinscThresholdValue_elem() {
      return (Db2ActivityDetails_DatatagnotinscThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("DatatagnotinscThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the datatagnotinsc threshold value.
   */
  public void setDatatagnotinscThresholdValue_elem$(
          Db2ActivityDetails_DatatagnotinscThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "DatatagnotinscThresholdValue_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the eff_stmt_text string through EffStmtText; it is a separate property from StmtText
   * further down.
   */
  public String EffStmtText() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffStmtText").getAccessor().getValue(this);
  }

  /**
   * Writes the eff_stmt_text string.
   */
  public void setEffStmtText$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("EffStmtText")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for eff_stmt_text.
   */
  public Db2ActivityDetails_EffStmtText EffStmtText_elem() {
      return (Db2ActivityDetails_EffStmtText) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffStmtText_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for eff_stmt_text.
   */
  public void setEffStmtText_elem$(Db2ActivityDetails_EffStmtText param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffStmtText_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the effective isolation as a String.
   */
  public String EffectiveIsolation() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveIsolation").getAccessor().getValue(this);
  }

  /**
   * Writes the effective isolation text; no check of its content happens here.
   */
  public void setEffectiveIsolation$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EffectiveIsolation").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the effective isolation.
   */
  public Db2ActivityDetails_EffectiveIsolation EffectiveIsolation_elem() {
      return (Db2ActivityDetails_EffectiveIsolation) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveIsolation_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the effective isolation.
   */
  public void setEffectiveIsolation_elem$(
          Db2ActivityDetails_EffectiveIsolation param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveIsolation_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the effective lock timeout as Integer.
   */
  public Integer EffectiveLockTimeout() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveLockTimeout").getAccessor().getValue(this);
  }

  /**
   * Writes the effective lock timeout; an int argument autoboxes to Integer.
   */
  public void setEffectiveLockTimeout$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EffectiveLockTimeout").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the effective lock timeout.
   */
  public Db2ActivityDetails_EffectiveLockTimeout EffectiveLockTimeout_elem() {
      return (Db2ActivityDetails_EffectiveLockTimeout) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveLockTimeout_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the effective lock timeout.
   */
  public void setEffectiveLockTimeout_elem$(
          Db2ActivityDetails_EffectiveLockTimeout param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveLockTimeout_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the effective query degree as Integer, wider than the Short used by QueryActualDegree().
   */
  public Integer EffectiveQueryDegree() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveQueryDegree").getAccessor().getValue(this);
  }

  /**
   * Writes the effective query degree.
   */
  public void setEffectiveQueryDegree$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EffectiveQueryDegree").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the effective query degree.
   */
  public Db2ActivityDetails_EffectiveQueryDegree EffectiveQueryDegree_elem() {
      return (Db2ActivityDetails_EffectiveQueryDegree) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveQueryDegree_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the effective query degree.
   */
  public void setEffectiveQueryDegree_elem$(
          Db2ActivityDetails_EffectiveQueryDegree param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EffectiveQueryDegree_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the entry time as XmlDateTime through the EntryTime property.
   */
  public XmlDateTime EntryTime() {
      return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EntryTime").getAccessor().getValue(this);
  }

  /**
   * Writes the entry time; the parameter must be an XmlDateTime, so a java.util.Date cannot be
   * passed directly.
   */
  public void setEntryTime$(XmlDateTime param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("EntryTime")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the entry time.
   */
  public Db2ActivityDetails_EntryTime EntryTime_elem() {
      return (Db2ActivityDetails_EntryTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EntryTime_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the entry time.
   */
  public void setEntryTime_elem$(Db2ActivityDetails_EntryTime param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EntryTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the estimatedsqlcost threshold id as Integer.
   */
  public Integer EstimatedsqlcostThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EstimatedsqlcostThresholdId").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the estimatedsqlcost threshold id.
   */
  public void setEstimatedsqlcostThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EstimatedsqlcostThresholdId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the estimatedsqlcost threshold id.
   */
  public Db2ActivityDetails_EstimatedsqlcostThresholdId EstimatedsqlcostThresholdId_elem() {
      return (Db2ActivityDetails_EstimatedsqlcostThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("EstimatedsqlcostThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the estimatedsqlcost threshold id.
   */
  public void setEstimatedsqlcostThresholdId_elem$(
          Db2ActivityDetails_EstimatedsqlcostThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EstimatedsqlcostThresholdId_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the estimatedsqlcost threshold value as Long.
   */
  public Long EstimatedsqlcostThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EstimatedsqlcostThresholdValue").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the estimatedsqlcost threshold value.
   */
  public void setEstimatedsqlcostThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EstimatedsqlcostThresholdValue").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the estimatedsqlcost threshold value.
   */
  public Db2ActivityDetails_EstimatedsqlcostThresholdValue EstimatedsqlcostThresholdValue_elem() {
      return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("EstimatedsqlcostThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the estimatedsqlcost threshold value.
   */
  public void setEstimatedsqlcostThresholdValue_elem$(
          Db2ActivityDetails_EstimatedsqlcostThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EstimatedsqlcostThresholdValue_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the estimatedsqlcost violated value as Short.
   */
  public Short EstimatedsqlcostThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EstimatedsqlcostThresholdViolated").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the estimatedsqlcost violated value.
   */
  public void setEstimatedsqlcostThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "EstimatedsqlcostThresholdViolated").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the estimatedsqlcost violated value.
   */
  public Db2ActivityDetails_EstimatedsqlcostThresholdViolated EstimatedsqlcostThresholdViolated_elem() {
      return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("EstimatedsqlcostThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the estimatedsqlcost violated value.
   */
  public void setEstimatedsqlcostThresholdViolated_elem$(
          Db2ActivityDetails_EstimatedsqlcostThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("EstimatedsqlcostThresholdViolated_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the executable id as byte[]; the cast to byte[] is checked, so a stored value of any
   * other class raises ClassCastException, and null is returned as null.
   */
  public byte[] ExecutableId() {
      return (byte[]) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ExecutableId").getAccessor().getValue(this);
  }

  /**
   * Writes the executable id as a byte array reference handed straight to the accessor.
   */
  public void setExecutableId$(byte[] param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ExecutableId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the executable id.
   */
  public Db2ActivityDetails_ExecutableId ExecutableId_elem() {
      return (Db2ActivityDetails_ExecutableId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ExecutableId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the executable id.
   */
  public void setExecutableId_elem$(Db2ActivityDetails_ExecutableId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ExecutableId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the intra-parallel state as a String.
   */
  public String IntraParallelState() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("IntraParallelState").getAccessor().getValue(this);
  }

  /**
   * Writes the intra-parallel state text.
   */
  public void setIntraParallelState$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "IntraParallelState").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the intra-parallel state.
   */
  public Db2ActivityDetails_IntraParallelState IntraParallelState_elem() {
      return (Db2ActivityDetails_IntraParallelState) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("IntraParallelState_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the intra-parallel state.
   */
  public void setIntraParallelState_elem$(
          Db2ActivityDetails_IntraParallelState param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("IntraParallelState_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the invocation id as Integer.
   */
  public Integer InvocationId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("InvocationId").getAccessor().getValue(this);
  }

  /**
   * Writes the invocation id.
   */
  public void setInvocationId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("InvocationId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the invocation id.
   */
  public Db2ActivityDetails_InvocationId InvocationId_elem() {
      return (Db2ActivityDetails_InvocationId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("InvocationId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the invocation id.
   */
  public void setInvocationId_elem$(Db2ActivityDetails_InvocationId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("InvocationId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the last reference time as XmlDateTime, the same type as EntryTime() and
   * LocalStartTime().
   */
  public XmlDateTime LastReferenceTime() {
      return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("LastReferenceTime").getAccessor().getValue(this);
  }

  /**
   * Writes the last reference time.
   */
  public void setLastReferenceTime$(XmlDateTime param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("LastReferenceTime")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the last reference time.
   */
  public Db2ActivityDetails_LastReferenceTime LastReferenceTime_elem() {
      return (Db2ActivityDetails_LastReferenceTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("LastReferenceTime_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the last reference time.
   */
  public void setLastReferenceTime_elem$(
          Db2ActivityDetails_LastReferenceTime param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("LastReferenceTime_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the local start time as XmlDateTime.
   */
  public XmlDateTime LocalStartTime() {
      return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("LocalStartTime").getAccessor().getValue(this);
  }

  /**
   * Writes the local start time.
   */
  public void setLocalStartTime$(XmlDateTime param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("LocalStartTime")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the local start time.
   */
  public Db2ActivityDetails_LocalStartTime LocalStartTime_elem() {
      return (Db2ActivityDetails_LocalStartTime) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("LocalStartTime_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the local start time.
   */
  public void setLocalStartTime_elem$(
          Db2ActivityDetails_LocalStartTime param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("LocalStartTime_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the member number as Short through the Member property.
   */
  public Short Member() {
      return (Short) ((IType) TYPE.get()).getTypeInfo().getProperty("Member")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the member number; a short-typed argument or an explicit (short) cast is needed.
   */
  public void setMember$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("Member").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the member through Member_elem.
   */
  public Db2ActivityDetails_Member Member_elem() {
      return (Db2ActivityDetails_Member) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("Member_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the member.
   */
  public void setMember_elem$(Db2ActivityDetails_Member param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("Member_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the nesting level as Integer.
   */
  public Integer NestingLevel() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("NestingLevel").getAccessor().getValue(this);
  }

  /**
   * Writes the nesting level.
   */
  public void setNestingLevel$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("NestingLevel")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the nesting level.
   */
  public Db2ActivityDetails_NestingLevel NestingLevel_elem() {
      return (Db2ActivityDetails_NestingLevel) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("NestingLevel_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the nesting level.
   */
  public void setNestingLevel_elem$(Db2ActivityDetails_NestingLevel param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("NestingLevel_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the package name as a String.
   */
  public String PackageName() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageName").getAccessor().getValue(this);
  }

  /**
   * Writes the package name.
   */
  public void setPackageName$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("PackageName")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the package name.
   */
  public Db2ActivityDetails_PackageName PackageName_elem() {
      return (Db2ActivityDetails_PackageName) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageName_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the package name.
   */
  public void setPackageName_elem$(Db2ActivityDetails_PackageName param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageName_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the package schema as a String.
   */
  public String PackageSchema() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageSchema").getAccessor().getValue(this);
  }

  /**
   * Writes the package schema.
   */
  public void setPackageSchema$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("PackageSchema")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the package schema.
   */
  public Db2ActivityDetails_PackageSchema PackageSchema_elem() {
      return (Db2ActivityDetails_PackageSchema) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageSchema_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the package schema.
   */
  public void setPackageSchema_elem$(Db2ActivityDetails_PackageSchema param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageSchema_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the package version id as a String, unlike the numeric ids elsewhere in this class.
   */
  public String PackageVersionId() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageVersionId").getAccessor().getValue(this);
  }

  /**
   * Writes the package version id text.
   */
  public void setPackageVersionId$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("PackageVersionId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the package version id.
   */
  public Db2ActivityDetails_PackageVersionId PackageVersionId_elem() {
      return (Db2ActivityDetails_PackageVersionId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageVersionId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the package version id.
   */
  public void setPackageVersionId_elem$(
          Db2ActivityDetails_PackageVersionId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("PackageVersionId_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the parent activity id as Integer, the same boxed type as ActivityId().
   */
  public Integer ParentActivityId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ParentActivityId").getAccessor().getValue(this);
  }

  /**
   * Writes the parent activity id.
   */
  public void setParentActivityId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ParentActivityId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the parent activity id.
   */
  public Db2ActivityDetails_ParentActivityId ParentActivityId_elem() {
      return (Db2ActivityDetails_ParentActivityId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ParentActivityId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the parent activity id.
   */
  public void setParentActivityId_elem$(
          Db2ActivityDetails_ParentActivityId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ParentActivityId_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the parent unit-of-work id as Integer, the same type as UowId().
   */
  public Integer ParentUowId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ParentUowId").getAccessor().getValue(this);
  }

  /**
   * Writes the parent unit-of-work id.
   */
  public void setParentUowId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ParentUowId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the parent unit-of-work id.
   */
  public Db2ActivityDetails_ParentUowId ParentUowId_elem() {
      return (Db2ActivityDetails_ParentUowId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ParentUowId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the parent unit-of-work id.
   */
  public void setParentUowId_elem$(Db2ActivityDetails_ParentUowId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ParentUowId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the QpQueryId property as Integer.
   */
  public Integer QpQueryId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QpQueryId").getAccessor().getValue(this);
  }

  /**
   * Writes the QpQueryId property.
   */
  public void setQpQueryId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("QpQueryId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for QpQueryId.
   */
  public Db2ActivityDetails_QpQueryId QpQueryId_elem() {
      return (Db2ActivityDetails_QpQueryId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QpQueryId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for QpQueryId.
   */
  public void setQpQueryId_elem$(Db2ActivityDetails_QpQueryId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QpQueryId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the actual query degree as Short, narrower than the Integer of EffectiveQueryDegree().
   */
  public Short QueryActualDegree() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryActualDegree").getAccessor().getValue(this);
  }

  /**
   * Writes the actual query degree; an int must be cast to short first, and casting 70000 would
   * wrap to 4464.
   */
  public void setQueryActualDegree$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("QueryActualDegree")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the actual query degree.
   */
  public Db2ActivityDetails_QueryActualDegree QueryActualDegree_elem() {
      return (Db2ActivityDetails_QueryActualDegree) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryActualDegree_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the actual query degree.
   */
  public void setQueryActualDegree_elem$(
          Db2ActivityDetails_QueryActualDegree param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryActualDegree_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the query cost estimate as Long.
   */
  public Long QueryCostEstimate() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryCostEstimate").getAccessor().getValue(this);
  }

  /**
   * Writes the query cost estimate; a long literal needs its L suffix.
   */
  public void setQueryCostEstimate$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("QueryCostEstimate")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the query cost estimate.
   */
  public Db2ActivityDetails_QueryCostEstimate QueryCostEstimate_elem() {
      return (Db2ActivityDetails_QueryCostEstimate) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryCostEstimate_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the query cost estimate.
   */
  public void setQueryCostEstimate_elem$(
          Db2ActivityDetails_QueryCostEstimate param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryCostEstimate_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the query data tag list as one String, not as a collection.
   */
  public String QueryDataTagList() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryDataTagList").getAccessor().getValue(this);
  }

  /**
   * Writes the query data tag list text.
   */
  public void setQueryDataTagList$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("QueryDataTagList")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the query data tag list.
   */
  public Db2ActivityDetails_QueryDataTagList QueryDataTagList_elem() {
      return (Db2ActivityDetails_QueryDataTagList) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryDataTagList_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the query data tag list.
   */
  public void setQueryDataTagList_elem$(
          Db2ActivityDetails_QueryDataTagList param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("QueryDataTagList_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the release attribute as Long; it is the only attribute here and has no _elem view, so
   * this getter and the setter below are its whole interface in this class.
   */
  public Long Release() {
      return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("Release")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the release attribute value through the Release property accessor.
   */
  public void setRelease$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("Release").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the routine id as Integer.
   */
  public Integer RoutineId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("RoutineId").getAccessor().getValue(this);
  }

  /**
   * Writes the routine id.
   */
  public void setRoutineId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("RoutineId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the routine id.
   */
  public Db2ActivityDetails_RoutineId RoutineId_elem() {
      return (Db2ActivityDetails_RoutineId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("RoutineId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the routine id.
   */
  public void setRoutineId_elem$(Db2ActivityDetails_RoutineId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("RoutineId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the section number as Short.
   */
  public Short SectionNumber() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SectionNumber").getAccessor().getValue(this);
  }

  /**
   * Writes the section number.
   */
  public void setSectionNumber$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("SectionNumber")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the section number.
   */
  public Db2ActivityDetails_SectionNumber SectionNumber_elem() {
      return (Db2ActivityDetails_SectionNumber) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SectionNumber_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the section number.
   */
  public void setSectionNumber_elem$(Db2ActivityDetails_SectionNumber param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SectionNumber_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the service class id as Integer.
   */
  public Integer ServiceClassId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ServiceClassId").getAccessor().getValue(this);
  }

  /**
   * Writes the service class id.
   */
  public void setServiceClassId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("ServiceClassId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the service class id.
   */
  public Db2ActivityDetails_ServiceClassId ServiceClassId_elem() {
      return (Db2ActivityDetails_ServiceClassId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ServiceClassId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the service class id.
   */
  public void setServiceClassId_elem$(
          Db2ActivityDetails_ServiceClassId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ServiceClassId_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the service-class work-action-set id as Integer.
   */
  public Integer ServiceClassWorkActionSetId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ServiceClassWorkActionSetId").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the service-class work-action-set id.
   */
  public void setServiceClassWorkActionSetId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ServiceClassWorkActionSetId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the service-class work-action-set id.
   */
  public Db2ActivityDetails_ServiceClassWorkActionSetId ServiceClassWorkActionSetId_elem() {
      return (Db2ActivityDetails_ServiceClassWorkActionSetId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ServiceClassWorkActionSetId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the service-class work-action-set id.
   */
  public void setServiceClassWorkActionSetId_elem$(
          Db2ActivityDetails_ServiceClassWorkActionSetId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ServiceClassWorkActionSetId_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the service-class work-class id as Integer.
   */
  public Integer ServiceClassWorkClassId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("ServiceClassWorkClassId").getAccessor().getValue(this);
  }

  /**
   * Writes the service-class work-class id.
   */
  public void setServiceClassWorkClassId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ServiceClassWorkClassId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the service-class work-class id.
   */
  public Db2ActivityDetails_ServiceClassWorkClassId ServiceClassWorkClassId_elem() {
      return (Db2ActivityDetails_ServiceClassWorkClassId) ((IType) TYPE
              .get()).getTypeInfo().getProperty(
                      "ServiceClassWorkClassId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the service-class work-class id.
   */
  public void setServiceClassWorkClassId_elem$(
          Db2ActivityDetails_ServiceClassWorkClassId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "ServiceClassWorkClassId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the sqlrowsreturned threshold id as Integer.
   */
  public Integer SqlrowsreturnedThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqlrowsreturnedThresholdId").getAccessor().getValue(this);
  }

  /**
   * Writes the sqlrowsreturned threshold id.
   */
  public void setSqlrowsreturnedThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqlrowsreturnedThresholdId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the sqlrowsreturned threshold id.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdId SqlrowsreturnedThresholdId_elem() {
      return (Db2ActivityDetails_SqlrowsreturnedThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("SqlrowsreturnedThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the sqlrowsreturned threshold id.
   */
  public void setSqlrowsreturnedThresholdId_elem$(
          Db2ActivityDetails_SqlrowsreturnedThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqlrowsreturnedThresholdId_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the sqlrowsreturned threshold value as Long, so row counts above 2147483647 are kept.
   */
  public Long SqlrowsreturnedThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqlrowsreturnedThresholdValue").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the sqlrowsreturned threshold value.
   */
  public void setSqlrowsreturnedThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqlrowsreturnedThresholdValue").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the sqlrowsreturned threshold value.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdValue SqlrowsreturnedThresholdValue_elem() {
      return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("SqlrowsreturnedThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the sqlrowsreturned threshold value.
   */
  public void setSqlrowsreturnedThresholdValue_elem$(
          Db2ActivityDetails_SqlrowsreturnedThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqlrowsreturnedThresholdValue_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the sqlrowsreturned violated value as Short.
   */
  public Short SqlrowsreturnedThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqlrowsreturnedThresholdViolated").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the sqlrowsreturned violated value.
   */
  public void setSqlrowsreturnedThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqlrowsreturnedThresholdViolated").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the sqlrowsreturned violated value.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdViolated SqlrowsreturnedThresholdViolated_elem() {
      return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("SqlrowsreturnedThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the sqlrowsreturned violated value.
   */
  public void setSqlrowsreturnedThresholdViolated_elem$(
          Db2ActivityDetails_SqlrowsreturnedThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqlrowsreturnedThresholdViolated_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the sqltempspace threshold id as Integer, separate from the aggsqltempspace id above.
   */
  public Integer SqltempspaceThresholdId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqltempspaceThresholdId").getAccessor().getValue(this);
  }

  /**
   * Writes the sqltempspace threshold id.
   */
  public void setSqltempspaceThresholdId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqltempspaceThresholdId").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the sqltempspace threshold id.
   */
  public Db2ActivityDetails_SqltempspaceThresholdId SqltempspaceThresholdId_elem() {
      return (Db2ActivityDetails_SqltempspaceThresholdId) ((IType) TYPE
              .get()).getTypeInfo().getProperty("SqltempspaceThresholdId_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the sqltempspace threshold id.
   */
  public void setSqltempspaceThresholdId_elem$(
          Db2ActivityDetails_SqltempspaceThresholdId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqltempspaceThresholdId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the sqltempspace threshold value as Long.
   */
  public Long SqltempspaceThresholdValue() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqltempspaceThresholdValue").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the sqltempspace threshold value.
   */
  public void setSqltempspaceThresholdValue$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqltempspaceThresholdValue").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the sqltempspace threshold value.
   */
  public Db2ActivityDetails_SqltempspaceThresholdValue SqltempspaceThresholdValue_elem() {
      return (Db2ActivityDetails_SqltempspaceThresholdValue) ((IType) TYPE
              .get()).getTypeInfo().getProperty("SqltempspaceThresholdValue_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the sqltempspace threshold value.
   */
  public void setSqltempspaceThresholdValue_elem$(
          Db2ActivityDetails_SqltempspaceThresholdValue param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqltempspaceThresholdValue_elem").getAccessor().setValue(this,
              param);
  }

  /**
   * Reads the sqltempspace violated value as Short.
   */
  public Short SqltempspaceThresholdViolated() {
      return (Short) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqltempspaceThresholdViolated").getAccessor().getValue(
                      this);
  }

  /**
   * Writes the sqltempspace violated value.
   */
  public void setSqltempspaceThresholdViolated$(Short param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty(
              "SqltempspaceThresholdViolated").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the sqltempspace violated value.
   */
  public Db2ActivityDetails_SqltempspaceThresholdViolated SqltempspaceThresholdViolated_elem() {
      return (Db2ActivityDetails_SqltempspaceThresholdViolated) ((IType) TYPE
              .get()).getTypeInfo().getProperty("SqltempspaceThresholdViolated_elem")
              .getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the sqltempspace violated value.
   */
  public void setSqltempspaceThresholdViolated_elem$(
          Db2ActivityDetails_SqltempspaceThresholdViolated param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("SqltempspaceThresholdViolated_elem").getAccessor()
              .setValue(this, param);
  }

  /**
   * Reads the statement package cache id as Long.
   */
  public Long StmtPkgCacheId() {
      return (Long) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("StmtPkgCacheId").getAccessor().getValue(this);
  }

  /**
   * Writes the statement package cache id; an int does not box to Long, so pass a long.
   */
  public void setStmtPkgCacheId$(Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("StmtPkgCacheId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the statement package cache id.
   */
  public Db2ActivityDetails_StmtPkgCacheId StmtPkgCacheId_elem() {
      return (Db2ActivityDetails_StmtPkgCacheId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("StmtPkgCacheId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the statement package cache id.
   */
  public void setStmtPkgCacheId_elem$(
          Db2ActivityDetails_StmtPkgCacheId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("StmtPkgCacheId_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the statement text as a String through StmtText, distinct from EffStmtText().
   */
  public String StmtText() {
      return (String) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("StmtText").getAccessor().getValue(this);
  }

  /**
   * Writes the statement text.
   */
  public void setStmtText$(String param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("StmtText").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the statement text.
   */
  public Db2ActivityDetails_StmtText StmtText_elem() {
      return (Db2ActivityDetails_StmtText) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("StmtText_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the statement text.
   */
  public void setStmtText_elem$(Db2ActivityDetails_StmtText param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("StmtText_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the unit-of-work id as Integer.
   */
  public Integer UowId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo().getProperty("UowId")
              .getAccessor().getValue(this);
  }

  /**
   * Writes the unit-of-work id.
   */
  public void setUowId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("UowId").getAccessor()
              .setValue(this, param);
  }

  /**
   * Returns the element object for the unit-of-work id.
   */
  public Db2ActivityDetails_UowId UowId_elem() {
      return (Db2ActivityDetails_UowId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("UowId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the unit-of-work id.
   */
  public void setUowId_elem$(Db2ActivityDetails_UowId param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("UowId_elem")
              .getAccessor().setValue(this, param);
  }

  /**
   * Reads the utility id as Integer.
   */
  public Integer UtilityId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("UtilityId").getAccessor().getValue(this);
  }

  /**
   * Writes the utility id.
   */
  public void setUtilityId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("UtilityId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for the utility id.
   */
  public Db2ActivityDetails_UtilityId UtilityId_elem() {
      return (Db2ActivityDetails_UtilityId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("UtilityId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for the utility id.
   */
  public void setUtilityId_elem$(Db2ActivityDetails_UtilityId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("UtilityId_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the WlWorkActionSetId property as Integer.
   */
  public Integer WlWorkActionSetId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("WlWorkActionSetId").getAccessor().getValue(this);
  }

  /**
   * Writes the WlWorkActionSetId property.
   */
  public void setWlWorkActionSetId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("WlWorkActionSetId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for WlWorkActionSetId.
   */
  public Db2ActivityDetails_WlWorkActionSetId WlWorkActionSetId_elem() {
      return (Db2ActivityDetails_WlWorkActionSetId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("WlWorkActionSetId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for WlWorkActionSetId.
   */
  public void setWlWorkActionSetId_elem$(
          Db2ActivityDetails_WlWorkActionSetId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("WlWorkActionSetId_elem").getAccessor().setValue(this,
                      param);
  }

  /**
   * Reads the WlWorkClassId property as Integer; like every getter here, it performs its type-info
   * lookup on each call.
   */
  public Integer WlWorkClassId() {
      return (Integer) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("WlWorkClassId").getAccessor().getValue(this);
  }

  /**
   * Writes the WlWorkClassId property.
   */
  public void setWlWorkClassId$(Integer param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("WlWorkClassId")
              .getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object for WlWorkClassId, the last _elem view in this class.
   */
  public Db2ActivityDetails_WlWorkClassId WlWorkClassId_elem() {
      return (Db2ActivityDetails_WlWorkClassId) ((IType) TYPE.get()).getTypeInfo()
              .getProperty("WlWorkClassId_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element object for WlWorkClassId through its _elem property.
   */
  public void setWlWorkClassId_elem$(Db2ActivityDetails_WlWorkClassId param) {
      ((IType) TYPE.get()).getTypeInfo()
              .getProperty("WlWorkClassId_elem").getAccessor().setValue(this, param);
  }
}
