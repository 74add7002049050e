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
public class ActivityLevelMetrics_FcmTqRecvWaitTime extends XmlElement implements IXmlGeneratedClass {

  // The empty prefix means the element name alone, with no prefix, is written on output. Callers
  // compare against this name, so the namespace and local part must match the schema exactly.
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_wait_time", "" );
  // The type is looked up lazily under the global type-system lock. Resolving it during class
  // loading could run before the type system is ready or deadlock against it. The lookup string
  // must name this element's type exactly, or every method below fails.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvWaitTime" );
    }
  };

  // This is the schema type of the element's content. It is passed to the superclass together with
  // TYPE, so the two must describe the same element and its content type.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  // This value is identical in all three classes shown. It is not read anywhere in this class.
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Instantiate a global scope Activity level metrics fcm tq recv wait time element.
   */
  
  public ActivityLevelMetrics_FcmTqRecvWaitTime() {
    // A fresh, empty MetricValueType is used, so a new element has no value until setValue is
    // called.
    this( new MetricValueType() );
  }

  // Calling TYPE.get() here forces type resolution the first time any instance is built.
  public ActivityLevelMetrics_FcmTqRecvWaitTime(MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // This lets subclasses supply their own name and types. It does no checking, so the caller must
  // pass a consistent set.
  protected ActivityLevelMetrics_FcmTqRecvWaitTime(QName qname, IType xmlType, IType xsdType, AnyType typeInstance) {
    super( qname, xmlType, xsdType, typeInstance );
  }

  // The cast holds only while the content is a MetricValueType. Content set through the protected
  // constructor with another AnyType would throw ClassCastException here.
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }


  
  // The value is read through the reflective "$Value" property rather than a field. A null result
  // means the element has no value; it is not zero.
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  
  // Passing null clears the value rather than storing zero.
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
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( byte[] byteArray ) {
    // Every parse overload resolves a static "parse" method on the runtime type, matched by exact
    // parameter types, and calls it with a null receiver. The result is cast back to this class.
    // If a signature is missing, the lookup fails at runtime, not at compile time.
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , byteArray );
  }

  /**
   * Parse a byte[] into this element.
   *
   * @param byteArray The byte[] from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>byteArray</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( byte[] byteArray, XmlParseOptions options ) {
    // The options argument is the second parameter type in the lookup. Adding or reordering
    // parameters must keep the lookup and the handleCall arguments in step.
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , byteArray, options );
  }

  /**
   * Parse an XML file into this element.
   *
   * @param file The File from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>file</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( File file ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null , file );
  }

  /**
   * Parse an XML file into this element.
   *
   * @param file The File from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>file</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , file, options );
  }

  /**
   * Parse an InputStream into this element.
   *
   * @param inputStream The InputStream from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>inputStream</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( InputStream inputStream ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null , inputStream );
  }

  /**
   * Parse an InputStream into this element.
   *
   * @param inputStream The InputStream from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>inputStream</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , inputStream, options );
  }

  /**
   * Parse a reader into this element.
   *
   * @param reader The Reader from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>reader</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( Reader reader ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  /**
   * Parse a reader into this element.
   *
   * @param reader The Reader from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>reader</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , reader, options );
  }

  /**
   * Parse a string into this element.
   *
   * @param xmlString The XML string to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>xmlString</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( String xmlString ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , xmlString );
  }

  /**
   * Parse a string into this element.
   *
   * @param xmlString The XML string to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>xmlString</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , xmlString, options );
  }

  /**
   * Parse the contents of a URL into this element.
   *
   * @param url The URL from which to parse.
   *
   * @return A root instance of this type containing the data parsed from <var>url</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( URL url ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null , url );
  }

  /**
   * Parse the contents of a URL into this element.
   *
   * @param url The URL from which to parse.
   * @param options The parsing options.
   *
   * @return A root instance of this type containing the data parsed from <var>url</var>
   */
  
  public static ActivityLevelMetrics_FcmTqRecvWaitTime parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null , url, options );
  }
}
