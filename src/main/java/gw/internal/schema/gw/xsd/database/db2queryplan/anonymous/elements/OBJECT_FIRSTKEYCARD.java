package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Element wrapper for the unqualified FIRSTKEYCARD element, holding simple xsd string content
 * through runtime reflection.
 */
public class OBJECT_FIRSTKEYCARD extends gw.xml.XmlElement
    implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Empty namespace and prefix restrict matching to an unqualified FIRSTKEYCARD tag.
   */
  public static final QName $QNAME = new QName( "", "FIRSTKEYCARD", "" );
  /**
   * Resolved once on demand under the type system's global lock, so threads agree on a single
   * IType.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // Must equal the runtime type name; otherwise every member that calls TYPE.get() fails.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD" );
    }
  };
  /**
   * The content type passed to the superclass as the schema-defined instance type.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  /**
   * Shares its value with the sibling element classes and is not read in this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Gives a fresh empty string instance, so no null instance comes from the default path.
   */
  public OBJECT_FIRSTKEYCARD()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  /**
   * Fixes the element name and types; callers choose only the content instance.
   */
  public OBJECT_FIRSTKEYCARD( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Accepts any AnyType instance, so getTypeInstance's cast depends on subclasses passing a
   * String.
   */
  protected OBJECT_FIRSTKEYCARD( QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  /**
   * The cast relies on the instance having come through the String-typed entry points.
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
   * Reflective read of "$Value"; it depends on that property name existing on the runtime type.
   */
  public String getValue()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Conversion and validation of the new text belong to the runtime accessor.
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
  public static OBJECT_FIRSTKEYCARD parse( byte[] byteArray )
  {
    // Dispatches to the runtime static parse(byte[]) with a null receiver; a root element of
    // another type fails at the cast.
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {byteArray});
  }

  /**
   * Returns an element given an XML byte array matching this type's XML schema.
   *
   * @param byteArray XML bytes with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    // Options are forwarded untouched; parameter order in the lookup must match the runtime
    // signature.
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {byteArray, options});
  }

  /**
   * Returns an element given an XML file matching this type's XML schema.
   *
   * @param file An XML file with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( File file )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {file});
  }

  /**
   * Returns an element given an XML file matching this type's XML schema.
   *
   * @param file An XML file with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( File file, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {file, options});
  }

  /**
   * Returns an element given an XML input stream matching this type's XML schema.
   *
   * @param inputStream An XML stream with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( InputStream inputStream )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {inputStream});
  }

  /**
   * Returns an element given an XML input stream matching this type's XML schema.
   *
   * @param inputStream An XML stream with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( InputStream inputStream, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {inputStream, options});
  }

  /**
   * Returns an element given an XML reader matching this type's XML schema.
   *
   * @param reader A reader of XML with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( Reader reader )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {reader});
  }

  /**
   * Returns an element given an XML reader matching this type's XML schema.
   *
   * @param reader A reader of XML with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( Reader reader, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {reader, options});
  }

  /**
   * Returns an element given an XML string matching this type's XML schema.
   *
   * @param xmlString An XML string with a root element that matches this type.
   *
   * @return An element representing the provided XML string.
   */
  public static OBJECT_FIRSTKEYCARD parse( String xmlString )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {xmlString});
  }

  /**
   * Returns an element given an XML string matching this type's XML schema.
   *
   * @param xmlString An XML string with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML string.
   */
  public static OBJECT_FIRSTKEYCARD parse( String xmlString, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {xmlString, options});
  }

  /**
   * Returns an element given the XML at a URL matching this type's XML schema.
   *
   * @param url The location of XML with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( URL url )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {url});
  }

  /**
   * Returns an element given the XML at a URL matching this type's XML schema.
   *
   * @param url The location of XML with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRSTKEYCARD parse( URL url, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {url, options});
  }
}
