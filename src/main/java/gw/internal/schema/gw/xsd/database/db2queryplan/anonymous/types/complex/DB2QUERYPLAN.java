/*
 * Gives Java code typed access to an XML complex type whose child elements describe a DB2 query
 * plan: numeric settings such as buffer, heap and lock sizes, text fields about the explain
 * request and source, and the OBJECTS, QUERYTREE and STATEMENTS subtrees. No instance fields are
 * declared. Each getter and setter looks up a property by name on the runtime type held by TYPE
 * and reads or writes it on this instance through that property's accessor. TYPE and SCHEMAINFO
 * are shared static lazy values, and SCHEMAINFO needs TYPE. The public constructor forces both of
 * them before the AnyType base is built. Most child elements appear as a pair of properties: a
 * plain value such as Long or String, and an _elem form that returns the element object.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_AVG_APPLS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BLOCK;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BUFFPAGE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_COMM_SPEED;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_CPU_SPEED;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DATAJOINER;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DB2_VERSION;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DBHEAP;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_OPTION;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_REQUESTER;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_TIME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_ISOLATION;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKLIST;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKS_AVAIL;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_MAXLOCKS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_PARALLELISM;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYOPT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SNAPSHOT_TAKEN;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SORTHEAP;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_NAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_SCHEMA;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_VERSION;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SQL_TYPE;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.date.XmlDateTime;

import javax.xml.namespace.QName;

/**
 * Implements IXmlGeneratedClass and passes a type and its schema info up to AnyType in both
 * constructors. Property state is reached only through the type system's accessors, never through
 * fields of this class.
 */
public class DB2QUERYPLAN extends AnyType implements IXmlGeneratedClass {
  /**
   * Names of the child elements, each built with an empty namespace URI and an empty prefix. QName
   * equality compares only the namespace URI and the local part, so each constant equals just an
   * unqualified name with this local part, whatever prefix another QName carries.
   */
  public static final QName $ELEMENT_QNAME_AVG_APPLS = new QName( "", "AVG_APPLS", "" );
  public static final QName $ELEMENT_QNAME_BLOCK = new QName( "", "BLOCK", "" );
  public static final QName $ELEMENT_QNAME_BUFFPAGE = new QName( "", "BUFFPAGE", "" );
  public static final QName $ELEMENT_QNAME_COMM_SPEED = new QName( "", "COMM_SPEED", "" );
  public static final QName $ELEMENT_QNAME_CPU_SPEED = new QName( "", "CPU_SPEED", "" );
  public static final QName $ELEMENT_QNAME_DATAJOINER = new QName( "", "DATAJOINER", "" );
  public static final QName $ELEMENT_QNAME_DB2_VERSION = new QName( "", "DB2_VERSION", "" );
  public static final QName $ELEMENT_QNAME_DBHEAP = new QName( "", "DBHEAP", "" );
  public static final QName $ELEMENT_QNAME_EXPLAIN_OPTION = new QName( "", "EXPLAIN_OPTION", "" );
  public static final QName $ELEMENT_QNAME_EXPLAIN_REQUESTER = new QName( "", "EXPLAIN_REQUESTER", "" );
  public static final QName $ELEMENT_QNAME_EXPLAIN_TIME = new QName( "", "EXPLAIN_TIME", "" );
  public static final QName $ELEMENT_QNAME_ISOLATION = new QName( "", "ISOLATION", "" );
  public static final QName $ELEMENT_QNAME_LOCKLIST = new QName( "", "LOCKLIST", "" );
  public static final QName $ELEMENT_QNAME_LOCKS_AVAIL = new QName( "", "LOCKS_AVAIL", "" );
  public static final QName $ELEMENT_QNAME_MAXLOCKS = new QName( "", "MAXLOCKS", "" );
  /**
   * OBJECTS, QUERYTREE and STATEMENTS also get names here, but their accessors further down return
   * element objects directly and have no separate _elem pair.
   */
  public static final QName $ELEMENT_QNAME_OBJECTS = new QName( "", "OBJECTS", "" );
  public static final QName $ELEMENT_QNAME_PARALLELISM = new QName( "", "PARALLELISM", "" );
  public static final QName $ELEMENT_QNAME_QUERYOPT = new QName( "", "QUERYOPT", "" );
  public static final QName $ELEMENT_QNAME_QUERYTREE = new QName( "", "QUERYTREE", "" );
  public static final QName $ELEMENT_QNAME_SNAPSHOT_TAKEN = new QName( "", "SNAPSHOT_TAKEN", "" );
  public static final QName $ELEMENT_QNAME_SORTHEAP = new QName( "", "SORTHEAP", "" );
  public static final QName $ELEMENT_QNAME_SOURCE_NAME = new QName( "", "SOURCE_NAME", "" );
  public static final QName $ELEMENT_QNAME_SOURCE_SCHEMA = new QName( "", "SOURCE_SCHEMA", "" );
  public static final QName $ELEMENT_QNAME_SOURCE_VERSION = new QName( "", "SOURCE_VERSION", "" );
  public static final QName $ELEMENT_QNAME_SQL_TYPE = new QName( "", "SQL_TYPE", "" );
  public static final QName $ELEMENT_QNAME_STATEMENTS = new QName( "", "STATEMENTS", "" );
  /**
   * Holds the runtime type that every accessor in this class reads its properties from. The value
   * comes from init below, and the var is handed the type system's global lock to guard that step.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
          // The lookup string must match the type's registered full name exactly. It lacks the
          // internal.schema segment of this Java package, so moving or renaming this Java class
          // leaves the lookup unchanged.
          return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN");
        }
      };
  /**
   * Schema information for this type, which the public constructor hands to the superclass
   * together with the resolved type.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        @Override
        protected Object init() {
          // SCHEMAINFO depends on TYPE, so the first SCHEMAINFO.get() also triggers the type
          // lookup if no accessor or constructor has done it yet.
          IType type = TYPE.get();
          return getSchemaInfoByType(type);
        }
      };
  private static final long FINGERPRINT = 9091650529059279050L;
  
  /**
   * Creating an instance this way forces both lazy values. If no accessor has already used TYPE,
   * the first construction also pays for the type lookup, and it builds the schema info from that
   * type.
   */
  public DB2QUERYPLAN() {
    super(TYPE.get(), SCHEMAINFO.get());
  }
  
  /**
   * Generated constructor for subclass instantiation
   */
  protected DB2QUERYPLAN(IType type, Object schemaInfo) {
    // Uses the caller's type and schema info as given and skips SCHEMAINFO. The accessors below
    // still resolve their properties on TYPE, not on the type passed in here, so a subclass type
    // must expose the same property names.
    super(type, schemaInfo);
  }
  
  /**
   * AVG_APPLS is read as a Long. If the accessor returns an object of any other class, the cast
   * throws ClassCastException, and a null result passes through unchanged.
   */
  public Long AVG_APPLS() {
    // Read path shared by every getter: TYPE.get() gives the type, getTypeInfo() its property
    // table, and getProperty finds the property by this exact string. Its accessor then reads the
    // value from this instance before the cast.
    return (Long) TYPE.get().getTypeInfo().getProperty("AVG_APPLS").getAccessor().getValue(this);
  }
  
  /**
   * Setter names end in $. The write uses the same property lookup as the getter, so the string
   * passed to getProperty must stay identical in both methods, or the pair will read and write
   * different properties.
   */
  public void setAVG_APPLS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AVG_APPLS").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads the separate property AVG_APPLS_elem, which gives the element object rather than its
   * Long content, so the pair offers two views of the same child element.
   */
  public DB2QUERYPLAN_AVG_APPLS AVG_APPLS_elem() {
    return (DB2QUERYPLAN_AVG_APPLS) TYPE.get().getTypeInfo().getProperty("AVG_APPLS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the element object through the AVG_APPLS_elem accessor; the plain AVG_APPLS setter
   * above writes through a different property name.
   */
  public void setAVG_APPLS_elem$(DB2QUERYPLAN_AVG_APPLS param) {
    TYPE.get().getTypeInfo().getProperty("AVG_APPLS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * BLOCK is typed as String, unlike the Long settings around it.
   */
  public String BLOCK() {
    return (String) TYPE.get().getTypeInfo().getProperty("BLOCK").getAccessor().getValue(this);
  }
  
  public void setBLOCK$(String param) {
    TYPE.get().getTypeInfo().getProperty("BLOCK").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_BLOCK BLOCK_elem() {
    return (DB2QUERYPLAN_BLOCK) TYPE.get().getTypeInfo().getProperty("BLOCK_elem").getAccessor().getValue(this);
  }
  
  public void setBLOCK_elem$(DB2QUERYPLAN_BLOCK param) {
    TYPE.get().getTypeInfo().getProperty("BLOCK_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Worked trace: BUFFPAGE() calls TYPE.get(), then getTypeInfo(), then getProperty("BUFFPAGE"),
   * then getAccessor(), then getValue(this), and finally casts the result to Long. No step of this
   * chain is cached in this class, so each call repeats the whole lookup.
   */
  public Long BUFFPAGE() {
    return (Long) TYPE.get().getTypeInfo().getProperty("BUFFPAGE").getAccessor().getValue(this);
  }
  
  public void setBUFFPAGE$(Long param) {
    TYPE.get().getTypeInfo().getProperty("BUFFPAGE").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_BUFFPAGE BUFFPAGE_elem() {
    return (DB2QUERYPLAN_BUFFPAGE) TYPE.get().getTypeInfo().getProperty("BUFFPAGE_elem").getAccessor().getValue(this);
  }
  
  public void setBUFFPAGE_elem$(DB2QUERYPLAN_BUFFPAGE param) {
    TYPE.get().getTypeInfo().getProperty("BUFFPAGE_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * COMM_SPEED is the only Double-valued property here. The other numeric properties are Long, and
   * CPU_SPEED is a String.
   */
  public Double COMM_SPEED() {
    return (Double) TYPE.get().getTypeInfo().getProperty("COMM_SPEED").getAccessor().getValue(this);
  }
  
  public void setCOMM_SPEED$(Double param) {
    TYPE.get().getTypeInfo().getProperty("COMM_SPEED").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_COMM_SPEED COMM_SPEED_elem() {
    return (DB2QUERYPLAN_COMM_SPEED) TYPE.get().getTypeInfo().getProperty("COMM_SPEED_elem").getAccessor().getValue(this);
  }
  
  public void setCOMM_SPEED_elem$(DB2QUERYPLAN_COMM_SPEED param) {
    TYPE.get().getTypeInfo().getProperty("COMM_SPEED_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * CPU_SPEED comes back as a String rather than a number, so callers that need arithmetic must
   * parse it themselves.
   */
  public String CPU_SPEED() {
    return (String) TYPE.get().getTypeInfo().getProperty("CPU_SPEED").getAccessor().getValue(this);
  }
  
  public void setCPU_SPEED$(String param) {
    TYPE.get().getTypeInfo().getProperty("CPU_SPEED").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_CPU_SPEED CPU_SPEED_elem() {
    return (DB2QUERYPLAN_CPU_SPEED) TYPE.get().getTypeInfo().getProperty("CPU_SPEED_elem").getAccessor().getValue(this);
  }
  
  public void setCPU_SPEED_elem$(DB2QUERYPLAN_CPU_SPEED param) {
    TYPE.get().getTypeInfo().getProperty("CPU_SPEED_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * DATAJOINER is exposed as a String.
   */
  public String DATAJOINER() {
    return (String) TYPE.get().getTypeInfo().getProperty("DATAJOINER").getAccessor().getValue(this);
  }
  
  public void setDATAJOINER$(String param) {
    TYPE.get().getTypeInfo().getProperty("DATAJOINER").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_DATAJOINER DATAJOINER_elem() {
    return (DB2QUERYPLAN_DATAJOINER) TYPE.get().getTypeInfo().getProperty("DATAJOINER_elem").getAccessor().getValue(this);
  }
  
  public void setDATAJOINER_elem$(DB2QUERYPLAN_DATAJOINER param) {
    TYPE.get().getTypeInfo().getProperty("DATAJOINER_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * DB2_VERSION is returned as a String, so comparing two values compares text, not numbers.
   */
  public String DB2_VERSION() {
    return (String) TYPE.get().getTypeInfo().getProperty("DB2_VERSION").getAccessor().getValue(this);
  }
  
  public void setDB2_VERSION$(String param) {
    TYPE.get().getTypeInfo().getProperty("DB2_VERSION").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_DB2_VERSION DB2_VERSION_elem() {
    return (DB2QUERYPLAN_DB2_VERSION) TYPE.get().getTypeInfo().getProperty("DB2_VERSION_elem").getAccessor().getValue(this);
  }
  
  public void setDB2_VERSION_elem$(DB2QUERYPLAN_DB2_VERSION param) {
    TYPE.get().getTypeInfo().getProperty("DB2_VERSION_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * DBHEAP follows the same Long pattern as BUFFPAGE and SORTHEAP.
   */
  public Long DBHEAP() {
    return (Long) TYPE.get().getTypeInfo().getProperty("DBHEAP").getAccessor().getValue(this);
  }
  
  public void setDBHEAP$(Long param) {
    TYPE.get().getTypeInfo().getProperty("DBHEAP").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_DBHEAP DBHEAP_elem() {
    return (DB2QUERYPLAN_DBHEAP) TYPE.get().getTypeInfo().getProperty("DBHEAP_elem").getAccessor().getValue(this);
  }
  
  public void setDBHEAP_elem$(DB2QUERYPLAN_DBHEAP param) {
    TYPE.get().getTypeInfo().getProperty("DBHEAP_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * EXPLAIN_OPTION is exposed as a String.
   */
  public String EXPLAIN_OPTION() {
    return (String) TYPE.get().getTypeInfo().getProperty("EXPLAIN_OPTION").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_OPTION$(String param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_OPTION").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_EXPLAIN_OPTION EXPLAIN_OPTION_elem() {
    return (DB2QUERYPLAN_EXPLAIN_OPTION) TYPE.get().getTypeInfo().getProperty("EXPLAIN_OPTION_elem").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_OPTION_elem$(DB2QUERYPLAN_EXPLAIN_OPTION param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_OPTION_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * EXPLAIN_REQUESTER is returned as a String.
   */
  public String EXPLAIN_REQUESTER() {
    return (String) TYPE.get().getTypeInfo().getProperty("EXPLAIN_REQUESTER").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_REQUESTER$(String param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_REQUESTER").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_EXPLAIN_REQUESTER EXPLAIN_REQUESTER_elem() {
    return (DB2QUERYPLAN_EXPLAIN_REQUESTER) TYPE.get().getTypeInfo().getProperty("EXPLAIN_REQUESTER_elem").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_REQUESTER_elem$(DB2QUERYPLAN_EXPLAIN_REQUESTER param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_REQUESTER_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * EXPLAIN_TIME is the only property here returned as XmlDateTime. A caller passing a date of
   * another class to the setter gets no compile-time check beyond this parameter type.
   */
  public XmlDateTime EXPLAIN_TIME() {
    return (XmlDateTime) TYPE.get().getTypeInfo().getProperty("EXPLAIN_TIME").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_TIME$(XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_TIME").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_EXPLAIN_TIME EXPLAIN_TIME_elem() {
    return (DB2QUERYPLAN_EXPLAIN_TIME) TYPE.get().getTypeInfo().getProperty("EXPLAIN_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setEXPLAIN_TIME_elem$(DB2QUERYPLAN_EXPLAIN_TIME param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_TIME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * ISOLATION is exposed as a String.
   */
  public String ISOLATION() {
    return (String) TYPE.get().getTypeInfo().getProperty("ISOLATION").getAccessor().getValue(this);
  }
  
  public void setISOLATION$(String param) {
    TYPE.get().getTypeInfo().getProperty("ISOLATION").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_ISOLATION ISOLATION_elem() {
    return (DB2QUERYPLAN_ISOLATION) TYPE.get().getTypeInfo().getProperty("ISOLATION_elem").getAccessor().getValue(this);
  }
  
  public void setISOLATION_elem$(DB2QUERYPLAN_ISOLATION param) {
    TYPE.get().getTypeInfo().getProperty("ISOLATION_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * LOCKLIST, LOCKS_AVAIL and MAXLOCKS are all read as Long through three separate property names,
   * so each needs its own matching string in both its getter and its setter.
   */
  public Long LOCKLIST() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LOCKLIST").getAccessor().getValue(this);
  }
  
  public void setLOCKLIST$(Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCKLIST").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_LOCKLIST LOCKLIST_elem() {
    return (DB2QUERYPLAN_LOCKLIST) TYPE.get().getTypeInfo().getProperty("LOCKLIST_elem").getAccessor().getValue(this);
  }
  
  public void setLOCKLIST_elem$(DB2QUERYPLAN_LOCKLIST param) {
    TYPE.get().getTypeInfo().getProperty("LOCKLIST_elem").getAccessor().setValue(this, param);
  }
  
  public Long LOCKS_AVAIL() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LOCKS_AVAIL").getAccessor().getValue(this);
  }
  
  public void setLOCKS_AVAIL$(Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCKS_AVAIL").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_LOCKS_AVAIL LOCKS_AVAIL_elem() {
    return (DB2QUERYPLAN_LOCKS_AVAIL) TYPE.get().getTypeInfo().getProperty("LOCKS_AVAIL_elem").getAccessor().getValue(this);
  }
  
  public void setLOCKS_AVAIL_elem$(DB2QUERYPLAN_LOCKS_AVAIL param) {
    TYPE.get().getTypeInfo().getProperty("LOCKS_AVAIL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * MAXLOCKS is returned as a Long even though LOCKLIST and LOCKS_AVAIL sit next to it; each
   * property is looked up independently.
   */
  public Long MAXLOCKS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("MAXLOCKS").getAccessor().getValue(this);
  }
  
  public void setMAXLOCKS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("MAXLOCKS").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_MAXLOCKS MAXLOCKS_elem() {
    return (DB2QUERYPLAN_MAXLOCKS) TYPE.get().getTypeInfo().getProperty("MAXLOCKS_elem").getAccessor().getValue(this);
  }
  
  public void setMAXLOCKS_elem$(DB2QUERYPLAN_MAXLOCKS param) {
    TYPE.get().getTypeInfo().getProperty("MAXLOCKS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Uses the fully qualified element class because no import names it. This property has no _elem
   * counterpart, and the value read is the element object itself.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS OBJECTS() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getProperty("OBJECTS").getAccessor().getValue(this);
  }
  
  /**
   * Writes a whole OBJECTS element object through its accessor; there is no plain-value setter for
   * this child.
   */
  public void setOBJECTS$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS param) {
    TYPE.get().getTypeInfo().getProperty("OBJECTS").getAccessor().setValue(this, param);
  }
  
  /**
   * PARALLELISM is exposed as a String.
   */
  public String PARALLELISM() {
    return (String) TYPE.get().getTypeInfo().getProperty("PARALLELISM").getAccessor().getValue(this);
  }
  
  public void setPARALLELISM$(String param) {
    TYPE.get().getTypeInfo().getProperty("PARALLELISM").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_PARALLELISM PARALLELISM_elem() {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getProperty("PARALLELISM_elem").getAccessor().getValue(this);
  }
  
  public void setPARALLELISM_elem$(DB2QUERYPLAN_PARALLELISM param) {
    TYPE.get().getTypeInfo().getProperty("PARALLELISM_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * QUERYOPT is returned as a String rather than a number.
   */
  public String QUERYOPT() {
    return (String) TYPE.get().getTypeInfo().getProperty("QUERYOPT").getAccessor().getValue(this);
  }
  
  public void setQUERYOPT$(String param) {
    TYPE.get().getTypeInfo().getProperty("QUERYOPT").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_QUERYOPT QUERYOPT_elem() {
    return (DB2QUERYPLAN_QUERYOPT) TYPE.get().getTypeInfo().getProperty("QUERYOPT_elem").getAccessor().getValue(this);
  }
  
  public void setQUERYOPT_elem$(DB2QUERYPLAN_QUERYOPT param) {
    TYPE.get().getTypeInfo().getProperty("QUERYOPT_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Like OBJECTS, QUERYTREE is read straight as an element object, with no plain-value property
   * and no _elem pair.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE QUERYTREE() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE) TYPE.get().getTypeInfo().getProperty("QUERYTREE").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the QUERYTREE element object through its accessor.
   */
  public void setQUERYTREE$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE param) {
    TYPE.get().getTypeInfo().getProperty("QUERYTREE").getAccessor().setValue(this, param);
  }
  
  /**
   * SNAPSHOT_TAKEN is exposed as a String.
   */
  public String SNAPSHOT_TAKEN() {
    return (String) TYPE.get().getTypeInfo().getProperty("SNAPSHOT_TAKEN").getAccessor().getValue(this);
  }
  
  public void setSNAPSHOT_TAKEN$(String param) {
    TYPE.get().getTypeInfo().getProperty("SNAPSHOT_TAKEN").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_SNAPSHOT_TAKEN SNAPSHOT_TAKEN_elem() {
    return (DB2QUERYPLAN_SNAPSHOT_TAKEN) TYPE.get().getTypeInfo().getProperty("SNAPSHOT_TAKEN_elem").getAccessor().getValue(this);
  }
  
  public void setSNAPSHOT_TAKEN_elem$(DB2QUERYPLAN_SNAPSHOT_TAKEN param) {
    TYPE.get().getTypeInfo().getProperty("SNAPSHOT_TAKEN_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * SORTHEAP is read as a Long through its own property lookup.
   */
  public Long SORTHEAP() {
    return (Long) TYPE.get().getTypeInfo().getProperty("SORTHEAP").getAccessor().getValue(this);
  }
  
  public void setSORTHEAP$(Long param) {
    TYPE.get().getTypeInfo().getProperty("SORTHEAP").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_SORTHEAP SORTHEAP_elem() {
    return (DB2QUERYPLAN_SORTHEAP) TYPE.get().getTypeInfo().getProperty("SORTHEAP_elem").getAccessor().getValue(this);
  }
  
  public void setSORTHEAP_elem$(DB2QUERYPLAN_SORTHEAP param) {
    TYPE.get().getTypeInfo().getProperty("SORTHEAP_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * SOURCE_NAME, SOURCE_SCHEMA and SOURCE_VERSION are all Strings, each reached through its own
   * property name.
   */
  public String SOURCE_NAME() {
    return (String) TYPE.get().getTypeInfo().getProperty("SOURCE_NAME").getAccessor().getValue(this);
  }
  
  public void setSOURCE_NAME$(String param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_NAME").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_SOURCE_NAME SOURCE_NAME_elem() {
    return (DB2QUERYPLAN_SOURCE_NAME) TYPE.get().getTypeInfo().getProperty("SOURCE_NAME_elem").getAccessor().getValue(this);
  }
  
  public void setSOURCE_NAME_elem$(DB2QUERYPLAN_SOURCE_NAME param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_NAME_elem").getAccessor().setValue(this, param);
  }
  
  public String SOURCE_SCHEMA() {
    return (String) TYPE.get().getTypeInfo().getProperty("SOURCE_SCHEMA").getAccessor().getValue(this);
  }
  
  public void setSOURCE_SCHEMA$(String param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_SCHEMA").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_SOURCE_SCHEMA SOURCE_SCHEMA_elem() {
    return (DB2QUERYPLAN_SOURCE_SCHEMA) TYPE.get().getTypeInfo().getProperty("SOURCE_SCHEMA_elem").getAccessor().getValue(this);
  }
  
  public void setSOURCE_SCHEMA_elem$(DB2QUERYPLAN_SOURCE_SCHEMA param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_SCHEMA_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * SOURCE_VERSION is a String, so version values compare as text.
   */
  public String SOURCE_VERSION() {
    return (String) TYPE.get().getTypeInfo().getProperty("SOURCE_VERSION").getAccessor().getValue(this);
  }
  
  public void setSOURCE_VERSION$(String param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_VERSION").getAccessor().setValue(this, param);
  }
  
  public DB2QUERYPLAN_SOURCE_VERSION SOURCE_VERSION_elem() {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getProperty("SOURCE_VERSION_elem").getAccessor().getValue(this);
  }
  
  public void setSOURCE_VERSION_elem$(DB2QUERYPLAN_SOURCE_VERSION param) {
    TYPE.get().getTypeInfo().getProperty("SOURCE_VERSION_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * SQL_TYPE is exposed as a String.
   */
  public String SQL_TYPE() {
    return (String) TYPE.get().getTypeInfo().getProperty("SQL_TYPE").getAccessor().getValue(this);
  }
  
  public void setSQL_TYPE$(String param) {
    TYPE.get().getTypeInfo().getProperty("SQL_TYPE").getAccessor().setValue(this, param);
  }
  
  /**
   * Returns the SQL_TYPE element object from the separate SQL_TYPE_elem property.
   */
  public DB2QUERYPLAN_SQL_TYPE SQL_TYPE_elem() {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getProperty("SQL_TYPE_elem").getAccessor().getValue(this);
  }
  
  public void setSQL_TYPE_elem$(DB2QUERYPLAN_SQL_TYPE param) {
    TYPE.get().getTypeInfo().getProperty("SQL_TYPE_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * STATEMENTS is the third child read directly as an element object, with no plain-value or _elem
   * variant.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS STATEMENTS() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getProperty("STATEMENTS").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the STATEMENTS element object through the same type-system accessor path as the other
   * setters.
   */
  public void setSTATEMENTS$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS param) {
    TYPE.get().getTypeInfo().getProperty("STATEMENTS").getAccessor().setValue(this, param);
  }
  
}
