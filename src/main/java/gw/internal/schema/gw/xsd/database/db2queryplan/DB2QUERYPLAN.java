/*
 * Wraps the XML element named DB2QUERYPLAN, in the empty namespace, as a typed XmlElement whose
 * content is held in a separate complex-type instance. The typed properties here are reflective.
 * Each getter or setter resolves the runtime type held in TYPE, looks up a property by its string
 * name in that type's info, and reads or writes through the property's accessor with this element
 * as the target. Most properties come in two forms: a plain value (Long, Double, String or
 * XmlDateTime) and an _elem variant that returns the child element wrapper. The static parse
 * overloads also work reflectively: they look up a parse method on the same runtime type, call it
 * with no receiver, and cast the result back to this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.internal.xml.IXmlGeneratedClass;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.date.XmlDateTime;

/**
 * Extends XmlElement, whose constructor receives the element name, both runtime types and the
 * content instance. Everything declared here adds typed access on top of that superclass state and
 * holds no instance fields of its own.
 */
public class DB2QUERYPLAN extends XmlElement implements IXmlGeneratedClass {

  /**
   * Child element names, each built with an empty namespace URI and an empty prefix. The getters
   * and setters below do not read these constants; they look properties up by plain strings, so
   * renaming a constant changes nothing about property access.
   */
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_AVG_APPLS = new javax.xml.namespace.QName("", "AVG_APPLS", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_BLOCK = new javax.xml.namespace.QName("", "BLOCK", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_BUFFPAGE = new javax.xml.namespace.QName("", "BUFFPAGE", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_COMM_SPEED = new javax.xml.namespace.QName("", "COMM_SPEED", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_CPU_SPEED = new javax.xml.namespace.QName("", "CPU_SPEED", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_DATAJOINER = new javax.xml.namespace.QName("", "DATAJOINER", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_DB2_VERSION = new javax.xml.namespace.QName("", "DB2_VERSION", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_DBHEAP = new javax.xml.namespace.QName("", "DBHEAP", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_OPTION = new javax.xml.namespace.QName("", "EXPLAIN_OPTION", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_REQUESTER = new javax.xml.namespace.QName("", "EXPLAIN_REQUESTER", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_TIME = new javax.xml.namespace.QName("", "EXPLAIN_TIME", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_ISOLATION = new javax.xml.namespace.QName("", "ISOLATION", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_LOCKLIST = new javax.xml.namespace.QName("", "LOCKLIST", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_LOCKS_AVAIL = new javax.xml.namespace.QName("", "LOCKS_AVAIL", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_MAXLOCKS = new javax.xml.namespace.QName("", "MAXLOCKS", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECTS = new javax.xml.namespace.QName("", "OBJECTS", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_PARALLELISM = new javax.xml.namespace.QName("", "PARALLELISM", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_QUERYOPT = new javax.xml.namespace.QName("", "QUERYOPT", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_QUERYTREE = new javax.xml.namespace.QName("", "QUERYTREE", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_SNAPSHOT_TAKEN = new javax.xml.namespace.QName("", "SNAPSHOT_TAKEN", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_SORTHEAP = new javax.xml.namespace.QName("", "SORTHEAP", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_SOURCE_NAME = new javax.xml.namespace.QName("", "SOURCE_NAME", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_SOURCE_SCHEMA = new javax.xml.namespace.QName("", "SOURCE_SCHEMA", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_SOURCE_VERSION = new javax.xml.namespace.QName("", "SOURCE_VERSION", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_SQL_TYPE = new javax.xml.namespace.QName("", "SQL_TYPE", "");
  final public static javax.xml.namespace.QName $ELEMENT_QNAME_STATEMENTS = new javax.xml.namespace.QName("", "STATEMENTS", "");

  /**
   * Name of the element itself. The typed public constructor always passes it to the superclass,
   * so every instance built through either public constructor carries this name with no namespace.
   */
  final public static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "DB2QUERYPLAN", "");
  /**
   * Lazily resolved runtime type for this element, built with the type system's global lock. Every
   * accessor and parse method below starts with TYPE.get(), so the full-name string in init must
   * name the type registered for this element for any of them to work.
   */
  final public static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    // Called by the lazy holder to produce the value that get() returns; it does nothing but
    // resolve the type by its full name.
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.DB2QUERYPLAN" );
    }
  };

  /**
   * Same lazy pattern for the content type, whose full name lies under anonymous.types.complex. It
   * is private and read only by the typed public constructor, which passes it to the superclass as
   * the schema-defined type of the content instance.
   */
  final private static LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates an element around a newly constructed content instance by delegating to the typed
   * constructor, so both public paths end with the same name and the same pair of types.
   */
  public DB2QUERYPLAN() {
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN());
  }

  /**
   * Binds the given content instance to this element. Calling TYPE.get() and
   * TYPEINSTANCETYPE.get() here means the first construction through a public constructor is what
   * triggers both type lookups.
   */
  public DB2QUERYPLAN( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and a content instance typed only as AnyType. This
   * bypasses the fixed $QNAME and the two lazy types used by the public constructors.
   */
  protected DB2QUERYPLAN(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass result with a cast. If the stored instance is not of the complex
   * DB2QUERYPLAN type, for example one set through the protected constructor as some other
   * AnyType, the cast throws ClassCastException. A null result passes through the cast unchanged.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN) super.getTypeInstance();
  }

  /**
   * Typed setter that accepts only the complex type, so content replaced through this method
   * always satisfies the cast in getTypeInstance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN value ) {
    super.setTypeInstance( value );
  }

  /**
   * Resolves TYPE, then fetches the type info and the "AVG_APPLS" property afresh on every call,
   * then asks the property's accessor for this element's value. The result is cast to Long: null
   * passes through, while a value of any other class throws ClassCastException.
   */
  public Long AVG_APPLS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AVG_APPLS" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the accessor of the same "AVG_APPLS" property and passes the value on
   * unchanged. Any conversion, validation or handling of null is therefore up to the accessor.
   */
  public void setAVG_APPLS$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "AVG_APPLS" ).getAccessor().setValue( this,  value );
  }

  /**
   * Returns the child element wrapper rather than its content. It reads the separately named
   * "AVG_APPLS_elem" property and casts the result to the anonymous element class
   * DB2QUERYPLAN_AVG_APPLS.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_AVG_APPLS AVG_APPLS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_AVG_APPLS)TYPE.get().getTypeInfo().getProperty( "AVG_APPLS_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the child element as a whole, through the "AVG_APPLS_elem" property. The plain-value
   * setter above writes only through the "AVG_APPLS" property.
   */
  public void setAVG_APPLS_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_AVG_APPLS value ) {
    TYPE.get().getTypeInfo().getProperty( "AVG_APPLS_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued property. The literal "BLOCK" must match the property name in the runtime type
   * info exactly, since nothing checks it at compile time.
   */
  public String BLOCK() {
    return (String)TYPE.get().getTypeInfo().getProperty( "BLOCK" ).getAccessor().getValue( this );
  }

  /**
   * Hands the String to the "BLOCK" accessor. Whether an empty string differs from null is decided
   * there, not here.
   */
  public void setBLOCK$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "BLOCK" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of BLOCK, cast to DB2QUERYPLAN_BLOCK. The property string carries the _elem
   * suffix, so the value form and the element form are two distinct lookups.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BLOCK BLOCK_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BLOCK)TYPE.get().getTypeInfo().getProperty( "BLOCK_elem" ).getAccessor().getValue( this );
  }

  public void setBLOCK_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BLOCK value ) {
    TYPE.get().getTypeInfo().getProperty( "BLOCK_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Long-valued, like AVG_APPLS. For example, BUFFPAGE() runs TYPE.get(), then getTypeInfo(), then
   * getProperty("BUFFPAGE"), then getAccessor().getValue(this), and then a cast to Long.
   */
  public Long BUFFPAGE() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "BUFFPAGE" ).getAccessor().getValue( this );
  }

  /**
   * Setter for BUFFPAGE. A boxed Long is accepted, so callers may pass null.
   */
  public void setBUFFPAGE$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "BUFFPAGE" ).getAccessor().setValue( this,  value );
  }

  /**
   * Returns the BUFFPAGE child as its element wrapper type, not as a number.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BUFFPAGE BUFFPAGE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BUFFPAGE)TYPE.get().getTypeInfo().getProperty( "BUFFPAGE_elem" ).getAccessor().getValue( this );
  }

  public void setBUFFPAGE_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BUFFPAGE value ) {
    TYPE.get().getTypeInfo().getProperty( "BUFFPAGE_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * COMM_SPEED is the only property here read as a Double. A numeric value the accessor returns as
   * some other boxed type, such as Long, would fail this cast.
   */
  public Double COMM_SPEED() {
    return (Double)TYPE.get().getTypeInfo().getProperty( "COMM_SPEED" ).getAccessor().getValue( this );
  }

  /**
   * Writes a boxed Double through the "COMM_SPEED" accessor. The parameter type must stay Double
   * to agree with the getter's cast.
   */
  public void setCOMM_SPEED$( Double value ) {
    TYPE.get().getTypeInfo().getProperty( "COMM_SPEED" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for COMM_SPEED, cast to DB2QUERYPLAN_COMM_SPEED.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_COMM_SPEED COMM_SPEED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_COMM_SPEED)TYPE.get().getTypeInfo().getProperty( "COMM_SPEED_elem" ).getAccessor().getValue( this );
  }

  public void setCOMM_SPEED_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_COMM_SPEED value ) {
    TYPE.get().getTypeInfo().getProperty( "COMM_SPEED_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * CPU_SPEED is read as a String, unlike COMM_SPEED. Its content comes back as text, and any
   * numeric parsing is up to the caller.
   */
  public String CPU_SPEED() {
    return (String)TYPE.get().getTypeInfo().getProperty( "CPU_SPEED" ).getAccessor().getValue( this );
  }

  /**
   * Setter for CPU_SPEED. The String goes to the accessor unchanged.
   */
  public void setCPU_SPEED$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "CPU_SPEED" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of CPU_SPEED, reached through the "CPU_SPEED_elem" property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_CPU_SPEED CPU_SPEED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_CPU_SPEED)TYPE.get().getTypeInfo().getProperty( "CPU_SPEED_elem" ).getAccessor().getValue( this );
  }

  public void setCPU_SPEED_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_CPU_SPEED value ) {
    TYPE.get().getTypeInfo().getProperty( "CPU_SPEED_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued DATAJOINER, read through its accessor and cast to String.
   */
  public String DATAJOINER() {
    return (String)TYPE.get().getTypeInfo().getProperty( "DATAJOINER" ).getAccessor().getValue( this );
  }

  public void setDATAJOINER$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "DATAJOINER" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for DATAJOINER, cast to DB2QUERYPLAN_DATAJOINER.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DATAJOINER DATAJOINER_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DATAJOINER)TYPE.get().getTypeInfo().getProperty( "DATAJOINER_elem" ).getAccessor().getValue( this );
  }

  public void setDATAJOINER_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DATAJOINER value ) {
    TYPE.get().getTypeInfo().getProperty( "DATAJOINER_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued DB2_VERSION. The cast assumes the accessor yields a String or null.
   */
  public String DB2_VERSION() {
    return (String)TYPE.get().getTypeInfo().getProperty( "DB2_VERSION" ).getAccessor().getValue( this );
  }

  public void setDB2_VERSION$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "DB2_VERSION" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of DB2_VERSION, for callers that need the child element itself.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DB2_VERSION DB2_VERSION_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DB2_VERSION)TYPE.get().getTypeInfo().getProperty( "DB2_VERSION_elem" ).getAccessor().getValue( this );
  }

  public void setDB2_VERSION_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DB2_VERSION value ) {
    TYPE.get().getTypeInfo().getProperty( "DB2_VERSION_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Long-valued DBHEAP, handled the same way as BUFFPAGE and LOCKLIST.
   */
  public Long DBHEAP() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DBHEAP" ).getAccessor().getValue( this );
  }

  public void setDBHEAP$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "DBHEAP" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for DBHEAP.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DBHEAP DBHEAP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DBHEAP)TYPE.get().getTypeInfo().getProperty( "DBHEAP_elem" ).getAccessor().getValue( this );
  }

  public void setDBHEAP_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DBHEAP value ) {
    TYPE.get().getTypeInfo().getProperty( "DBHEAP_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued EXPLAIN_OPTION, read through the accessor named by the literal.
   */
  public String EXPLAIN_OPTION() {
    return (String)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_OPTION" ).getAccessor().getValue( this );
  }

  public void setEXPLAIN_OPTION$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_OPTION" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of EXPLAIN_OPTION, cast to DB2QUERYPLAN_EXPLAIN_OPTION.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_OPTION EXPLAIN_OPTION_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_OPTION)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_OPTION_elem" ).getAccessor().getValue( this );
  }

  public void setEXPLAIN_OPTION_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_OPTION value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_OPTION_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued EXPLAIN_REQUESTER.
   */
  public String EXPLAIN_REQUESTER() {
    return (String)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_REQUESTER" ).getAccessor().getValue( this );
  }

  public void setEXPLAIN_REQUESTER$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_REQUESTER" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for EXPLAIN_REQUESTER.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_REQUESTER EXPLAIN_REQUESTER_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_REQUESTER)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_REQUESTER_elem" ).getAccessor().getValue( this );
  }

  public void setEXPLAIN_REQUESTER_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_REQUESTER value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_REQUESTER_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * EXPLAIN_TIME is the only property read as an XmlDateTime, so its accessor must return that
   * class or null for the cast to succeed.
   */
  public XmlDateTime EXPLAIN_TIME() {
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_TIME" ).getAccessor().getValue( this );
  }

  /**
   * Setter that takes an XmlDateTime and passes it to the "EXPLAIN_TIME" accessor without
   * conversion.
   */
  public void setEXPLAIN_TIME$( XmlDateTime value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_TIME" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of EXPLAIN_TIME, cast to DB2QUERYPLAN_EXPLAIN_TIME.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_TIME EXPLAIN_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setEXPLAIN_TIME_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_TIME value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_TIME_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued ISOLATION, cast from the accessor's result.
   */
  public String ISOLATION() {
    return (String)TYPE.get().getTypeInfo().getProperty( "ISOLATION" ).getAccessor().getValue( this );
  }

  public void setISOLATION$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "ISOLATION" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for ISOLATION.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_ISOLATION ISOLATION_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_ISOLATION)TYPE.get().getTypeInfo().getProperty( "ISOLATION_elem" ).getAccessor().getValue( this );
  }

  public void setISOLATION_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_ISOLATION value ) {
    TYPE.get().getTypeInfo().getProperty( "ISOLATION_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Long-valued LOCKLIST. Like every getter here, it repeats the type-info and property lookup on
   * each call instead of caching the accessor.
   */
  public Long LOCKLIST() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "LOCKLIST" ).getAccessor().getValue( this );
  }

  public void setLOCKLIST$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "LOCKLIST" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of LOCKLIST.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKLIST LOCKLIST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKLIST)TYPE.get().getTypeInfo().getProperty( "LOCKLIST_elem" ).getAccessor().getValue( this );
  }

  public void setLOCKLIST_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKLIST value ) {
    TYPE.get().getTypeInfo().getProperty( "LOCKLIST_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Long-valued LOCKS_AVAIL.
   */
  public Long LOCKS_AVAIL() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "LOCKS_AVAIL" ).getAccessor().getValue( this );
  }

  public void setLOCKS_AVAIL$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "LOCKS_AVAIL" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for LOCKS_AVAIL, cast to DB2QUERYPLAN_LOCKS_AVAIL.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKS_AVAIL LOCKS_AVAIL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKS_AVAIL)TYPE.get().getTypeInfo().getProperty( "LOCKS_AVAIL_elem" ).getAccessor().getValue( this );
  }

  public void setLOCKS_AVAIL_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_LOCKS_AVAIL value ) {
    TYPE.get().getTypeInfo().getProperty( "LOCKS_AVAIL_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Long-valued MAXLOCKS.
   */
  public Long MAXLOCKS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "MAXLOCKS" ).getAccessor().getValue( this );
  }

  public void setMAXLOCKS$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "MAXLOCKS" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of MAXLOCKS.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_MAXLOCKS MAXLOCKS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_MAXLOCKS)TYPE.get().getTypeInfo().getProperty( "MAXLOCKS_elem" ).getAccessor().getValue( this );
  }

  public void setMAXLOCKS_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_MAXLOCKS value ) {
    TYPE.get().getTypeInfo().getProperty( "MAXLOCKS_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * OBJECTS has no plain-value form or _elem variant: the "OBJECTS" property itself yields the
   * element wrapper, cast to DB2QUERYPLAN_OBJECTS.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS OBJECTS() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS)TYPE.get().getTypeInfo().getProperty( "OBJECTS" ).getAccessor().getValue( this );
  }

  /**
   * Sets the OBJECTS child as a whole element through the "OBJECTS" property.
   */
  public void setOBJECTS$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS value ) {
    TYPE.get().getTypeInfo().getProperty( "OBJECTS" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued PARALLELISM.
   */
  public String PARALLELISM() {
    return (String)TYPE.get().getTypeInfo().getProperty( "PARALLELISM" ).getAccessor().getValue( this );
  }

  public void setPARALLELISM$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "PARALLELISM" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for PARALLELISM.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_PARALLELISM PARALLELISM_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_PARALLELISM)TYPE.get().getTypeInfo().getProperty( "PARALLELISM_elem" ).getAccessor().getValue( this );
  }

  public void setPARALLELISM_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_PARALLELISM value ) {
    TYPE.get().getTypeInfo().getProperty( "PARALLELISM_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued QUERYOPT.
   */
  public String QUERYOPT() {
    return (String)TYPE.get().getTypeInfo().getProperty( "QUERYOPT" ).getAccessor().getValue( this );
  }

  public void setQUERYOPT$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "QUERYOPT" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of QUERYOPT.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYOPT QUERYOPT_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYOPT)TYPE.get().getTypeInfo().getProperty( "QUERYOPT_elem" ).getAccessor().getValue( this );
  }

  public void setQUERYOPT_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYOPT value ) {
    TYPE.get().getTypeInfo().getProperty( "QUERYOPT_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Like OBJECTS, QUERYTREE is exposed only as an element. The property named without a suffix
   * returns DB2QUERYPLAN_QUERYTREE.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE QUERYTREE() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE)TYPE.get().getTypeInfo().getProperty( "QUERYTREE" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the QUERYTREE child element through its accessor.
   */
  public void setQUERYTREE$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_QUERYTREE value ) {
    TYPE.get().getTypeInfo().getProperty( "QUERYTREE" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued SNAPSHOT_TAKEN.
   */
  public String SNAPSHOT_TAKEN() {
    return (String)TYPE.get().getTypeInfo().getProperty( "SNAPSHOT_TAKEN" ).getAccessor().getValue( this );
  }

  public void setSNAPSHOT_TAKEN$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "SNAPSHOT_TAKEN" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for SNAPSHOT_TAKEN.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SNAPSHOT_TAKEN SNAPSHOT_TAKEN_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SNAPSHOT_TAKEN)TYPE.get().getTypeInfo().getProperty( "SNAPSHOT_TAKEN_elem" ).getAccessor().getValue( this );
  }

  public void setSNAPSHOT_TAKEN_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SNAPSHOT_TAKEN value ) {
    TYPE.get().getTypeInfo().getProperty( "SNAPSHOT_TAKEN_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * Long-valued SORTHEAP.
   */
  public Long SORTHEAP() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "SORTHEAP" ).getAccessor().getValue( this );
  }

  public void setSORTHEAP$( Long value ) {
    TYPE.get().getTypeInfo().getProperty( "SORTHEAP" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of SORTHEAP.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SORTHEAP SORTHEAP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SORTHEAP)TYPE.get().getTypeInfo().getProperty( "SORTHEAP_elem" ).getAccessor().getValue( this );
  }

  public void setSORTHEAP_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SORTHEAP value ) {
    TYPE.get().getTypeInfo().getProperty( "SORTHEAP_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued SOURCE_NAME.
   */
  public String SOURCE_NAME() {
    return (String)TYPE.get().getTypeInfo().getProperty( "SOURCE_NAME" ).getAccessor().getValue( this );
  }

  public void setSOURCE_NAME$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "SOURCE_NAME" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for SOURCE_NAME.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_NAME SOURCE_NAME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_NAME)TYPE.get().getTypeInfo().getProperty( "SOURCE_NAME_elem" ).getAccessor().getValue( this );
  }

  public void setSOURCE_NAME_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_NAME value ) {
    TYPE.get().getTypeInfo().getProperty( "SOURCE_NAME_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued SOURCE_SCHEMA.
   */
  public String SOURCE_SCHEMA() {
    return (String)TYPE.get().getTypeInfo().getProperty( "SOURCE_SCHEMA" ).getAccessor().getValue( this );
  }

  public void setSOURCE_SCHEMA$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "SOURCE_SCHEMA" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of SOURCE_SCHEMA.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_SCHEMA SOURCE_SCHEMA_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_SCHEMA)TYPE.get().getTypeInfo().getProperty( "SOURCE_SCHEMA_elem" ).getAccessor().getValue( this );
  }

  public void setSOURCE_SCHEMA_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_SCHEMA value ) {
    TYPE.get().getTypeInfo().getProperty( "SOURCE_SCHEMA_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued SOURCE_VERSION.
   */
  public String SOURCE_VERSION() {
    return (String)TYPE.get().getTypeInfo().getProperty( "SOURCE_VERSION" ).getAccessor().getValue( this );
  }

  public void setSOURCE_VERSION$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "SOURCE_VERSION" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element wrapper for SOURCE_VERSION.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_VERSION SOURCE_VERSION_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_VERSION)TYPE.get().getTypeInfo().getProperty( "SOURCE_VERSION_elem" ).getAccessor().getValue( this );
  }

  public void setSOURCE_VERSION_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_VERSION value ) {
    TYPE.get().getTypeInfo().getProperty( "SOURCE_VERSION_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * String-valued SQL_TYPE.
   */
  public String SQL_TYPE() {
    return (String)TYPE.get().getTypeInfo().getProperty( "SQL_TYPE" ).getAccessor().getValue( this );
  }

  public void setSQL_TYPE$( String value ) {
    TYPE.get().getTypeInfo().getProperty( "SQL_TYPE" ).getAccessor().setValue( this,  value );
  }

  /**
   * Element form of SQL_TYPE, cast to DB2QUERYPLAN_SQL_TYPE.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SQL_TYPE SQL_TYPE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SQL_TYPE)TYPE.get().getTypeInfo().getProperty( "SQL_TYPE_elem" ).getAccessor().getValue( this );
  }

  public void setSQL_TYPE_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SQL_TYPE value ) {
    TYPE.get().getTypeInfo().getProperty( "SQL_TYPE_elem" ).getAccessor().setValue( this,  value );
  }

  /**
   * STATEMENTS is the third child exposed only as an element, read through the unsuffixed
   * "STATEMENTS" property.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS STATEMENTS() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS)TYPE.get().getTypeInfo().getProperty( "STATEMENTS" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the STATEMENTS child element through its accessor.
   */
  public void setSTATEMENTS$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS value ) {
    TYPE.get().getTypeInfo().getProperty( "STATEMENTS" ).getAccessor().setValue( this,  value );
  }

  /**
   * Finds, on the runtime type, the parse method whose parameter list is exactly {byte[]}. It then
   * calls that method's handler with a null receiver because the call is static, and casts the
   * result to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}  ).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Same lookup with XmlParseOptions appended to the signature. The IType array and the argument
   * list must stay in step; adding a type to one without the other selects a different overload or
   * passes the wrong arguments.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}  ).getCallHandler().handleCall(null, byteArray, options);
  }
  /**
   * Parses from a File. The signature array names java.io.File, so the File overload on the
   * runtime type is chosen.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}  ).getCallHandler().handleCall(null, file);
  }
  /**
   * File plus options. The options object goes to the handler as the second argument, matching the
   * second IType in the array.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}  ).getCallHandler().handleCall(null, file, options);
  }
  /**
   * Parses from an InputStream, passing the stream on as it is.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}  ).getCallHandler().handleCall(null, inputStream);
  }
  /**
   * InputStream plus options, resolved by the two-element signature {InputStream,
   * XmlParseOptions}.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}  ).getCallHandler().handleCall(null, inputStream, options);
  }
  /**
   * Parses from a Reader, for character input.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}  ).getCallHandler().handleCall(null, reader);
  }
  /**
   * Reader plus options.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}  ).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * Parses from a String. The string holds XML text and is passed as the single argument, so
   * lookup uses the {String} signature.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}  ).getCallHandler().handleCall(null, xmlString);
  }
  /**
   * String plus options. Like every overload, it casts whatever the handler returns to
   * DB2QUERYPLAN, so a result of another class would throw ClassCastException.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}  ).getCallHandler().handleCall(null, xmlString, options);
  }
  /**
   * Parses from a URL, selecting the overload by java.net.URL.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}  ).getCallHandler().handleCall(null, url);
  }
  /**
   * URL plus options, the last overload. It follows the same pattern of lookup by exact signature,
   * a static call with a null receiver, and a cast back to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.DB2QUERYPLAN)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}  ).getCallHandler().handleCall(null, url, options);
  }

}
