/*
 * Wraps one XML element, local name CPU_COST with no namespace, whose content is a schema double.
 * Its element type and content type are fetched by full name from the type system on first use,
 * and the constructors pass them to XmlElement with the content object. The numeric getter and
 * setter and all parse overloads call into the element type's reflective info, so each depends on
 * the type system resolving that name.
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

public class PLANNODE_OPERATOR_CPU_COST extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI and prefix are both empty, so the element is matched by local name CPU_COST
   * alone.
   */
  public static final QName $QNAME = new QName( "", "CPU_COST", "" ); //$NON-NLS-1$//$NON-NLS-2$
  /**
   * Looked up on the first get() while holding the type system's global lock, then cached;
   * constructors, value access and parsing all use it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_CPU_COST" ); //$NON-NLS-1$
    }
  };
  /**
   * Content type given to XmlElement, making the element's body a schema double.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );} //$NON-NLS-1$
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Fills the element with a newly created, empty double content object.
   */
  public PLANNODE_OPERATOR_CPU_COST() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Name, element type and content type are fixed; the caller supplies only the content.
   */
  public PLANNODE_OPERATOR_CPU_COST( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double value0 ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), value0 );
  }

  /**
   * Lets a subtype choose the name, types and AnyType content itself.
   */
  protected PLANNODE_OPERATOR_CPU_COST( QName qname, IType rootType, IType type, AnyType value0 ) {
    super( qname, rootType, type, value0 );
  }

  /**
   * Casts the inherited content down to the double type; the cast holds for content set through
   * the public constructors or setTypeInstance.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double value )
  {
    super.setTypeInstance( value );
  }

  /**
   * Looks up "$Value" on the element type on every call and returns the accessor's result cast to
   * Double.
   */
  public Double getValue()
  {
    return (Double)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes via the same reflective "$Value" accessor that getValue reads from.
   */
  public void setValue( Double $value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Every parse overload repeats the same steps on each call: find the static parse method whose
   * parameter types match, call it with a null receiver, and cast the result.
   */
  public static PLANNODE_OPERATOR_CPU_COST parse( byte[] bytes ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) )
      .getCallHandler().handleCall( null, bytes );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( byte[] bytes , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, bytes, options );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( File file ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) )
      .getCallHandler().handleCall( null, file );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( File file , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, file, options );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( InputStream is ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) )
      .getCallHandler().handleCall( null, is );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( InputStream is , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, is, options );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( Reader reader ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) )
      .getCallHandler().handleCall( null, reader );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( Reader reader , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, reader, options );
  }

  /**
   * String input takes the same path as the other sources, only the looked-up parameter type
   * differs.
   */
  public static PLANNODE_OPERATOR_CPU_COST parse( String str ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) )
      .getCallHandler().handleCall( null, str );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( String str , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, str, options );
  }

  public static PLANNODE_OPERATOR_CPU_COST parse( URL url ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) )
      .getCallHandler().handleCall( null, url );
  }

  /**
   * The option-taking form resolves the two-parameter parse method and passes the options straight
   * through with the URL.
   */
  public static PLANNODE_OPERATOR_CPU_COST parse( URL url , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_CPU_COST)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, url, options );
  }
}
