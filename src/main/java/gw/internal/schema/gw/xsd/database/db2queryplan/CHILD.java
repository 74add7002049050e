/*
 * Represents an XML element named CHILD with no namespace, backed by an anonymous complex type
 * instance that holds its content. Each accessor and each parse overload works by reflection: it
 * resolves the lazily loaded TYPE, looks up a property or method by name in its type info, and
 * invokes it. Both lazy types are looked up in TypeSystem under the global type-system lock. They
 * resolve on first use, so the first construction or parse pays the lookup cost.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

import gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.CHILD_CHILD_ID;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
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

public class CHILD extends XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Name of the nested CHILD_ID element; the URI and prefix are empty, so it names an unqualified
   * element.
   */
  public static final QName $ELEMENT_QNAME_CHILD_ID = new QName( "", "CHILD_ID", "" );

  /**
   * Element name that the public constructor passes to XmlElement for every instance it builds.
   */
  public static final QName $QNAME = new QName( "", "CHILD", "" );

  /**
   * Resolved once, on the first get(), while holding the TypeSystem global lock, so concurrent
   * first callers share one lookup; all accessors and parse methods go through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.CHILD");
    }
  };

  /**
   * Private type of the anonymous complex content, needed only when binding a new instance in the
   * public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD");
    }
  };


  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Creates an empty content instance and chains to the next constructor, so both lazy types are
   * resolved here too.
   */
  public CHILD()
  {
    this( new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD() );
  }

  /**
   * Binds the given content under $QNAME; calling TYPE.get() and TYPEINSTANCETYPE.get() here
   * forces type lookup on first construction.
   */
  public CHILD(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD typeInstance)
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and content instead of the fixed CHILD ones.
   */
  protected CHILD(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result by a cast, which throws ClassCastException if the stored instance
   * is of another class.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.CHILD param)
  {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the accessor by property name on every call instead of caching it, then casts the
   * value to Long.
   */
  public java.lang.Long CHILD_ID()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "CHILD_ID" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same named accessor, with this element as the target object.
   */
  public void setCHILD_ID$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CHILD_ID" ).getAccessor().setValue(this, param);
  }
  /**
   * Returns the child element object stored under property "CHILD_ID_elem", as opposed to the
   * plain Long from CHILD_ID().
   */
  public CHILD_CHILD_ID CHILD_ID_elem()
  {
    return (CHILD_CHILD_ID)TYPE.get().getTypeInfo().getProperty( "CHILD_ID_elem" ).getAccessor().getValue( this );
  }

  public void setCHILD_ID_elem$( CHILD_CHILD_ID param )
  {
    TYPE.get().getTypeInfo().getProperty( "CHILD_ID_elem" ).getAccessor().setValue(this, param);
  }

  /**
   * Finds the "parse" method whose parameter types match, here byte[], calls it with a null
   * receiver because it is static, and casts the result to CHILD.
   */
  public static CHILD parse( byte[] byteArray )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  /**
   * Same lookup, with XmlParseOptions as the second parameter type; the options are passed as the
   * second argument.
   */
  public static CHILD parse( byte[] byteArray, XmlParseOptions options )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } );
  }

  public static CHILD parse( File file )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static CHILD parse( File file, XmlParseOptions options )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }

  /**
   * Matching is by declared parameter class, so an InputStream subclass still selects this
   * InputStream overload.
   */
  public static CHILD parse( InputStream inputStream )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static CHILD parse( InputStream inputStream, XmlParseOptions options )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream, options } );
  }

  public static CHILD parse( Reader reader )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static CHILD parse( Reader reader, XmlParseOptions options )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }

  /**
   * The String overload looks up parse(String), distinct from the File and URL overloads that name
   * a source.
   */
  public static CHILD parse( String xmlString )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }

  public static CHILD parse( String xmlString, XmlParseOptions options )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }

  public static CHILD parse( URL url )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * Last overload pair: URL source, with and without options, dispatched the same way as the
   * others.
   */
  public static CHILD parse( URL url, XmlParseOptions options )
  {
    return (CHILD)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
