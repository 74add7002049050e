/*
 * Represents an XML element with an empty namespace and the local name TQ_SORT_HEAP_REQUESTS,
 * whose content is an XML Schema long, backed by a type found by name in the type system. TYPE and
 * TYPEINSTANCETYPE are resolved lazily under the type system's global lock, so constructors and
 * all accessors depend on those lookups succeeding at first use. getValue, setValue and each parse
 * overload delegate reflectively to members of TYPE's type info rather than holding the logic
 * here.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace and prefix mean the element name is unqualified.
   */
  public static final QName $QNAME = new QName( "", "TQ_SORT_HEAP_REQUESTS", "" );

  /**
   * Public and lazily resolved once; its type info supplies the $Value property and parse methods
   * used below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS" );
    }
  };
  /**
   * Type of the element's simple content, passed to XmlElement alongside TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Wraps a new, empty Long instance so the element can be built before a value is known.
   */
  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * The type lookups run here on the first construction, not when the class loads.
   */
  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that choose their own name and types; content typed AnyType can make
   * getTypeInstance's cast fail later.
   */
  protected DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast throws ClassCastException if the stored content is not a Long.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * The parameter type limits what this class's public setter accepts to Long content.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up $Value by name on every call and casts the accessor's result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Delegates the write to the $Value accessor, which decides how the value and null are handled.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  /**
   * Selects the static parse method by exact parameter types, calls it with a null instance, and
   * casts the returned element. The overloads below follow the same pattern.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(byte[] byteArray){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Adds XmlParseOptions to both the type list and the argument array, in the same positions.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(byte[] byteArray, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(java.io.File file){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(java.io.File file, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(java.io.InputStream inputStream){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(java.io.InputStream inputStream, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(java.io.Reader reader){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(java.io.Reader reader, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parses the string as XML content.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(String xmlString){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(String xmlString, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(URL url){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Last overload: the URL is the first argument and the options the second, matching the declared
   * parameter types.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS parse(URL url, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
