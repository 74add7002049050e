/*
 * Holds the XML element lock_escals_locklist, with an empty prefix, whose content is a
 * MetricValueType, by extending XmlElement. The element type and the content type are each looked
 * up once by full name, guarded by the type system's global lock. Getting and setting the numeric
 * value, as well as all parse overloads, resolve a member by name on the element type's info at
 * call time and invoke it. That gives one entry point per input source, with optional
 * XmlParseOptions.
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

public class SystemLevelMetrics_LockEscalsLocklist extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Creates empty MetricValueType content first, so the element always has a content instance to
   * work with.
   */
  public SystemLevelMetrics_LockEscalsLocklist() {
    this(new MetricValueType());
  }

  /**
   * The fixed qualified name and both resolved types go to the base constructor; the first call
   * here triggers lazy type resolution.
   */
  public SystemLevelMetrics_LockEscalsLocklist(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass can pass any AnyType as content through this path, and getTypeInstance's cast
   * succeeds only when that content is a MetricValueType.
   */
  protected SystemLevelMetrics_LockEscalsLocklist(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Namespace, local name lock_escals_locklist and empty prefix, used by every public constructor.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_locklist", "" );

  /**
   * Looked up by a literal type name when first read and cached afterwards; a mismatch appears at
   * that first read, not at compile time.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist");} };
  /**
   * The type the base class is told the content has, matching the MetricValueType instances the
   * public constructors take.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * The returned object is cast from the base result, so foreign content installed by a subclass
   * throws ClassCastException here.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps the cast in getTypeInstance valid for
   * content set here.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * Resolves the $Value property and its accessor anew on every read, then casts the stored value
   * to Long; a null value comes back as null.
   */
  public Long getValue() {
    return (Long)
          TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * The new Long, or null, is written through the $Value accessor as passed.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
    }

  /**
   * Looks up parse with parameter types exactly byte[], invokes it through the call handler with a
   * null receiver since it is static, and casts what it returns. Every overload below follows this
   * pattern with its own parameter list.
   */
  public static SystemLevelMetrics_LockEscalsLocklist parse(byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class)}).getCallHandler().handleCall( null, new Object[]{byteArray});
      }

  /**
   * The XmlParseOptions variant needs the two-type signature in this order, and the arguments
   * array mirrors it.
   */
  public static SystemLevelMetrics_LockEscalsLocklist parse(byte[] byteArray, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{byteArray, options});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class)}).getCallHandler().handleCall( null, new Object[]{file});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{file, options});
      }

  /**
   * This method only hands the stream on, and does no opening or closing of it.
   */
  public static SystemLevelMetrics_LockEscalsLocklist parse(InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class)}).getCallHandler().handleCall( null, new Object[]{inputStream});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(InputStream inputStream, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{inputStream, options});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class)}).getCallHandler().handleCall( null, new Object[]{reader});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(Reader reader, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{reader, options});
      }

  /**
   * Like every overload, it repeats the type-info lookup per call, and only TYPE itself is cached.
   */
  public static SystemLevelMetrics_LockEscalsLocklist parse(String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class)}).getCallHandler().handleCall( null, new Object[]{xmlString});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(String xmlString, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{xmlString, options});
      }

  public static SystemLevelMetrics_LockEscalsLocklist parse(URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class)}).getCallHandler().handleCall( null, new Object[]{url});
      }

  /**
   * No exception handling is done in this method, so any error from method lookup or from the
   * parse itself reaches the caller directly.
   */
  public static SystemLevelMetrics_LockEscalsLocklist parse(URL url, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{url, options});
      }


}
