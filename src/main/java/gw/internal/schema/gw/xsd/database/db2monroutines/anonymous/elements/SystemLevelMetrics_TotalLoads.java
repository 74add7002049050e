/*
 * Represents one XML element, local name total_loads, whose content is a MetricValueType instance
 * that holds a Long value. The class has no instance fields of its own: its constructors pass the
 * qualified name, the element's type and the content type to XmlElement, which keeps the state.
 * Reading or writing the value, and every parse overload, is dispatched reflectively through the
 * type info of the lazily resolved TYPE, by looking up the "$Value" property or a matching "parse"
 * method and invoking it. TYPE and TYPEINSTANCETYPE are each resolved once, on first use, under
 * the type system's global lock.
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

public class SystemLevelMetrics_TotalLoads extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace plus local part total_loads, with an empty prefix; the public constructor passes it
   * on, so every instance built that way carries exactly this name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_loads", "" );
  /**
   * Resolved by full name on the first get() and reused afterwards; the global lock serializes
   * that first lookup with other type-system work. The public constructor, both value accessors
   * and all parse overloads rely on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoads" );
    }
  };
  
  /**
   * Type of the element's content, handed to XmlElement by the public constructor; it is private
   * because nothing else in this class reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a freshly constructed MetricValueType, so an element built this way always has a
   * content instance to hold its value.
   */
  public SystemLevelMetrics_TotalLoads() {
      this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * The first call forces both lazy types to resolve if nothing has resolved them yet.
   */
  public SystemLevelMetrics_TotalLoads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets a subclass pass its own name, types and any AnyType content instead of $QNAME and
   * MetricValueType; if that content is not a MetricValueType, getTypeInstance fails with
   * ClassCastException.
   */
  protected SystemLevelMetrics_TotalLoads( QName name, IType type, IType typeInstanceType, AnyType typeInstance )
  {
    super( name, type, typeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result by casting it to the content type.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  /**
   * Restricts the parameter to MetricValueType, the type that getTypeInstance casts to.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property on TYPE's type info on every call, reads it through the
   * property's accessor with this element as the target, and casts the result to Long.
   */
  public Long getValue()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same "$Value" accessor; the Long is passed through as given, null included.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Finds the "parse" method whose only parameter is byte[] and invokes it with a null receiver,
   * as for a static call, then casts the result; the other overloads follow this pattern, with
   * only the lookup's parameter types and the argument array changed.
   */
  public static SystemLevelMetrics_TotalLoads parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray } ); 
  }
  
  /**
   * The lookup must match byte[] and then XmlParseOptions, and the arguments are passed in that
   * same order.
   */
  public static SystemLevelMetrics_TotalLoads parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } ); 
  }
  
  /**
   * File variant; any error while reading or parsing is raised by the invoked handler, not here.
   */
  public static SystemLevelMetrics_TotalLoads parse(File file) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } ); 
  }
  
  public static SystemLevelMetrics_TotalLoads parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, options } ); 
  }
  
  /**
   * Stream variant, looked up by InputStream.
   */
  public static SystemLevelMetrics_TotalLoads parse(InputStream is) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ is } ); 
  }
  
  public static SystemLevelMetrics_TotalLoads parse(InputStream is, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ is, options } ); 
  }
  
  /**
   * Character-stream variant, looked up by Reader.
   */
  public static SystemLevelMetrics_TotalLoads parse(Reader reader) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } ); 
  }
  
  public static SystemLevelMetrics_TotalLoads parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, options } ); 
  }
  
  /**
   * Treats the string as XML text; the lookup uses String as the parameter type.
   */
  public static SystemLevelMetrics_TotalLoads parse(String xmlString) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString } ); 
  }
  
  public static SystemLevelMetrics_TotalLoads parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } ); 
  }
  
  /**
   * URL variant, with the same single-argument dispatch.
   */
  public static SystemLevelMetrics_TotalLoads parse(URL url) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } ); 
  }
  
  public static SystemLevelMetrics_TotalLoads parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, options } ); 
  }

}
