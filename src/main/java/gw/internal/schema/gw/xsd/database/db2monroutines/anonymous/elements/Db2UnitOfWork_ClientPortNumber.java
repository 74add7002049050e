/*
 * Wraps one integer-valued XML element as a typed Java object on top of XmlElement. The element's
 * QName is fixed, and two types are resolved lazily by full name from the type system and handed
 * to the superclass at construction: the element type and its content type. The value accessors
 * and each parse overload hold no logic of their own. Each one looks up a property or method on
 * the element type's type info, calls it reflectively and casts the result back to the Java type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class Db2UnitOfWork_ClientPortNumber extends XmlElement implements IXmlGeneratedClass {

  /**
   * Local part "client_port_number" with an empty prefix; the public constructors tag every
   * instance with this name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_port_number", "" );

  /**
   * Resolved on the first get() while holding the type system's global lock, so concurrent first
   * callers share one lookup. The name lies in the gw.xsd namespace rather than this class's
   * package, and the result backs every reflective call below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientPortNumber" );
    }
  };

  /**
   * Content type passed to XmlElement; it names the simple Int schema type, matching the public
   * constructor's parameter and getTypeInstance's cast.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Int" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a fresh default Int as content, which holds until setValue or setTypeInstance
   * replaces it.
   */
  public Db2UnitOfWork_ClientPortNumber() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int() );
  }

  /**
   * The first construction triggers both lazy type lookups here.
   */
  public Db2UnitOfWork_ClientPortNumber( Int param ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), param );
  }

  /**
   * A subclass may pass any AnyType content, but content that is not an Int makes getTypeInstance
   * throw ClassCastException.
   */
  protected Db2UnitOfWork_ClientPortNumber( QName $name, IType elementType, IType instanceType, AnyType param ) {
    super( $name, elementType, instanceType, param );
  }

  /**
   * Narrows by cast only, with no conversion.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int)super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int param ) {
    super.setTypeInstance(param);
  }
    /**
     * Repeats the "$Value" property lookup on every call and casts the accessor's result to
     * Integer.
     */
    public java.lang.Integer getValue() {
    return (java.lang.Integer)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue(java.lang.Integer param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }


  /**
   * Finds the "parse" method whose parameters are exactly byte[], calls it with a null receiver as
   * a static call, and casts the result. Every overload below repeats this lookup on each call.
   */
  public static Db2UnitOfWork_ClientPortNumber parse( byte[] bytes ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, bytes );
    
  }

  /**
   * The IType array must list parameter types in the same order as the arguments given to
   * handleCall.
   */
  public static Db2UnitOfWork_ClientPortNumber parse( byte[] bytes, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, bytes, options );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.io.File file ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, file );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, file, options );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.io.InputStream is ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, is );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.io.InputStream is, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, is, options );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.io.Reader reader ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, reader );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, reader, options );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.lang.String s ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class )} ).getCallHandler().handleCall( null, s );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.lang.String s, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, s, options );
    
  }

  public static Db2UnitOfWork_ClientPortNumber parse( java.net.URL url ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, url );
    
  }

  /**
   * The last source kind, URL, in the with-options form.
   */
  public static Db2UnitOfWork_ClientPortNumber parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientPortNumber)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, url, options );
    
  }

}
