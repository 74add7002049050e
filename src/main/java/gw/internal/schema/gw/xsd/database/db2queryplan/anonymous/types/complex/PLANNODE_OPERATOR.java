/*
 * Wraps one XML complex type of the db2queryplan schema as a typed Java object. The type has
 * fourteen child elements, holding plan operator costs, buffers, an id and a type. Every getter
 * and setter resolves the type-system type through TYPE, asks its type info for the property with
 * the given name, and reads or writes that property on this instance through the property's
 * accessor, so the class itself keeps no per-instance fields. TYPE must resolve before SCHEMAINFO,
 * and both must resolve before the public constructor can call the superclass. Each element is
 * exposed twice: as a plain value (Double or String) and as an element object under the same name
 * with an _elem suffix.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;

import javax.xml.namespace.QName;

/**
 * Storage and schema handling come from AnyType; this class adds only name-based property access,
 * so every getter returns whatever the type info's accessor yields for that name.
 */
public class PLANNODE_OPERATOR extends AnyType implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Each element name is built with an empty namespace URI and an empty prefix, so these QNames
   * stand for unqualified names; QName equality compares namespace URI and local part, so a
   * BUFFERS element in some namespace would not equal this constant.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_BUFFERS = new QName("", "BUFFERS", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_COMM_COST = new QName("", "COMM_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CPU_COST = new QName("", "CPU_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FIRST_COMM_COST = new QName("", "FIRST_COMM_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FIRST_ROW_COST = new QName("", "FIRST_ROW_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IO_COST = new QName("", "IO_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_OPERATOR_ID = new QName("", "OPERATOR_ID", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_OPERATOR_TYPE = new QName("", "OPERATOR_TYPE", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_REMOTE_COMM_COST = new QName("", "REMOTE_COMM_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_REMOTE_TOTAL_COST = new QName("", "REMOTE_TOTAL_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_RE_CPU_COST = new QName("", "RE_CPU_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_RE_IO_COST = new QName("", "RE_IO_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_RE_TOTAL_COST = new QName("", "RE_TOTAL_COST", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_COST = new QName("", "TOTAL_COST", "");

  /**
   * Resolves the type-system type once, on the first get(), under the type system's global lock,
   * and returns the same IType on later calls; every accessor below goes through it, so the first
   * call to any of them pays for the lookup.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The name looked up is this class's package without its gw.internal.schema prefix, plus the
      // class name; moving or renaming the class without changing this string leaves the two
      // apart.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR");
    }
  };

  /**
   * Schema info is computed lazily from the resolved type under the same global lock; it is
   * private, so only the public constructor reads it.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      // Forces TYPE first because getSchemaInfoByType takes the resolved type, so a call to
      // SCHEMAINFO.get() also resolves TYPE if that has not happened yet.
      gw.lang.reflect.IType t = TYPE.get();
      return PLANNODE_OPERATOR.getSchemaInfoByType(t);
    }
  };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Forces both lazy values before the superclass sees them, so constructing the first instance
   * triggers the type lookup and then the schema lookup; a failure in either shows up here, from
   * new PLANNODE_OPERATOR().
   */
  public PLANNODE_OPERATOR() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * Lets a subclass pass in its own type and schema info without touching this class's lazy
   * values; the accessors below still look properties up through this class's TYPE, not through t.
   */
  protected PLANNODE_OPERATOR(gw.lang.reflect.IType t, Object schemaInfo) {
    super(t, schemaInfo);
  }

  /**
   * Example: BUFFERS() calls TYPE.get(), takes its type info, finds the property named "BUFFERS"
   * and asks that property's accessor for the value on this. The result is cast to Double, so a
   * stored value of another class throws ClassCastException, while null passes through the cast
   * unchanged.
   */
  public java.lang.Double BUFFERS() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "BUFFERS" ).getAccessor().getValue( this );
  }

  /**
   * The trailing $ marks the setter, which writes through the accessor of the same named property;
   * the name string here must match the one in BUFFERS(), or the getter and setter would work on
   * different properties.
   */
  public void setBUFFERS$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "BUFFERS" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the element object for BUFFERS rather than its Double value, found by looking up the
   * separately named property "BUFFERS_elem" in the same way.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_BUFFERS BUFFERS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_BUFFERS) TYPE.get().getTypeInfo().getProperty ( "BUFFERS_elem" ).getAccessor().getValue( this );
  }

  public void setBUFFERS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_BUFFERS value) {
    TYPE.get().getTypeInfo().getProperty ( "BUFFERS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Same lookup as BUFFERS() with the name "COMM_COST"; nothing is cached per instance, so each
   * call repeats the getTypeInfo and getProperty steps.
   */
  public java.lang.Double COMM_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "COMM_COST" ).getAccessor().getValue( this );
  }

  public void setCOMM_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "COMM_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_COMM_COST COMM_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_COMM_COST) TYPE.get().getTypeInfo().getProperty ( "COMM_COST_elem" ).getAccessor().getValue( this );
  }

  public void setCOMM_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_COMM_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "COMM_COST_elem" ).getAccessor().setValue( this, value );
  }

  public java.lang.Double CPU_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "CPU_COST" ).getAccessor().getValue( this );
  }

  public void setCPU_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "CPU_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_CPU_COST CPU_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_CPU_COST) TYPE.get().getTypeInfo().getProperty ( "CPU_COST_elem" ).getAccessor().getValue( this );
  }

  public void setCPU_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_CPU_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "CPU_COST_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Each getter's cast type matches its setter's parameter type (Double here); changing one
   * without the other lets a value be written that its own getter cannot cast back.
   */
  public java.lang.Double FIRST_COMM_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "FIRST_COMM_COST" ).getAccessor().getValue( this );
  }

  public void setFIRST_COMM_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "FIRST_COMM_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_COMM_COST FIRST_COMM_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_COMM_COST) TYPE.get().getTypeInfo().getProperty ( "FIRST_COMM_COST_elem" ).getAccessor().getValue( this );
  }

  public void setFIRST_COMM_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_COMM_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "FIRST_COMM_COST_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * FIRST_ROW_COST follows the same value and _elem pattern, with its own property names
   * "FIRST_ROW_COST" and "FIRST_ROW_COST_elem".
   */
  public java.lang.Double FIRST_ROW_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "FIRST_ROW_COST" ).getAccessor().getValue( this );
  }

  public void setFIRST_ROW_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "FIRST_ROW_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_ROW_COST FIRST_ROW_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_ROW_COST) TYPE.get().getTypeInfo().getProperty ( "FIRST_ROW_COST_elem" ).getAccessor().getValue( this );
  }

  public void setFIRST_ROW_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_FIRST_ROW_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "FIRST_ROW_COST_elem" ).getAccessor().setValue( this, value );
  }

  public java.lang.Double IO_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "IO_COST" ).getAccessor().getValue( this );
  }

  public void setIO_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "IO_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_IO_COST IO_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_IO_COST) TYPE.get().getTypeInfo().getProperty ( "IO_COST_elem" ).getAccessor().getValue( this );
  }

  public void setIO_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_IO_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "IO_COST_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * OPERATOR_ID is read and written as String, not Double, so its getter casts to String and
   * callers holding a number must convert it before calling the setter.
   */
  public java.lang.String OPERATOR_ID() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty ( "OPERATOR_ID" ).getAccessor().getValue( this );
  }

  public void setOPERATOR_ID$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty ( "OPERATOR_ID" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_ID OPERATOR_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getProperty ( "OPERATOR_ID_elem" ).getAccessor().getValue( this );
  }

  public void setOPERATOR_ID_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_ID value) {
    TYPE.get().getTypeInfo().getProperty ( "OPERATOR_ID_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * OPERATOR_TYPE is also a String pair, which makes it and OPERATOR_ID the only two of the
   * fourteen elements not typed as Double.
   */
  public java.lang.String OPERATOR_TYPE() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty ( "OPERATOR_TYPE" ).getAccessor().getValue( this );
  }

  public void setOPERATOR_TYPE$(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty ( "OPERATOR_TYPE" ).getAccessor().setValue( this, value );
  }

  /**
   * Like every _elem return type in this class, the element class is named PLANNODE_OPERATOR_
   * followed by the element name.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_TYPE OPERATOR_TYPE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getProperty ( "OPERATOR_TYPE_elem" ).getAccessor().getValue( this );
  }

  public void setOPERATOR_TYPE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_TYPE value) {
    TYPE.get().getTypeInfo().getProperty ( "OPERATOR_TYPE_elem" ).getAccessor().setValue( this, value );
  }

  public java.lang.Double REMOTE_COMM_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "REMOTE_COMM_COST" ).getAccessor().getValue( this );
  }

  public void setREMOTE_COMM_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "REMOTE_COMM_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_COMM_COST REMOTE_COMM_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getProperty ( "REMOTE_COMM_COST_elem" ).getAccessor().getValue( this );
  }

  public void setREMOTE_COMM_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_COMM_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "REMOTE_COMM_COST_elem" ).getAccessor().setValue( this, value );
  }

  public java.lang.Double REMOTE_TOTAL_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "REMOTE_TOTAL_COST" ).getAccessor().getValue( this );
  }

  public void setREMOTE_TOTAL_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "REMOTE_TOTAL_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_TOTAL_COST REMOTE_TOTAL_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_TOTAL_COST) TYPE.get().getTypeInfo().getProperty ( "REMOTE_TOTAL_COST_elem" ).getAccessor().getValue( this );
  }

  public void setREMOTE_TOTAL_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_TOTAL_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "REMOTE_TOTAL_COST_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The RE_ properties each have their own property name and QName, so they are looked up
   * separately from CPU_COST, IO_COST and TOTAL_COST.
   */
  public java.lang.Double RE_CPU_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "RE_CPU_COST" ).getAccessor().getValue( this );
  }

  public void setRE_CPU_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "RE_CPU_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_CPU_COST RE_CPU_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_CPU_COST) TYPE.get().getTypeInfo().getProperty ( "RE_CPU_COST_elem" ).getAccessor().getValue( this );
  }

  public void setRE_CPU_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_CPU_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "RE_CPU_COST_elem" ).getAccessor().setValue( this, value );
  }

  public java.lang.Double RE_IO_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "RE_IO_COST" ).getAccessor().getValue( this );
  }

  public void setRE_IO_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "RE_IO_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_IO_COST RE_IO_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_IO_COST) TYPE.get().getTypeInfo().getProperty ( "RE_IO_COST_elem" ).getAccessor().getValue( this );
  }

  public void setRE_IO_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_IO_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "RE_IO_COST_elem" ).getAccessor().setValue( this, value );
  }

  public java.lang.Double RE_TOTAL_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "RE_TOTAL_COST" ).getAccessor().getValue( this );
  }

  public void setRE_TOTAL_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "RE_TOTAL_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_TOTAL_COST RE_TOTAL_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getProperty ( "RE_TOTAL_COST_elem" ).getAccessor().getValue( this );
  }

  public void setRE_TOTAL_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_TOTAL_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "RE_TOTAL_COST_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * TOTAL_COST is the last Double pair; like the rest, it throws only what the type info, the
   * accessor or the cast throw, since this class adds no checks of its own.
   */
  public java.lang.Double TOTAL_COST() {
    return (java.lang.Double) TYPE.get().getTypeInfo().getProperty ( "TOTAL_COST" ).getAccessor().getValue( this );
  }

  public void setTOTAL_COST$(java.lang.Double value) {
    TYPE.get().getTypeInfo().getProperty ( "TOTAL_COST" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_TOTAL_COST TOTAL_COST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getProperty ( "TOTAL_COST_elem" ).getAccessor().getValue( this );
  }

  /**
   * Writes the element object through the "TOTAL_COST_elem" accessor; a null argument is passed
   * straight on, and what that does is decided by the accessor, not by this class.
   */
  public void setTOTAL_COST_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_TOTAL_COST value) {
    TYPE.get().getTypeInfo().getProperty ( "TOTAL_COST_elem" ).getAccessor().setValue( this, value );
  }
}
