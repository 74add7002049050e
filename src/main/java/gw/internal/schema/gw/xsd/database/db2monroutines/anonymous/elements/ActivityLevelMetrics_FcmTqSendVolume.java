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

@SuppressWarnings({"UnusedDeclaration","SpellCheckingInspection", "RedundantTypeArguments", "ParameterizedParametersStaticCollection"})
public class ActivityLevelMetrics_FcmTqSendVolume extends XmlElement implements IXmlGeneratedClass {

  // The empty prefix means the element name is written unprefixed. The namespace and local name
  // must match the schema exactly for binding to work.
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_volume", "" );
  // The type is resolved lazily under the global type-system lock, which avoids touching the type
  // system while the class loads. A mismatched name string only fails when it is first used.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume" );
    }
  };

  // This is the schema content type passed to the superclass alongside TYPE. The two must
  // correspond.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  // This value is shared with the other classes shown. It is not read in this class.
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Instantiate a global scope Activity level metrics fcm tq send volume element.
   */
  
  public ActivityLevelMetrics_FcmTqSendVolume() {
    // The new element starts with empty MetricValueType content, so it has no value until setValue
    // is called.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_FcmTqSendVolume(MetricValueType typeInstance) {
    // The first construction triggers resolution of both lazy types.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // The parameters are forwarded as given. Subclasses must keep the name, element type and content
  // type consistent.
  protected ActivityLevelMetrics_FcmTqSendVolume(QName qname, IType xmlType, IType xsdType, AnyType typeInstance) {
    super( qname, xmlType, xsdType, typeInstance );
  }

  // This throws ClassCastException if the content was set to a non-MetricValueType through the
  // protected constructor.
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  
  // The value is read via the reflective "$Value" property. An unset element yields null, not
  // zero.
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  
  // Passing null clears the element's value.
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  
  /**
   * Parse a byte[] into this element.
   *
   * @param byteArray The byte[] from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>byteArray</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( byte[] byteArray ) {
    // The parse method is found by exact signature on the runtime type and called statically with
    // a null receiver. A signature mismatch fails at runtime rather than at compile time.
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , byteArray );
  }

  /**
   * Parse a byte[] into this element.
   *
   * @param byteArray The byte[] from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>byteArray</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( byte[] byteArray, XmlParseOptions options ) {
    // The XmlParseOptions type must follow byte[] in the lookup, matching the order of the
    // arguments passed to handleCall.
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , byteArray, options );
  }

  /**
   * Parse an XML file into this element.
   *
   * @param file The File from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>file</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( File file ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null , file );
  }

  /**
   * Parse an XML file into this element.
   *
   * @param file The File from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>file</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , file, options );
  }

  /**
   * Parse an InputStream into this element.
   *
   * @param inputStream The InputStream from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>inputStream</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null , inputStream );
  }

  /**
   * Parse an InputStream into this element.
   *
   * @param inputStream The InputStream from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>inputStream</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , inputStream, options );
  }

  /**
   * Parse a reader into this element.
   *
   * @param reader The Reader from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>reader</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( Reader reader ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  /**
   * Parse a reader into this element.
   *
   * @param reader The Reader from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>reader</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , reader, options );
  }

  /**
   * Parse a string into this element.
   *
   * @param xmlString The XML string to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>xmlString</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( String xmlString ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , xmlString );
  }

  /**
   * Parse a string into this element.
   *
   * @param xmlString The XML string to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>xmlString</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , xmlString, options );
  }

  /**
   * Parse the contents of a URL into this element.
   *
   * @param url The URL from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>url</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( URL url ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null , url );
  }

  /**
   * Parse the contents of a URL into this element.
   *
   * @param url The URL from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>url</var>
   */
  
  public static ActivityLevelMetrics_FcmTqSendVolume parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , url, options );
  }
}
