/*
 * Wraps the client_acctng element, whose content is a TpmonType, as a typed XmlElement. TYPE and
 * TYPEINSTANCETYPE resolve the element type and content type by full name through TypeSystem under
 * its global lock and are passed together to XmlElement on construction. Value access and all
 * parse overloads do no work of their own: they find a property or method by name on TYPE's type
 * info, invoke it reflectively and cast the result. The casts assume $Value holds a String and
 * that parse methods exist for each overload's parameter list.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType;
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

/**
 * <pre>
 * <code>&lt;xs:element xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:db2mon="http://www.ibm.com/xmlns/prod/db2/mon" name="client_acctng" type="db2mon:TpmonType"/>
 * </code>
 * </pre>
 */
public class Db2ActivityDetails_ClientAcctng extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * QName built from namespace URI and local name with an empty prefix.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon",  "client_acctng", "");
  /**
   * Resolves this element's type by full name; the getters, setters and parse overloads all call
   * TYPE.get().
   */
  public final static LockingLazyVar<IType> TYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ClientAcctng" );
    }
  };
  
  /**
   * Content type handle, given to XmlElement as the schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.TpmonType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Creates a fresh TpmonType so the element always starts with a content instance.
   */
  public Db2ActivityDetails_ClientAcctng() {
    this( new TpmonType() );
  }
  
  /**
   * Pairs the caller's instance with the fixed element name and both resolved types.
   */
  public Db2ActivityDetails_ClientAcctng( TpmonType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * For subclasses that need a different name, types or any AnyType content.
   */
  protected Db2ActivityDetails_ClientAcctng( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Cast of the inherited instance; throws ClassCastException if other AnyType content was
   * supplied through the protected constructor.
   */
  public TpmonType getTypeInstance() {
    return (TpmonType) super.getTypeInstance();
  }
  
  public void setTypeInstance( TpmonType param ) {
    super.setTypeInstance( param );
  }
  
  /**
   * Looks up $Value on the type info on every call and casts the accessor's result to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Uses the same accessor as getValue, so the two stay consistent.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  
  /**
   * Selects parse by exact parameter list (byte[]) and invokes it statically with a null receiver,
   * casting the result to this class.
   */
  public static Db2ActivityDetails_ClientAcctng parse( byte[] byteArray ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class )}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * Options overloads resolve a distinct two-parameter method and forward options unchanged.
   */
  public static Db2ActivityDetails_ClientAcctng parse( byte[] byteArray, XmlParseOptions options ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( File file ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class )}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( File file, XmlParseOptions options ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( InputStream inputStream ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class )}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( InputStream inputStream, XmlParseOptions options ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  /**
   * The Reader overload leaves character decoding to whoever built the reader, unlike the byte and
   * stream forms.
   */
  public static Db2ActivityDetails_ClientAcctng parse( Reader reader ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class )}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( Reader reader, XmlParseOptions options ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  /**
   * Expects the XML document text itself.
   */
  public static Db2ActivityDetails_ClientAcctng parse( String xmlString ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class )}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( String xmlString, XmlParseOptions options ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  public static Db2ActivityDetails_ClientAcctng parse( URL url ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class )}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * URL form with options; like every overload it repeats the lookup on each call.
   */
  public static Db2ActivityDetails_ClientAcctng parse( URL url, XmlParseOptions options ) {
    return (Db2ActivityDetails_ClientAcctng) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
