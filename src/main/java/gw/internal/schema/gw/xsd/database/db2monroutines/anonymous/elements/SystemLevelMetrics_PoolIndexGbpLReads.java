/*
 * Gives typed access to one XML element, named by $QNAME, whose content is a MetricValueType and
 * whose value is exposed as a Long. TYPE and TYPEINSTANCETYPE hold the element and content types,
 * resolved by name on first use and handed to XmlElement at construction. getValue, setValue and
 * the parse overloads do no work of their own. They look up a property or method on TYPE's type
 * info, invoke it, and cast the result.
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
public class SystemLevelMetrics_PoolIndexGbpLReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name set on instances built by the public constructors; the third argument being
   * empty gives no prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_l_reads", "" );
  /**
   * The type system supplies this element's runtime type, found by its full name while its global
   * lock is held, on the first get(). All reflective value and parse calls below start from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpLReads" );
    }
  };
  /**
   * Names MetricValueType as the content's schema-defined type for XmlElement; the typed
   * constructor alone reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a new MetricValueType and delegates, so naming and type binding happen only in the
   * typed constructor.
   */
  public SystemLevelMetrics_PoolIndexGbpLReads() {
    this(new MetricValueType());
  }

  /**
   * Hands name, element type, content type and content to the base class; both lazy handles
   * resolve on the first such call.
   */
  public SystemLevelMetrics_PoolIndexGbpLReads( MetricValueType typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Protected route for subclasses that need a different name or types. Content is accepted as
   * AnyType, but getTypeInstance will cast it to MetricValueType.
   */
  protected SystemLevelMetrics_PoolIndexGbpLReads( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Cast of the base instance to MetricValueType; any other stored type makes this throw
   * ClassCastException.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Setter accepts only the type that the getter's cast expects.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance(param);
  }

  /**
   * Gets the "$Value" property accessor from TYPE's type info on each call, reads this element
   * through it and casts to Long; null is returned as null.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Stores through the same accessor getValue uses, keeping reads and writes on one property.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this,param);
  }

  /**
   * Static entry point built by lookup: the byte[] class token selects the matching "parse"
   * method, its call handler runs with a null receiver as for a static method, and the returned
   * object is cast to this class.
   */
  public static SystemLevelMetrics_PoolIndexGbpLReads parse( byte[] byteArray ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall((Object) null, new Object[]{byteArray}));
  }

  /**
   * With options, the lookup uses two parameter types and the argument array passes input then
   * options.
   */
  public static SystemLevelMetrics_PoolIndexGbpLReads parse( byte[] byteArray,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{byteArray,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( File file ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall((Object) null, new Object[]{file}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( File file,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{file,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( InputStream inputStream ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall((Object) null, new Object[]{inputStream}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( InputStream inputStream,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{inputStream,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( Reader reader ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall((Object) null, new Object[]{reader}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( Reader reader,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{reader,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( String xmlString ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall((Object) null, new Object[]{xmlString}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( String xmlString,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{xmlString,options}));
  }

  public static SystemLevelMetrics_PoolIndexGbpLReads parse( URL url ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall((Object) null, new Object[]{url}));
  }

  /**
   * Ends the set of overloads; each one repeats the type-info lookup on every call, so a "parse"
   * method missing for some signature shows up only when that overload runs.
   */
  public static SystemLevelMetrics_PoolIndexGbpLReads parse( URL url,XmlParseOptions options ) {
    return (SystemLevelMetrics_PoolIndexGbpLReads)(TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall((Object) null, new Object[]{url,options}));
  }
}
