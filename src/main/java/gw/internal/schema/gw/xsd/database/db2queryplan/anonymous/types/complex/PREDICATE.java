/*
 * Gives typed Java access to a complex XML schema type with twelve child elements, each named by
 * one of the QName constants below. Every accessor resolves the runtime IType through the lazily
 * built TYPE holder, fetches the property of the same name from its type info, and hands the read
 * or write to that property's accessor. The class therefore keeps no field values of its own. Each
 * element is exposed twice: once as its simple value (String, Double or Long) and once, under a
 * name ending in _elem, as the element object. Construction with no arguments forces TYPE and then
 * SCHEMAINFO, so the type system must be able to resolve the type by its full name before the
 * first instance is made.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Instances pass the resolved type and schema info up to AnyType. Every property access below goes
 * back through the static TYPE rather than through a reference held by the instance.
 */
public class PREDICATE extends  AnyType implements IXmlGeneratedClass {

  /**
   * All twelve names use an empty namespace URI and an empty prefix, so they describe unqualified
   * elements; each local part equals the property name used by the accessor of the same name.
   */
  public static final QName $ELEMENT_QNAME_EXPLAIN_LEVEL = new QName( "", "EXPLAIN_LEVEL", "" );
  public static final QName $ELEMENT_QNAME_FILTER_FACTOR = new QName( "", "FILTER_FACTOR", "" );
  public static final QName $ELEMENT_QNAME_HOW_APPLIED = new QName( "", "HOW_APPLIED", "" );
  public static final QName $ELEMENT_QNAME_OPERATOR_ID = new QName( "", "OPERATOR_ID", "" );
  public static final QName $ELEMENT_QNAME_PREDICATE_ID = new QName( "", "PREDICATE_ID", "" );
  public static final QName $ELEMENT_QNAME_PREDICATE_TEXT = new QName( "", "PREDICATE_TEXT", "" );
  public static final QName $ELEMENT_QNAME_RANGE_NUM = new QName( "", "RANGE_NUM", "" );
  public static final QName $ELEMENT_QNAME_RELOP_TYPE = new QName( "", "RELOP_TYPE", "" );
  public static final QName $ELEMENT_QNAME_SECTNO = new QName( "", "SECTNO", "" );
  public static final QName $ELEMENT_QNAME_STMTNO = new QName( "", "STMTNO", "" );
  public static final QName $ELEMENT_QNAME_SUBQUERY = new QName( "", "SUBQUERY", "" );
  public static final QName $ELEMENT_QNAME_WHEN_EVALUATED = new QName( "", "WHEN_EVALUATED", "" );
  /**
   * Resolved only on the first get(), under the type system's global lock, so loading this class
   * does not touch the type system; later calls return the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The lookup is by string, so this string must match the name the type is registered under;
      // the compiler cannot check it.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE" );
    }
  };

  /**
   * Built from TYPE, so its first get() also forces TYPE; it is guarded by the same global lock as
   * TYPE.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      // The schema info is derived from the resolved type rather than held as a constant, which
      // ties it to whatever TYPE resolved to.
      return getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Java evaluates the arguments left to right, so TYPE is forced before SCHEMAINFO. On the first
   * instance this is where both lookups actually run, and any failure to resolve the type shows up
   * here.
   */
  public PREDICATE() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets subclasses pass their own type and schema info instead of this class's cached pair; the
   * accessors below still look properties up on this class's TYPE.
   */
  protected PREDICATE( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Each call repeats the whole chain: get the cached type, fetch its type info, find the property
   * named EXPLAIN_LEVEL, and read it from this instance. The cast assumes the accessor returns a
   * String; any other runtime type throws ClassCastException here.
   */
  public java.lang.String EXPLAIN_LEVEL() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL" ).getAccessor().getValue( this );
  }
  
  /**
   * The trailing $ only marks the setter's name; it writes through the same named property that
   * the getter above reads.
   */
  public void setEXPLAIN_LEVEL$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Reads the separate EXPLAIN_LEVEL_elem property, which yields the element object rather than
   * its simple content, for callers that need the element itself.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_EXPLAIN_LEVEL EXPLAIN_LEVEL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL_elem" ).getAccessor().getValue( this );
  }
  
  public void setEXPLAIN_LEVEL_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_EXPLAIN_LEVEL value ) {
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL_elem" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Numeric content comes back as a boxed Double; a caller that unboxes the result directly will
   * throw NullPointerException if the accessor returns null.
   */
  public java.lang.Double FILTER_FACTOR() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "FILTER_FACTOR" ).getAccessor().getValue( this );
  }
  
  public void setFILTER_FACTOR$( java.lang.Double value ) {
    TYPE.get().getTypeInfo().getProperty( "FILTER_FACTOR" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_FILTER_FACTOR FILTER_FACTOR_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getProperty( "FILTER_FACTOR_elem" ).getAccessor().getValue( this );
  }
  
  public void setFILTER_FACTOR_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_FILTER_FACTOR value ) {
    TYPE.get().getTypeInfo().getProperty( "FILTER_FACTOR_elem" ).getAccessor().setValue( this, value );
  }
  
  public java.lang.String HOW_APPLIED() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "HOW_APPLIED" ).getAccessor().getValue( this );
  }
  
  public void setHOW_APPLIED$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "HOW_APPLIED" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_HOW_APPLIED HOW_APPLIED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getProperty( "HOW_APPLIED_elem" ).getAccessor().getValue( this );
  }
  
  public void setHOW_APPLIED_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_HOW_APPLIED value ) {
    TYPE.get().getTypeInfo().getProperty( "HOW_APPLIED_elem" ).getAccessor().setValue( this, value );
  }
  
  public java.lang.String OPERATOR_ID() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "OPERATOR_ID" ).getAccessor().getValue( this );
  }
  
  public void setOPERATOR_ID$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "OPERATOR_ID" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_OPERATOR_ID OPERATOR_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_OPERATOR_ID)TYPE.get().getTypeInfo().getProperty( "OPERATOR_ID_elem" ).getAccessor().getValue( this );
  }
  
  public void setOPERATOR_ID_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_OPERATOR_ID value ) {
    TYPE.get().getTypeInfo().getProperty( "OPERATOR_ID_elem" ).getAccessor().setValue( this, value );
  }
  
  public java.lang.String PREDICATE_ID() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "PREDICATE_ID" ).getAccessor().getValue( this );
  }
  
  public void setPREDICATE_ID$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "PREDICATE_ID" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_ID PREDICATE_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_ID)TYPE.get().getTypeInfo().getProperty( "PREDICATE_ID_elem" ).getAccessor().getValue( this );
  }
  
  public void setPREDICATE_ID_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_ID value ) {
    TYPE.get().getTypeInfo().getProperty( "PREDICATE_ID_elem" ).getAccessor().setValue( this, value );
  }
  
  public java.lang.String PREDICATE_TEXT() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "PREDICATE_TEXT" ).getAccessor().getValue( this );
  }
  
  public void setPREDICATE_TEXT$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "PREDICATE_TEXT" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_TEXT PREDICATE_TEXT_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_TEXT)TYPE.get().getTypeInfo().getProperty( "PREDICATE_TEXT_elem" ).getAccessor().getValue( this );
  }
  
  public void setPREDICATE_TEXT_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_TEXT value ) {
    TYPE.get().getTypeInfo().getProperty( "PREDICATE_TEXT_elem" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Same pattern with a boxed Long; the cast fixes the Java type, so the property's runtime value
   * must be a Long or the call fails with ClassCastException.
   */
  public java.lang.Long RANGE_NUM() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "RANGE_NUM" ).getAccessor().getValue( this );
  }
  
  public void setRANGE_NUM$( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "RANGE_NUM" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RANGE_NUM RANGE_NUM_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RANGE_NUM)TYPE.get().getTypeInfo().getProperty( "RANGE_NUM_elem" ).getAccessor().getValue( this );
  }
  
  public void setRANGE_NUM_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RANGE_NUM value ) {
    TYPE.get().getTypeInfo().getProperty( "RANGE_NUM_elem" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Uses the same string-keyed lookup; the names here and in the matching setter and _elem methods
   * must agree exactly, including case, or getProperty finds a different or no property.
   */
  public java.lang.String RELOP_TYPE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "RELOP_TYPE" ).getAccessor().getValue( this );
  }
  
  public void setRELOP_TYPE$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "RELOP_TYPE" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RELOP_TYPE RELOP_TYPE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RELOP_TYPE)TYPE.get().getTypeInfo().getProperty( "RELOP_TYPE_elem" ).getAccessor().getValue( this );
  }
  
  public void setRELOP_TYPE_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RELOP_TYPE value ) {
    TYPE.get().getTypeInfo().getProperty( "RELOP_TYPE_elem" ).getAccessor().setValue( this, value );
  }
  
  public java.lang.String SECTNO() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "SECTNO" ).getAccessor().getValue( this );
  }
  
  public void setSECTNO$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "SECTNO" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SECTNO SECTNO_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SECTNO)TYPE.get().getTypeInfo().getProperty( "SECTNO_elem" ).getAccessor().getValue( this );
  }
  
  public void setSECTNO_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SECTNO value ) {
    TYPE.get().getTypeInfo().getProperty( "SECTNO_elem" ).getAccessor().setValue( this, value );
  }
  
  public java.lang.String STMTNO() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "STMTNO" ).getAccessor().getValue( this );
  }
  
  public void setSTMTNO$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "STMTNO" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_STMTNO STMTNO_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_STMTNO)TYPE.get().getTypeInfo().getProperty( "STMTNO_elem" ).getAccessor().getValue( this );
  }
  
  public void setSTMTNO_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_STMTNO value ) {
    TYPE.get().getTypeInfo().getProperty( "STMTNO_elem" ).getAccessor().setValue( this, value );
  }
  
  /**
   * SUBQUERY is read as plain String content like the other text properties; its element form is
   * reached only through SUBQUERY_elem.
   */
  public java.lang.String SUBQUERY() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "SUBQUERY" ).getAccessor().getValue( this );
  }
  
  public void setSUBQUERY$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "SUBQUERY" ).getAccessor().setValue( this, value );
  }
  
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SUBQUERY SUBQUERY_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SUBQUERY)TYPE.get().getTypeInfo().getProperty( "SUBQUERY_elem" ).getAccessor().getValue( this );
  }
  
  public void setSUBQUERY_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SUBQUERY value ) {
    TYPE.get().getTypeInfo().getProperty( "SUBQUERY_elem" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Last of the twelve value getters. Each getter performs the lookup afresh, so reading many
   * properties in a loop repeats the type-info search on every read.
   */
  public java.lang.String WHEN_EVALUATED() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "WHEN_EVALUATED" ).getAccessor().getValue( this );
  }
  
  public void setWHEN_EVALUATED$( java.lang.String value ) {
    TYPE.get().getTypeInfo().getProperty( "WHEN_EVALUATED" ).getAccessor().setValue( this, value );
  }
  
  /**
   * Returns the element wrapper for WHEN_EVALUATED; the cast names the element class, so the
   * property's runtime value must be of exactly that class or a subclass of it.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_WHEN_EVALUATED WHEN_EVALUATED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_WHEN_EVALUATED)TYPE.get().getTypeInfo().getProperty( "WHEN_EVALUATED_elem" ).getAccessor().getValue( this );
  }
  
  /**
   * As with every _elem setter, the value goes to the accessor of the _elem property, not to the
   * plain WHEN_EVALUATED property.
   */
  public void setWHEN_EVALUATED_elem$( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_WHEN_EVALUATED value ) {
    TYPE.get().getTypeInfo().getProperty( "WHEN_EVALUATED_elem" ).getAccessor().setValue( this, value );
  }
}
