package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Element wrapper for the unqualified FIRST4KEYCARD element with simple xsd string content; its
 * behaviour comes from the runtime type resolved by name.
 */
public class OBJECT_FIRST4KEYCARD extends gw.xml.XmlElement
    implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * With no namespace and no prefix, only an unqualified FIRST4KEYCARD tag matches.
   */
  public static final QName $QNAME = new QName( "", "FIRST4KEYCARD", "" );
  /**
   * Lazily resolved under the global type system lock, so the lookup runs once and the first use,
   * not class loading, pays for it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // This name must match the runtime type; a mismatch surfaces on first construction, value
      // access or parse.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD" );
    }
  };
  /**
   * Declared content type handed to the superclass alongside the element type.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  /**
   * Same constant as the sibling element classes; nothing shown here reads it.
   */
  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Starts from a new, empty string instance rather than null.
   */
  public OBJECT_FIRST4KEYCARD()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  /**
   * Only the type instance varies; the name and both types are fixed for this element.
   */
  public OBJECT_FIRST4KEYCARD( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * The subclass hook takes any AnyType instance, which getTypeInstance later casts to String.
   */
  protected OBJECT_FIRST4KEYCARD( QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  /**
   * Narrowing cast; it holds while the instance came from the String-typed constructor or setter.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param )
  {
    super.setTypeInstance( param );
  }
  /**
   * Text content is read reflectively via "$Value", so renaming that property at run time breaks
   * this getter.
   */
  public String getValue()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * The write goes through the runtime accessor, which owns any conversion of the string.
   */
  public void setValue( String param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns an element given an XML byte array matching this type's XML schema.
   *
   * @param byteArray XML bytes with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( byte[] byteArray )
  {
    // The overload is found by exact parameter types and invoked statically with a null receiver;
    // the result is cast to this class.
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {byteArray});
  }

  /**
   * Returns an element given an XML byte array matching this type's XML schema.
   *
   * @param byteArray XML bytes with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    // The lookup signature order, byte[] then XmlParseOptions, must match the runtime method, or
    // getMethod finds nothing.
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {byteArray, options});
  }

  /**
   * Returns an element given an XML file matching this type's XML schema.
   *
   * @param file An XML file with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( File file )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {file});
  }

  /**
   * Returns an element given an XML file matching this type's XML schema.
   *
   * @param file An XML file with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( File file, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {file, options});
  }

  /**
   * Returns an element given an XML input stream matching this type's XML schema.
   *
   * @param inputStream An XML stream with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( InputStream inputStream )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {inputStream});
  }

  /**
   * Returns an element given an XML input stream matching this type's XML schema.
   *
   * @param inputStream An XML stream with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( InputStream inputStream, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {inputStream, options});
  }

  /**
   * Returns an element given an XML reader matching this type's XML schema.
   *
   * @param reader A reader of XML with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( Reader reader )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {reader});
  }

  /**
   * Returns an element given an XML reader matching this type's XML schema.
   *
   * @param reader A reader of XML with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( Reader reader, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {reader, options});
  }

  /**
   * Returns an element given an XML string matching this type's XML schema.
   *
   * @param xmlString An XML string with a root element that matches this type.
   *
   * @return An element representing the provided XML string.
   */
  public static OBJECT_FIRST4KEYCARD parse( String xmlString )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {xmlString});
  }

  /**
   * Returns an element given an XML string matching this type's XML schema.
   *
   * @param xmlString An XML string with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML string.
   */
  public static OBJECT_FIRST4KEYCARD parse( String xmlString, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {xmlString, options});
  }

  /**
   * Returns an element given the XML at a URL matching this type's XML schema.
   *
   * @param url The location of XML with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( URL url )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {url});
  }

  /**
   * Returns an element given the XML at a URL matching this type's XML schema.
   *
   * @param url The location of XML with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST4KEYCARD parse( URL url, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {url, options});
  }
}
