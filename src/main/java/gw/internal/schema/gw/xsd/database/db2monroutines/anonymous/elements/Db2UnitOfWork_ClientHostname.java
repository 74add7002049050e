/*
 * Provides a typed XmlElement for the client_hostname element of the DB2 monitoring namespace,
 * holding a Db2StringType_255 as its content. The element type and the content type are resolved
 * lazily by full name and shared across instances. Constructors pass both to the superclass with
 * the fixed QName. The accessors and all parse overloads do not parse or store data themselves:
 * each finds the "$Value" property or a matching static parse method on the element type's runtime
 * type info and calls it, casting the outcome.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.namespace.QName;

public class Db2UnitOfWork_ClientHostname extends XmlElement implements IXmlGeneratedClass {
  /**
   * Fixed QName with local name client_hostname and an empty prefix, used by the public
   * constructors.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_hostname", "");
  /**
   * Looked up on the first get() under the global type-system lock; later calls return the same
   * IType.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientHostname" ); }
    };
  /**
   * Unlike its neighbouring elements, this one's content type is Db2StringType_255, not TpmonType.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_255" ); }
    };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Supplies an empty Db2StringType_255, so every new element has a content object.
   */
  public Db2UnitOfWork_ClientHostname() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255() );
  }
  public Db2UnitOfWork_ClientHostname(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255 typeInstance) {
    // The first construction triggers both lazy lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Subclasses can replace the name, types and content with any AnyType subtype.
   */
  protected Db2UnitOfWork_ClientHostname(QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  /**
   * Throws ClassCastException if a subclass stored content of another type.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255 getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255) super.getTypeInstance();
  }
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_255 param) {
    super.setTypeInstance ( param ) ;
  }
  /**
   * Resolves "$Value" afresh on each call and casts the accessor's result to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * Matches the static parse method by its byte[] parameter and calls it with a null receiver.
   */
  public static Db2UnitOfWork_ClientHostname parse(byte[] byteArray) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }
  public static Db2UnitOfWork_ClientHostname parse(byte[] byteArray, XmlParseOptions options) {
    // Overloads with options select the parse method that also takes XmlParseOptions.
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
  }
  public static Db2UnitOfWork_ClientHostname parse(File file) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }
  public static Db2UnitOfWork_ClientHostname parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
  }
  public static Db2UnitOfWork_ClientHostname parse(InputStream inputStream) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }
  public static Db2UnitOfWork_ClientHostname parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
  }
  public static Db2UnitOfWork_ClientHostname parse(Reader reader) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,reader);
  }
  public static Db2UnitOfWork_ClientHostname parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
  }
  public static Db2UnitOfWork_ClientHostname parse(String xmlString) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }
  public static Db2UnitOfWork_ClientHostname parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
  }
  public static Db2UnitOfWork_ClientHostname parse(java.net.URL url) {
    // No method handle is kept between calls, so each URL parse repeats the lookup.
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,url);
  }
  public static Db2UnitOfWork_ClientHostname parse(java.net.URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
  }
}
