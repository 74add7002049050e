/*
 * Represents an XML element named PREDICATE in the empty namespace as a typed Java object built on
 * XmlElement. It keeps no field values of its own: every getter, setter and parse method first
 * resolves the runtime type through TYPE. It then looks up a property or method on that type's
 * type info by its string name and hands the work to that member's accessor or call handler. Each
 * of the twelve child elements has two pairs of methods: one that reads or writes its simple
 * value, and one that reads or writes the child element object itself. The static parse overloads
 * accept bytes, a file, a stream, a reader, a string or a URL, each with an optional
 * XmlParseOptions argument.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_EXPLAIN_LEVEL;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_FILTER_FACTOR;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_HOW_APPLIED;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_OPERATOR_ID;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_ID;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_TEXT;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RANGE_NUM;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_RELOP_TYPE;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SECTNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_STMTNO;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SUBQUERY;
import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_WHEN_EVALUATED;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

/**
 * The predicate information
 */
public class PREDICATE extends XmlElement implements IXmlGeneratedClass {

  /**
   * Each child element name has an empty namespace URI and an empty prefix, so the children are
   * matched as unqualified names.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_LEVEL = new javax.xml.namespace.QName("", "EXPLAIN_LEVEL", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FILTER_FACTOR = new javax.xml.namespace.QName("", "FILTER_FACTOR", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_HOW_APPLIED = new javax.xml.namespace.QName("", "HOW_APPLIED", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_OPERATOR_ID = new javax.xml.namespace.QName("", "OPERATOR_ID", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PREDICATE_ID = new javax.xml.namespace.QName("", "PREDICATE_ID", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PREDICATE_TEXT = new javax.xml.namespace.QName("", "PREDICATE_TEXT", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_RANGE_NUM = new javax.xml.namespace.QName("", "RANGE_NUM", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_RELOP_TYPE = new javax.xml.namespace.QName("", "RELOP_TYPE", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SECTNO = new javax.xml.namespace.QName("", "SECTNO", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMTNO = new javax.xml.namespace.QName("", "STMTNO", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SUBQUERY = new javax.xml.namespace.QName("", "SUBQUERY", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WHEN_EVALUATED = new javax.xml.namespace.QName("", "WHEN_EVALUATED", "");
  /**
   * The element's own name, which the public constructor passes to the superclass.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "PREDICATE", "" );
  /**
   * Resolves the element type from its full name only when get is first called, holding the type
   * system's global lock. Every accessor and parse method goes through this lookup, so this string
   * must match the name the type is registered under.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) {
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.PREDICATE" );
    }
  };
  /**
   * Resolves the anonymous complex type that holds the element's content. The public constructor
   * passes it to the superclass as the schema-defined type of the type instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates an empty content instance and passes it to the public constructor, so a new element
   * always starts with its own content object.
   */
  public PREDICATE() {
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE());
  }

  /**
   * Fixes the element name and both resolved types; only the content instance is left to the
   * caller. Calling this constructor triggers the lazy lookups in TYPE and TYPEINSTANCETYPE.
   */
  public PREDICATE(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and content. The content here is typed as AnyType
   * rather than the PREDICATE complex type.
   */
  protected PREDICATE(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result by casting it. This works only while the stored instance is the
   * PREDICATE complex type; content of another AnyType subtype, passed through the protected
   * constructor, would make the cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE) super.getTypeInstance();
  }

  /**
   * Accepts only the PREDICATE complex type, which keeps the cast in getTypeInstance valid for
   * content set through this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PREDICATE typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the EXPLAIN_LEVEL property by name on every call and reads it through the property's
   * accessor. The String cast must agree with the type the property declares.
   */
  public String EXPLAIN_LEVEL() {
    return (String)TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().getValue(this);
  }

  /**
   * The trailing $ separates this setter from the getter. The value is written through the same
   * accessor the getter reads from.
   */
  public void setEXPLAIN_LEVEL$(String value) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL").getAccessor().setValue(this, value);
  }

  /**
   * Returns the child element wrapper instead of its text value, so callers can reach the element
   * object itself. This uses the separate property named EXPLAIN_LEVEL_elem.
   */
  public PREDICATE_EXPLAIN_LEVEL EXPLAIN_LEVEL_elem() {
    return (PREDICATE_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().getValue( this );
  }

  /**
   * Replaces the whole child element object rather than only its value.
   */
  public void setEXPLAIN_LEVEL_elem$(PREDICATE_EXPLAIN_LEVEL value) {
    TYPE.get().getTypeInfo().getProperty("EXPLAIN_LEVEL_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads the value as a boxed Double; the cast relies on the property being declared with that
   * type.
   */
  public Double FILTER_FACTOR() {
    return (Double)TYPE.get().getTypeInfo().getProperty("FILTER_FACTOR").getAccessor().getValue(this);
  }

  public void setFILTER_FACTOR$(Double value) {
    TYPE.get().getTypeInfo().getProperty("FILTER_FACTOR").getAccessor().setValue(this, value);
  }

  /**
   * Returns the FILTER_FACTOR child as an element object, not as its numeric value.
   */
  public PREDICATE_FILTER_FACTOR FILTER_FACTOR_elem() {
    return (PREDICATE_FILTER_FACTOR)TYPE.get().getTypeInfo().getProperty("FILTER_FACTOR_elem").getAccessor().getValue( this );
  }

  public void setFILTER_FACTOR_elem$(PREDICATE_FILTER_FACTOR value) {
    TYPE.get().getTypeInfo().getProperty("FILTER_FACTOR_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads HOW_APPLIED as a String through the property accessor looked up by name.
   */
  public String HOW_APPLIED() {
    return (String)TYPE.get().getTypeInfo().getProperty("HOW_APPLIED").getAccessor().getValue(this);
  }

  public void setHOW_APPLIED$(String value) {
    TYPE.get().getTypeInfo().getProperty("HOW_APPLIED").getAccessor().setValue(this, value);
  }

  public PREDICATE_HOW_APPLIED HOW_APPLIED_elem() {
    return (PREDICATE_HOW_APPLIED)TYPE.get().getTypeInfo().getProperty("HOW_APPLIED_elem").getAccessor().getValue( this );
  }

  public void setHOW_APPLIED_elem$(PREDICATE_HOW_APPLIED value) {
    TYPE.get().getTypeInfo().getProperty("HOW_APPLIED_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads OPERATOR_ID as a String, not as a number; the cast follows the type the property
   * declares.
   */
  public String OPERATOR_ID() {
    return (String)TYPE.get().getTypeInfo().getProperty("OPERATOR_ID").getAccessor().getValue(this);
  }

  public void setOPERATOR_ID$(String value) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR_ID").getAccessor().setValue(this, value);
  }

  public PREDICATE_OPERATOR_ID OPERATOR_ID_elem() {
    return (PREDICATE_OPERATOR_ID)TYPE.get().getTypeInfo().getProperty("OPERATOR_ID_elem").getAccessor().getValue( this );
  }

  public void setOPERATOR_ID_elem$(PREDICATE_OPERATOR_ID value) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR_ID_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads PREDICATE_ID as a String through the same name-based lookup used by every other
   * accessor.
   */
  public String PREDICATE_ID() {
    return (String)TYPE.get().getTypeInfo().getProperty("PREDICATE_ID").getAccessor().getValue(this);
  }

  public void setPREDICATE_ID$(String value) {
    TYPE.get().getTypeInfo().getProperty("PREDICATE_ID").getAccessor().setValue(this, value);
  }

  public PREDICATE_PREDICATE_ID PREDICATE_ID_elem() {
    return (PREDICATE_PREDICATE_ID)TYPE.get().getTypeInfo().getProperty("PREDICATE_ID_elem").getAccessor().getValue( this );
  }

  public void setPREDICATE_ID_elem$(PREDICATE_PREDICATE_ID value) {
    TYPE.get().getTypeInfo().getProperty("PREDICATE_ID_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads the predicate text as a String; PREDICATE_TEXT_elem gives the element object that holds
   * it.
   */
  public String PREDICATE_TEXT() {
    return (String)TYPE.get().getTypeInfo().getProperty("PREDICATE_TEXT").getAccessor().getValue(this);
  }

  public void setPREDICATE_TEXT$(String value) {
    TYPE.get().getTypeInfo().getProperty("PREDICATE_TEXT").getAccessor().setValue(this, value);
  }

  public PREDICATE_PREDICATE_TEXT PREDICATE_TEXT_elem() {
    return (PREDICATE_PREDICATE_TEXT)TYPE.get().getTypeInfo().getProperty("PREDICATE_TEXT_elem").getAccessor().getValue( this );
  }

  public void setPREDICATE_TEXT_elem$(PREDICATE_PREDICATE_TEXT value) {
    TYPE.get().getTypeInfo().getProperty("PREDICATE_TEXT_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads RANGE_NUM as a boxed Long, the only accessor here that casts to Long.
   */
  public Long RANGE_NUM() {
    return (Long)TYPE.get().getTypeInfo().getProperty("RANGE_NUM").getAccessor().getValue(this);
  }

  public void setRANGE_NUM$(Long value) {
    TYPE.get().getTypeInfo().getProperty("RANGE_NUM").getAccessor().setValue(this, value);
  }

  public PREDICATE_RANGE_NUM RANGE_NUM_elem() {
    return (PREDICATE_RANGE_NUM)TYPE.get().getTypeInfo().getProperty("RANGE_NUM_elem").getAccessor().getValue( this );
  }

  public void setRANGE_NUM_elem$(PREDICATE_RANGE_NUM value) {
    TYPE.get().getTypeInfo().getProperty("RANGE_NUM_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads RELOP_TYPE as a String.
   */
  public String RELOP_TYPE() {
    return (String)TYPE.get().getTypeInfo().getProperty("RELOP_TYPE").getAccessor().getValue(this);
  }

  public void setRELOP_TYPE$(String value) {
    TYPE.get().getTypeInfo().getProperty("RELOP_TYPE").getAccessor().setValue(this, value);
  }

  public PREDICATE_RELOP_TYPE RELOP_TYPE_elem() {
    return (PREDICATE_RELOP_TYPE)TYPE.get().getTypeInfo().getProperty("RELOP_TYPE_elem").getAccessor().getValue( this );
  }

  public void setRELOP_TYPE_elem$(PREDICATE_RELOP_TYPE value) {
    TYPE.get().getTypeInfo().getProperty("RELOP_TYPE_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads SECTNO as a String, not as a number.
   */
  public String SECTNO() {
    return (String)TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().getValue(this);
  }

  public void setSECTNO$(String value) {
    TYPE.get().getTypeInfo().getProperty("SECTNO").getAccessor().setValue(this, value);
  }

  public PREDICATE_SECTNO SECTNO_elem() {
    return (PREDICATE_SECTNO)TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().getValue( this );
  }

  public void setSECTNO_elem$(PREDICATE_SECTNO value) {
    TYPE.get().getTypeInfo().getProperty("SECTNO_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads STMTNO as a String, in the same way as SECTNO.
   */
  public String STMTNO() {
    return (String)TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().getValue(this);
  }

  public void setSTMTNO$(String value) {
    TYPE.get().getTypeInfo().getProperty("STMTNO").getAccessor().setValue(this, value);
  }

  public PREDICATE_STMTNO STMTNO_elem() {
    return (PREDICATE_STMTNO)TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().getValue( this );
  }

  public void setSTMTNO_elem$(PREDICATE_STMTNO value) {
    TYPE.get().getTypeInfo().getProperty("STMTNO_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads SUBQUERY as a String.
   */
  public String SUBQUERY() {
    return (String)TYPE.get().getTypeInfo().getProperty("SUBQUERY").getAccessor().getValue(this);
  }

  public void setSUBQUERY$(String value) {
    TYPE.get().getTypeInfo().getProperty("SUBQUERY").getAccessor().setValue(this, value);
  }

  public PREDICATE_SUBQUERY SUBQUERY_elem() {
    return (PREDICATE_SUBQUERY)TYPE.get().getTypeInfo().getProperty("SUBQUERY_elem").getAccessor().getValue( this );
  }

  public void setSUBQUERY_elem$(PREDICATE_SUBQUERY value) {
    TYPE.get().getTypeInfo().getProperty("SUBQUERY_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads WHEN_EVALUATED as a String; this is the last of the twelve value getters.
   */
  public String WHEN_EVALUATED() {
    return (String)TYPE.get().getTypeInfo().getProperty("WHEN_EVALUATED").getAccessor().getValue(this);
  }

  public void setWHEN_EVALUATED$(String value) {
    TYPE.get().getTypeInfo().getProperty("WHEN_EVALUATED").getAccessor().setValue(this, value);
  }

  /**
   * Returns the WHEN_EVALUATED child as an element object through the property named
   * WHEN_EVALUATED_elem.
   */
  public PREDICATE_WHEN_EVALUATED WHEN_EVALUATED_elem() {
    return (PREDICATE_WHEN_EVALUATED)TYPE.get().getTypeInfo().getProperty("WHEN_EVALUATED_elem").getAccessor().getValue( this );
  }

  public void setWHEN_EVALUATED_elem$(PREDICATE_WHEN_EVALUATED value) {
    TYPE.get().getTypeInfo().getProperty("WHEN_EVALUATED_elem").getAccessor().setValue(this, value);
  }

  /**
   * Finds the type's parse method by name and by its exact list of parameter types, here a single
   * byte array. It then calls the method through its call handler with a null receiver, as for a
   * static method, and casts the result to PREDICATE.
   */
  public static PREDICATE parse(byte[] byteArray) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Looks up the two-parameter overload. Both parameter types must match for getMethod to find it;
   * the options are then passed on with the data.
   */
  public static PREDICATE parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, parseOptions);
  }

  /**
   * Looks up the parse method by the File parameter type and passes the file to it.
   */
  public static PREDICATE parse(File xmlFile) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xmlFile);
  }

  /**
   * Looks up the overload that takes a File and XmlParseOptions.
   */
  public static PREDICATE parse(File xmlFile, XmlParseOptions parseOptions) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlFile, parseOptions);
  }

  /**
   * Passes the stream to the type's parse method without opening or closing it here.
   */
  public static PREDICATE parse(InputStream inputStream) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static PREDICATE parse(InputStream inputStream, XmlParseOptions parseOptions) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, parseOptions);
  }

  /**
   * Selects the overload by the Reader parameter type, which is distinct from InputStream, so
   * character input goes to its own parse method.
   */
  public static PREDICATE parse(Reader reader) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static PREDICATE parse(Reader reader, XmlParseOptions parseOptions) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, parseOptions);
  }

  /**
   * Treats the string as XML text to parse, not as a file path; the lookup uses the String
   * parameter type.
   */
  public static PREDICATE parse(String xmlString) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  /**
   * Parses XML text with the given options through the two-parameter String overload.
   */
  public static PREDICATE parse(String xmlString, XmlParseOptions parseOptions) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, parseOptions);
  }

  /**
   * Takes a java.net.URL and selects its parse overload by that parameter type.
   */
  public static PREDICATE parse(java.net.URL xmlFile) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, xmlFile);
  }

  /**
   * Passes the URL and the options to the URL overload with options, the last of the ten parse
   * methods.
   */
  public static PREDICATE parse(java.net.URL xmlFile, XmlParseOptions parseOptions) {
    return (PREDICATE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlFile, parseOptions);
  }
}
