/*
 * Represents the XML element named by $QNAME as a typed object whose content is a MetricValueType
 * carrying a Long value. The element's own type and its content type are resolved lazily by full
 * name and passed to XmlElement when an instance is built. Reading and writing the value, and
 * every static parse entry point, delegate to the runtime type info of TYPE. Nothing is parsed or
 * converted in this class itself; each call is forwarded reflectively and its result cast.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

//noinspection ALL
public class SystemLevelMetrics_PoolIndexGbpInvalidPages extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name that the public typed constructor assigns; the empty prefix
   * leaves qualification to the URI.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_invalid_pages", "" );
  /**
   * Lazy handle to this element's runtime type, looked up by full name under the type system's
   * global lock when get() is first called. Construction through the public constructors, value
   * access and parsing all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpInvalidPages" );
    }
  };
  /**
   * Content type handle; the typed constructor is its only reader, passing it to XmlElement as the
   * schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Default construction supplies a new MetricValueType as content, then reuses the typed
   * constructor so that path owns the setup.
   */
  public SystemLevelMetrics_PoolIndexGbpInvalidPages() {
    this(new MetricValueType());
  }

  /**
   * Passes the fixed QName, both resolved type handles and the caller's content to XmlElement; the
   * first call resolves both lazy handles.
   */
  public SystemLevelMetrics_PoolIndexGbpInvalidPages( MetricValueType typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook taking arbitrary name, types and AnyType content. getTypeInstance still casts,
   * so the content passed should be a MetricValueType.
   */
  protected SystemLevelMetrics_PoolIndexGbpInvalidPages( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the base class's stored instance; the cast fails with ClassCastException if it holds
   * another type.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Typed setter that keeps content to MetricValueType, matching the cast in the getter.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }

  /**
   * Finds the "$Value" property on each call and reads it reflectively. The result is cast to
   * Long, so a null result stays null and a non-Long result fails the cast.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Symmetric with getValue: the same "$Value" accessor does the write.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  /**
   * Resolves the static "parse" method on TYPE's type info by the byte[] parameter type and calls
   * it with a null receiver. The returned object is cast to this class; the remaining overloads
   * differ only in the parameter types used for the lookup.
   */
  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( byte[] byteArray ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall((Object) null, new Object[]{byteArray}));
  }

  /**
   * Adds XmlParseOptions as a second parameter, so lookup and argument array both carry two
   * entries in the same order.
   */
  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( byte[] byteArray,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{byteArray,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( File file ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall((Object) null, new Object[]{file}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( File file,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{file,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( InputStream inputStream ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall((Object) null, new Object[]{inputStream}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( InputStream inputStream,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{inputStream,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( Reader reader ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall((Object) null, new Object[]{reader}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( Reader reader,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{reader,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( String xmlString ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall((Object) null, new Object[]{xmlString}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( String xmlString,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{xmlString,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( URL url ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall((Object) null, new Object[]{url}));
  }

  /**
   * The last overload pairs a URL with options; like the others it redoes the method lookup rather
   * than caching it.
   */
  public static SystemLevelMetrics_PoolIndexGbpInvalidPages parse( URL url,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{url,options}));
  }
}
