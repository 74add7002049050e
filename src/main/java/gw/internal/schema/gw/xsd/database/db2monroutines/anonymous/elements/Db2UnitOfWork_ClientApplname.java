/*
 * Wraps the client_applname element of the DB2 monitoring namespace as a typed XmlElement whose
 * content is a TpmonType. Two lazily resolved type-system types, the element type and the content
 * type, are fetched by full name and shared by every instance. Constructors hand these to the
 * superclass. getValue, setValue and the static parse overloads reflect over the element type's
 * runtime type info: they find a "$Value" accessor or a parse method and call it, then cast the
 * result to this class.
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

public class Db2UnitOfWork_ClientApplname extends XmlElement implements IXmlGeneratedClass {
  /**
   * Local name client_applname with no prefix; the public constructor always uses it.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "");
  /**
   * Computed on the first get() while holding the type system's global lock, then reused for all
   * instances and static calls.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientApplname" ); }
    };
  /**
   * Content type reported to the superclass as the schema-defined type of the type instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.TpmonType" ); }
    };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Delegates with an empty TpmonType, so the element never starts without content.
   */
  public Db2UnitOfWork_ClientApplname() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType() );
  }
  public Db2UnitOfWork_ClientApplname(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType typeInstance) {
    // Building the first instance forces both lazy type lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Subclasses may pass a different QName, types and any AnyType content here.
   */
  protected Db2UnitOfWork_ClientApplname(QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  /**
   * The cast fails with ClassCastException when the stored content is not a TpmonType.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType) super.getTypeInstance();
  }
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType param) {
    super.setTypeInstance ( param ) ;
  }
  /**
   * The property is looked up by name on each read, not cached.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * The null first argument to handleCall makes this a static call to the parse method matched by
   * its byte[] parameter.
   */
  public static Db2UnitOfWork_ClientApplname parse(byte[] byteArray) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }
  public static Db2UnitOfWork_ClientApplname parse(byte[] byteArray, XmlParseOptions options) {
    // The XmlParseOptions overloads pick the two-parameter parse method by its exact signature.
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
  }
  public static Db2UnitOfWork_ClientApplname parse(File file) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }
  public static Db2UnitOfWork_ClientApplname parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
  }
  public static Db2UnitOfWork_ClientApplname parse(InputStream inputStream) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }
  public static Db2UnitOfWork_ClientApplname parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
  }
  public static Db2UnitOfWork_ClientApplname parse(Reader reader) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,reader);
  }
  public static Db2UnitOfWork_ClientApplname parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
  }
  public static Db2UnitOfWork_ClientApplname parse(String xmlString) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }
  public static Db2UnitOfWork_ClientApplname parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
  }
  public static Db2UnitOfWork_ClientApplname parse(java.net.URL url) {
    // The URL overloads route like the others, with a fresh method lookup on each parse.
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,url);
  }
  public static Db2UnitOfWork_ClientApplname parse(java.net.URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
  }
}
