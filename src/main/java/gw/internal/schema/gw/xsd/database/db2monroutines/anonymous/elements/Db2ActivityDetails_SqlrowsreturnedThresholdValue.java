/*
 * Models the XML element sqlrowsreturned_threshold_value, whose content is a ThresholdValueType
 * and whose simple value is exposed as a Long. The public constructors give XmlElement the fixed
 * $QNAME plus two ITypes that are resolved by full name the first time they are needed and cached
 * afterwards. Reading or writing the value and every parse overload delegate to the runtime type's
 * type info: they find the "$Value" property or a "parse" method with matching parameter types,
 * call it reflectively and cast what comes back. If the runtime type cannot be resolved, none of
 * these members work, since each starts with TYPE.get().
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType;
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

public class Db2ActivityDetails_SqlrowsreturnedThresholdValue extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local part identify the element; the empty third argument means no prefix is
   * fixed here.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_value", "" );

  /**
   * Public lazy holder for this element's runtime type; the global type-system lock makes the
   * first get() perform the lookup once, after which the same IType is returned to all callers.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqlrowsreturnedThresholdValue" );
    }
  };
  /**
   * Lazy holder for the content type, read only by the public constructor taking a
   * ThresholdValueType.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType" );
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;

  /**
   * Begins with a fresh ThresholdValueType, so the Long value is whatever a new instance carries
   * until it is replaced.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdValue() {
    this( new ThresholdValueType() );
  }

  /**
   * Whatever ThresholdValueType instance is supplied, the declared content type passed to
   * XmlElement stays ThresholdValueType.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdValue( ThresholdValueType typeInstance) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook that takes any qualified name, types and AnyType content instead of the fixed
   * ones above.
   */
  protected Db2ActivityDetails_SqlrowsreturnedThresholdValue( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrowing cast; content set through the protected constructor as some other AnyType would make
   * this throw ClassCastException.
   */
  public ThresholdValueType getTypeInstance() {
    return (ThresholdValueType) super.getTypeInstance();
  }

  public void setTypeInstance( ThresholdValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" property is fetched from the type info on each call, and the accessor must yield
   * a Long or null, otherwise the cast fails.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Delegates the write to the same property accessor, so this class does no range or null
   * checking on the Long itself.
   */
  public void setValue( Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload resolves "parse" by its own argument types, invokes it with null as the
   * receiver, and casts the result to this element class.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( byte[] byteArray) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Variant that also forwards an XmlParseOptions, matched by adding XmlParseOptions to the
   * looked-up parameter types.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, byteArray, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( File file) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall(null, file);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( File file, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, file, options);
  }

  /**
   * The InputStream and Reader forms are separate lookups keyed on java.io.InputStream and
   * java.io.Reader, so each reaches its own reflective overload.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( InputStream inputStream) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, inputStream, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( Reader reader) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall(null, reader);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, reader, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( String xmlString) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * URL form, found by java.net.URL as the sole parameter type.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( URL url) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall(null, url);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdValue parse( URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdValue) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, url, options);
  }

}
