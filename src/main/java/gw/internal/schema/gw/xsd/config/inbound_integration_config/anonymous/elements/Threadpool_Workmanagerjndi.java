/*
 * Models the unqualified XML element named "workmanagerjndi", whose content is an instance of the
 * schema string simple type. TYPE and TYPEINSTANCETYPE are resolved by full name on their first
 * use and passed to the superclass by the public constructors. Every value accessor and parse
 * overload works reflectively. It looks up a property or a static "parse" method on TYPE's type
 * info, calls it, and casts the result back to this class or to String.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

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

public class Threadpool_Workmanagerjndi extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace URI and empty prefix make the element unqualified; the public constructors
   * pass this name to the superclass.
   */
  public final static QName $QNAME = new QName( "", "workmanagerjndi", "" );
  /**
   * Resolved once, on the first get(), under the type system's global lock, and cached after that.
   * Every reflective call in this class starts here, so a failed lookup of this full name breaks
   * all of them.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Workmanagerjndi");
    }
  };
  /**
   * The schema-side type of the element's content, passed to the superclass next to the content
   * instance itself.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;


  /**
   * Starts with a new, empty string type instance instead of leaving the content unset.
   */
  public Threadpool_Workmanagerjndi() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public Threadpool_Workmanagerjndi( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses supply their own name, root type and content type instead of the fixed ones
   * above.
   */
  protected Threadpool_Workmanagerjndi( QName qname, IType rootType, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, rootType, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The narrowing cast holds while the stored instance is the string type. The public constructors
   * and setter accept only that type, but the protected constructor takes any AnyType.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the text through the "$Value" property of TYPE's type info. The property is looked up by
   * name on every call, and its result is cast to String.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this);
  }

  /**
   * Writes through the same "$Value" property accessor that getValue reads.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param);
  }

  /**
   * Each parse overload finds the static "parse" method on TYPE by its exact parameter types. It
   * calls that method with a null receiver, because the method is static, and casts the result to
   * this class. The lookup is repeated on every call.
   */
  public static Threadpool_Workmanagerjndi parse(  byte[] byteArray ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class)).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The options variants match the two-argument signature, so both parameter types must appear in
   * the lookup for it to find that method.
   */
  public static Threadpool_Workmanagerjndi parse(  byte[] byteArray , XmlParseOptions xmlParseOptions ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{byteArray, xmlParseOptions} );
  }

  public static Threadpool_Workmanagerjndi parse(  File file ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class)).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Threadpool_Workmanagerjndi parse(  File file , XmlParseOptions xmlParseOptions ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{file, xmlParseOptions} );
  }

  public static Threadpool_Workmanagerjndi parse(  InputStream is ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class)).getCallHandler().handleCall( null, new Object[]{is} );
  }

  public static Threadpool_Workmanagerjndi parse(  InputStream is , XmlParseOptions xmlParseOptions ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{is, xmlParseOptions} );
  }

  public static Threadpool_Workmanagerjndi parse(  Reader r ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class)).getCallHandler().handleCall( null, new Object[]{r} );
  }

  public static Threadpool_Workmanagerjndi parse(  Reader r , XmlParseOptions xmlParseOptions ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{r, xmlParseOptions} );
  }

  public static Threadpool_Workmanagerjndi parse(  String str ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class)).getCallHandler().handleCall( null, new Object[]{str} );
  }

  public static Threadpool_Workmanagerjndi parse(  String str , XmlParseOptions xmlParseOptions ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{str, xmlParseOptions} );
  }

  public static Threadpool_Workmanagerjndi parse(  URL url ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class)).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * Same pattern as the other overloads; the reading and parsing itself is done by the call
   * handler, not by this class.
   */
  public static Threadpool_Workmanagerjndi parse(  URL url , XmlParseOptions xmlParseOptions ) {
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{url, xmlParseOptions} );
  }

}
