/*
 * Wraps one string-valued XML element as a typed Java object on top of XmlElement, with TpmonType
 * as its schema content type. A fixed QName and two lazily resolved types feed the superclass
 * constructor: the element type and the content type. getValue, setValue and each parse overload
 * look up a member by name on the element type's type info and invoke it reflectively. The cast on
 * each result ties the Java signature to what the type system returns.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class Db2UnitOfWork_ClientUserid extends XmlElement implements IXmlGeneratedClass {

  /**
   * Local part "client_userid" with an empty prefix; this is the name the public constructors give
   * the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "" );

  /**
   * Looked up by full name under the type system's global lock on the first get(); each later
   * get() returns the cached IType. Every reflective accessor and parse call below goes through
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientUserid" );
    }
  };

  /**
   * The content type is TpmonType, not a built-in simple type, so construction needs that type to
   * be resolvable as well.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.TpmonType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a new default TpmonType instance as content.
   */
  public Db2UnitOfWork_ClientUserid() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType() );
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here means the first construction pays for both
   * lookups.
   */
  public Db2UnitOfWork_ClientUserid( TpmonType param ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), param );
  }

  /**
   * Takes content as AnyType, so getTypeInstance only succeeds if a subclass actually passes a
   * TpmonType.
   */
  protected Db2UnitOfWork_ClientUserid( QName $name, IType elementType, IType instanceType, AnyType param ) {
    super( $name, elementType, instanceType, param );
  }

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType)super.getTypeInstance();
  }
  
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType param ) {
    super.setTypeInstance(param);
  }
    /**
     * Reads the "$Value" property through its accessor and casts it to String, looking the
     * property up again on each call.
     */
    public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Pairs with getValue through the same "$Value" accessor.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }


  /**
   * Selects the "parse" overload by its exact parameter types, invokes it with a null receiver,
   * and casts the returned element. The other overloads differ only in source type and in an
   * optional XmlParseOptions.
   */
  public static Db2UnitOfWork_ClientUserid parse( byte[] bytes ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, bytes );
    
  }

  /**
   * The second entry of the IType array matches the options argument, so order matters for the
   * lookup.
   */
  public static Db2UnitOfWork_ClientUserid parse( byte[] bytes, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, bytes, options );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.io.File file ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, file );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, file, options );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.io.InputStream is ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, is );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.io.InputStream is, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, is, options );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.io.Reader reader ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, reader );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, reader, options );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.lang.String s ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class )} ).getCallHandler().handleCall( null, s );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.lang.String s, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, s, options );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.net.URL url ) {
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, url );
    
  }

  public static Db2UnitOfWork_ClientUserid parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    // The URL source with explicit options; the lookup and cast match the earlier overloads.
    return (Db2UnitOfWork_ClientUserid)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, url, options );
    
  }

}
