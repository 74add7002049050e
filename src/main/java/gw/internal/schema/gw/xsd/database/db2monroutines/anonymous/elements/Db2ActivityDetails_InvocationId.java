/*
 * Binds one XML element, invocation_id in a fixed namespace, to an Integer value held by an
 * IncrementingIdType type instance. The element type and the instance type are resolved by full
 * name through TypeSystem when first needed and then kept. Constructors forward the name and both
 * types to XmlElement. getValue, setValue and the parse overloads all dispatch through the
 * element's type info, by looking up the $Value property or a parse method with matching parameter
 * types, so they rely on the type system having those members registered.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

/**
 * The type instance is taken to be an IncrementingIdType, and getTypeInstance casts to that.
 */
public class Db2ActivityDetails_InvocationId extends gw.xml.XmlElement implements IXmlGeneratedClass {

  /**
   * Element name in its namespace, with an empty prefix, that the public constructors use.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "invocation_id", "" );

  /**
   * The first get performs the lookup while holding the type system's global lock. Later gets
   * reuse the result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_InvocationId" );
    }
  };

  /**
   * Creates a new IncrementingIdType as the instance, so the element is never built without one.
   */
  public Db2ActivityDetails_InvocationId() {
    this( new IncrementingIdType() );
  }

  public Db2ActivityDetails_InvocationId( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance ) {
    // TYPEINSTANCETYPE is initialized with the class's other statics before this runs, even though
    // it is declared later in the file.
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * An open constructor for subclasses, which may pass any name, types and AnyType instance.
   */
  protected Db2ActivityDetails_InvocationId( javax.xml.namespace.QName $qname, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( $qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Throws ClassCastException when the stored instance is some other class.
   */
  public IncrementingIdType getTypeInstance() {
    return (IncrementingIdType)super.getTypeInstance();
  }

  public void setTypeInstance( IncrementingIdType value ) {
    super.setTypeInstance( value );
  }

  /**
   * Resolves $Value on every call and casts the accessor's result to Integer, so the boxed value
   * may be null.
   */
  public Integer getValue() {
    return (Integer)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the $Value accessor. Since the parameter is a boxed Integer, null can be passed
   * on.
   */
  public void setValue( Integer value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Every parse overload looks up the static parse method whose parameter list exactly equals its
   * own, calls it with no receiver and casts the returned element. This one reads bytes.
   */
  public static Db2ActivityDetails_InvocationId parse( byte[] value ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  /**
   * The second argument, XmlParseOptions, is forwarded as is.
   */
  public static Db2ActivityDetails_InvocationId parse( byte[] value, XmlParseOptions options ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Dispatches to the File-based parse method.
   */
  public static Db2ActivityDetails_InvocationId parse( java.io.File value ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_InvocationId parse( java.io.File value, XmlParseOptions options ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Dispatches to the InputStream-based parse method.
   */
  public static Db2ActivityDetails_InvocationId parse( java.io.InputStream value ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_InvocationId parse( java.io.InputStream value, XmlParseOptions options ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Dispatches to the Reader-based parse method.
   */
  public static Db2ActivityDetails_InvocationId parse( java.io.Reader value ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_InvocationId parse( java.io.Reader value, XmlParseOptions options ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Dispatches to the String-based parse method.
   */
  public static Db2ActivityDetails_InvocationId parse( String value ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_InvocationId parse( String value, XmlParseOptions options ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Dispatches to the URL-based parse method.
   */
  public static Db2ActivityDetails_InvocationId parse( java.net.URL value ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_InvocationId parse( java.net.URL value, XmlParseOptions options ) {
    return (Db2ActivityDetails_InvocationId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Lazily resolves the IncrementingIdType IType, under the same lock as TYPE. The public
   * constructor that takes an instance reads it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.IncrementingIdType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;
}
