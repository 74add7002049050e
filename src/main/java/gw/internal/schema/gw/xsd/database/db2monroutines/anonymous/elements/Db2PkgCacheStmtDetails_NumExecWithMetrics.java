/*
 * Represents the num_executions XML element as a typed XmlElement whose content is a schema simple
 * Long type instance. The public constructors hand the element name, the element's runtime type
 * and the content type to the XmlElement base class. The value accessors and every parse overload
 * do no work themselves. Each one fetches TYPE, looks up a property or method on its type info by
 * name, calls it reflectively, and casts the result back to java.lang.Long or to this class. So
 * TYPE must resolve through the type system before any of them can succeed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class Db2PkgCacheStmtDetails_NumExecWithMetrics extends XmlElement implements IXmlGeneratedClass  {
  /**
   * Element name that the public constructors give the base class. The third QName argument is the
   * prefix, and it is passed empty.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_exec_with_metrics", "" );
  /**
   * Runtime type of this element. init() looks it up by full name under the type system's global
   * lock. Every constructor, accessor and parse call below reaches the type system through this
   * field.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecWithMetrics"); }};
  /**
   * Schema type of the element's content, the simple Long type. It is handed to the base
   * constructor as the type instance the element is defined to hold.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); }};
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Builds a new Long type instance as content, so a fresh element already holds content of the
   * expected schema type before any value is set.
   */
  public Db2PkgCacheStmtDetails_NumExecWithMetrics() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  /**
   * Public path for caller-supplied content. It fixes the name to $QNAME and the types to what
   * TYPE and TYPEINSTANCETYPE resolve, so the first construction triggers both lazy lookups.
   */
  public Db2PkgCacheStmtDetails_NumExecWithMetrics(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, runtime type and content type, skipping $QNAME and both
   * lazy fields. Here the content is typed only as AnyType.
   */
  protected Db2PkgCacheStmtDetails_NumExecWithMetrics(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  /**
   * Narrows the base-class result to the simple Long type. The cast throws ClassCastException if
   * the element holds some other AnyType, which the protected constructor permits.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  /**
   * Typed overload that accepts only simple Long content, so content set through it keeps the cast
   * in getTypeInstance valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param){
    super.setTypeInstance(param);
  }
  /**
   * Returns java.lang.Long, not the schema type. On every call it looks up the $Value property on
   * TYPE's type info and reads it through the property's accessor, with this element as the
   * target.
   */
  public Long getValue() {
  return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Writes through the same $Value accessor that getValue reads, so a value set here is what
   * getValue reads back. A null param is passed to the accessor unchanged.
   */
  public void setValue(Long param) {
   TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  /**
   * Each parse overload finds the type info's parse method whose parameter types exactly match its
   * own, here byte[] alone. It calls that method's handler with null as the receiver because the
   * call is static, then casts the returned element to this class.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(byte[] byteArray){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  /**
   * Options variant. Both the signature array and the argument array gain XmlParseOptions in
   * second place, and the two arrays must list types and values in the same order for the lookup
   * and the call to line up.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(byte[] byteArray, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {byteArray, opts} );
  }
  /**
   * File input. It follows the same lookup-and-call pattern, with File.class as the only signature
   * entry.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(File file){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(File file, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {file, opts} );
  }
  /**
   * InputStream input, handled the same way. The stream is passed to the reflective parse method
   * as is.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(InputStream inputStream){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(InputStream inputStream, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {inputStream, opts} );
  }
  /**
   * Reader input for character data. The signature array holds Reader.class, matching the
   * argument.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(Reader reader){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(Reader reader, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {reader, opts} );
  }
  /**
   * String input. The signature uses String.class, so this overload does not match the byte[] or
   * Reader ones.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(String string){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[] {string} );
  }
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(String string, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {string, opts} );
  }
  /**
   * URL input, passed to the reflective parse method unchanged.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(URL url){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  /**
   * Final overload. Like the others, it repeats the method lookup on every call instead of keeping
   * the method it found.
   */
  public static Db2PkgCacheStmtDetails_NumExecWithMetrics parse(URL url, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {url, opts} );
  }

}
