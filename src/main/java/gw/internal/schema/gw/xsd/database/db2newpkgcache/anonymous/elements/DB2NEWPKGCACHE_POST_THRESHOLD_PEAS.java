/*
 * Maps the unqualified XML element POST_THRESHOLD_PEAS, whose content is an XSD long, onto a Java
 * class derived from XmlElement. Its own type and its content type are both looked up lazily by
 * full name in TypeSystem. Value access and parsing are delegated to the reflective type info of
 * the resolved element type. The parse overloads differ only in input source and in whether
 * XmlParseOptions is given, and each selects the matching static parse by its parameter types.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_POST_THRESHOLD_PEAS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix leave only the local name, so the element name carries no
   * namespace.
   */
  public final static QName $QNAME = new QName( "", "POST_THRESHOLD_PEAS", "" );
  /**
   * Computed once, on the first get() under the TypeSystem global lock. getValue, setValue, every
   * parse overload and the public constructor all depend on this name resolving in TypeSystem.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS" );
    }
  };
  /**
   * Content type passed to XmlElement; it is the XSD long type, matching the instance the
   * no-argument constructor creates.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276l;


  /**
   * Delegates with a new, empty long instance, so content is never absent right after
   * construction.
   */
  public DB2NEWPKGCACHE_POST_THRESHOLD_PEAS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both lazy lookups when the first
   * instance is built.
   */
  public DB2NEWPKGCACHE_POST_THRESHOLD_PEAS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  
  /**
   * Open to subclasses with any AnyType instance, but getTypeInstance still casts to Long and
   * throws ClassCastException for anything else.
   */
  protected DB2NEWPKGCACHE_POST_THRESHOLD_PEAS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );    
  }

  /**
   * Only narrows the return type; the stored instance itself comes from XmlElement.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the $Value property on the resolved type and reads it through its accessor, casting
   * to Long.
   */
  public Long getValue()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores through the same reflective $Value accessor, so getValue reads back what it wrote.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * handleCall gets null as the receiver because parse is static. The byte[] IType given to
   * getMethod chooses this overload.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * The extra XmlParseOptions type selects the two-argument parse. The class literal still names
   * the type, even though the parameter has the same name.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( byte[] byteArray, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, XmlParseOptions );
  }

  /**
   * Keyed on File; the handler's result is cast to this class, so a result of another type throws
   * ClassCastException.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( File file )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( File file, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, XmlParseOptions );
  }

  /**
   * Keyed on InputStream; this method passes the stream on and does not close it.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( InputStream inputStream, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, XmlParseOptions );
  }

  /**
   * Keyed on Reader for character input.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( Reader reader, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, XmlParseOptions );
  }

  /**
   * Takes the XML text itself; String.class keeps this apart from the File and URL overloads.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( String xmlString, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, XmlParseOptions );
  }

  /**
   * Keyed on URL; the value is passed unchanged to the resolved parse method.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( URL url )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * As in every overload, the method lookup is repeated on each call and nothing is cached between
   * calls.
   */
  public static DB2NEWPKGCACHE_POST_THRESHOLD_PEAS parse( URL url, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, XmlParseOptions );
  }
}
