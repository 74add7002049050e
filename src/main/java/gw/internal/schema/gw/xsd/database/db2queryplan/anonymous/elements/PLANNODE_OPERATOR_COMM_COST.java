/*
 * Wraps one XML element, local name COMM_COST with no namespace, holding a schema double as its
 * content. The element type and its content type are resolved by full name from the type system
 * the first time they are needed, and the constructors give both to XmlElement together with the
 * content object. Getting or setting the number and each parse overload run reflectively through
 * the element type's info, so none of them can work unless that name resolves.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class PLANNODE_OPERATOR_COMM_COST extends XmlElement implements IXmlGeneratedClass {

  /**
   * Local name COMM_COST with an empty namespace URI and prefix, so only the local name identifies
   * the element.
   */
  public static final QName $QNAME = new QName( "", "COMM_COST", "" ); //$NON-NLS-1$//$NON-NLS-2$
  /**
   * The first get() does the lookup under the global type-system lock and later calls reuse the
   * result; every constructor and static method here relies on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_COMM_COST" ); //$NON-NLS-1$
    }
  };
  /**
   * Content type, a schema double, given to XmlElement by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );} //$NON-NLS-1$
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Delegates to the one-argument constructor with a new, empty double content object.
   */
  public PLANNODE_OPERATOR_COMM_COST() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Only the content comes from the caller; name, element type and content type are fixed.
   */
  public PLANNODE_OPERATOR_COMM_COST( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double value0 ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), value0 );
  }

  /**
   * Subtype hook that takes the name, both types and AnyType content directly.
   */
  protected PLANNODE_OPERATOR_COMM_COST( QName qname, IType rootType, IType type, AnyType value0 ) {
    super( qname, rootType, type, value0 );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }

  /**
   * Accepts only the double type, which keeps the cast in getTypeInstance valid for content set
   * this way.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double value )
  {
    super.setTypeInstance( value );
  }

  /**
   * Fetches the element type's "$Value" property anew each time and returns what its accessor
   * reads, cast to Double.
   */
  public Double getValue()
  {
    return (Double)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Goes through the same "$Value" property accessor as getValue, so reads and writes share one
   * path.
   */
  public void setValue( Double $value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Each parse overload finds the type's static parse method by name and by parameter types equal
   * to its own, invokes it with a null receiver since it is static, and casts the returned
   * element.
   */
  public static PLANNODE_OPERATOR_COMM_COST parse( byte[] bytes ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) )
      .getCallHandler().handleCall( null, bytes );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( byte[] bytes , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, bytes, options );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( File file ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) )
      .getCallHandler().handleCall( null, file );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( File file , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, file, options );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( InputStream is ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) )
      .getCallHandler().handleCall( null, is );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( InputStream is , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, is, options );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( Reader reader ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) )
      .getCallHandler().handleCall( null, reader );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( Reader reader , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, reader, options );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( String str ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) )
      .getCallHandler().handleCall( null, str );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( String str , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, str, options );
  }

  public static PLANNODE_OPERATOR_COMM_COST parse( URL url ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) )
      .getCallHandler().handleCall( null, url );
  }

  /**
   * With options, the lookup matches the two-parameter parse method and forwards both arguments.
   */
  public static PLANNODE_OPERATOR_COMM_COST parse( URL url , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_COMM_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, url, options );
  }
}
