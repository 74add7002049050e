/*
 * Represents the XML element lock_escals_global, with an empty prefix and MetricValueType content,
 * as an XmlElement subclass. Both types involved are found by full name through LockingLazyVar
 * instances tied to the type system's global lock, so each is resolved once. Value reads and
 * writes go through the $Value property of the resolved type's info. Every static parse overload
 * locates a parse method by parameter types and calls it through its call handler, then casts the
 * result back to this class.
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

public class SystemLevelMetrics_LockEscalsGlobal extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Delegates with a fresh MetricValueType, so getTypeInstance has content to return right after
   * construction.
   */
  public SystemLevelMetrics_LockEscalsGlobal() {
    this(new MetricValueType());
  }

  /**
   * Supplies the fixed QName together with the element type and the content type, and forces their
   * lazy resolution on first use.
   */
  public SystemLevelMetrics_LockEscalsGlobal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Bypasses the fixed name and types for subclasses. Because it takes any AnyType, a subclass
   * passing content that is not a MetricValueType would break the cast in getTypeInstance.
   */
  protected SystemLevelMetrics_LockEscalsGlobal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The qualified name given by the public constructors, made from namespace, local name and an
   * empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_global", "" );

  /**
   * Resolution happens on the first get() and later calls reuse the result; the name is checked
   * only then, not when compiling.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal");} };
  /**
   * Gives the schema-defined content type that the base constructor receives alongside the element
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Casts the base class result, which throws ClassCastException if a subclass installed content
   * other than a MetricValueType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * The narrower parameter type keeps content set through this class castable in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * The property is fetched by name from the type info on each call; the value is cast to Long, so
   * anything else stored there would throw on the cast.
   */
  public Long getValue() {
    return (Long)
          TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Passes the argument, null included, straight to the $Value accessor.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
    }

  /**
   * Matches parse by its exact parameter list, here byte[] alone, and calls it with a null
   * receiver because it is static. The same pattern repeats for every input kind that follows.
   */
  public static SystemLevelMetrics_LockEscalsGlobal parse(byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class)}).getCallHandler().handleCall( null, new Object[]{byteArray});
      }

  /**
   * The options variant looks up a two-parameter signature, byte[] then XmlParseOptions, and
   * passes both values in that order.
   */
  public static SystemLevelMetrics_LockEscalsGlobal parse(byte[] byteArray, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{byteArray, options});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class)}).getCallHandler().handleCall( null, new Object[]{file});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{file, options});
      }

  /**
   * The stream goes to the parse method as given and this method neither opens nor closes it.
   */
  public static SystemLevelMetrics_LockEscalsGlobal parse(InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class)}).getCallHandler().handleCall( null, new Object[]{inputStream});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(InputStream inputStream, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{inputStream, options});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class)}).getCallHandler().handleCall( null, new Object[]{reader});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(Reader reader, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{reader, options});
      }

  /**
   * TYPE.get() is evaluated afresh in each overload, but after the first resolution it returns the
   * cached type.
   */
  public static SystemLevelMetrics_LockEscalsGlobal parse(String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class)}).getCallHandler().handleCall( null, new Object[]{xmlString});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(String xmlString, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{xmlString, options});
      }

  public static SystemLevelMetrics_LockEscalsGlobal parse(URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class)}).getCallHandler().handleCall( null, new Object[]{url});
      }

  /**
   * Nothing is caught here, so failures in lookup or parsing propagate from handleCall unchanged.
   */
  public static SystemLevelMetrics_LockEscalsGlobal parse(URL url, XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal)

        TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall( null, new Object[]{url, options});
      }


}
