/*
 * Represents the client_acctng element of the DB2 monitoring namespace as a typed wrapper over the
 * generic XmlElement machinery. Each instance pairs the element's QName with two type-system
 * types: the element type and its TpmonType content type. Both types are looked up lazily by full
 * name and shared by all instances. Value access and every parse overload call through a property
 * or static method found on the element type's runtime type info, then cast the result back to
 * this class.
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

public class Db2UnitOfWork_ClientAcctng extends XmlElement implements IXmlGeneratedClass {
  /**
   * Passed to the superclass by the public constructor; the empty third argument leaves the prefix
   * unset.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "");
  /**
   * Resolved on the first get() under the type system's global lock, not at class load, so loading
   * this class alone triggers no type lookup.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientAcctng" ); }
    };
  /**
   * The schema-defined content type, handed to the superclass together with TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.TpmonType" ); }
    };
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * A new element always starts with a fresh TpmonType content object, so its type instance is
   * never null.
   */
  public Db2UnitOfWork_ClientAcctng() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType() );
  }
  /**
   * The first construction triggers both lazy lookups through the get() calls.
   */
  public Db2UnitOfWork_ClientAcctng(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Lets subclasses supply their own name, types and content of any AnyType subtype.
   */
  protected Db2UnitOfWork_ClientAcctng(QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  /**
   * If a subclass stored content that is not a TpmonType, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType) super.getTypeInstance();
  }
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType param) {
    super.setTypeInstance ( param ) ;
  }
  /**
   * Looks up the "$Value" property on every call and casts the accessor's result to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
  }
  /**
   * Selects the static parse method whose only parameter is byte[] and invokes it with a null
   * receiver.
   */
  public static Db2UnitOfWork_ClientAcctng parse(byte[] byteArray) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }
  /**
   * Overloads taking options match XmlParseOptions as the second parameter type.
   */
  public static Db2UnitOfWork_ClientAcctng parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray,options);
  }
  public static Db2UnitOfWork_ClientAcctng parse(File file) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }
  public static Db2UnitOfWork_ClientAcctng parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
  }
  public static Db2UnitOfWork_ClientAcctng parse(InputStream inputStream) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }
  public static Db2UnitOfWork_ClientAcctng parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream,options);
  }
  public static Db2UnitOfWork_ClientAcctng parse(Reader reader) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,reader);
  }
  public static Db2UnitOfWork_ClientAcctng parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
  }
  public static Db2UnitOfWork_ClientAcctng parse(String xmlString) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }
  public static Db2UnitOfWork_ClientAcctng parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
  }
  /**
   * As with the other inputs, the lookup is repeated on every call because no method handle is
   * cached.
   */
  public static Db2UnitOfWork_ClientAcctng parse(java.net.URL url) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,url);
  }
  public static Db2UnitOfWork_ClientAcctng parse(java.net.URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
  }
}
