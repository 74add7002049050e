/*
 * Wraps the application_handle element, whose content is an ApplicationHandleType, as a typed
 * XmlElement. TYPE resolves this element's runtime type and TYPEINSTANCETYPE its content type,
 * both by full name through TypeSystem under its global lock, and the constructors hand both to
 * XmlElement. getValue, setValue and each parse overload look up a member by name on TYPE's type
 * info and invoke it reflectively, casting the result. The casts assume $Value holds a Long and
 * that parse methods exist for each overload's parameter list.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType;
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
 * <code>&lt;xs:element xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:db2mon="http://www.ibm.com/xmlns/prod/db2/mon" name="application_handle" type="db2mon:ApplicationHandleType"/>
 * </code>
 * </pre>
 */
public class Db2ActivityDetails_ApplicationHandle extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Namespace URI and local name identifying the element; the prefix argument is empty.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon",  "application_handle", "");
  /**
   * Full-name lookup of this element's type; every getter, setter and parse call goes through
   * TYPE.get().
   */
  public final static LockingLazyVar<IType> TYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ApplicationHandle" );
    }
  };
  
  /**
   * Handle for the content type, passed to XmlElement as the schema-defined type of the held
   * instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts with a new, empty ApplicationHandleType so the element never holds a null content
   * instance after this constructor.
   */
  public Db2ActivityDetails_ApplicationHandle() {
    this( new ApplicationHandleType() );
  }
  
  /**
   * Supplies the fixed element name and both resolved types to XmlElement alongside the caller's
   * instance.
   */
  public Db2ActivityDetails_ApplicationHandle( ApplicationHandleType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Subclasses may pass a different name, type pair and any AnyType content instead of the fixed
   * ones.
   */
  protected Db2ActivityDetails_ApplicationHandle( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Casts the inherited instance; content set through the protected constructor as another AnyType
   * would make this throw ClassCastException.
   */
  public ApplicationHandleType getTypeInstance() {
    return (ApplicationHandleType) super.getTypeInstance();
  }
  
  /**
   * Typed setter that forwards to XmlElement unchanged.
   */
  public void setTypeInstance( ApplicationHandleType param ) {
    super.setTypeInstance( param );
  }
  
  /**
   * Each call fetches the $Value property from the type info and casts the accessor's result to
   * Long, so a missing property or different value type fails at runtime, not at compile time.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor that getValue reads.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  
  /**
   * Finds parse by the exact parameter list (byte[]) and calls it with a null receiver since it is
   * static, then casts to this class.
   */
  public static Db2ActivityDetails_ApplicationHandle parse( byte[] byteArray ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class )}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * Resolves the two-parameter parse method, so options reach the parser as given.
   */
  public static Db2ActivityDetails_ApplicationHandle parse( byte[] byteArray, XmlParseOptions options ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( File file ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class )}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( File file, XmlParseOptions options ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(File.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  /**
   * The stream overload hands the stream to the resolved parse method; this code neither closes it
   * nor buffers it.
   */
  public static Db2ActivityDetails_ApplicationHandle parse( InputStream inputStream ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class )}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( InputStream inputStream, XmlParseOptions options ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(InputStream.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( Reader reader ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class )}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( Reader reader, XmlParseOptions options ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(Reader.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  /**
   * Takes XML text directly; a file path belongs in the File overload.
   */
  public static Db2ActivityDetails_ApplicationHandle parse( String xmlString ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class )}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( String xmlString, XmlParseOptions options ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(String.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  public static Db2ActivityDetails_ApplicationHandle parse( URL url ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class )}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * Each overload builds a new IType array and repeats the method lookup on every call.
   */
  public static Db2ActivityDetails_ApplicationHandle parse( URL url, XmlParseOptions options ) {
    return (Db2ActivityDetails_ApplicationHandle) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(URL.class ), TypeSystem.get(XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
