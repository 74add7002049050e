/*
 * Models one XML element, named pool_failed_async_other_reqs in the namespace held by $QNAME,
 * whose content is a MetricValueType carrying a Long value. Two lazily resolved type handles, TYPE
 * for the element and TYPEINSTANCETYPE for its content type, are looked up by full name under the
 * type system's global lock and shared by every instance and static method. Construction hands the
 * name, both types and the content object to XmlElement. Value access and every parse overload
 * then go through TYPE's type info at run time instead of direct Java calls, so each of them needs
 * TYPE to resolve first.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class SystemLevelMetrics_PoolFailedAsyncOtherReqs extends XmlElement implements IXmlGeneratedClass {
  /**
   * Arguments are namespace URI, local part and prefix, in that order; QName equality compares
   * only the URI and local part, so the empty prefix plays no part in matching.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_other_reqs", "" );
  /**
   * Resolved on the first get() and reused afterwards, with the first resolution held under the
   * type system's global lock. Every public constructor, value accessor and parse overload calls
   * TYPE.get(), so all of them depend on this one lookup by name.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) { @Override protected gw.lang.reflect.IType init() { return (gw.lang.reflect.IType) gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncOtherReqs"); } };
  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Resolves the content type by full name under the same lock as TYPE; in this class only the
   * one-argument public constructor reads it, passing it to XmlElement as the type of the content
   * object.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  /**
   * Builds a new MetricValueType and delegates to the one-argument constructor, so both public
   * constructors trigger the same two lazy lookups.
   */
  public SystemLevelMetrics_PoolFailedAsyncOtherReqs() {
    this( new MetricValueType() );
  }
  /**
   * The content object reaches XmlElement unchanged, together with this element's fixed name and
   * its two resolved types.
   */
  public SystemLevelMetrics_PoolFailedAsyncOtherReqs( MetricValueType typeInstance ) {
    super ( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses supply their own name, element type, content type and content, bypassing
   * $QNAME and both lazy fields; the content may be any AnyType, not only a MetricValueType.
   */
  protected SystemLevelMetrics_PoolFailedAsyncOtherReqs( javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, AnyType typeInstance ) {
    super (name, type, typeInstanceType,typeInstance);
  }
  /**
   * Narrows the stored content to MetricValueType; if a subclass stored some other AnyType through
   * the protected constructor, this cast throws ClassCastException.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  /**
   * Takes only MetricValueType, which keeps the cast in getTypeInstance valid for content set
   * here.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }
  /**
   * Finds the $Value property on the element type's type info on every call and reads it through
   * its accessor with this element as receiver; a null from the accessor stays null after the cast
   * to Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Writes through the same $Value accessor that getValue reads, found again by name on each call,
   * so both methods depend on that property name existing on the runtime type.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, (java.lang.Long) param );
  }
  // Parsing is delegated to the runtime type's parse methods through reflection.
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( byte[] byteArray ) {
    // Looks up the parse method whose parameter types are exactly those in the array, here one
    // byte array, then invokes its handler with null as the receiver, as for a static call, and
    // casts the result to this class.
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(byte[].class)
    }).getCallHandler().handleCall( null, byteArray);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    // XmlParseOptions is added as the second parameter type; the order of the type array must
    // match the order of the arguments given to handleCall.
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(byte[].class),
        gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall( null, byteArray,options);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.io.File file ) {
    // The File class is mapped to its type-system type so that the lookup picks the File variant
    // among the single-argument parse methods.
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.io.File.class)
    }).getCallHandler().handleCall( null, file);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.io.File.class),
        gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall( null, file,options);
  }
  /**
   * The stream is passed through as is; nothing in this method opens or closes it.
   */
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.io.InputStream inputStream ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)
    }).getCallHandler().handleCall( null, inputStream);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),
        gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall( null, inputStream,options);
  }
  /**
   * The Reader is passed through as is; nothing in this method closes it.
   */
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.io.Reader reader ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.io.Reader.class)
    }).getCallHandler().handleCall( null, reader);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.io.Reader.class),
        gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall( null, reader,options);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( String xmlString ) {
    // Picks the single-argument variant whose parameter type is java.lang.String.
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.lang.String.class)
    }).getCallHandler().handleCall( null, xmlString);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.lang.String.class),
        gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall( null, xmlString,options);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.net.URL url ) {
    // Picks the variant taking a java.net.URL; this method itself reads nothing from the URL.
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.net.URL.class)
    }).getCallHandler().handleCall( null, url);
  }
  public static SystemLevelMetrics_PoolFailedAsyncOtherReqs parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[]{
        gw.lang.reflect.TypeSystem.get(java.net.URL.class),
        gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)
    }).getCallHandler().handleCall( null, url,options);
  }
}
