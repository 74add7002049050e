/*
 * Binds an XML element named OPERATOR, with no namespace, to a runtime type that the type system
 * resolves by name, and wraps a complex-type instance that holds the element's content. The class
 * holds no field values of its own. Each getter, setter and static parse overload looks up a
 * property or method by name on the lazily resolved TYPE and hands the work to that member's
 * accessor or call handler. The only shared state is the two static lazy type references, which
 * resolve once under the type system's global lock. Most fields come in pairs: one accessor
 * returns the plain value and an _elem accessor returns the child element wrapper.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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
import java.net.URL;

import javax.xml.namespace.QName;

public class PLANNODE_OPERATOR extends XmlElement implements IXmlGeneratedClass {
  /**
   * Child element names, all in the empty namespace with an empty prefix; each matches a property
   * name that the accessors below look up by string.
   */
  public final static QName $ELEMENT_QNAME_BUFFERS = new QName( "", "BUFFERS", "");
  public final static QName $ELEMENT_QNAME_COMM_COST = new QName( "", "COMM_COST", "");
  public final static QName $ELEMENT_QNAME_CPU_COST = new QName( "", "CPU_COST", "");
  public final static QName $ELEMENT_QNAME_FIRST_COMM_COST = new QName( "", "FIRST_COMM_COST", "");
  public final static QName $ELEMENT_QNAME_FIRST_ROW_COST = new QName( "", "FIRST_ROW_COST", "");
  public final static QName $ELEMENT_QNAME_IO_COST = new QName( "", "IO_COST", "");
  public final static QName $ELEMENT_QNAME_OPERATOR_ID = new QName( "", "OPERATOR_ID", "");
  public final static QName $ELEMENT_QNAME_OPERATOR_TYPE = new QName( "", "OPERATOR_TYPE", "");
  public final static QName $ELEMENT_QNAME_REMOTE_COMM_COST = new QName( "", "REMOTE_COMM_COST", "");
  public final static QName $ELEMENT_QNAME_REMOTE_TOTAL_COST = new QName( "", "REMOTE_TOTAL_COST", "");
  public final static QName $ELEMENT_QNAME_RE_CPU_COST = new QName( "", "RE_CPU_COST", "");
  public final static QName $ELEMENT_QNAME_RE_IO_COST = new QName( "", "RE_IO_COST", "");
  public final static QName $ELEMENT_QNAME_RE_TOTAL_COST = new QName( "", "RE_TOTAL_COST", "");
  public final static QName $ELEMENT_QNAME_TOTAL_COST = new QName( "", "TOTAL_COST", "");
  /**
   * Name of this element itself; both public constructors pass it to XmlElement.
   */
  public final static QName $QNAME = new QName( "", "OPERATOR", "");
  /**
   * Resolved on the first get() and cached afterwards, with the global type-system lock
   * serialising that first lookup. The name is the schema-side type, not this Java package. Every
   * accessor and parse overload calls get(), so a failed resolution shows up on first use, not
   * when the class loads.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() {return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR");}};
  /**
   * Runtime type of the complex content, as opposed to the element. Only the public constructors
   * read it, to tell the superclass what kind of type instance this element carries.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { protected IType init() {return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR");}};
  
  private static final long FINGERPRINT = 9091650529059279050L;
  
  /**
   * Starts with an empty complex-type instance, so every child value is whatever that new instance
   * reports until a setter writes one.
   */
  public PLANNODE_OPERATOR() {
    this( new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR() );
  }
  
  /**
   * Forces both lazy types to resolve, so a type system that cannot find either name fails here.
   * The given instance becomes the element's content.
   */
  public PLANNODE_OPERATOR( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass supply its own element name, types and content, skipping the lazy lookups. The
   * content may be any AnyType, which the narrowing getter below relies on being the complex type.
   */
  protected PLANNODE_OPERATOR( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the superclass result by casting. If a subclass passed some other AnyType through the
   * protected constructor, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR) super.getTypeInstance();
  }
  
  /**
   * Accepts only the complex type, so instances set through this method always pass the cast in
   * getTypeInstance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_OPERATOR param ) {
    super.setTypeInstance( param );
  }
  
  /**
   * Reads the value through the property accessor on TYPE's type info, found by the literal name
   * each call, and casts it to Double. The string must match a property of that type or the lookup
   * has nothing to return.
   */
  public java.lang.Double BUFFERS() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("BUFFERS").getAccessor().getValue(this);
  }
  
  /**
   * The trailing $ marks the setter form. The write goes through the same named accessor, so the
   * type system, not this class, decides how the value lands in the content.
   */
  public void setBUFFERS$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("BUFFERS").getAccessor().setValue(this, param );
  }
  
  /**
   * Returns the child element object rather than its numeric value. It uses the separate
   * "BUFFERS_elem" property, so callers can reach the element itself as well as its content.
   */
  public PLANNODE_OPERATOR_BUFFERS BUFFERS_elem() {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getProperty("BUFFERS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the whole child element, while setBUFFERS$ sets only its value. Both go through named
   * properties on the same type info.
   */
  public void setBUFFERS_elem$( PLANNODE_OPERATOR_BUFFERS param ) {
    TYPE.get().getTypeInfo().getProperty("BUFFERS_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Same lookup-and-cast pattern as BUFFERS, keyed by "COMM_COST"; the cast fails if the accessor
   * returns anything other than a Double or null.
   */
  public java.lang.Double COMM_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("COMM_COST").getAccessor().getValue(this);
  }
  
  public void setCOMM_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("COMM_COST").getAccessor().setValue(this, param );
  }
  
  /**
   * Element-wrapper form of COMM_COST, read through "COMM_COST_elem".
   */
  public PLANNODE_OPERATOR_COMM_COST COMM_COST_elem() {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getProperty("COMM_COST_elem").getAccessor().getValue(this);
  }
  
  public void setCOMM_COST_elem$( PLANNODE_OPERATOR_COMM_COST param ) {
    TYPE.get().getTypeInfo().getProperty("COMM_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for CPU_COST. Like every getter here, it repeats the property lookup on each call
   * instead of caching the accessor.
   */
  public java.lang.Double CPU_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("CPU_COST").getAccessor().getValue(this);
  }
  
  public void setCPU_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("CPU_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_CPU_COST CPU_COST_elem() {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getProperty("CPU_COST_elem").getAccessor().getValue(this);
  }
  
  public void setCPU_COST_elem$( PLANNODE_OPERATOR_CPU_COST param ) {
    TYPE.get().getTypeInfo().getProperty("CPU_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for FIRST_COMM_COST, read as a Double.
   */
  public java.lang.Double FIRST_COMM_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("FIRST_COMM_COST").getAccessor().getValue(this);
  }
  
  public void setFIRST_COMM_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("FIRST_COMM_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_FIRST_COMM_COST FIRST_COMM_COST_elem() {
    return (PLANNODE_OPERATOR_FIRST_COMM_COST)TYPE.get().getTypeInfo().getProperty("FIRST_COMM_COST_elem").getAccessor().getValue(this);
  }
  
  public void setFIRST_COMM_COST_elem$( PLANNODE_OPERATOR_FIRST_COMM_COST param ) {
    TYPE.get().getTypeInfo().getProperty("FIRST_COMM_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for FIRST_ROW_COST, read as a Double.
   */
  public java.lang.Double FIRST_ROW_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("FIRST_ROW_COST").getAccessor().getValue(this);
  }
  
  public void setFIRST_ROW_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("FIRST_ROW_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_FIRST_ROW_COST FIRST_ROW_COST_elem() {
    return (PLANNODE_OPERATOR_FIRST_ROW_COST)TYPE.get().getTypeInfo().getProperty("FIRST_ROW_COST_elem").getAccessor().getValue(this);
  }
  
  public void setFIRST_ROW_COST_elem$( PLANNODE_OPERATOR_FIRST_ROW_COST param ) {
    TYPE.get().getTypeInfo().getProperty("FIRST_ROW_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for IO_COST, read as a Double through the "IO_COST" accessor.
   */
  public java.lang.Double IO_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("IO_COST").getAccessor().getValue(this);
  }
  
  public void setIO_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("IO_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_IO_COST IO_COST_elem() {
    return (PLANNODE_OPERATOR_IO_COST)TYPE.get().getTypeInfo().getProperty("IO_COST_elem").getAccessor().getValue(this);
  }
  
  public void setIO_COST_elem$( PLANNODE_OPERATOR_IO_COST param ) {
    TYPE.get().getTypeInfo().getProperty("IO_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Unlike the cost fields, this casts to String, so the property type behind "OPERATOR_ID" must
   * produce strings.
   */
  public java.lang.String OPERATOR_ID() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("OPERATOR_ID").getAccessor().getValue(this);
  }
  
  public void setOPERATOR_ID$( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR_ID").getAccessor().setValue(this, param );
  }
  
  /**
   * Element-wrapper form for OPERATOR_ID, typed as its own child element class.
   */
  public PLANNODE_OPERATOR_OPERATOR_ID OPERATOR_ID_elem() {
    return (PLANNODE_OPERATOR_OPERATOR_ID)TYPE.get().getTypeInfo().getProperty("OPERATOR_ID_elem").getAccessor().getValue(this);
  }
  
  public void setOPERATOR_ID_elem$( PLANNODE_OPERATOR_OPERATOR_ID param ) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR_ID_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Also String-valued, read through "OPERATOR_TYPE".
   */
  public java.lang.String OPERATOR_TYPE() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("OPERATOR_TYPE").getAccessor().getValue(this);
  }
  
  public void setOPERATOR_TYPE$( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR_TYPE").getAccessor().setValue(this, param );
  }
  
  /**
   * Element-wrapper form for OPERATOR_TYPE.
   */
  public PLANNODE_OPERATOR_OPERATOR_TYPE OPERATOR_TYPE_elem() {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE)TYPE.get().getTypeInfo().getProperty("OPERATOR_TYPE_elem").getAccessor().getValue(this);
  }
  
  public void setOPERATOR_TYPE_elem$( PLANNODE_OPERATOR_OPERATOR_TYPE param ) {
    TYPE.get().getTypeInfo().getProperty("OPERATOR_TYPE_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for REMOTE_COMM_COST, read as a Double.
   */
  public java.lang.Double REMOTE_COMM_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("REMOTE_COMM_COST").getAccessor().getValue(this);
  }
  
  public void setREMOTE_COMM_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("REMOTE_COMM_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_REMOTE_COMM_COST REMOTE_COMM_COST_elem() {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST)TYPE.get().getTypeInfo().getProperty("REMOTE_COMM_COST_elem").getAccessor().getValue(this);
  }
  
  public void setREMOTE_COMM_COST_elem$( PLANNODE_OPERATOR_REMOTE_COMM_COST param ) {
    TYPE.get().getTypeInfo().getProperty("REMOTE_COMM_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for REMOTE_TOTAL_COST, read as a Double.
   */
  public java.lang.Double REMOTE_TOTAL_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("REMOTE_TOTAL_COST").getAccessor().getValue(this);
  }
  
  public void setREMOTE_TOTAL_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("REMOTE_TOTAL_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_REMOTE_TOTAL_COST REMOTE_TOTAL_COST_elem() {
    return (PLANNODE_OPERATOR_REMOTE_TOTAL_COST)TYPE.get().getTypeInfo().getProperty("REMOTE_TOTAL_COST_elem").getAccessor().getValue(this);
  }
  
  public void setREMOTE_TOTAL_COST_elem$( PLANNODE_OPERATOR_REMOTE_TOTAL_COST param ) {
    TYPE.get().getTypeInfo().getProperty("REMOTE_TOTAL_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for RE_CPU_COST. The property name matches the method name exactly, underscores
   * included.
   */
  public java.lang.Double RE_CPU_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("RE_CPU_COST").getAccessor().getValue(this);
  }
  
  public void setRE_CPU_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("RE_CPU_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_RE_CPU_COST RE_CPU_COST_elem() {
    return (PLANNODE_OPERATOR_RE_CPU_COST)TYPE.get().getTypeInfo().getProperty("RE_CPU_COST_elem").getAccessor().getValue(this);
  }
  
  public void setRE_CPU_COST_elem$( PLANNODE_OPERATOR_RE_CPU_COST param ) {
    TYPE.get().getTypeInfo().getProperty("RE_CPU_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for RE_IO_COST, read as a Double.
   */
  public java.lang.Double RE_IO_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("RE_IO_COST").getAccessor().getValue(this);
  }
  
  public void setRE_IO_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("RE_IO_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_RE_IO_COST RE_IO_COST_elem() {
    return (PLANNODE_OPERATOR_RE_IO_COST)TYPE.get().getTypeInfo().getProperty("RE_IO_COST_elem").getAccessor().getValue(this);
  }
  
  public void setRE_IO_COST_elem$( PLANNODE_OPERATOR_RE_IO_COST param ) {
    TYPE.get().getTypeInfo().getProperty("RE_IO_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for RE_TOTAL_COST, read as a Double.
   */
  public java.lang.Double RE_TOTAL_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("RE_TOTAL_COST").getAccessor().getValue(this);
  }
  
  public void setRE_TOTAL_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("RE_TOTAL_COST").getAccessor().setValue(this, param );
  }
  
  public PLANNODE_OPERATOR_RE_TOTAL_COST RE_TOTAL_COST_elem() {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST)TYPE.get().getTypeInfo().getProperty("RE_TOTAL_COST_elem").getAccessor().getValue(this);
  }
  
  public void setRE_TOTAL_COST_elem$( PLANNODE_OPERATOR_RE_TOTAL_COST param ) {
    TYPE.get().getTypeInfo().getProperty("RE_TOTAL_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Value form for TOTAL_COST, the last of the fourteen value and element pairs, one for each
   * child name constant.
   */
  public java.lang.Double TOTAL_COST() {
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty("TOTAL_COST").getAccessor().getValue(this);
  }
  
  public void setTOTAL_COST$( java.lang.Double param ) {
    TYPE.get().getTypeInfo().getProperty("TOTAL_COST").getAccessor().setValue(this, param );
  }
  
  /**
   * Element-wrapper form for TOTAL_COST; its setter below replaces the whole child element.
   */
  public PLANNODE_OPERATOR_TOTAL_COST TOTAL_COST_elem() {
    return (PLANNODE_OPERATOR_TOTAL_COST)TYPE.get().getTypeInfo().getProperty("TOTAL_COST_elem").getAccessor().getValue(this);
  }
  
  public void setTOTAL_COST_elem$( PLANNODE_OPERATOR_TOTAL_COST param ) {
    TYPE.get().getTypeInfo().getProperty("TOTAL_COST_elem").getAccessor().setValue(this, param );
  }
  
  /**
   * Finds the static "parse" method whose parameter list is exactly a byte array. It calls it with
   * a null receiver because the method is static, then casts the result to this class. The cast
   * assumes the type system's parser builds instances of this generated class.
   */
  public static PLANNODE_OPERATOR parse( byte[] byteArray ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }
  
  /**
   * Same as the byte-array overload, but the lookup signature also includes XmlParseOptions. The
   * options object goes through in the second slot of the argument array, which must line up with
   * the signature order.
   */
  public static PLANNODE_OPERATOR parse( byte[] byteArray, XmlParseOptions options ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class),TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }
  
  /**
   * File overload. Parsing, and any file or XML errors, happen inside the call handler; this
   * method only dispatches and casts.
   */
  public static PLANNODE_OPERATOR parse( File file ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }
  
  /**
   * File overload with parse options, matched by the two-type signature.
   */
  public static PLANNODE_OPERATOR parse( File file, XmlParseOptions options ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class),TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }
  
  /**
   * Stream overload; the stream goes through unchanged, and this method neither closes it nor
   * reads it itself.
   */
  public static PLANNODE_OPERATOR parse( InputStream inputStream ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  
  /**
   * Stream overload with parse options.
   */
  public static PLANNODE_OPERATOR parse( InputStream inputStream, XmlParseOptions options ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class),TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }
  
  /**
   * Character-reader overload, matched by the Reader parameter type.
   */
  public static PLANNODE_OPERATOR parse( Reader reader ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }
  
  /**
   * Reader overload with parse options.
   */
  public static PLANNODE_OPERATOR parse( Reader reader, XmlParseOptions options ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class),TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }
  
  /**
   * Treats the String as XML text to parse, not as a path or location, because it is matched to
   * the String-typed parse method.
   */
  public static PLANNODE_OPERATOR parse( String xmlString ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }
  
  /**
   * XML-text overload with parse options.
   */
  public static PLANNODE_OPERATOR parse( String xmlString, XmlParseOptions options ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class),TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }
  
  /**
   * URL overload; any fetching of the resource happens inside the resolved parse method.
   */
  public static PLANNODE_OPERATOR parse( URL url ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }
  
  /**
   * URL overload with parse options, the last pairing of source and options.
   */
  public static PLANNODE_OPERATOR parse( URL url, XmlParseOptions options ) {
    return (PLANNODE_OPERATOR) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class),TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
  
}
