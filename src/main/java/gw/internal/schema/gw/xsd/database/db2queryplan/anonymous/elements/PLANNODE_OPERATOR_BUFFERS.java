/*
 * Wraps one XML element, local name BUFFERS with no namespace, whose content is a schema double.
 * The element type and the content type are found by full name in the type system on first use,
 * and the constructors pass both to XmlElement along with the content object. Reading or writing
 * the number and every parse overload work reflectively through the element type's info, so all of
 * them need the type system to resolve that name.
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

public class PLANNODE_OPERATOR_BUFFERS extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and empty prefix, so the element is identified by its local name alone.
   */
  public static final QName $QNAME = new QName( "", "BUFFERS", "" ); //$NON-NLS-1$//$NON-NLS-2$
  /**
   * Resolved once, on the first get(), under the type system's global lock and reused after that;
   * constructors, value access and parsing all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_BUFFERS" ); //$NON-NLS-1$
    }
  };
  /**
   * Content type handed to XmlElement, so the element's body is treated as a schema double.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );} //$NON-NLS-1$
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts the element with a fresh, empty double content object.
   */
  public PLANNODE_OPERATOR_BUFFERS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  public PLANNODE_OPERATOR_BUFFERS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double value0 ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), value0 );
  }

  /**
   * Lets a subtype pass its own name, types and any AnyType content instead of the fixed ones
   * above.
   */
  protected PLANNODE_OPERATOR_BUFFERS( QName qname, IType rootType, IType type, AnyType value0 ) {
    super( qname, rootType, type, value0 );
  }

  /**
   * Narrows the inherited result by a cast, which holds when the content came through the public
   * constructors or setTypeInstance, since both accept only the double type.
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
   * Finds the "$Value" property on the element type on each call and reads it through the
   * property's accessor.
   */
  public Double getValue()
  {
    return (Double)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same reflective "$Value" accessor that getValue reads.
   */
  public void setValue( Double $value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, $value );
  }

  /**
   * Every parse overload looks up the type's static parse method whose parameter types match its
   * own, calls it with a null receiver because the method is static, and casts the result; the
   * lookup is repeated on each call.
   */
  public static PLANNODE_OPERATOR_BUFFERS parse( byte[] bytes ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) )
      .getCallHandler().handleCall( null, bytes );
  }

  /**
   * Identical to the one-argument form except that the options travel to the parse method as a
   * second argument.
   */
  public static PLANNODE_OPERATOR_BUFFERS parse( byte[] bytes , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, bytes, options );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( File file ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) )
      .getCallHandler().handleCall( null, file );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( File file , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, file, options );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( InputStream is ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) )
      .getCallHandler().handleCall( null, is );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( InputStream is , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, is, options );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( Reader reader ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) )
      .getCallHandler().handleCall( null, reader );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( Reader reader , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, reader, options );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( String str ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) )
      .getCallHandler().handleCall( null, str );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( String str , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, str, options );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( URL url ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) )
      .getCallHandler().handleCall( null, url );
  }

  public static PLANNODE_OPERATOR_BUFFERS parse( URL url , gw.xml.XmlParseOptions options ) {
    return (PLANNODE_OPERATOR_BUFFERS)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) )
      .getCallHandler().handleCall( null, url, options );
  }
}
