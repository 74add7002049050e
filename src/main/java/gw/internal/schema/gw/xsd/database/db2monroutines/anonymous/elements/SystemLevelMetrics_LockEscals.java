/*
 * Models one XML element, local name lock_escals with an empty prefix, whose content is a
 * MetricValueType, on top of the XmlElement base. TYPE resolves this element's type by full name
 * the first time it is needed, under the type system's global lock. The value accessors and every
 * parse overload then look up a property or method by name on that type's info and invoke it
 * reflectively. Parse takes bytes, a file, a stream, a reader, a string or a URL, each with or
 * without XmlParseOptions, and casts the result back to this class.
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

public class SystemLevelMetrics_LockEscals extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Starts from a new MetricValueType so the element never begins without a content instance.
   */
  public SystemLevelMetrics_LockEscals() {
    this(new MetricValueType());
  }

  /**
   * The first construction resolves both lazy types under the global lock, and later constructions
   * reuse the cached results.
   */
  public SystemLevelMetrics_LockEscals(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content. Because any AnyType is accepted here,
   * the cast in getTypeInstance holds only if a MetricValueType is passed.
   */
  protected SystemLevelMetrics_LockEscals(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The public constructors always use this namespace, local name and empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals", "" );

  /**
   * The full type name is a plain string, so a renamed element type is not caught at compile time
   * and fails only when get() first resolves it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals");} };
  /**
   * Handed to the base constructor as the schema-defined type of the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Narrows the base result by cast, so content of another type, which is possible only through
   * the protected constructor, throws ClassCastException here.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * Looks up the $Value property on every call without caching it, then casts the raw value to
   * Long, so the property must yield a Long or null.
   */
  public Long getValue() {
    return (Long)
          TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor and passes the Long, null included, unchanged.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
    }

  /**
   * Finds the static parse method whose single parameter type is byte[], invokes it with a null
   * receiver because the method is static, and casts the result. The overloads below change only
   * the parameter types used for lookup and the arguments passed.
   */
  public static SystemLevelMetrics_LockEscals parse(byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class)}).getCallHandler().handleCall( null, new Object[]{byteArray});
      }

  /**
   * Adding XmlParseOptions as a second parameter type makes the lookup select the two-argument
   * parse method.
   */
  public static SystemLevelMetrics_LockEscals parse(byte[] byteArray, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{byteArray, options});
      }

  public static SystemLevelMetrics_LockEscals parse(File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class)}).getCallHandler().handleCall( null, new Object[]{file});
      }

  public static SystemLevelMetrics_LockEscals parse(File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{file, options});
      }

  /**
   * Only forwards the stream, with no opening or closing done in this method.
   */
  public static SystemLevelMetrics_LockEscals parse(InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class)}).getCallHandler().handleCall( null, new Object[]{inputStream});
      }

  public static SystemLevelMetrics_LockEscals parse(InputStream inputStream, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{inputStream, options});
      }

  public static SystemLevelMetrics_LockEscals parse(Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class)}).getCallHandler().handleCall( null, new Object[]{reader});
      }

  public static SystemLevelMetrics_LockEscals parse(Reader reader, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{reader, options});
      }

  public static SystemLevelMetrics_LockEscals parse(String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class)}).getCallHandler().handleCall( null, new Object[]{xmlString});
      }

  public static SystemLevelMetrics_LockEscals parse(String xmlString, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{xmlString, options});
      }

  public static SystemLevelMetrics_LockEscals parse(URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class)}).getCallHandler().handleCall( null, new Object[]{url});
      }

  /**
   * No exception is caught here, so a failed lookup or parse surfaces from handleCall to the
   * caller.
   */
  public static SystemLevelMetrics_LockEscals parse(URL url, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{url, options});
      }


}
