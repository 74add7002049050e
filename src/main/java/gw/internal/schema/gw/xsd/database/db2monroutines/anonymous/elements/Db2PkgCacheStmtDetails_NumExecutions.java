/*
 * Represents the num_executions XML element as an XmlElement subclass whose content is the schema
 * simple Long type. Construction passes the element name, the element's runtime type from TYPE and
 * the content type from TYPEINSTANCETYPE to the base class. getValue, setValue and the parse
 * overloads hold no logic of their own. Each resolves TYPE, finds a property or method on its type
 * info by name, invokes it reflectively and casts the result. Any of them therefore depends on
 * TYPE resolving through the type system first.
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

public class Db2PkgCacheStmtDetails_NumExecutions extends XmlElement implements IXmlGeneratedClass  {
  /**
   * Qualified element name used by both public constructors. The prefix argument is left empty.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_executions", "" );
  /**
   * Runtime type of this element, found by full name in init() while the type system's global lock
   * is held. All reflective access in this class starts from this field.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecutions"); }};
  /**
   * Content type, the simple Long schema type. The base constructor takes it as the type of
   * instance the element is defined to carry.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); }};
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Delegates with a newly built Long type instance, so the element starts with content of the
   * expected type.
   */
  public Db2PkgCacheStmtDetails_NumExecutions() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  /**
   * Fixes the name to $QNAME and takes both types from the lazy fields. The first call here
   * triggers both lookups.
   */
  public Db2PkgCacheStmtDetails_NumExecutions(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass entry that bypasses $QNAME and both lazy fields. Its content parameter is any
   * AnyType, not just Long.
   */
  protected Db2PkgCacheStmtDetails_NumExecutions(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  /**
   * Casts the base result to the simple Long type. The cast throws ClassCastException if content
   * of another AnyType was supplied through the protected constructor.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  /**
   * Accepts only Long content, so content set through this method keeps getTypeInstance's cast
   * sound.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param){
    super.setTypeInstance(param);
  }
  /**
   * Gives a java.lang.Long. The $Value property is looked up on TYPE's type info on every call and
   * read through its accessor with this element as the target.
   */
  public Long getValue() {
  return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Uses the same $Value accessor as getValue, so the two read and write one value. A null param
   * is passed through unchanged.
   */
  public void setValue(Long param) {
   TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  /**
   * The parse overloads look up the type info's parse method by an exact parameter-type array,
   * here only byte[]. They invoke its handler with null as the receiver because the call is
   * static, and cast the result to this element class.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(byte[] byteArray){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  /**
   * The options variant appends XmlParseOptions to the signature array and opts to the argument
   * array. The two arrays must stay in the same order.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(byte[] byteArray, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {byteArray, opts} );
  }
  /**
   * File source, with the same lookup, invoke and cast as the byte[] form.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(File file){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  public static Db2PkgCacheStmtDetails_NumExecutions parse(File file, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {file, opts} );
  }
  /**
   * InputStream source, handed unchanged to the resolved parse method.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(InputStream inputStream){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
  public static Db2PkgCacheStmtDetails_NumExecutions parse(InputStream inputStream, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {inputStream, opts} );
  }
  /**
   * Reader source. The signature array holds Reader.class, so this overload resolves to a
   * different parse than the String form.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(Reader reader){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  public static Db2PkgCacheStmtDetails_NumExecutions parse(Reader reader, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {reader, opts} );
  }
  /**
   * String source, matched on String.class.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(String string){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[] {string} );
  }
  public static Db2PkgCacheStmtDetails_NumExecutions parse(String string, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {string, opts} );
  }
  /**
   * URL source, handed unchanged to the resolved parse method.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(URL url){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  /**
   * Last overload. The parse method is looked up again on each call rather than stored.
   */
  public static Db2PkgCacheStmtDetails_NumExecutions parse(URL url, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {url, opts} );
  }

}
