package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Element wrapper for the unqualified FIRST3KEYCARD element, whose content is a simple xsd string;
 * all real behaviour is resolved at run time through the type system.
 */
public class OBJECT_FIRST3KEYCARD extends gw.xml.XmlElement
    implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix, so this element matches only an unqualified
   * FIRST3KEYCARD tag.
   */
  public static final QName $QNAME = new QName( "", "FIRST3KEYCARD", "" );
  /**
   * Resolved on first get() under the type system's global lock, so class loading does not force
   * type resolution and concurrent first callers see one IType.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // The full name must match the runtime type name exactly; if it does not, every constructor,
      // getValue, setValue and parse call here fails on first use.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD" );
    }
  };
  /**
   * Schema type of the content, used as the declared type instance type passed to the superclass.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  /**
   * Kept identical across these element classes; no code shown reads it.
   */
  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * The default constructor starts with a fresh, empty string type instance, so the element never
   * holds a null instance from this path.
   */
  public OBJECT_FIRST3KEYCARD()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  /**
   * The public constructor fixes the QName and both types; only the type instance varies.
   */
  public OBJECT_FIRST3KEYCARD( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * For subclasses that supply their own name and types; it accepts any AnyType instance, so
   * getTypeInstance's cast may fail if a non-String instance is passed here.
   */
  protected OBJECT_FIRST3KEYCARD( QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  /**
   * The cast assumes the instance set through the public constructors or setTypeInstance, which
   * accept only String.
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
   * Reads the text content reflectively through the "$Value" property; the property name must stay
   * in step with the runtime type info.
   */
  public String getValue()
  {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion or validation is done by the
   * runtime type, not here.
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
  public static OBJECT_FIRST3KEYCARD parse( byte[] byteArray )
  {
    // Each parse overload looks up the static "parse" method by exact parameter types and calls it
    // with a null receiver; the cast fails if the root element does not resolve to this class.
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {byteArray});
  }

  /**
   * Returns an element given an XML byte array matching this type's XML schema.
   *
   * @param byteArray XML bytes with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( byte[] byteArray, gw.xml.XmlParseOptions options )
  {
    // The options argument is passed through unchanged; the signature lookup must list byte[] and
    // then XmlParseOptions in that order.
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {byteArray, options});
  }

  /**
   * Returns an element given an XML file matching this type's XML schema.
   *
   * @param file An XML file with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( File file )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {file});
  }

  /**
   * Returns an element given an XML file matching this type's XML schema.
   *
   * @param file An XML file with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( File file, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {file, options});
  }

  /**
   * Returns an element given an XML input stream matching this type's XML schema.
   *
   * @param inputStream An XML stream with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( InputStream inputStream )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {inputStream});
  }

  /**
   * Returns an element given an XML input stream matching this type's XML schema.
   *
   * @param inputStream An XML stream with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( InputStream inputStream, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {inputStream, options});
  }

  /**
   * Returns an element given an XML reader matching this type's XML schema.
   *
   * @param reader A reader of XML with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( Reader reader )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {reader});
  }

  /**
   * Returns an element given an XML reader matching this type's XML schema.
   *
   * @param reader A reader of XML with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( Reader reader, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {reader, options});
  }

  /**
   * Returns an element given an XML string matching this type's XML schema.
   *
   * @param xmlString An XML string with a root element that matches this type.
   *
   * @return An element representing the provided XML string.
   */
  public static OBJECT_FIRST3KEYCARD parse( String xmlString )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {xmlString});
  }

  /**
   * Returns an element given an XML string matching this type's XML schema.
   *
   * @param xmlString An XML string with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML string.
   */
  public static OBJECT_FIRST3KEYCARD parse( String xmlString, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {xmlString, options});
  }

  /**
   * Returns an element given the XML at a URL matching this type's XML schema.
   *
   * @param url The location of XML with a root element that matches this type.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( URL url )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {url});
  }

  /**
   * Returns an element given the XML at a URL matching this type's XML schema.
   *
   * @param url The location of XML with a root element that matches this type.
   * @param options The parse options.
   *
   * @return An element representing the provided XML.
   */
  public static OBJECT_FIRST3KEYCARD parse( URL url, gw.xml.XmlParseOptions options )
  {
    return (OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null , (Object[])new Object[] {url, options});
  }
}
