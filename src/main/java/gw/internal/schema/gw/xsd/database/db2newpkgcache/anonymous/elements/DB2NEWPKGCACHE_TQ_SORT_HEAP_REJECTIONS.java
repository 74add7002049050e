/*
 * Represents an XML element with an empty namespace and the local name TQ_SORT_HEAP_REJECTIONS,
 * whose content is an XML Schema long. Two lazy variables resolve, by full name, the element's own
 * type and its content type from the type system. Both public constructors pass those types and
 * $QNAME to XmlElement. Value access and every parse overload look up a property or method by name
 * on TYPE's type info, call it reflectively, and cast the result back to the Java type.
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

public class DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty, so the element is unqualified.
   */
  public static final QName $QNAME = new QName( "", "TQ_SORT_HEAP_REJECTIONS", "" );

  /**
   * Resolved on the first get() under the type system's global lock and then cached; every
   * reflective call in this class starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS" );
    }
  };
  /**
   * The schema's declared content type, handed to the superclass as the schema-defined type
   * instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts with a new Long content instance, so a value can be set later with setValue.
   */
  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * The first construction calls TYPE.get() and TYPEINSTANCETYPE.get(), so the two type lookups
   * run here.
   */
  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * The content is typed AnyType, so a subclass can pass a non-Long instance, and
   * getTypeInstance's cast would then throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result with a cast rather than a check.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only a Long, so callers of this class cannot store other content types through it.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Reads the $Value property through its type-info accessor, looking the property up by name on
   * each call rather than caching it.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, so the conversion and null handling for value are
   * left to that accessor.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  /**
   * Finds the type-info method named parse whose parameter types match this overload's, calls it
   * with a null receiver because it is static, and casts the result. The overloads below repeat
   * this pattern for their own argument types.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(byte[] byteArray){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Same lookup with XmlParseOptions as a second parameter type, so the options reach the parse
   * call.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(byte[] byteArray, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(java.io.File file){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(java.io.File file, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(java.io.InputStream inputStream){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(java.io.InputStream inputStream, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(java.io.Reader reader){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(java.io.Reader reader, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( java.io.Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * The String overload parses the argument as XML text, not as a path or URL.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(String xmlString){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(String xmlString, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(URL url){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * The URL and options are passed through unchanged in one argument array, in declared order.
   */
  public static DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS parse(URL url, XmlParseOptions options){
    return  (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
