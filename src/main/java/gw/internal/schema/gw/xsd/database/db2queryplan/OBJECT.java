/*
 * Gives Java code a typed handle on an XML element named OBJECT with no namespace, whose child
 * elements carry whole-number, decimal, text and date-time values. Nothing is kept in fields here.
 * Each getter, setter and parse overload first gets the runtime type from the TYPE holder. It then
 * looks up a property or method on that type by a string name and hands the work to that accessor
 * or call handler. The element's content is held by an instance of the anonymous complex OBJECT
 * type, which the constructors pass to the XmlElement superclass.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_FETCH_PAGES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_EMPTY_LEAFS;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_SCHEMA;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERFLOW;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

/**
 * Most children are exposed as two properties: a plain value and an element object whose class is
 * imported from the anonymous elements package. Every member reads TYPE, so none of them works
 * until that type can be resolved.
 */
public class OBJECT extends XmlElement implements IXmlGeneratedClass {
  /**
   * One QName per child element, each built with an empty namespace URI and an empty prefix, so
   * each one names an unqualified element. They are public so callers can refer to a child by
   * QName instead of repeating its local-name string.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ACTIVE_BLOCKS = new javax.xml.namespace.QName("", "ACTIVE_BLOCKS", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_RANDOM_FETCH_PAGES = new javax.xml.namespace.QName("", "AVERAGE_RANDOM_FETCH_PAGES", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_RANDOM_PAGES = new javax.xml.namespace.QName("", "AVERAGE_RANDOM_PAGES", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_FETCH_GAP = new javax.xml.namespace.QName("", "AVERAGE_SEQUENCE_FETCH_GAP", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_FETCH_PAGES = new javax.xml.namespace.QName("", "AVERAGE_SEQUENCE_FETCH_PAGES", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_GAP = new javax.xml.namespace.QName("", "AVERAGE_SEQUENCE_GAP", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_PAGES = new javax.xml.namespace.QName("", "AVERAGE_SEQUENCE_PAGES", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_CLUSTER = new javax.xml.namespace.QName("", "CLUSTER", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_COLUMN_COUNT = new javax.xml.namespace.QName("", "COLUMN_COUNT", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DENSITY = new javax.xml.namespace.QName("", "DENSITY", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DISTINCT = new javax.xml.namespace.QName("", "DISTINCT", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_LEVEL = new javax.xml.namespace.QName("", "EXPLAIN_LEVEL", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EXTENTSIZE = new javax.xml.namespace.QName("", "EXTENTSIZE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRST2KEYCARD = new javax.xml.namespace.QName("", "FIRST2KEYCARD", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRST3KEYCARD = new javax.xml.namespace.QName("", "FIRST3KEYCARD", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRST4KEYCARD = new javax.xml.namespace.QName("", "FIRST4KEYCARD", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRSTKEYCARD = new javax.xml.namespace.QName("", "FIRSTKEYCARD", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FULLKEYCARD = new javax.xml.namespace.QName("", "FULLKEYCARD", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_KEYCOLS = new javax.xml.namespace.QName("", "KEYCOLS", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NLEAF = new javax.xml.namespace.QName("", "NLEAF", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NLEVELS = new javax.xml.namespace.QName("", "NLEVELS", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUMRIDS = new javax.xml.namespace.QName("", "NUMRIDS", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUMRIDS_DELETED = new javax.xml.namespace.QName("", "NUMRIDS_DELETED", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_DATA_PARTS = new javax.xml.namespace.QName("", "NUM_DATA_PARTS", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_EMPTY_LEAFS = new javax.xml.namespace.QName("", "NUM_EMPTY_LEAFS", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT_NAME = new javax.xml.namespace.QName("", "OBJECT_NAME", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT_SCHEMA = new javax.xml.namespace.QName("", "OBJECT_SCHEMA", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT_TYPE = new javax.xml.namespace.QName("", "OBJECT_TYPE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OVERFLOW = new javax.xml.namespace.QName("", "OVERFLOW", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OVERHEAD = new javax.xml.namespace.QName("", "OVERHEAD", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PAGES = new javax.xml.namespace.QName("", "PAGES", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREFETCHSIZE = new javax.xml.namespace.QName("", "PREFETCHSIZE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROW_COUNT = new javax.xml.namespace.QName("", "ROW_COUNT", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTNO = new javax.xml.namespace.QName("", "SECTNO", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SEQUENTIAL_PAGES = new javax.xml.namespace.QName("", "SEQUENTIAL_PAGES", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STATISTICS_TIME = new javax.xml.namespace.QName("", "STATISTICS_TIME", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STMTNO = new javax.xml.namespace.QName("", "STMTNO", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_TABLESPACE_NAME = new javax.xml.namespace.QName("", "TABLESPACE_NAME", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_TRANSFER_RATE = new javax.xml.namespace.QName("", "TRANSFER_RATE", "");
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_WIDTH = new javax.xml.namespace.QName("", "WIDTH", "");
  /**
   * Name of this element itself; the public constructors pass it to XmlElement, so every instance
   * made through them carries the unqualified name OBJECT.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "OBJECT", "");
  /**
   * Holds the runtime type that every accessor and parse overload goes through. Its init() looks
   * the type up by full name, with the type system's global lock given to the holder, and casts
   * the result to IType. The string must match the name under which the type is registered.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The looked-up name lacks the gw.internal.schema prefix of this class's own package, so it
      // names a type by its type-system name rather than by this Java class's name.
      return (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.OBJECT");
    }
  };
  /**
   * Resolves the type of the content instance in the same lazy way. Only the public constructor
   * that takes a type instance reads it, and the no-argument constructor reaches it by delegating
   * there.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return (gw.lang.reflect.IType)gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT");
    }
  };
  private final static long FINGERPRINT = 9091650529059279050L;
  /**
   * Starts from a freshly constructed content instance, so child values are whatever that instance
   * holds by default until a setter or parse supplies them.
   */
  public OBJECT()
  {
    // The fully qualified name is required because, inside this class, the simple name OBJECT
    // refers to this element class and not to the complex type with the same simple name.
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT());
  }

  /**
   * Binds the given content instance to this element's QName and to both resolved types. Calling
   * TYPE.get() and TYPEINSTANCETYPE.get() here means constructing an element runs both lookups if
   * nothing has run them yet.
   */
  public OBJECT(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses supply their own element name, types and content. Unlike the public
   * constructors it accepts any AnyType, so the narrowing in getTypeInstance holds only when the
   * content really is the complex OBJECT type.
   */
  protected OBJECT(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT getTypeInstance()
  {
    // Narrows the superclass result with a cast. If a subclass passed some other AnyType through
    // the protected constructor, this cast throws ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT)super.getTypeInstance();
  }

  /**
   * Accepts only the complex OBJECT type at compile time, which keeps the cast in getTypeInstance
   * valid for content replaced through this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT param)
  {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the type info and then the property named "ACTIVE_BLOCKS" on every call, with no
   * caching, and reads it through that property's accessor. The string literal, not the method
   * name, decides which property is read. The result is cast to Long, so a value of any other
   * class throws ClassCastException.
   */
  public java.lang.Long ACTIVE_BLOCKS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("ACTIVE_BLOCKS").getAccessor().getValue(this);
  }

  /**
   * Writes through the accessor of the same named property. The value goes wherever that accessor
   * stores it, not into a field of this class, and a null argument is passed on unchanged.
   */
  public void setACTIVE_BLOCKS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("ACTIVE_BLOCKS").getAccessor().setValue(this, param);
  }

  /**
   * Reads a separate property, "ACTIVE_BLOCKS_elem", whose value is cast to the imported
   * OBJECT_ACTIVE_BLOCKS element class rather than to Long. The two properties are looked up
   * independently, each by its own string.
   */
  public OBJECT_ACTIVE_BLOCKS ACTIVE_BLOCKS_elem() {
    return (OBJECT_ACTIVE_BLOCKS)TYPE.get().getTypeInfo().getProperty("ACTIVE_BLOCKS_elem").getAccessor().getValue(this);
  }

  /**
   * The parameter type limits callers to OBJECT_ACTIVE_BLOCKS at compile time. What the accessor
   * does with the element object is decided by the type info, not by this method.
   */
  public void setACTIVE_BLOCKS_elem$(OBJECT_ACTIVE_BLOCKS param) {
    TYPE.get().getTypeInfo().getProperty("ACTIVE_BLOCKS_elem").getAccessor().setValue(this, param);
  }

  /**
   * First of the Double-valued children. The result is boxed, so assigning it to a primitive
   * double throws NullPointerException when the accessor yields null.
   */
  public java.lang.Double AVERAGE_RANDOM_FETCH_PAGES() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_FETCH_PAGES").getAccessor().getValue(this);
  }

  /**
   * Takes a boxed Double, so null can be passed in; what the accessor makes of null is outside
   * this method.
   */
  public void setAVERAGE_RANDOM_FETCH_PAGES$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_FETCH_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element-object form of AVERAGE_RANDOM_FETCH_PAGES, cast to its own imported wrapper class.
   */
  public OBJECT_AVERAGE_RANDOM_FETCH_PAGES AVERAGE_RANDOM_FETCH_PAGES_elem() {
    return (OBJECT_AVERAGE_RANDOM_FETCH_PAGES)TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_FETCH_PAGES_elem").getAccessor().getValue(this);
  }

  /**
   * Replaces the element object through the "AVERAGE_RANDOM_FETCH_PAGES_elem" property, which is
   * separate from the Double-valued one.
   */
  public void setAVERAGE_RANDOM_FETCH_PAGES_elem$(OBJECT_AVERAGE_RANDOM_FETCH_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_FETCH_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Same Double pattern for AVERAGE_RANDOM_PAGES. The string passed to getProperty must stay
   * exactly as written, since renaming only the Java method changes nothing the accessor sees.
   */
  public java.lang.Double AVERAGE_RANDOM_PAGES() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_PAGES").getAccessor().getValue(this);
  }

  /**
   * Forwards the Double as is; no range or sign check happens here.
   */
  public void setAVERAGE_RANDOM_PAGES$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Returns the OBJECT_AVERAGE_RANDOM_PAGES element object.
   */
  public OBJECT_AVERAGE_RANDOM_PAGES AVERAGE_RANDOM_PAGES_elem() {
    return (OBJECT_AVERAGE_RANDOM_PAGES)TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_PAGES_elem").getAccessor().getValue(this);
  }

  /**
   * Setter for that element object, typed to OBJECT_AVERAGE_RANDOM_PAGES.
   */
  public void setAVERAGE_RANDOM_PAGES_elem$(OBJECT_AVERAGE_RANDOM_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_RANDOM_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Double-valued AVERAGE_SEQUENCE_FETCH_GAP, read through a fresh property lookup on each call.
   */
  public java.lang.Double AVERAGE_SEQUENCE_FETCH_GAP() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_GAP").getAccessor().getValue(this);
  }

  /**
   * No validation of the Double before it reaches the accessor.
   */
  public void setAVERAGE_SEQUENCE_FETCH_GAP$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_GAP").getAccessor().setValue(this, param);
  }

  /**
   * Element-object counterpart, cast to OBJECT_AVERAGE_SEQUENCE_FETCH_GAP.
   */
  public OBJECT_AVERAGE_SEQUENCE_FETCH_GAP AVERAGE_SEQUENCE_FETCH_GAP_elem() {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_GAP_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter; the accessor receives the parameter unchanged.
   */
  public void setAVERAGE_SEQUENCE_FETCH_GAP_elem$(OBJECT_AVERAGE_SEQUENCE_FETCH_GAP param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_GAP_elem").getAccessor().setValue(this, param);
  }

  /**
   * Double-valued AVERAGE_SEQUENCE_FETCH_PAGES; the cast is the only type check made in Java here.
   */
  public java.lang.Double AVERAGE_SEQUENCE_FETCH_PAGES() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_PAGES").getAccessor().getValue(this);
  }

  /**
   * Passes the Double to the property accessor with this element as the target.
   */
  public void setAVERAGE_SEQUENCE_FETCH_PAGES$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Cast to OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES; a mismatched runtime value throws
   * ClassCastException.
   */
  public OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES AVERAGE_SEQUENCE_FETCH_PAGES_elem() {
    return (OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_PAGES_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the element-object form for the same child.
   */
  public void setAVERAGE_SEQUENCE_FETCH_PAGES_elem$(OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_FETCH_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Double-valued AVERAGE_SEQUENCE_GAP.
   */
  public java.lang.Double AVERAGE_SEQUENCE_GAP() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_GAP").getAccessor().getValue(this);
  }

  /**
   * Setter for AVERAGE_SEQUENCE_GAP, forwarding the boxed value.
   */
  public void setAVERAGE_SEQUENCE_GAP$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_GAP").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter cast to OBJECT_AVERAGE_SEQUENCE_GAP.
   */
  public OBJECT_AVERAGE_SEQUENCE_GAP AVERAGE_SEQUENCE_GAP_elem() {
    return (OBJECT_AVERAGE_SEQUENCE_GAP)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_GAP_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for AVERAGE_SEQUENCE_GAP.
   */
  public void setAVERAGE_SEQUENCE_GAP_elem$(OBJECT_AVERAGE_SEQUENCE_GAP param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_GAP_elem").getAccessor().setValue(this, param);
  }

  /**
   * Double-valued AVERAGE_SEQUENCE_PAGES, which shares the Double pattern above.
   */
  public java.lang.Double AVERAGE_SEQUENCE_PAGES() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_PAGES").getAccessor().getValue(this);
  }

  /**
   * Forwards the Double to the "AVERAGE_SEQUENCE_PAGES" accessor.
   */
  public void setAVERAGE_SEQUENCE_PAGES$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for the same child.
   */
  public OBJECT_AVERAGE_SEQUENCE_PAGES AVERAGE_SEQUENCE_PAGES_elem() {
    return (OBJECT_AVERAGE_SEQUENCE_PAGES)TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_PAGES_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter, typed to OBJECT_AVERAGE_SEQUENCE_PAGES.
   */
  public void setAVERAGE_SEQUENCE_PAGES_elem$(OBJECT_AVERAGE_SEQUENCE_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("AVERAGE_SEQUENCE_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * CLUSTER comes back as a Double, not as an integer type; callers must not cast the result to
   * Long.
   */
  public java.lang.Double CLUSTER() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("CLUSTER").getAccessor().getValue(this);
  }

  /**
   * Accepts a Double to match the getter's type.
   */
  public void setCLUSTER$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("CLUSTER").getAccessor().setValue(this, param);
  }

  /**
   * Element object for CLUSTER, read from the "CLUSTER_elem" property.
   */
  public OBJECT_CLUSTER CLUSTER_elem() {
    return (OBJECT_CLUSTER)TYPE.get().getTypeInfo().getProperty("CLUSTER_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the CLUSTER element object.
   */
  public void setCLUSTER_elem$(OBJECT_CLUSTER param) {
    TYPE.get().getTypeInfo().getProperty("CLUSTER_elem").getAccessor().setValue(this, param);
  }

  /**
   * COLUMN_COUNT is read as Long, the boxed 64-bit integer form used by the Long-valued children
   * here; a null result cannot be unboxed into a primitive long.
   */
  public java.lang.Long COLUMN_COUNT() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT").getAccessor().getValue(this);
  }

  /**
   * Takes a Long, so an int argument needs widening or boxing by the caller, for example 12L.
   */
  public void setCOLUMN_COUNT$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT").getAccessor().setValue(this, param);
  }

  /**
   * Element object for COLUMN_COUNT.
   */
  public OBJECT_COLUMN_COUNT COLUMN_COUNT_elem() {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT_elem").getAccessor().getValue(this);
  }

  /**
   * Setter for the COLUMN_COUNT element object.
   */
  public void setCOLUMN_COUNT_elem$(OBJECT_COLUMN_COUNT param) {
    TYPE.get().getTypeInfo().getProperty("COLUMN_COUNT_elem").getAccessor().setValue(this, param);
  }

  /**
   * First of the String-valued children. The text comes back as a String without parsing, so any
   * numeric reading is left to the caller.
   */
  public java.lang.String DENSITY() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("DENSITY").getAccessor().getValue(this);
  }

  /**
   * Stores the String as given; no format check happens in this method.
   */
  public void setDENSITY$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("DENSITY").getAccessor().setValue(this, param);
  }

  /**
   * Element object for DENSITY, cast to OBJECT_DENSITY.
   */
  public OBJECT_DENSITY DENSITY_elem() {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getProperty("DENSITY_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the DENSITY element object.
   */
  public void setDENSITY_elem$(OBJECT_DENSITY param) {
    TYPE.get().getTypeInfo().getProperty("DENSITY_elem").getAccessor().setValue(this, param);
  }

  /**
   * DISTINCT is returned as raw String text rather than as a boolean.
   */
  public java.lang.String DISTINCT() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("DISTINCT").getAccessor().getValue(this);
  }

  /**
   * Forwards the String to the "DISTINCT" accessor.
   */
  public void setDISTINCT$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("DISTINCT").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for DISTINCT.
   */
  public OBJECT_DISTINCT DISTINCT_elem() {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getProperty("DISTINCT_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for DISTINCT.
   */
  public void setDISTINCT_elem$(OBJECT_DISTINCT param) {
    TYPE.get().getTypeInfo().getProperty("DISTINCT_elem").getAccessor().setValue(this, param);
  }

  /**
   * EXPLAIN_LEVEL as a String.
   */
  public java.lang.String EXPLAIN_LEVEL() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().getValue(this);
  }

  /**
   * Setter for EXPLAIN_LEVEL text.
   */
  public void setEXPLAIN_LEVEL$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().setValue(this, param);
  }

  /**
   * Element object for EXPLAIN_LEVEL.
   */
  public OBJECT_EXPLAIN_LEVEL EXPLAIN_LEVEL_elem() {
    return (OBJECT_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the EXPLAIN_LEVEL element object.
   */
  public void setEXPLAIN_LEVEL_elem$(OBJECT_EXPLAIN_LEVEL param) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().setValue(this, param);
  }

  /**
   * EXTENTSIZE is typed as String here, unlike PAGES, which is Long, so the two cannot be compared
   * without conversion.
   */
  public java.lang.String EXTENTSIZE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("EXTENTSIZE").getAccessor().getValue(this);
  }

  /**
   * Takes the extent size as text.
   */
  public void setEXTENTSIZE$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("EXTENTSIZE").getAccessor().setValue(this, param);
  }

  /**
   * Element object for EXTENTSIZE.
   */
  public OBJECT_EXTENTSIZE EXTENTSIZE_elem() {
    return (OBJECT_EXTENTSIZE)TYPE.get().getTypeInfo().getProperty("EXTENTSIZE_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the EXTENTSIZE element object.
   */
  public void setEXTENTSIZE_elem$(OBJECT_EXTENTSIZE param) {
    TYPE.get().getTypeInfo().getProperty("EXTENTSIZE_elem").getAccessor().setValue(this, param);
  }

  /**
   * FIRST2KEYCARD as a String; this and the other KEYCARD-named children all use String, as their
   * getters show.
   */
  public java.lang.String FIRST2KEYCARD() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("FIRST2KEYCARD").getAccessor().getValue(this);
  }

  /**
   * Setter for FIRST2KEYCARD text.
   */
  public void setFIRST2KEYCARD$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("FIRST2KEYCARD").getAccessor().setValue(this, param);
  }

  /**
   * Element object for FIRST2KEYCARD.
   */
  public OBJECT_FIRST2KEYCARD FIRST2KEYCARD_elem() {
    return (OBJECT_FIRST2KEYCARD)TYPE.get().getTypeInfo().getProperty("FIRST2KEYCARD_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the FIRST2KEYCARD element object.
   */
  public void setFIRST2KEYCARD_elem$(OBJECT_FIRST2KEYCARD param) {
    TYPE.get().getTypeInfo().getProperty("FIRST2KEYCARD_elem").getAccessor().setValue(this, param);
  }

  /**
   * FIRST3KEYCARD as a String.
   */
  public java.lang.String FIRST3KEYCARD() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("FIRST3KEYCARD").getAccessor().getValue(this);
  }

  /**
   * Setter for FIRST3KEYCARD text.
   */
  public void setFIRST3KEYCARD$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("FIRST3KEYCARD").getAccessor().setValue(this, param);
  }

  /**
   * Element object for FIRST3KEYCARD.
   */
  public OBJECT_FIRST3KEYCARD FIRST3KEYCARD_elem() {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getProperty("FIRST3KEYCARD_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the FIRST3KEYCARD element object.
   */
  public void setFIRST3KEYCARD_elem$(OBJECT_FIRST3KEYCARD param) {
    TYPE.get().getTypeInfo().getProperty("FIRST3KEYCARD_elem").getAccessor().setValue(this, param);
  }

  /**
   * FIRST4KEYCARD as a String.
   */
  public java.lang.String FIRST4KEYCARD() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("FIRST4KEYCARD").getAccessor().getValue(this);
  }

  /**
   * Setter for FIRST4KEYCARD text.
   */
  public void setFIRST4KEYCARD$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("FIRST4KEYCARD").getAccessor().setValue(this, param);
  }

  /**
   * Element object for FIRST4KEYCARD.
   */
  public OBJECT_FIRST4KEYCARD FIRST4KEYCARD_elem() {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getProperty("FIRST4KEYCARD_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the FIRST4KEYCARD element object.
   */
  public void setFIRST4KEYCARD_elem$(OBJECT_FIRST4KEYCARD param) {
    TYPE.get().getTypeInfo().getProperty("FIRST4KEYCARD_elem").getAccessor().setValue(this, param);
  }

  /**
   * FIRSTKEYCARD as a String, placed after the numbered variants in this class.
   */
  public java.lang.String FIRSTKEYCARD() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("FIRSTKEYCARD").getAccessor().getValue(this);
  }

  /**
   * Setter for FIRSTKEYCARD text.
   */
  public void setFIRSTKEYCARD$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("FIRSTKEYCARD").getAccessor().setValue(this, param);
  }

  /**
   * Element object for FIRSTKEYCARD.
   */
  public OBJECT_FIRSTKEYCARD FIRSTKEYCARD_elem() {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getProperty("FIRSTKEYCARD_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the FIRSTKEYCARD element object.
   */
  public void setFIRSTKEYCARD_elem$(OBJECT_FIRSTKEYCARD param) {
    TYPE.get().getTypeInfo().getProperty("FIRSTKEYCARD_elem").getAccessor().setValue(this, param);
  }

  /**
   * FULLKEYCARD as a String.
   */
  public java.lang.String FULLKEYCARD() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("FULLKEYCARD").getAccessor().getValue(this);
  }

  /**
   * Setter for FULLKEYCARD text.
   */
  public void setFULLKEYCARD$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("FULLKEYCARD").getAccessor().setValue(this, param);
  }

  /**
   * Element object for FULLKEYCARD.
   */
  public OBJECT_FULLKEYCARD FULLKEYCARD_elem() {
    return (OBJECT_FULLKEYCARD)TYPE.get().getTypeInfo().getProperty("FULLKEYCARD_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the FULLKEYCARD element object.
   */
  public void setFULLKEYCARD_elem$(OBJECT_FULLKEYCARD param) {
    TYPE.get().getTypeInfo().getProperty("FULLKEYCARD_elem").getAccessor().setValue(this, param);
  }

  /**
   * KEYCOLS is returned as a single String, not split into parts.
   */
  public java.lang.String KEYCOLS() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("KEYCOLS").getAccessor().getValue(this);
  }

  /**
   * Setter for KEYCOLS text.
   */
  public void setKEYCOLS$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("KEYCOLS").getAccessor().setValue(this, param);
  }

  /**
   * Element object for KEYCOLS.
   */
  public OBJECT_KEYCOLS KEYCOLS_elem() {
    return (OBJECT_KEYCOLS)TYPE.get().getTypeInfo().getProperty("KEYCOLS_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the KEYCOLS element object.
   */
  public void setKEYCOLS_elem$(OBJECT_KEYCOLS param) {
    TYPE.get().getTypeInfo().getProperty("KEYCOLS_elem").getAccessor().setValue(this, param);
  }

  /**
   * NLEAF as a String.
   */
  public java.lang.String NLEAF() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("NLEAF").getAccessor().getValue(this);
  }

  /**
   * Setter for NLEAF text.
   */
  public void setNLEAF$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("NLEAF").getAccessor().setValue(this, param);
  }

  /**
   * Element object for NLEAF.
   */
  public OBJECT_NLEAF NLEAF_elem() {
    return (OBJECT_NLEAF)TYPE.get().getTypeInfo().getProperty("NLEAF_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the NLEAF element object.
   */
  public void setNLEAF_elem$(OBJECT_NLEAF param) {
    TYPE.get().getTypeInfo().getProperty("NLEAF_elem").getAccessor().setValue(this, param);
  }

  /**
   * NLEVELS as a String.
   */
  public java.lang.String NLEVELS() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("NLEVELS").getAccessor().getValue(this);
  }

  /**
   * Setter for NLEVELS text.
   */
  public void setNLEVELS$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("NLEVELS").getAccessor().setValue(this, param);
  }

  /**
   * Element object for NLEVELS.
   */
  public OBJECT_NLEVELS NLEVELS_elem() {
    return (OBJECT_NLEVELS)TYPE.get().getTypeInfo().getProperty("NLEVELS_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the NLEVELS element object.
   */
  public void setNLEVELS_elem$(OBJECT_NLEVELS param) {
    TYPE.get().getTypeInfo().getProperty("NLEVELS_elem").getAccessor().setValue(this, param);
  }

  /**
   * NUMRIDS is Long-valued. Its element-object getter comes after the NUMRIDS_DELETED members.
   */
  public java.lang.Long NUMRIDS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("NUMRIDS").getAccessor().getValue(this);
  }

  /**
   * Setter for the NUMRIDS Long.
   */
  public void setNUMRIDS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NUMRIDS").getAccessor().setValue(this, param);
  }

  /**
   * NUMRIDS_DELETED, also Long-valued, read from its own property string.
   */
  public java.lang.Long NUMRIDS_DELETED() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("NUMRIDS_DELETED").getAccessor().getValue(this);
  }

  /**
   * Setter for the NUMRIDS_DELETED Long.
   */
  public void setNUMRIDS_DELETED$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NUMRIDS_DELETED").getAccessor().setValue(this, param);
  }

  /**
   * Element object for NUMRIDS_DELETED.
   */
  public OBJECT_NUMRIDS_DELETED NUMRIDS_DELETED_elem() {
    return (OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getProperty("NUMRIDS_DELETED_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the NUMRIDS_DELETED element object.
   */
  public void setNUMRIDS_DELETED_elem$(OBJECT_NUMRIDS_DELETED param) {
    TYPE.get().getTypeInfo().getProperty("NUMRIDS_DELETED_elem").getAccessor().setValue(this, param);
  }

  /**
   * Element object for NUMRIDS, pairing with the Long getter above; it is cast to OBJECT_NUMRIDS,
   * not OBJECT_NUMRIDS_DELETED.
   */
  public OBJECT_NUMRIDS NUMRIDS_elem() {
    return (OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getProperty("NUMRIDS_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the NUMRIDS element object.
   */
  public void setNUMRIDS_elem$(OBJECT_NUMRIDS param) {
    TYPE.get().getTypeInfo().getProperty("NUMRIDS_elem").getAccessor().setValue(this, param);
  }

  /**
   * NUM_DATA_PARTS as a Long.
   */
  public java.lang.Long NUM_DATA_PARTS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("NUM_DATA_PARTS").getAccessor().getValue(this);
  }

  /**
   * Setter for the NUM_DATA_PARTS Long.
   */
  public void setNUM_DATA_PARTS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NUM_DATA_PARTS").getAccessor().setValue(this, param);
  }

  /**
   * Element object for NUM_DATA_PARTS.
   */
  public OBJECT_NUM_DATA_PARTS NUM_DATA_PARTS_elem() {
    return (OBJECT_NUM_DATA_PARTS)TYPE.get().getTypeInfo().getProperty("NUM_DATA_PARTS_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the NUM_DATA_PARTS element object.
   */
  public void setNUM_DATA_PARTS_elem$(OBJECT_NUM_DATA_PARTS param) {
    TYPE.get().getTypeInfo().getProperty("NUM_DATA_PARTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * NUM_EMPTY_LEAFS as a Long.
   */
  public java.lang.Long NUM_EMPTY_LEAFS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("NUM_EMPTY_LEAFS").getAccessor().getValue(this);
  }

  /**
   * Setter for the NUM_EMPTY_LEAFS Long.
   */
  public void setNUM_EMPTY_LEAFS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NUM_EMPTY_LEAFS").getAccessor().setValue(this, param);
  }

  /**
   * Element object for NUM_EMPTY_LEAFS.
   */
  public OBJECT_NUM_EMPTY_LEAFS NUM_EMPTY_LEAFS_elem() {
    return (OBJECT_NUM_EMPTY_LEAFS)TYPE.get().getTypeInfo().getProperty("NUM_EMPTY_LEAFS_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the NUM_EMPTY_LEAFS element object.
   */
  public void setNUM_EMPTY_LEAFS_elem$(OBJECT_NUM_EMPTY_LEAFS param) {
    TYPE.get().getTypeInfo().getProperty("NUM_EMPTY_LEAFS_elem").getAccessor().setValue(this, param);
  }

  /**
   * OBJECT_NAME as a String. Its element class is OBJECT_OBJECT_NAME, because the element classes
   * prefix each child name with OBJECT_.
   */
  public java.lang.String OBJECT_NAME() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("OBJECT_NAME").getAccessor().getValue(this);
  }

  /**
   * Setter for OBJECT_NAME text.
   */
  public void setOBJECT_NAME$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("OBJECT_NAME").getAccessor().setValue(this, param);
  }

  /**
   * Element object for OBJECT_NAME, cast to OBJECT_OBJECT_NAME.
   */
  public OBJECT_OBJECT_NAME OBJECT_NAME_elem() {
    return (OBJECT_OBJECT_NAME)TYPE.get().getTypeInfo().getProperty("OBJECT_NAME_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the OBJECT_NAME element object.
   */
  public void setOBJECT_NAME_elem$(OBJECT_OBJECT_NAME param) {
    TYPE.get().getTypeInfo().getProperty("OBJECT_NAME_elem").getAccessor().setValue(this, param);
  }

  /**
   * OBJECT_SCHEMA as a String.
   */
  public java.lang.String OBJECT_SCHEMA() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("OBJECT_SCHEMA").getAccessor().getValue(this);
  }

  /**
   * Setter for OBJECT_SCHEMA text.
   */
  public void setOBJECT_SCHEMA$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("OBJECT_SCHEMA").getAccessor().setValue(this, param);
  }

  /**
   * Element object, cast to OBJECT_OBJECT_SCHEMA.
   */
  public OBJECT_OBJECT_SCHEMA OBJECT_SCHEMA_elem() {
    return (OBJECT_OBJECT_SCHEMA)TYPE.get().getTypeInfo().getProperty("OBJECT_SCHEMA_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the OBJECT_SCHEMA element object.
   */
  public void setOBJECT_SCHEMA_elem$(OBJECT_OBJECT_SCHEMA param) {
    TYPE.get().getTypeInfo().getProperty("OBJECT_SCHEMA_elem").getAccessor().setValue(this, param);
  }

  /**
   * OBJECT_TYPE as a String. It is a child value and is unrelated to the TYPE holder used for
   * lookups.
   */
  public java.lang.String OBJECT_TYPE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("OBJECT_TYPE").getAccessor().getValue(this);
  }

  /**
   * Setter for OBJECT_TYPE text.
   */
  public void setOBJECT_TYPE$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("OBJECT_TYPE").getAccessor().setValue(this, param);
  }

  /**
   * Element object, cast to OBJECT_OBJECT_TYPE.
   */
  public OBJECT_OBJECT_TYPE OBJECT_TYPE_elem() {
    return (OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getProperty("OBJECT_TYPE_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the OBJECT_TYPE element object.
   */
  public void setOBJECT_TYPE_elem$(OBJECT_OBJECT_TYPE param) {
    TYPE.get().getTypeInfo().getProperty("OBJECT_TYPE_elem").getAccessor().setValue(this, param);
  }

  /**
   * OVERFLOW as a String.
   */
  public java.lang.String OVERFLOW() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("OVERFLOW").getAccessor().getValue(this);
  }

  /**
   * Setter for OVERFLOW text.
   */
  public void setOVERFLOW$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("OVERFLOW").getAccessor().setValue(this, param);
  }

  /**
   * Element object for OVERFLOW.
   */
  public OBJECT_OVERFLOW OVERFLOW_elem() {
    return (OBJECT_OVERFLOW)TYPE.get().getTypeInfo().getProperty("OVERFLOW_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the OVERFLOW element object.
   */
  public void setOVERFLOW_elem$(OBJECT_OVERFLOW param) {
    TYPE.get().getTypeInfo().getProperty("OVERFLOW_elem").getAccessor().setValue(this, param);
  }

  /**
   * OVERHEAD is Double-valued.
   */
  public java.lang.Double OVERHEAD() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("OVERHEAD").getAccessor().getValue(this);
  }

  /**
   * Setter for the OVERHEAD Double.
   */
  public void setOVERHEAD$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("OVERHEAD").getAccessor().setValue(this, param);
  }

  /**
   * Element object for OVERHEAD.
   */
  public OBJECT_OVERHEAD OVERHEAD_elem() {
    return (OBJECT_OVERHEAD)TYPE.get().getTypeInfo().getProperty("OVERHEAD_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the OVERHEAD element object.
   */
  public void setOVERHEAD_elem$(OBJECT_OVERHEAD param) {
    TYPE.get().getTypeInfo().getProperty("OVERHEAD_elem").getAccessor().setValue(this, param);
  }

  /**
   * PAGES as a Long.
   */
  public java.lang.Long PAGES() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PAGES").getAccessor().getValue(this);
  }

  /**
   * Setter for the PAGES Long.
   */
  public void setPAGES$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element object for PAGES.
   */
  public OBJECT_PAGES PAGES_elem() {
    return (OBJECT_PAGES)TYPE.get().getTypeInfo().getProperty("PAGES_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the PAGES element object.
   */
  public void setPAGES_elem$(OBJECT_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * PREFETCHSIZE as a String.
   */
  public java.lang.String PREFETCHSIZE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("PREFETCHSIZE").getAccessor().getValue(this);
  }

  /**
   * Setter for PREFETCHSIZE text.
   */
  public void setPREFETCHSIZE$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PREFETCHSIZE").getAccessor().setValue(this, param);
  }

  /**
   * Element object for PREFETCHSIZE.
   */
  public OBJECT_PREFETCHSIZE PREFETCHSIZE_elem() {
    return (OBJECT_PREFETCHSIZE)TYPE.get().getTypeInfo().getProperty("PREFETCHSIZE_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the PREFETCHSIZE element object.
   */
  public void setPREFETCHSIZE_elem$(OBJECT_PREFETCHSIZE param) {
    TYPE.get().getTypeInfo().getProperty("PREFETCHSIZE_elem").getAccessor().setValue(this, param);
  }

  /**
   * ROW_COUNT as a Long.
   */
  public java.lang.Long ROW_COUNT() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("ROW_COUNT").getAccessor().getValue(this);
  }

  /**
   * Setter for the ROW_COUNT Long.
   */
  public void setROW_COUNT$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("ROW_COUNT").getAccessor().setValue(this, param);
  }

  /**
   * Element object for ROW_COUNT.
   */
  public OBJECT_ROW_COUNT ROW_COUNT_elem() {
    return (OBJECT_ROW_COUNT)TYPE.get().getTypeInfo().getProperty("ROW_COUNT_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the ROW_COUNT element object.
   */
  public void setROW_COUNT_elem$(OBJECT_ROW_COUNT param) {
    TYPE.get().getTypeInfo().getProperty("ROW_COUNT_elem").getAccessor().setValue(this, param);
  }

  /**
   * SECTNO as a String.
   */
  public java.lang.String SECTNO() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().getValue(this);
  }

  /**
   * Setter for SECTNO text.
   */
  public void setSECTNO$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().setValue(this, param);
  }

  /**
   * Element object for SECTNO.
   */
  public OBJECT_SECTNO SECTNO_elem() {
    return (OBJECT_SECTNO)TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the SECTNO element object.
   */
  public void setSECTNO_elem$(OBJECT_SECTNO param) {
    TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().setValue(this, param);
  }

  /**
   * SEQUENTIAL_PAGES is a String here, although PAGES is a Long.
   */
  public java.lang.String SEQUENTIAL_PAGES() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("SEQUENTIAL_PAGES").getAccessor().getValue(this);
  }

  /**
   * Setter for SEQUENTIAL_PAGES text.
   */
  public void setSEQUENTIAL_PAGES$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("SEQUENTIAL_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element object for SEQUENTIAL_PAGES.
   */
  public OBJECT_SEQUENTIAL_PAGES SEQUENTIAL_PAGES_elem() {
    return (OBJECT_SEQUENTIAL_PAGES)TYPE.get().getTypeInfo().getProperty("SEQUENTIAL_PAGES_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the SEQUENTIAL_PAGES element object.
   */
  public void setSEQUENTIAL_PAGES_elem$(OBJECT_SEQUENTIAL_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("SEQUENTIAL_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * The only date-time child: STATISTICS_TIME comes back as gw.xml.date.XmlDateTime, not as a
   * String or a java.util type.
   */
  public gw.xml.date.XmlDateTime STATISTICS_TIME() {
    return (gw.xml.date.XmlDateTime)TYPE.get().getTypeInfo().getProperty("STATISTICS_TIME").getAccessor().getValue(this);
  }

  /**
   * Takes an XmlDateTime, so callers must build one before setting the time.
   */
  public void setSTATISTICS_TIME$(gw.xml.date.XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("STATISTICS_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element object for STATISTICS_TIME.
   */
  public OBJECT_STATISTICS_TIME STATISTICS_TIME_elem() {
    return (OBJECT_STATISTICS_TIME)TYPE.get().getTypeInfo().getProperty("STATISTICS_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the STATISTICS_TIME element object.
   */
  public void setSTATISTICS_TIME_elem$(OBJECT_STATISTICS_TIME param) {
    TYPE.get().getTypeInfo().getProperty("STATISTICS_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * STMTNO as a String.
   */
  public java.lang.String STMTNO() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().getValue(this);
  }

  /**
   * Setter for STMTNO text.
   */
  public void setSTMTNO$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().setValue(this, param);
  }

  /**
   * Element object for STMTNO.
   */
  public OBJECT_STMTNO STMTNO_elem() {
    return (OBJECT_STMTNO)TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the STMTNO element object.
   */
  public void setSTMTNO_elem$(OBJECT_STMTNO param) {
    TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().setValue(this, param);
  }

  /**
   * TABLESPACE_NAME as a String.
   */
  public java.lang.String TABLESPACE_NAME() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("TABLESPACE_NAME").getAccessor().getValue(this);
  }

  /**
   * Setter for TABLESPACE_NAME text.
   */
  public void setTABLESPACE_NAME$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("TABLESPACE_NAME").getAccessor().setValue(this, param);
  }

  /**
   * Element object for TABLESPACE_NAME.
   */
  public OBJECT_TABLESPACE_NAME TABLESPACE_NAME_elem() {
    return (OBJECT_TABLESPACE_NAME)TYPE.get().getTypeInfo().getProperty("TABLESPACE_NAME_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the TABLESPACE_NAME element object.
   */
  public void setTABLESPACE_NAME_elem$(OBJECT_TABLESPACE_NAME param) {
    TYPE.get().getTypeInfo().getProperty("TABLESPACE_NAME_elem").getAccessor().setValue(this, param);
  }

  /**
   * TRANSFER_RATE is Double-valued.
   */
  public java.lang.Double TRANSFER_RATE() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("TRANSFER_RATE").getAccessor().getValue(this);
  }

  /**
   * Setter for the TRANSFER_RATE Double.
   */
  public void setTRANSFER_RATE$(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("TRANSFER_RATE").getAccessor().setValue(this, param);
  }

  /**
   * Element object for TRANSFER_RATE.
   */
  public OBJECT_TRANSFER_RATE TRANSFER_RATE_elem() {
    return (OBJECT_TRANSFER_RATE)TYPE.get().getTypeInfo().getProperty("TRANSFER_RATE_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the TRANSFER_RATE element object.
   */
  public void setTRANSFER_RATE_elem$(OBJECT_TRANSFER_RATE param) {
    TYPE.get().getTypeInfo().getProperty("TRANSFER_RATE_elem").getAccessor().setValue(this, param);
  }

  /**
   * WIDTH as a Long, the last child pair in this class.
   */
  public java.lang.Long WIDTH() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("WIDTH").getAccessor().getValue(this);
  }

  /**
   * Setter for the WIDTH Long.
   */
  public void setWIDTH$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("WIDTH").getAccessor().setValue(this, param);
  }

  /**
   * Element object for WIDTH.
   */
  public OBJECT_WIDTH WIDTH_elem() {
    return (OBJECT_WIDTH)TYPE.get().getTypeInfo().getProperty("WIDTH_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the WIDTH element object.
   */
  public void setWIDTH_elem$(OBJECT_WIDTH param) {
    TYPE.get().getTypeInfo().getProperty("WIDTH_elem").getAccessor().setValue(this, param);
  }

  public static OBJECT parse(byte[] byteArray)
  {
    // Finds the runtime type's "parse" method whose single parameter is the type-system form of
    // byte[]. It then calls that method's handler with a null receiver, as for a static call,
    // passing the array inside a one-element Object array. The result is cast to OBJECT, so if the
    // handler returns anything else, ClassCastException is thrown.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static OBJECT parse(byte[] byteArray, gw.xml.XmlParseOptions options)
  {
    // The IType array {byte[], XmlParseOptions} picks the overload, and the argument array
    // {byteArray, options} must list its values in the same order, because the handler receives
    // them by position.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static OBJECT parse(java.io.File file)
  {
    // Same lookup keyed on java.io.File. The method is found again by signature on every call,
    // since nothing here caches it.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static OBJECT parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    // File plus options; the options object is passed through untouched, and null is not replaced
    // with a default here.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static OBJECT parse(java.io.InputStream inputStream)
  {
    // Hands the InputStream to the handler as is. This method neither reads nor closes it.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static OBJECT parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options)
  {
    // Stream plus options, matched by the two-type signature {InputStream, XmlParseOptions}.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static OBJECT parse(java.io.Reader reader)
  {
    // Reader form. The overload is picked by the Reader type, so an InputStream of the same data
    // would select a different handler.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static OBJECT parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    // Reader plus options, passed in signature order.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static OBJECT parse(String xmlString)
  {
    // String form, keyed on TypeSystem.get(String.class); the File and URL overloads use their own
    // parameter types, so a String argument always resolves here.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static OBJECT parse(String xmlString, gw.xml.XmlParseOptions options)
  {
    // String plus options, with the two-element signature {String, XmlParseOptions}.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static OBJECT parse(java.net.URL url)
  {
    // URL form; the URL object goes to the handler unchanged.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static OBJECT parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    // URL plus options, the last overload, built like the other two-argument forms.
    return (OBJECT)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
};
