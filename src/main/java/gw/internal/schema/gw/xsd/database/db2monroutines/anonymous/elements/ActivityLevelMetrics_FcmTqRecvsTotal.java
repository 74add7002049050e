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

@SuppressWarnings({"UnusedDeclaration","SpellCheckingInspection","RedundantTypeArguments"})
public class ActivityLevelMetrics_FcmTqRecvsTotal extends XmlElement implements IXmlGeneratedClass {

  // The empty prefix means the element name alone is used on output. The namespace and local name
  // must match the schema for parsed documents to bind to this class.
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recvs_total", "" );
  // The type is looked up lazily under the type-system global lock, so loading this class does not
  // touch the type system. A wrong name string surfaces on first use of any member.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal" );
    }
  };

  // This is the content type handed to the superclass. It must agree with the element type held in
  // TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  // This value is the same in every class shown. It is not read in this class.
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Instantiate a global scope Activity level metrics fcm tq recvs total element.
   */
  
  public ActivityLevelMetrics_FcmTqRecvsTotal() {
    // The new element starts with empty MetricValueType content, so getValue returns null until a
    // value is set.
    this( new MetricValueType() );
  }

  public ActivityLevelMetrics_FcmTqRecvsTotal(MetricValueType typeInstance) {
    // This is the first point at which TYPE and TYPEINSTANCETYPE are resolved for a new instance.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Arguments are forwarded unchecked. Subclasses are responsible for passing a matching name and
  // types.
  protected ActivityLevelMetrics_FcmTqRecvsTotal(QName qname, IType xmlType, IType xsdType, AnyType typeInstance) {
    super( qname, xmlType, xsdType, typeInstance );
  }

  // The cast assumes the content is a MetricValueType. Other AnyType content would throw
  // ClassCastException.
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  
  // The value comes through the reflective "$Value" property. Null means the element is unset.
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  
  // A null argument unsets the value; it does not write zero.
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
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( byte[] byteArray ) {
    // A static parse is looked up on the runtime type by exact parameter types and invoked with a
    // null receiver. The cast back to this class relies on that method returning this element
    // type.
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , byteArray );
  }

  /**
   * Parse a byte[] into this element.
   *
   * @param byteArray The byte[] from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>byteArray</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( byte[] byteArray, XmlParseOptions options ) {
    // The lookup's parameter type list and the handleCall arguments must stay in the same order,
    // or the call resolves to nothing or fails.
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , byteArray, options );
  }

  /**
   * Parse an XML file into this element.
   *
   * @param file The File from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>file</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( File file ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null , file );
  }

  /**
   * Parse an XML file into this element.
   *
   * @param file The File from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>file</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , file, options );
  }

  /**
   * Parse an InputStream into this element.
   *
   * @param inputStream The InputStream from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>inputStream</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null , inputStream );
  }

  /**
   * Parse an InputStream into this element.
   *
   * @param inputStream The InputStream from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>inputStream</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , inputStream, options );
  }

  /**
   * Parse a reader into this element.
   *
   * @param reader The Reader from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>reader</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( Reader reader ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  /**
   * Parse a reader into this element.
   *
   * @param reader The Reader from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>reader</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , reader, options );
  }

  /**
   * Parse a string into this element.
   *
   * @param xmlString The XML string to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>xmlString</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( String xmlString ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , xmlString );
  }

  /**
   * Parse a string into this element.
   *
   * @param xmlString The XML string to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>xmlString</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , xmlString, options );
  }

  /**
   * Parse the contents of a URL into this element.
   *
   * @param url The URL from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>url</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( URL url ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null , url );
  }

  /**
   * Parse the contents of a URL into this element.
   *
   * @param url The URL from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>url</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvsTotal parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , url, options );
  }
}
