/*
 * Represents one XML element whose local name is CHILD_ID, with no namespace, and whose content is
 * an XSD long, as a typed Java object. Two lazily resolved type handles, one for this element and
 * one for its long content, are looked up by full name in the type system and handed to the
 * XmlElement base when an instance is built. Reading and writing the value, and every parse
 * overload, go through this element's runtime type information: each finds a property or method by
 * name and invokes it reflectively. No parsing or conversion logic lives in this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

/**
 * This is the object that results when someone parses a file rooted in this element.
 */
@SuppressWarnings("all")
public class CHILD_CHILD_ID extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Constant quick representation of the local name for this element
   */
  public static final QName $QNAME = new QName( "", "CHILD_ID", "" );

  /**
   * This is the IType representation of this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // Runs on the first TYPE.get() and is guarded by the type system's global lock; every
      // constructor, accessor and parse call below depends on this name resolving to a loadable
      // type.
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.CHILD_CHILD_ID" );
    }
  };

  /**
   * Resolves the schema type of the element's content, the simple long type, which the public
   * constructor passes to the base class as the declared content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Constructor to build an instance of this class.
   */
  public CHILD_CHILD_ID()
  {
    // Starts from a fresh long wrapper, so a newly built element always has a non-null type
    // instance for the value accessors to work through.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Constructor to construct the object wrapping a value of the type specified by the content model for this type.
   */
  public CHILD_CHILD_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    // Calls get() on both lazy handles, so the first element constructed pays for the two type
    // lookups and later ones reuse the results.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }


  /**
   * Lets subclasses supply their own name, types and content; any content given here should still
   * be the long wrapper, because getTypeInstance casts to that type.
   */
  protected CHILD_CHILD_ID( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * This property returns the Enhanced type instance representing the type specified by the content model
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * This property sets the Enhanced type instance representing the type specified by the content model
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param )
  {
    // Narrows the base setter to the long wrapper, which keeps the cast in getTypeInstance valid
    // for values set this way.
    super.setTypeInstance( param );
  }

  /**
   * This property returns the value of an XSD Element for simple types
   */
  public java.lang.Long getValue() {return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);}
  /**
   * Both value accessors look up the "$Value" property on this type's info on each call and apply
   * its accessor to this instance; the getter casts the result to java.lang.Long, and the setter
   * passes the argument on as given.
   */
  public void setValue(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);}
  // Static parse methods delegate to the type system's parse implementations for this type.

  public static CHILD_CHILD_ID parse( byte[] byteArray )
  {
    // Each overload selects the parse method whose parameter types match exactly, here one byte
    // array, and invokes it with a null receiver because it is static; the result is cast to this
    // class.
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  public static CHILD_CHILD_ID parse( byte[] byteArray, XmlParseOptions opts )
  {
    // Adding XmlParseOptions to the parameter types selects the two-argument parse, and the
    // options object is forwarded unchanged.
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, opts} );
  }

  public static CHILD_CHILD_ID parse( File file )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static CHILD_CHILD_ID parse( File file, XmlParseOptions opts )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, opts} );
  }

  public static CHILD_CHILD_ID parse( InputStream inputStream )
  {
    // The method lookup is repeated on every call; nothing here caches the resolved call handler.
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static CHILD_CHILD_ID parse( InputStream inputStream, XmlParseOptions opts )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, opts} );
  }

  public static CHILD_CHILD_ID parse( Reader reader )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static CHILD_CHILD_ID parse( Reader reader, XmlParseOptions opts )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, opts} );
  }

  public static CHILD_CHILD_ID parse( String xmlString )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static CHILD_CHILD_ID parse( String xmlString, XmlParseOptions opts )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, opts} );
  }

  public static CHILD_CHILD_ID parse( URL url )
  {
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static CHILD_CHILD_ID parse( URL url, XmlParseOptions opts )
  {
    // A returned object of any other class makes the cast throw ClassCastException, while a null
    // result passes through as null.
    return (CHILD_CHILD_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, opts} );
  }


}
