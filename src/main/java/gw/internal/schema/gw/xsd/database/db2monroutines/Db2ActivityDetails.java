/*
 * Wraps one activity-details XML element as a typed Java object whose properties are never stored
 * in fields. Each read or write resolves the element's runtime type through TYPE, looks a property
 * up by its exact name in that type's info, and calls the property's accessor with this element as
 * the target. The element's content is a complex type instance that the constructors hand to the
 * XmlElement superclass and that getTypeInstance narrows back. Static QName constants name the
 * element, its child elements and its one attribute. Every parse overload passes its input to the
 * type's own static parse method through a reflective call handler, so every accessor and every
 * parse overload depends on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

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
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class Db2ActivityDetails extends XmlElement implements IXmlGeneratedClass {
  /**
   * QName for the release attribute. Its namespace is empty, unlike every element constant below,
   * so it matches only an unqualified attribute name. QName equality compares the namespace URI
   * and the local part and ignores the empty prefix passed as the third argument. This constant
   * pairs with the Release property, which is one of only two properties here with no _elem
   * companion. The other is ActivityMetrics.
   */
  public static final QName $ATTRIBUTE_QNAME_Release = new QName( "", "release", "" );
  /**
   * All element QNames share one namespace URI and an empty prefix. Each field suffix is the local
   * part with the underscores removed and each piece capitalised, so activity_id becomes
   * ActivityId. That suffix is also the property name string the accessors look up, as in
   * ActivityId() and ActivityId_elem(). A rename must therefore keep the local part, the constant
   * and both name strings aligned.
   */
  public static final QName $ELEMENT_QNAME_ActivityId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_id", "" );
  /**
   * activity_metrics is the child element whose value type is ActivityMetrics, a type used in this
   * class without an import. It has no _elem accessor pair. ActivityMetrics() returns the child
   * object itself, so there is no separate plain value to read.
   */
  public static final QName $ELEMENT_QNAME_ActivityMetrics = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_metrics", "" );
  public static final QName $ELEMENT_QNAME_ActivityState = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_state", "" );
  public static final QName $ELEMENT_QNAME_ActivityType = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_type", "" );
  /**
   * Threshold locals come in families that share a prefix, here activitytotaltime, with id, value
   * and violated members. The concurrentdbcoordactivities families below add a fourth member,
   * threshold_queued. Getters find a property by its name string alone, so a family's QNames and
   * property names have to change together.
   */
  public static final QName $ELEMENT_QNAME_ActivitytotaltimeThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ActivitytotaltimeThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ActivitytotaltimeThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activitytotaltime_threshold_violated", "" );
  /**
   * The aggsqltempspace family maps its id to an Integer, its value to a Long and its violated
   * member to a Short. The sqltempspace family further down uses the same three Java types.
   */
  public static final QName $ELEMENT_QNAME_AggsqltempspaceThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_AggsqltempspaceThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_AggsqltempspaceThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "aggsqltempspace_threshold_violated", "" );
  /**
   * application_handle maps to a Long property, unlike the Integer used for the activity and
   * unit-of-work ids.
   */
  public static final QName $ELEMENT_QNAME_ApplicationHandle = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "" );
  /**
   * The four client_ elements each map to a plain String property plus an _elem property. The
   * abbreviated local parts, such as client_wrkstnname, must be kept exactly as spelled for the
   * lookups to match.
   */
  public static final QName $ELEMENT_QNAME_ClientAcctng = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "" );
  public static final QName $ELEMENT_QNAME_ClientApplname = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "" );
  public static final QName $ELEMENT_QNAME_ClientUserid = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "" );
  public static final QName $ELEMENT_QNAME_ClientWrkstnname = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_wrkstnname", "" );
  /**
   * The concurrentdbcoordactivities constants form five families: db, subclass, superclass, wl_was
   * and work_action_set. Each family has id, queued, value and violated members. Only the middle
   * segment tells the families apart, so an edit that keeps the wrong middle segment points at
   * another family's element without any compile error.
   */
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdQueued = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_queued", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesDbThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_db_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdQueued = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_queued", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSubclassThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_subclass_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdQueued = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_queued", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesSuperclassThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdQueued = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_queued", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWlWasThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_wl_was_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_queued", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_work_action_set_threshold_violated", "" );
  /**
   * The concurrentworkloadactivities family has id, value and violated members but no queued
   * member, unlike the concurrentdbcoordactivities families above it.
   */
  public static final QName $ELEMENT_QNAME_ConcurrentworkloadactivitiesThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentworkloadactivitiesThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_ConcurrentworkloadactivitiesThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_violated", "" );
  /**
   * coord_member and member below both map to Short properties. A value outside the short range
   * cannot be set through their setters without a cast at the call site.
   */
  public static final QName $ELEMENT_QNAME_CoordMember = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "" );
  /**
   * database_work_action_set_id and database_work_class_id map to Integer properties. They sit
   * alongside the service_class_ and wl_ id pairs further down.
   */
  public static final QName $ELEMENT_QNAME_DatabaseWorkActionSetId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "database_work_action_set_id", "" );
  public static final QName $ELEMENT_QNAME_DatabaseWorkClassId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "database_work_class_id", "" );
  /**
   * The data tag thresholds use two prefixes. datataginsc has id, value and violated members. The
   * other set spells its id and value datatagnotinsc and its violated member datatagnoinsc. Each
   * spelling matches its own property name string, for example DatatagnoinscThresholdViolated, so
   * any rename must change the QName and both accessor strings together. Both families' value
   * members are Strings, not numbers.
   */
  public static final QName $ELEMENT_QNAME_DatataginscThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_DatataginscThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_DatataginscThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_DatatagnoinscThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnoinsc_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_DatatagnotinscThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnotinsc_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_DatatagnotinscThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnotinsc_threshold_value", "" );
  /**
   * eff_stmt_text and stmt_text are separate child elements with separate String properties,
   * EffStmtText and StmtText. Nothing in this class derives one value from the other.
   */
  public static final QName $ELEMENT_QNAME_EffStmtText = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "eff_stmt_text", "" );
  /**
   * effective_isolation maps to a String. effective_lock_timeout and effective_query_degree map to
   * Integers.
   */
  public static final QName $ELEMENT_QNAME_EffectiveIsolation = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_isolation", "" );
  public static final QName $ELEMENT_QNAME_EffectiveLockTimeout = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_lock_timeout", "" );
  public static final QName $ELEMENT_QNAME_EffectiveQueryDegree = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_query_degree", "" );
  /**
   * entry_time, last_reference_time and local_start_time map to XmlDateTime properties, and so
   * does activitytotaltime_threshold_value. Every other threshold value is a Long, or a String for
   * the two data tag families.
   */
  public static final QName $ELEMENT_QNAME_EntryTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "entry_time", "" );
  /**
   * The estimatedsqlcost family uses Integer for the id, Long for the value and Short for the
   * violated member, the same split as sqlrowsreturned.
   */
  public static final QName $ELEMENT_QNAME_EstimatedsqlcostThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_EstimatedsqlcostThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_EstimatedsqlcostThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_violated", "" );
  /**
   * executable_id is the only property in this class typed as byte[].
   */
  public static final QName $ELEMENT_QNAME_ExecutableId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "executable_id", "" );
  public static final QName $ELEMENT_QNAME_IntraParallelState = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "" );
  /**
   * invocation_id and nesting_level map to Integer properties.
   */
  public static final QName $ELEMENT_QNAME_InvocationId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "invocation_id", "" );
  public static final QName $ELEMENT_QNAME_LastReferenceTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_reference_time", "" );
  public static final QName $ELEMENT_QNAME_LocalStartTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "local_start_time", "" );
  public static final QName $ELEMENT_QNAME_Member = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  public static final QName $ELEMENT_QNAME_NestingLevel = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "nesting_level", "" );
  /**
   * package_name, package_schema and package_version_id all map to String properties. The version
   * id is read as text, not as a number.
   */
  public static final QName $ELEMENT_QNAME_PackageName = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_name", "" );
  public static final QName $ELEMENT_QNAME_PackageSchema = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_schema", "" );
  public static final QName $ELEMENT_QNAME_PackageVersionId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_version_id", "" );
  /**
   * parent_activity_id and parent_uow_id map to Integer properties, the same type as activity_id
   * and uow_id.
   */
  public static final QName $ELEMENT_QNAME_ParentActivityId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "parent_activity_id", "" );
  public static final QName $ELEMENT_QNAME_ParentUowId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "parent_uow_id", "" );
  public static final QName $ELEMENT_QNAME_QpQueryId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "qp_query_id", "" );
  /**
   * query_actual_degree maps to a Short, whereas effective_query_degree maps to an Integer. Code
   * comparing the two must widen the Short first.
   */
  public static final QName $ELEMENT_QNAME_QueryActualDegree = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_actual_degree", "" );
  /**
   * query_cost_estimate maps to a Long, and query_data_tag_list on the next line maps to a String.
   */
  public static final QName $ELEMENT_QNAME_QueryCostEstimate = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_cost_estimate", "" );
  public static final QName $ELEMENT_QNAME_QueryDataTagList = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_data_tag_list", "" );
  public static final QName $ELEMENT_QNAME_RoutineId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "routine_id", "" );
  public static final QName $ELEMENT_QNAME_SectionNumber = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "section_number", "" );
  /**
   * service_class_id and the two service_class_work_ ids map to Integer properties.
   */
  public static final QName $ELEMENT_QNAME_ServiceClassId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "" );
  public static final QName $ELEMENT_QNAME_ServiceClassWorkActionSetId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_work_action_set_id", "" );
  public static final QName $ELEMENT_QNAME_ServiceClassWorkClassId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_work_class_id", "" );
  public static final QName $ELEMENT_QNAME_SqlrowsreturnedThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_SqlrowsreturnedThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_SqlrowsreturnedThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_violated", "" );
  public static final QName $ELEMENT_QNAME_SqltempspaceThresholdId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_id", "" );
  public static final QName $ELEMENT_QNAME_SqltempspaceThresholdValue = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_value", "" );
  public static final QName $ELEMENT_QNAME_SqltempspaceThresholdViolated = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqltempspace_threshold_violated", "" );
  /**
   * stmt_pkg_cache_id maps to a Long, unlike the Integer statement-related ids around it.
   */
  public static final QName $ELEMENT_QNAME_StmtPkgCacheId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_pkg_cache_id", "" );
  public static final QName $ELEMENT_QNAME_StmtText = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_text", "" );
  public static final QName $ELEMENT_QNAME_UowId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "uow_id", "" );
  public static final QName $ELEMENT_QNAME_UtilityId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "utility_id", "" );
  /**
   * wl_work_action_set_id and wl_work_class_id map to Integer properties.
   */
  public static final QName $ELEMENT_QNAME_WlWorkActionSetId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wl_work_action_set_id", "" );
  public static final QName $ELEMENT_QNAME_WlWorkClassId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wl_work_class_id", "" );
  /**
   * Names the element this class represents. Both public constructors pass it to XmlElement. The
   * protected constructor lets a subclass supply a different name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "db2_activity_details", "" );
  /**
   * Holds the element's runtime type. The LockingLazyVar is built with TypeSystem.getGlobalLock(),
   * and its init() supplies the value by a name lookup. Every accessor, setter and parse overload
   * begins with TYPE.get(), so this lookup has to succeed before any of them can run.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The dotted name lacks the internal.schema segment of this class's own package, so it is
      // the type system's name for the element, not this Java class's binary name.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.Db2ActivityDetails" );
    }
  };
  /**
   * Holds the anonymous complex type that carries this element's content. It is a different type
   * from TYPE even though the simple names match. Only the public typed constructor reads it,
   * handing it to XmlElement as the schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The anonymous.types.complex segment is what separates this name from the one TYPE looks
      // up. Swapping the two strings would hand XmlElement the element type in the content-type
      // position.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails" );
    }
  };
  private static final long FINGERPRINT = (long) -439312705767404099L;

  /**
   * Builds an element around a newly constructed content instance by delegating to the typed
   * constructor. The $QNAME and type wiring is therefore shared, not duplicated.
   */
  public Db2ActivityDetails() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails() );
  }

  /**
   * Wraps content supplied by the caller. Both TYPE.get() and TYPEINSTANCETYPE.get() run here, so
   * creating any instance through a public constructor needs both names to resolve in the type
   * system first.
   */
  public Db2ActivityDetails( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails typeInstance ) {
    super( $QNAME, (IType)TYPE.get() , (IType)TYPEINSTANCETYPE.get() , typeInstance );
  }

  /**
   * Lets a subclass pass its own name, element type, content type and content straight to
   * XmlElement without touching TYPE or TYPEINSTANCETYPE. The content is typed only as AnyType
   * here. Content of another complex type passed this way makes getTypeInstance() fail its cast.
   */
  protected Db2ActivityDetails( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass's content to this element's complex type by a checked cast. It throws
   * ClassCastException if the stored content is any other AnyType subtype, and a null content
   * passes through as null.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails)super.getTypeInstance();
  }

  /**
   * Accepts only this element's complex type and hands it to the superclass unchanged. This method
   * does no null check of its own.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2ActivityDetails value ) {
    super.setTypeInstance( value );
  }

  /**
   * Every value getter follows one path. TYPE.get() yields the element type, getTypeInfo() its
   * property table, and getProperty the property with this exact name. The accessor's getValue
   * then runs with this element as the target. The result is cast to Integer, and assigning it to
   * an int unboxes it, which throws NullPointerException if the accessor returned null. No
   * per-property cache exists in this class, so each call repeats the name lookup.
   */
  public Integer ActivityId() {
    // The cast is unchecked at compile time. If the accessor yields a value that is not an
    // Integer, the ClassCastException surfaces here, not in the caller.
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityId" ).getAccessor().getValue( this );
  }

  /**
   * Setters end in $ and return nothing. They pass the value unchanged to the same named
   * property's setValue, so any conversion or validation is the accessor's work. For example,
   * setActivityId$(42) boxes 42 as an Integer, looks up ActivityId on the resolved type and hands
   * the Integer to setValue with this element as the target.
   */
  public void setActivityId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityId" ).getAccessor().setValue( this, value );
  }

  /**
   * The _elem getters reach a separate property, here ActivityId_elem, whose value is the child
   * element object rather than its content. Use this form when the child node itself is needed,
   * and ActivityId() when only the number is.
   */
  public Db2ActivityDetails_ActivityId ActivityId_elem() {
    return (Db2ActivityDetails_ActivityId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityId_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replacing the child element goes through the _elem property's setValue. Passing a
   * Db2ActivityDetails_ActivityId here and passing an Integer to setActivityId$ are separate
   * routes that the type info handles under separate property names.
   */
  public void setActivityId_elem$( Db2ActivityDetails_ActivityId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The child element's own type is the value type here, so there is no _elem twin. This getter
   * returns the child object, and the setter below replaces it.
   */
  public ActivityMetrics ActivityMetrics() {
    return (ActivityMetrics) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityMetrics" ).getAccessor().getValue( this );
  }

  /**
   * Hands the ActivityMetrics object to the accessor as is. Whether it is attached, copied or
   * detached from any earlier parent is up to the accessor.
   */
  public void setActivityMetrics$( ActivityMetrics value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityMetrics" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the state as a String. A null result passes the cast unchanged, so compare it with
   * equals on a known constant instead of calling methods on the result.
   */
  public String ActivityState() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityState" ).getAccessor().getValue( this );
  }

  public void setActivityState$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityState" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the child node wrapping the activity state rather than its text, for callers that need
   * the element object.
   */
  public Db2ActivityDetails_ActivityState ActivityState_elem() {
    return (Db2ActivityDetails_ActivityState) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityState_elem" ).getAccessor().getValue( this );
  }

  public void setActivityState_elem$( Db2ActivityDetails_ActivityState value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityState_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The activity type is a String, like the state above. The two properties use separate name
   * strings, so mixing up the getters compiles but reads the wrong child.
   */
  public String ActivityType() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityType" ).getAccessor().getValue( this );
  }

  public void setActivityType$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityType" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the activity type's child element object, which is distinct from the String returned
   * by ActivityType().
   */
  public Db2ActivityDetails_ActivityType ActivityType_elem() {
    return (Db2ActivityDetails_ActivityType) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityType_elem" ).getAccessor().getValue( this );
  }

  public void setActivityType_elem$( Db2ActivityDetails_ActivityType value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivityType_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * First member of the activitytotaltime threshold family. The id is an Integer, and it unboxes
   * to int only after a null check.
   */
  public Integer ActivitytotaltimeThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdId" ).getAccessor().getValue( this );
  }

  public void setActivitytotaltimeThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdId" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the element object for the threshold id. Its class is imported from the
   * anonymous.elements package, like every _elem type in this class.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdId ActivitytotaltimeThresholdId_elem() {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setActivitytotaltimeThresholdId_elem$( Db2ActivityDetails_ActivitytotaltimeThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * In this family the threshold value is an XmlDateTime rather than a number. Code that handles
   * all threshold values generically cannot assume a Long here.
   */
  public XmlDateTime ActivitytotaltimeThresholdValue() {
    return (XmlDateTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdValue" ).getAccessor().getValue( this );
  }

  public void setActivitytotaltimeThresholdValue$( XmlDateTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdValue" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the child element object for the date-time threshold value rather than the XmlDateTime
   * itself.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdValue ActivitytotaltimeThresholdValue_elem() {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setActivitytotaltimeThresholdValue_elem$( Db2ActivityDetails_ActivitytotaltimeThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The violated member is a boxed Short. == on two Shorts compares identity, which matches equal
   * values only inside the boxing cache range of -128 to 127, so use equals or unbox after a null
   * check.
   */
  public Short ActivitytotaltimeThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdViolated" ).getAccessor().getValue( this );
  }

  /**
   * Passes the Short straight to the accessor. Passing null is allowed by the signature, and what
   * it does depends on the accessor.
   */
  public void setActivitytotaltimeThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdViolated" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the violated member's child element object, which is separate from the Short value.
   */
  public Db2ActivityDetails_ActivitytotaltimeThresholdViolated ActivitytotaltimeThresholdViolated_elem() {
    return (Db2ActivityDetails_ActivitytotaltimeThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setActivitytotaltimeThresholdViolated_elem$( Db2ActivityDetails_ActivitytotaltimeThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ActivitytotaltimeThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Start of the aggsqltempspace family, with an Integer id, a Long value and a Short violated
   * member, each with an _elem twin.
   */
  public Integer AggsqltempspaceThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdId" ).getAccessor().getValue( this );
  }

  public void setAggsqltempspaceThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_AggsqltempspaceThresholdId AggsqltempspaceThresholdId_elem() {
    return (Db2ActivityDetails_AggsqltempspaceThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setAggsqltempspaceThresholdId_elem$( Db2ActivityDetails_AggsqltempspaceThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The value is a Long. == compares Long references, so use equals, or unbox after a null check,
   * when comparing against another reading.
   */
  public Long AggsqltempspaceThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdValue" ).getAccessor().getValue( this );
  }

  public void setAggsqltempspaceThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_AggsqltempspaceThresholdValue AggsqltempspaceThresholdValue_elem() {
    return (Db2ActivityDetails_AggsqltempspaceThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setAggsqltempspaceThresholdValue_elem$( Db2ActivityDetails_AggsqltempspaceThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Same Short flag handling as the other violated members: compare with equals or unbox after
   * checking for null.
   */
  public Short AggsqltempspaceThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setAggsqltempspaceThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_AggsqltempspaceThresholdViolated AggsqltempspaceThresholdViolated_elem() {
    return (Db2ActivityDetails_AggsqltempspaceThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setAggsqltempspaceThresholdViolated_elem$( Db2ActivityDetails_AggsqltempspaceThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "AggsqltempspaceThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The application handle is a Long, so it can hold values beyond the int range that the Integer
   * ids use.
   */
  public Long ApplicationHandle() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ApplicationHandle" ).getAccessor().getValue( this );
  }

  public void setApplicationHandle$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ApplicationHandle" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the application handle's child element object instead of the Long value.
   */
  public Db2ActivityDetails_ApplicationHandle ApplicationHandle_elem() {
    return (Db2ActivityDetails_ApplicationHandle) ((IType)TYPE.get()).getTypeInfo().getProperty( "ApplicationHandle_elem" ).getAccessor().getValue( this );
  }

  public void setApplicationHandle_elem$( Db2ActivityDetails_ApplicationHandle value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ApplicationHandle_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Each client_ getter returns a String through its own exact property name. ClientAcctng keeps
   * the abbreviated spelling used by its QName.
   */
  public String ClientAcctng() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientAcctng" ).getAccessor().getValue( this );
  }

  public void setClientAcctng$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientAcctng" ).getAccessor().setValue( this, value );
  }

  /**
   * The _elem form gives the client accounting child as an element object.
   */
  public Db2ActivityDetails_ClientAcctng ClientAcctng_elem() {
    return (Db2ActivityDetails_ClientAcctng) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientAcctng_elem" ).getAccessor().getValue( this );
  }

  public void setClientAcctng_elem$( Db2ActivityDetails_ClientAcctng value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientAcctng_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ClientApplname reads the client application name child as a String, with the same lookup path
   * as every other getter.
   */
  public String ClientApplname() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientApplname" ).getAccessor().getValue( this );
  }

  public void setClientApplname$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientApplname" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ClientApplname ClientApplname_elem() {
    return (Db2ActivityDetails_ClientApplname) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientApplname_elem" ).getAccessor().getValue( this );
  }

  public void setClientApplname_elem$( Db2ActivityDetails_ClientApplname value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientApplname_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ClientUserid returns a String. Nothing here trims or normalises it; whatever the accessor
   * returns is cast and passed back.
   */
  public String ClientUserid() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientUserid" ).getAccessor().getValue( this );
  }

  public void setClientUserid$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientUserid" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ClientUserid ClientUserid_elem() {
    return (Db2ActivityDetails_ClientUserid) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientUserid_elem" ).getAccessor().getValue( this );
  }

  public void setClientUserid_elem$( Db2ActivityDetails_ClientUserid value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientUserid_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ClientWrkstnname is the last of the four client_ Strings. The name string must keep the
   * wrkstnname spelling to match the property.
   */
  public String ClientWrkstnname() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientWrkstnname" ).getAccessor().getValue( this );
  }

  public void setClientWrkstnname$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientWrkstnname" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ClientWrkstnname ClientWrkstnname_elem() {
    return (Db2ActivityDetails_ClientWrkstnname) ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientWrkstnname_elem" ).getAccessor().getValue( this );
  }

  public void setClientWrkstnname_elem$( Db2ActivityDetails_ClientWrkstnname value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ClientWrkstnname_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The first concurrentdbcoordactivities family, db, has four members. Its id is an Integer.
   */
  public Integer ConcurrentdbcoordactivitiesDbThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdId" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId ConcurrentdbcoordactivitiesDbThresholdId_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdId_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Queued members exist only in the concurrentdbcoordactivities families. Like the violated
   * members, they are Shorts to compare with equals or unbox after a null check.
   */
  public Short ConcurrentdbcoordactivitiesDbThresholdQueued() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdQueued" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdQueued$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdQueued" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued ConcurrentdbcoordactivitiesDbThresholdQueued_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdQueued_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdQueued_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdQueued value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdQueued_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The db family's threshold value is a Long, following the same handling as the other Long
   * values.
   */
  public Long ConcurrentdbcoordactivitiesDbThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdValue" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue ConcurrentdbcoordactivitiesDbThresholdValue_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdValue_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The db family's violated member is a Short, distinct from the queued Short above it despite
   * the matching type.
   */
  public Short ConcurrentdbcoordactivitiesDbThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated ConcurrentdbcoordactivitiesDbThresholdViolated_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesDbThresholdViolated_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesDbThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesDbThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The subclass family repeats the db pattern with id, queued, value and violated members. Only
   * the Subclass segment of each name string differs.
   */
  public Integer ConcurrentdbcoordactivitiesSubclassThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdId" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId ConcurrentdbcoordactivitiesSubclassThresholdId_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdId_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The subclass queued member is a Short. Reading it through the db getter by mistake would
   * compile and return the other family's value.
   */
  public Short ConcurrentdbcoordactivitiesSubclassThresholdQueued() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdQueued" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdQueued$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdQueued" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued ConcurrentdbcoordactivitiesSubclassThresholdQueued_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdQueued_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdQueued_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdQueued_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The subclass threshold value is a Long.
   */
  public Long ConcurrentdbcoordactivitiesSubclassThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdValue" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue ConcurrentdbcoordactivitiesSubclassThresholdValue_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdValue_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The subclass violated member is a Short.
   */
  public Short ConcurrentdbcoordactivitiesSubclassThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated ConcurrentdbcoordactivitiesSubclassThresholdViolated_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSubclassThresholdViolated_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSubclassThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The superclass family repeats the same four members. Subclass and Superclass differ by two
   * letters in the name string, so check both the getter and the QName when editing.
   */
  public Integer ConcurrentdbcoordactivitiesSuperclassThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdId" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId ConcurrentdbcoordactivitiesSuperclassThresholdId_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdId_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The superclass queued member is a Short, with the same comparison rules as the other flags.
   */
  public Short ConcurrentdbcoordactivitiesSuperclassThresholdQueued() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdQueued" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdQueued$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdQueued" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued ConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdQueued value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdQueued_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The superclass threshold value is a Long.
   */
  public Long ConcurrentdbcoordactivitiesSuperclassThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdValue" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue ConcurrentdbcoordactivitiesSuperclassThresholdValue_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdValue_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The superclass violated member is a Short.
   */
  public Short ConcurrentdbcoordactivitiesSuperclassThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated ConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesSuperclassThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The wl_was family's name strings carry WlWas between the prefix and Threshold, matching the
   * wl_was segment of the QNames.
   */
  public Integer ConcurrentdbcoordactivitiesWlWasThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdId" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId ConcurrentdbcoordactivitiesWlWasThresholdId_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdId_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The wl_was queued member is a Short.
   */
  public Short ConcurrentdbcoordactivitiesWlWasThresholdQueued() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdQueued" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdQueued$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdQueued" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued ConcurrentdbcoordactivitiesWlWasThresholdQueued_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdQueued_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdQueued_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdQueued value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdQueued_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The wl_was threshold value is a Long.
   */
  public Long ConcurrentdbcoordactivitiesWlWasThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdValue" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue ConcurrentdbcoordactivitiesWlWasThresholdValue_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdValue_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The wl_was violated member is a Short.
   */
  public Short ConcurrentdbcoordactivitiesWlWasThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated ConcurrentdbcoordactivitiesWlWasThresholdViolated_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWlWasThresholdViolated_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWlWasThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWlWasThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The work_action_set family is the last of the five concurrentdbcoordactivities groups. Its id
   * is an Integer.
   */
  public Integer ConcurrentdbcoordactivitiesWorkActionSetThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdId" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId ConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The work_action_set queued member is a Short.
   */
  public Short ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdQueued$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdQueued_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The work_action_set threshold value is a Long.
   */
  public Long ConcurrentdbcoordactivitiesWorkActionSetThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue ConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The work_action_set violated member is a Short.
   */
  public Short ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem() {
    return (Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem$( Db2ActivityDetails_ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentdbcoordactivitiesWorkActionSetThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The concurrentworkloadactivities id is an Integer. This family has no queued getter, so code
   * iterating over all concurrency families cannot assume four members.
   */
  public Integer ConcurrentworkloadactivitiesThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdId" ).getAccessor().getValue( this );
  }

  public void setConcurrentworkloadactivitiesThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId ConcurrentworkloadactivitiesThresholdId_elem() {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentworkloadactivitiesThresholdId_elem$( Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The concurrentworkloadactivities threshold value is a Long.
   */
  public Long ConcurrentworkloadactivitiesThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdValue" ).getAccessor().getValue( this );
  }

  public void setConcurrentworkloadactivitiesThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue ConcurrentworkloadactivitiesThresholdValue_elem() {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentworkloadactivitiesThresholdValue_elem$( Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The concurrentworkloadactivities violated member is a Short, the last member of this
   * three-member family.
   */
  public Short ConcurrentworkloadactivitiesThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setConcurrentworkloadactivitiesThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated ConcurrentworkloadactivitiesThresholdViolated_elem() {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setConcurrentworkloadactivitiesThresholdViolated_elem$( Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ConcurrentworkloadactivitiesThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * CoordMember is a Short. Setting a number from an int requires an explicit narrowing cast at
   * the call site, which silently wraps values outside -32768 to 32767.
   */
  public Short CoordMember() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "CoordMember" ).getAccessor().getValue( this );
  }

  public void setCoordMember$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "CoordMember" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_CoordMember CoordMember_elem() {
    return (Db2ActivityDetails_CoordMember) ((IType)TYPE.get()).getTypeInfo().getProperty( "CoordMember_elem" ).getAccessor().getValue( this );
  }

  public void setCoordMember_elem$( Db2ActivityDetails_CoordMember value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "CoordMember_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * DatabaseWorkActionSetId and DatabaseWorkClassId below are Integers read through their own name
   * strings.
   */
  public Integer DatabaseWorkActionSetId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkActionSetId" ).getAccessor().getValue( this );
  }

  public void setDatabaseWorkActionSetId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkActionSetId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatabaseWorkActionSetId DatabaseWorkActionSetId_elem() {
    return (Db2ActivityDetails_DatabaseWorkActionSetId) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkActionSetId_elem" ).getAccessor().getValue( this );
  }

  public void setDatabaseWorkActionSetId_elem$( Db2ActivityDetails_DatabaseWorkActionSetId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkActionSetId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Unboxing this Integer without a null check throws NullPointerException if the accessor has no
   * value.
   */
  public Integer DatabaseWorkClassId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkClassId" ).getAccessor().getValue( this );
  }

  public void setDatabaseWorkClassId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkClassId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatabaseWorkClassId DatabaseWorkClassId_elem() {
    return (Db2ActivityDetails_DatabaseWorkClassId) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkClassId_elem" ).getAccessor().getValue( this );
  }

  public void setDatabaseWorkClassId_elem$( Db2ActivityDetails_DatabaseWorkClassId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatabaseWorkClassId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The datataginsc family has an Integer id.
   */
  public Integer DatataginscThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdId" ).getAccessor().getValue( this );
  }

  public void setDatataginscThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatataginscThresholdId DatataginscThresholdId_elem() {
    return (Db2ActivityDetails_DatataginscThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setDatataginscThresholdId_elem$( Db2ActivityDetails_DatataginscThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The data tag threshold value is a String, not a number, so numeric comparisons need an
   * explicit parse by the caller.
   */
  public String DatataginscThresholdValue() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdValue" ).getAccessor().getValue( this );
  }

  public void setDatataginscThresholdValue$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatataginscThresholdValue DatataginscThresholdValue_elem() {
    return (Db2ActivityDetails_DatataginscThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setDatataginscThresholdValue_elem$( Db2ActivityDetails_DatataginscThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The datataginsc violated member is a Short.
   */
  public Short DatataginscThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setDatataginscThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatataginscThresholdViolated DatataginscThresholdViolated_elem() {
    return (Db2ActivityDetails_DatataginscThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setDatataginscThresholdViolated_elem$( Db2ActivityDetails_DatataginscThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatataginscThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The violated member for the second data tag set is spelled Datatagnoinsc, which differs from
   * the Datatagnotinsc id and value getters below. The lookup needs this exact spelling.
   */
  public Short DatatagnoinscThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnoinscThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setDatatagnoinscThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnoinscThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatatagnoinscThresholdViolated DatatagnoinscThresholdViolated_elem() {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnoinscThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setDatatagnoinscThresholdViolated_elem$( Db2ActivityDetails_DatatagnoinscThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnoinscThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The second data tag set's id uses the Datatagnotinsc spelling, matching its QName local part
   * datatagnotinsc_threshold_id.
   */
  public Integer DatatagnotinscThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdId" ).getAccessor().getValue( this );
  }

  public void setDatatagnotinscThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatatagnotinscThresholdId DatatagnotinscThresholdId_elem() {
    return (Db2ActivityDetails_DatatagnotinscThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setDatatagnotinscThresholdId_elem$( Db2ActivityDetails_DatatagnotinscThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the Datatagnotinsc threshold value as a String, like the datataginsc value above.
   */
  public String DatatagnotinscThresholdValue() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdValue" ).getAccessor().getValue( this );
  }

  public void setDatatagnotinscThresholdValue$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_DatatagnotinscThresholdValue DatatagnotinscThresholdValue_elem() {
    return (Db2ActivityDetails_DatatagnotinscThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setDatatagnotinscThresholdValue_elem$( Db2ActivityDetails_DatatagnotinscThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "DatatagnotinscThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * EffStmtText returns its own child's text. It is read independently of StmtText further down.
   */
  public String EffStmtText() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffStmtText" ).getAccessor().getValue( this );
  }

  public void setEffStmtText$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffStmtText" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EffStmtText EffStmtText_elem() {
    return (Db2ActivityDetails_EffStmtText) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffStmtText_elem" ).getAccessor().getValue( this );
  }

  public void setEffStmtText_elem$( Db2ActivityDetails_EffStmtText value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffStmtText_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * EffectiveIsolation is a String, while the two effective_ properties after it are Integers.
   */
  public String EffectiveIsolation() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveIsolation" ).getAccessor().getValue( this );
  }

  public void setEffectiveIsolation$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveIsolation" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EffectiveIsolation EffectiveIsolation_elem() {
    return (Db2ActivityDetails_EffectiveIsolation) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveIsolation_elem" ).getAccessor().getValue( this );
  }

  public void setEffectiveIsolation_elem$( Db2ActivityDetails_EffectiveIsolation value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveIsolation_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * EffectiveLockTimeout is an Integer. A null result must be checked before unboxing.
   */
  public Integer EffectiveLockTimeout() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveLockTimeout" ).getAccessor().getValue( this );
  }

  public void setEffectiveLockTimeout$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveLockTimeout" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EffectiveLockTimeout EffectiveLockTimeout_elem() {
    return (Db2ActivityDetails_EffectiveLockTimeout) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveLockTimeout_elem" ).getAccessor().getValue( this );
  }

  public void setEffectiveLockTimeout_elem$( Db2ActivityDetails_EffectiveLockTimeout value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveLockTimeout_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * EffectiveQueryDegree is an Integer, wider than the Short used by QueryActualDegree.
   */
  public Integer EffectiveQueryDegree() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveQueryDegree" ).getAccessor().getValue( this );
  }

  public void setEffectiveQueryDegree$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveQueryDegree" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EffectiveQueryDegree EffectiveQueryDegree_elem() {
    return (Db2ActivityDetails_EffectiveQueryDegree) ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveQueryDegree_elem" ).getAccessor().getValue( this );
  }

  public void setEffectiveQueryDegree_elem$( Db2ActivityDetails_EffectiveQueryDegree value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EffectiveQueryDegree_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * EntryTime returns an XmlDateTime from the gw.xml.date package, not a java.time or java.util
   * type, so conversion is the caller's step.
   */
  public XmlDateTime EntryTime() {
    return (XmlDateTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "EntryTime" ).getAccessor().getValue( this );
  }

  public void setEntryTime$( XmlDateTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EntryTime" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EntryTime EntryTime_elem() {
    return (Db2ActivityDetails_EntryTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "EntryTime_elem" ).getAccessor().getValue( this );
  }

  public void setEntryTime_elem$( Db2ActivityDetails_EntryTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EntryTime_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The estimatedsqlcost family has an Integer id.
   */
  public Integer EstimatedsqlcostThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdId" ).getAccessor().getValue( this );
  }

  public void setEstimatedsqlcostThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EstimatedsqlcostThresholdId EstimatedsqlcostThresholdId_elem() {
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setEstimatedsqlcostThresholdId_elem$( Db2ActivityDetails_EstimatedsqlcostThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The estimatedsqlcost threshold value is a Long.
   */
  public Long EstimatedsqlcostThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdValue" ).getAccessor().getValue( this );
  }

  public void setEstimatedsqlcostThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EstimatedsqlcostThresholdValue EstimatedsqlcostThresholdValue_elem() {
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setEstimatedsqlcostThresholdValue_elem$( Db2ActivityDetails_EstimatedsqlcostThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The estimatedsqlcost violated member is a Short.
   */
  public Short EstimatedsqlcostThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setEstimatedsqlcostThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_EstimatedsqlcostThresholdViolated EstimatedsqlcostThresholdViolated_elem() {
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setEstimatedsqlcostThresholdViolated_elem$( Db2ActivityDetails_EstimatedsqlcostThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "EstimatedsqlcostThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The only byte[] property in the class. The getValue result is cast to byte[] twice, and the
   * outer cast has no further effect. A non-array result fails at the inner cast.
   */
  public byte[] ExecutableId() {
    return (byte[]) ( (byte[])((IType)TYPE.get()).getTypeInfo().getProperty( "ExecutableId" ).getAccessor().getValue( this ) );
  }

  /**
   * Passes the array reference to the accessor. This method neither copies nor checks it, so later
   * changes the caller makes to the same array are not isolated by this code.
   */
  public void setExecutableId$( byte[] value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ExecutableId" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the executable id's child element object instead of the raw bytes.
   */
  public Db2ActivityDetails_ExecutableId ExecutableId_elem() {
    return (Db2ActivityDetails_ExecutableId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ExecutableId_elem" ).getAccessor().getValue( this );
  }

  public void setExecutableId_elem$( Db2ActivityDetails_ExecutableId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ExecutableId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * IntraParallelState returns a String, read the same way as the other text properties.
   */
  public String IntraParallelState() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "IntraParallelState" ).getAccessor().getValue( this );
  }

  public void setIntraParallelState$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "IntraParallelState" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_IntraParallelState IntraParallelState_elem() {
    return (Db2ActivityDetails_IntraParallelState) ((IType)TYPE.get()).getTypeInfo().getProperty( "IntraParallelState_elem" ).getAccessor().getValue( this );
  }

  public void setIntraParallelState_elem$( Db2ActivityDetails_IntraParallelState value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "IntraParallelState_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * InvocationId is an Integer.
   */
  public Integer InvocationId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "InvocationId" ).getAccessor().getValue( this );
  }

  public void setInvocationId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "InvocationId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_InvocationId InvocationId_elem() {
    return (Db2ActivityDetails_InvocationId) ((IType)TYPE.get()).getTypeInfo().getProperty( "InvocationId_elem" ).getAccessor().getValue( this );
  }

  public void setInvocationId_elem$( Db2ActivityDetails_InvocationId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "InvocationId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * LastReferenceTime is an XmlDateTime, like EntryTime and LocalStartTime.
   */
  public XmlDateTime LastReferenceTime() {
    return (XmlDateTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "LastReferenceTime" ).getAccessor().getValue( this );
  }

  public void setLastReferenceTime$( XmlDateTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "LastReferenceTime" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_LastReferenceTime LastReferenceTime_elem() {
    return (Db2ActivityDetails_LastReferenceTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "LastReferenceTime_elem" ).getAccessor().getValue( this );
  }

  public void setLastReferenceTime_elem$( Db2ActivityDetails_LastReferenceTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "LastReferenceTime_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * LocalStartTime is read through its own property name. It is not derived from EntryTime or
   * LastReferenceTime here.
   */
  public XmlDateTime LocalStartTime() {
    return (XmlDateTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "LocalStartTime" ).getAccessor().getValue( this );
  }

  public void setLocalStartTime$( XmlDateTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "LocalStartTime" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_LocalStartTime LocalStartTime_elem() {
    return (Db2ActivityDetails_LocalStartTime) ((IType)TYPE.get()).getTypeInfo().getProperty( "LocalStartTime_elem" ).getAccessor().getValue( this );
  }

  public void setLocalStartTime_elem$( Db2ActivityDetails_LocalStartTime value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "LocalStartTime_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Member is a Short, the same type as CoordMember, but it is reached through a separate name
   * string.
   */
  public Short Member() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "Member" ).getAccessor().getValue( this );
  }

  public void setMember$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "Member" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_Member Member_elem() {
    return (Db2ActivityDetails_Member) ((IType)TYPE.get()).getTypeInfo().getProperty( "Member_elem" ).getAccessor().getValue( this );
  }

  public void setMember_elem$( Db2ActivityDetails_Member value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "Member_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * NestingLevel is an Integer.
   */
  public Integer NestingLevel() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "NestingLevel" ).getAccessor().getValue( this );
  }

  public void setNestingLevel$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "NestingLevel" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_NestingLevel NestingLevel_elem() {
    return (Db2ActivityDetails_NestingLevel) ((IType)TYPE.get()).getTypeInfo().getProperty( "NestingLevel_elem" ).getAccessor().getValue( this );
  }

  public void setNestingLevel_elem$( Db2ActivityDetails_NestingLevel value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "NestingLevel_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * PackageName, PackageSchema and PackageVersionId are three separate String properties, each
   * with an _elem twin.
   */
  public String PackageName() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageName" ).getAccessor().getValue( this );
  }

  public void setPackageName$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageName" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_PackageName PackageName_elem() {
    return (Db2ActivityDetails_PackageName) ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageName_elem" ).getAccessor().getValue( this );
  }

  public void setPackageName_elem$( Db2ActivityDetails_PackageName value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageName_elem" ).getAccessor().setValue( this, value );
  }

  public String PackageSchema() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageSchema" ).getAccessor().getValue( this );
  }

  public void setPackageSchema$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageSchema" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_PackageSchema PackageSchema_elem() {
    return (Db2ActivityDetails_PackageSchema) ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageSchema_elem" ).getAccessor().getValue( this );
  }

  public void setPackageSchema_elem$( Db2ActivityDetails_PackageSchema value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageSchema_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * PackageVersionId is a String even though its name ends in Id, unlike the numeric ids elsewhere
   * in the class.
   */
  public String PackageVersionId() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageVersionId" ).getAccessor().getValue( this );
  }

  public void setPackageVersionId$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageVersionId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_PackageVersionId PackageVersionId_elem() {
    return (Db2ActivityDetails_PackageVersionId) ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageVersionId_elem" ).getAccessor().getValue( this );
  }

  public void setPackageVersionId_elem$( Db2ActivityDetails_PackageVersionId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "PackageVersionId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ParentActivityId is an Integer, the same type as ActivityId, which allows direct equals
   * comparison between the two.
   */
  public Integer ParentActivityId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentActivityId" ).getAccessor().getValue( this );
  }

  public void setParentActivityId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentActivityId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ParentActivityId ParentActivityId_elem() {
    return (Db2ActivityDetails_ParentActivityId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentActivityId_elem" ).getAccessor().getValue( this );
  }

  public void setParentActivityId_elem$( Db2ActivityDetails_ParentActivityId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentActivityId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ParentUowId is an Integer, the same type as UowId.
   */
  public Integer ParentUowId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentUowId" ).getAccessor().getValue( this );
  }

  public void setParentUowId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentUowId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ParentUowId ParentUowId_elem() {
    return (Db2ActivityDetails_ParentUowId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentUowId_elem" ).getAccessor().getValue( this );
  }

  public void setParentUowId_elem$( Db2ActivityDetails_ParentUowId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ParentUowId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * QpQueryId is an Integer read through the QpQueryId name string.
   */
  public Integer QpQueryId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "QpQueryId" ).getAccessor().getValue( this );
  }

  public void setQpQueryId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QpQueryId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_QpQueryId QpQueryId_elem() {
    return (Db2ActivityDetails_QpQueryId) ((IType)TYPE.get()).getTypeInfo().getProperty( "QpQueryId_elem" ).getAccessor().getValue( this );
  }

  public void setQpQueryId_elem$( Db2ActivityDetails_QpQueryId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QpQueryId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * QueryActualDegree is a Short. Widen it before comparing it with EffectiveQueryDegree's
   * Integer, because Short.equals(Integer) returns false.
   */
  public Short QueryActualDegree() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryActualDegree" ).getAccessor().getValue( this );
  }

  public void setQueryActualDegree$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryActualDegree" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_QueryActualDegree QueryActualDegree_elem() {
    return (Db2ActivityDetails_QueryActualDegree) ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryActualDegree_elem" ).getAccessor().getValue( this );
  }

  public void setQueryActualDegree_elem$( Db2ActivityDetails_QueryActualDegree value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryActualDegree_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * QueryCostEstimate is a Long.
   */
  public Long QueryCostEstimate() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryCostEstimate" ).getAccessor().getValue( this );
  }

  public void setQueryCostEstimate$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryCostEstimate" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_QueryCostEstimate QueryCostEstimate_elem() {
    return (Db2ActivityDetails_QueryCostEstimate) ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryCostEstimate_elem" ).getAccessor().getValue( this );
  }

  public void setQueryCostEstimate_elem$( Db2ActivityDetails_QueryCostEstimate value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryCostEstimate_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * QueryDataTagList is a single String, not a collection. Any splitting into tags is left to the
   * caller.
   */
  public String QueryDataTagList() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryDataTagList" ).getAccessor().getValue( this );
  }

  public void setQueryDataTagList$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryDataTagList" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_QueryDataTagList QueryDataTagList_elem() {
    return (Db2ActivityDetails_QueryDataTagList) ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryDataTagList_elem" ).getAccessor().getValue( this );
  }

  public void setQueryDataTagList_elem$( Db2ActivityDetails_QueryDataTagList value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "QueryDataTagList_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Release reads the value behind the release attribute constant. It is a Long and has no _elem
   * form, so no element object exists to fetch for it.
   */
  public Long Release() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "Release" ).getAccessor().getValue( this );
  }

  /**
   * Sets the release value through the same accessor path as the element setters, passing the Long
   * unchanged.
   */
  public void setRelease$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "Release" ).getAccessor().setValue( this, value );
  }

  /**
   * RoutineId is an Integer.
   */
  public Integer RoutineId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "RoutineId" ).getAccessor().getValue( this );
  }

  public void setRoutineId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "RoutineId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_RoutineId RoutineId_elem() {
    return (Db2ActivityDetails_RoutineId) ((IType)TYPE.get()).getTypeInfo().getProperty( "RoutineId_elem" ).getAccessor().getValue( this );
  }

  public void setRoutineId_elem$( Db2ActivityDetails_RoutineId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "RoutineId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * SectionNumber is a Short.
   */
  public Short SectionNumber() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "SectionNumber" ).getAccessor().getValue( this );
  }

  public void setSectionNumber$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SectionNumber" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SectionNumber SectionNumber_elem() {
    return (Db2ActivityDetails_SectionNumber) ((IType)TYPE.get()).getTypeInfo().getProperty( "SectionNumber_elem" ).getAccessor().getValue( this );
  }

  public void setSectionNumber_elem$( Db2ActivityDetails_SectionNumber value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SectionNumber_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ServiceClassId is an Integer. It and the two ServiceClassWork ids below are separate
   * properties with their own name strings.
   */
  public Integer ServiceClassId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassId" ).getAccessor().getValue( this );
  }

  public void setServiceClassId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ServiceClassId ServiceClassId_elem() {
    return (Db2ActivityDetails_ServiceClassId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassId_elem" ).getAccessor().getValue( this );
  }

  public void setServiceClassId_elem$( Db2ActivityDetails_ServiceClassId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ServiceClassWorkActionSetId is an Integer.
   */
  public Integer ServiceClassWorkActionSetId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkActionSetId" ).getAccessor().getValue( this );
  }

  public void setServiceClassWorkActionSetId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkActionSetId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ServiceClassWorkActionSetId ServiceClassWorkActionSetId_elem() {
    return (Db2ActivityDetails_ServiceClassWorkActionSetId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkActionSetId_elem" ).getAccessor().getValue( this );
  }

  public void setServiceClassWorkActionSetId_elem$( Db2ActivityDetails_ServiceClassWorkActionSetId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkActionSetId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * ServiceClassWorkClassId is an Integer.
   */
  public Integer ServiceClassWorkClassId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkClassId" ).getAccessor().getValue( this );
  }

  public void setServiceClassWorkClassId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkClassId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_ServiceClassWorkClassId ServiceClassWorkClassId_elem() {
    return (Db2ActivityDetails_ServiceClassWorkClassId) ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkClassId_elem" ).getAccessor().getValue( this );
  }

  public void setServiceClassWorkClassId_elem$( Db2ActivityDetails_ServiceClassWorkClassId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "ServiceClassWorkClassId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The sqlrowsreturned family has an Integer id.
   */
  public Integer SqlrowsreturnedThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdId" ).getAccessor().getValue( this );
  }

  public void setSqlrowsreturnedThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SqlrowsreturnedThresholdId SqlrowsreturnedThresholdId_elem() {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setSqlrowsreturnedThresholdId_elem$( Db2ActivityDetails_SqlrowsreturnedThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The sqlrowsreturned threshold value is a Long.
   */
  public Long SqlrowsreturnedThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdValue" ).getAccessor().getValue( this );
  }

  public void setSqlrowsreturnedThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SqlrowsreturnedThresholdValue SqlrowsreturnedThresholdValue_elem() {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setSqlrowsreturnedThresholdValue_elem$( Db2ActivityDetails_SqlrowsreturnedThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The sqlrowsreturned violated member is a Short.
   */
  public Short SqlrowsreturnedThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setSqlrowsreturnedThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SqlrowsreturnedThresholdViolated SqlrowsreturnedThresholdViolated_elem() {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setSqlrowsreturnedThresholdViolated_elem$( Db2ActivityDetails_SqlrowsreturnedThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqlrowsreturnedThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The sqltempspace family has an Integer id. It is distinct from the aggsqltempspace family
   * despite the shared suffix.
   */
  public Integer SqltempspaceThresholdId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdId" ).getAccessor().getValue( this );
  }

  public void setSqltempspaceThresholdId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SqltempspaceThresholdId SqltempspaceThresholdId_elem() {
    return (Db2ActivityDetails_SqltempspaceThresholdId) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdId_elem" ).getAccessor().getValue( this );
  }

  public void setSqltempspaceThresholdId_elem$( Db2ActivityDetails_SqltempspaceThresholdId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The sqltempspace threshold value is a Long.
   */
  public Long SqltempspaceThresholdValue() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdValue" ).getAccessor().getValue( this );
  }

  public void setSqltempspaceThresholdValue$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdValue" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SqltempspaceThresholdValue SqltempspaceThresholdValue_elem() {
    return (Db2ActivityDetails_SqltempspaceThresholdValue) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdValue_elem" ).getAccessor().getValue( this );
  }

  public void setSqltempspaceThresholdValue_elem$( Db2ActivityDetails_SqltempspaceThresholdValue value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdValue_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The sqltempspace violated member is a Short.
   */
  public Short SqltempspaceThresholdViolated() {
    return (Short) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdViolated" ).getAccessor().getValue( this );
  }

  public void setSqltempspaceThresholdViolated$( Short value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdViolated" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_SqltempspaceThresholdViolated SqltempspaceThresholdViolated_elem() {
    return (Db2ActivityDetails_SqltempspaceThresholdViolated) ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdViolated_elem" ).getAccessor().getValue( this );
  }

  public void setSqltempspaceThresholdViolated_elem$( Db2ActivityDetails_SqltempspaceThresholdViolated value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "SqltempspaceThresholdViolated_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * StmtPkgCacheId is a Long, so it can hold values beyond the int range.
   */
  public Long StmtPkgCacheId() {
    return (Long) ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtPkgCacheId" ).getAccessor().getValue( this );
  }

  public void setStmtPkgCacheId$( Long value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtPkgCacheId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_StmtPkgCacheId StmtPkgCacheId_elem() {
    return (Db2ActivityDetails_StmtPkgCacheId) ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtPkgCacheId_elem" ).getAccessor().getValue( this );
  }

  public void setStmtPkgCacheId_elem$( Db2ActivityDetails_StmtPkgCacheId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtPkgCacheId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * StmtText returns the statement text child as a String, separate from EffStmtText.
   */
  public String StmtText() {
    return (String) ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtText" ).getAccessor().getValue( this );
  }

  public void setStmtText$( String value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtText" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_StmtText StmtText_elem() {
    return (Db2ActivityDetails_StmtText) ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtText_elem" ).getAccessor().getValue( this );
  }

  public void setStmtText_elem$( Db2ActivityDetails_StmtText value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "StmtText_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * UowId is an Integer.
   */
  public Integer UowId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "UowId" ).getAccessor().getValue( this );
  }

  public void setUowId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "UowId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_UowId UowId_elem() {
    return (Db2ActivityDetails_UowId) ((IType)TYPE.get()).getTypeInfo().getProperty( "UowId_elem" ).getAccessor().getValue( this );
  }

  public void setUowId_elem$( Db2ActivityDetails_UowId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "UowId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * UtilityId is an Integer.
   */
  public Integer UtilityId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "UtilityId" ).getAccessor().getValue( this );
  }

  public void setUtilityId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "UtilityId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_UtilityId UtilityId_elem() {
    return (Db2ActivityDetails_UtilityId) ((IType)TYPE.get()).getTypeInfo().getProperty( "UtilityId_elem" ).getAccessor().getValue( this );
  }

  public void setUtilityId_elem$( Db2ActivityDetails_UtilityId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "UtilityId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * WlWorkActionSetId is an Integer and pairs with WlWorkClassId below.
   */
  public Integer WlWorkActionSetId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkActionSetId" ).getAccessor().getValue( this );
  }

  public void setWlWorkActionSetId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkActionSetId" ).getAccessor().setValue( this, value );
  }

  public Db2ActivityDetails_WlWorkActionSetId WlWorkActionSetId_elem() {
    return (Db2ActivityDetails_WlWorkActionSetId) ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkActionSetId_elem" ).getAccessor().getValue( this );
  }

  public void setWlWorkActionSetId_elem$( Db2ActivityDetails_WlWorkActionSetId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkActionSetId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * WlWorkClassId is the last value property. Like every other property, it relies on TYPE
   * resolving before the name lookup can run.
   */
  public Integer WlWorkClassId() {
    return (Integer) ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkClassId" ).getAccessor().getValue( this );
  }

  public void setWlWorkClassId$( Integer value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkClassId" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the wl work class id's child element object.
   */
  public Db2ActivityDetails_WlWorkClassId WlWorkClassId_elem() {
    return (Db2ActivityDetails_WlWorkClassId) ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkClassId_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replaces that child element through the WlWorkClassId_elem accessor, ending the property
   * section.
   */
  public void setWlWorkClassId_elem$( Db2ActivityDetails_WlWorkClassId value ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty( "WlWorkClassId_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Every parse overload looks up a static parse method on the element type by its exact parameter
   * list. TypeSystem.get converts each Java class, here byte[].class, into the type system's type.
   * handleCall then runs with a null receiver because the method is static, and the result is cast
   * to this class.
   */
  public static Db2ActivityDetails parse( byte[] byteArray ) {
    // The Object array must list the arguments in the same order as the types given to getMethod,
    // or the call handler receives them mismatched.
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The two-argument forms add XmlParseOptions to both the type list and the argument array. The
   * options object is passed through untouched, and what a null value does is decided by the
   * called parse.
   */
  public static Db2ActivityDetails parse( byte[] byteArray, XmlParseOptions options ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  /**
   * Java picks the overload from the static argument type, so a path held in a String reaches the
   * String overload, not this one, unless it is wrapped in a File first.
   */
  public static Db2ActivityDetails parse( File file ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  /**
   * Same lookup as the single-argument File form, with XmlParseOptions appended as the second
   * parameter type.
   */
  public static Db2ActivityDetails parse( File file, XmlParseOptions options ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  /**
   * Nothing in this method closes the stream. Whether the called parse closes it is decided there,
   * so the caller should manage its lifetime.
   */
  public static Db2ActivityDetails parse( InputStream inputStream ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  /**
   * Stream form with options. The type list is InputStream then XmlParseOptions, matching the
   * order of the argument array.
   */
  public static Db2ActivityDetails parse( InputStream inputStream, XmlParseOptions options ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  /**
   * Character input goes through the Reader overload, which keys its lookup on Reader.class rather
   * than on the concrete reader class passed in.
   */
  public static Db2ActivityDetails parse( Reader reader ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  /**
   * Reader form with options. As with the stream forms, this method does not close the reader.
   */
  public static Db2ActivityDetails parse( Reader reader, XmlParseOptions options ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Looks up the parse method declared for String, distinct from the File and URL forms. The
   * String is handed over as is.
   */
  public static Db2ActivityDetails parse( String xmlString ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  /**
   * String form with options, with String.class and XmlParseOptions.class listed in that order.
   */
  public static Db2ActivityDetails parse( String xmlString, XmlParseOptions options ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  /**
   * URL form. This method opens no connection itself and only hands the URL to the parse found on
   * the type.
   */
  public static Db2ActivityDetails parse( URL url ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * Last overload: URL plus options, resolved and invoked exactly like the other two-argument
   * forms.
   */
  public static Db2ActivityDetails parse( URL url, XmlParseOptions options ) {
    return (Db2ActivityDetails) ((IType)TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }
}
