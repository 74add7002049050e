/*
 * Binds the unqualified XML element POST_SHRTHRESHOLD_SORTS, whose content is an XSD long, to a
 * Java class built on XmlElement. Type metadata is resolved lazily by full name through
 * TypeSystem. Value access and parsing are not implemented here: each call goes through the
 * resolved type's reflective type info. The constructors pass the element name, element type and
 * content type to XmlElement, so both lazy lookups must succeed before any instance exists.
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

public class DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty, so the element name is unqualified; the public
   * constructor passes this same constant to XmlElement.
   */
  public final static QName $QNAME = new QName( "", "POST_SHRTHRESHOLD_SORTS", "" );
  /**
   * Resolved on the first get() while holding the TypeSystem global lock, then reused. Every
   * getValue, setValue and parse call goes through it, so the string must match the full name
   * registered with TypeSystem.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS" );
    }
  };
  /**
   * Given to XmlElement as the schema-defined type of the content; it names the same XSD long type
   * that the public constructors instantiate.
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
   * Starts from a fresh long type instance, so a new element always has a content holder of the
   * expected type.
   */
  public DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * The super arguments must stay in this order: element name, element type, content type, then
   * the instance.
   */
  public DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  
  /**
   * Lets subclasses supply their own name and types. typeInstance is only an AnyType here, yet
   * getTypeInstance casts to Long, so a subclass passing another type makes that getter throw
   * ClassCastException.
   */
  protected DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );    
  }

  /**
   * Narrows the inherited return type with a cast; the instance is the one set at construction or
   * by setTypeInstance.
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
   * Reads $Value through the resolved type's reflective property accessor, not from the type
   * instance directly, then casts the result to Long.
   */
  public Long getValue()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * The null first argument to handleCall means a static call with no receiver. The IType list
   * given to getMethod picks the overload, here a single byte[] parameter.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( byte[] byteArray )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Adding the XmlParseOptions type to the lookup picks the two-argument parse. The parameter
   * named XmlParseOptions does not hide XmlParseOptions.class, because a class literal always
   * names a type.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( byte[] byteArray, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( byte[].class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, XmlParseOptions );
  }

  /**
   * Same dispatch as the byte[] form, keyed on File. The result is cast, so a result of another
   * class fails with ClassCastException.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( File file )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( File file, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( File.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, XmlParseOptions );
  }

  /**
   * Keyed on InputStream; the stream is passed through unchanged and this method itself does not
   * close it.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( InputStream inputStream )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( InputStream inputStream, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( InputStream.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, XmlParseOptions );
  }

  /**
   * Keyed on Reader, the character-stream counterpart of the InputStream form.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( Reader reader )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( Reader reader, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( Reader.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, XmlParseOptions );
  }

  /**
   * xmlString holds the XML text itself, not a path or URL; String.class selects this overload
   * over the File and URL ones.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( String xmlString )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( String xmlString, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( String.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, XmlParseOptions );
  }

  /**
   * Keyed on URL; the URL is passed as is to the resolved parse method.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( URL url )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Like every overload here, this repeats the reflective method lookup on each call rather than
   * keeping the result.
   */
  public static DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS parse( URL url, XmlParseOptions XmlParseOptions )
  {
    return (DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getMethod( "parse",
      TypeSystem.get( URL.class ),
      TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, XmlParseOptions );
  }
}
