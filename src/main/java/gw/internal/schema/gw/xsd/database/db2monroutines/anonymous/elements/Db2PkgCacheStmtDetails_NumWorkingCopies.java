/*
 * Represents the num_working_copies XML element as an XmlElement whose content is the schema
 * simple Long type. The public constructors give the base class the element name, TYPE's runtime
 * type and the Long content type. getValue, setValue and all the parse overloads delegate by
 * reflection. Each resolves TYPE, looks up a named property or an exact-signature parse method on
 * its type info, calls it, and casts what comes back. None of these members can work until TYPE
 * resolves through the type system.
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

public class Db2PkgCacheStmtDetails_NumWorkingCopies extends XmlElement implements IXmlGeneratedClass  {
  /**
   * Element name passed to the base class by the public constructors. The prefix argument is
   * empty.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_working_copies", "" );
  /**
   * Runtime type of this element, resolved by full name in init() under the type system's global
   * lock. Every reflective call in this class starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumWorkingCopies"); }};
  /**
   * The content's schema type, simple Long. The base constructor receives it as the type the
   * element's content is defined to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); }};
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Supplies a newly built Long type instance, so a new element has content of the expected type
   * from the start.
   */
  public Db2PkgCacheStmtDetails_NumWorkingCopies() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  /**
   * Takes caller content but fixes the name to $QNAME and the types to the two lazy fields. The
   * first call forces both lookups.
   */
  public Db2PkgCacheStmtDetails_NumWorkingCopies(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose name, runtime type and content type. It bypasses $QNAME and the lazy
   * fields and accepts any AnyType as content.
   */
  protected Db2PkgCacheStmtDetails_NumWorkingCopies(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }


  /**
   * The cast to the simple Long type throws ClassCastException when the content is another
   * AnyType, which only the protected constructor allows in the shown code.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance(){
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  /**
   * Restricts replacement content to the Long type, keeping the cast in getTypeInstance valid for
   * content set here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param){
    super.setTypeInstance(param);
  }
  /**
   * Yields java.lang.Long. The $Value property is looked up afresh on TYPE's type info each call
   * and read through its accessor with this element as the target.
   */
  public Long getValue() {
  return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Shares the $Value accessor with getValue, so a value set here is what getValue returns. null
   * is forwarded without checks.
   */
  public void setValue(Long param) {
   TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  /**
   * Each parse overload selects the type info's parse method by an exact parameter-type array,
   * here just byte[]. It calls the handler with null as the receiver because the call is static,
   * then casts the result to this class.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(byte[] byteArray){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  /**
   * With options, XmlParseOptions is appended to the signature and opts to the arguments. Both
   * arrays must keep the same order so the chosen method gets matching values.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(byte[] byteArray, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {byteArray, opts} );
  }
  /**
   * File form, using the same lookup, call and cast.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(File file){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(File file, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {file, opts} );
  }
  /**
   * InputStream form. The stream goes straight to the resolved parse method.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(InputStream inputStream){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(InputStream inputStream, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {inputStream, opts} );
  }
  /**
   * Reader form, matched on Reader.class, so it stays distinct from the String overload.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(Reader reader){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(Reader reader, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {reader, opts} );
  }
  /**
   * String form, matched on String.class.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(String string){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[] {string} );
  }
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(String string, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {string, opts} );
  }
  /**
   * URL form. The URL is forwarded unchanged.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(URL url){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  /**
   * Final overload. It repeats the method lookup on each call instead of reusing a found method.
   */
  public static Db2PkgCacheStmtDetails_NumWorkingCopies parse(URL url, XmlParseOptions opts){
    return (Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[] {url, opts} );
  }

}
