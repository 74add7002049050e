/*
 * Wraps one string-valued XML element as a typed Java object, with TpmonType as its content type.
 * Construction passes a fixed QName plus two types to XmlElement: the element type and the content
 * type, both fetched lazily by full name from the type system. Reading and writing the value and
 * parsing from each input source happen through reflective lookups on the element type's type
 * info. Each result is cast to the concrete Java type, so the type system's members must match
 * these signatures.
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

public class Db2UnitOfWork_ClientWrkstnname extends XmlElement implements IXmlGeneratedClass {

  /**
   * Local part "client_wrkstnname" with an empty prefix; the public constructors attach this name
   * to the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_wrkstnname", "" );

  /**
   * A lazy IType created under the type system's global lock on its first get(). The gw.xsd name
   * resolves the type whose type info serves "$Value" and "parse" below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientWrkstnname" );
    }
  };

  /**
   * Supplies TpmonType as the content type; construction cannot proceed unless this name resolves.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.TpmonType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Seeds the element with a newly constructed TpmonType and delegates to the public constructor.
   */
  public Db2UnitOfWork_ClientWrkstnname() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType() );
  }

  /**
   * This is where the two lazy lookups first run, when no earlier code has touched TYPE.
   */
  public Db2UnitOfWork_ClientWrkstnname( TpmonType param ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), param );
  }

  /**
   * Accepts any AnyType content for subclasses. Only TpmonType content keeps the narrowed
   * getTypeInstance below working; other content makes its cast fail.
   */
  protected Db2UnitOfWork_ClientWrkstnname( QName $name, IType elementType, IType instanceType, AnyType param ) {
    super( $name, elementType, instanceType, param );
  }

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType)super.getTypeInstance();
  }
  
  /**
   * The parameter type keeps public callers from storing non-TpmonType content.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.TpmonType param ) {
    super.setTypeInstance(param);
  }
    /**
     * Goes through the "$Value" property accessor, found anew on each call, and casts the result
     * to String.
     */
    public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same accessor that getValue uses.
   */
  public void setValue(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }


  /**
   * Resolves "parse" with the exact parameter list byte[], calls it with a null receiver, and
   * casts the element it returns. The remaining overloads follow the same pattern for other
   * sources, each with and without XmlParseOptions.
   */
  public static Db2UnitOfWork_ClientWrkstnname parse( byte[] bytes ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, bytes );
    
  }

  /**
   * The IType array order must match the order of bytes and options passed to handleCall.
   */
  public static Db2UnitOfWork_ClientWrkstnname parse( byte[] bytes, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, bytes, options );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.io.File file ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, file );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, file, options );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.io.InputStream is ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, is );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.io.InputStream is, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, is, options );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.io.Reader reader ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, reader );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, reader, options );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.lang.String s ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class )} ).getCallHandler().handleCall( null, s );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.lang.String s, gw.xml.XmlParseOptions options ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, s, options );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.net.URL url ) {
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, url );
    
  }

  public static Db2UnitOfWork_ClientWrkstnname parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    // The final overload, a URL with options, performs the same signature lookup and cast.
    return (Db2UnitOfWork_ClientWrkstnname)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )} ).getCallHandler().handleCall( null, url, options );
    
  }

}
