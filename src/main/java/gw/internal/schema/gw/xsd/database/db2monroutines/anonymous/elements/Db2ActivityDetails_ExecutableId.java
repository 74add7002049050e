/*
 * Binds one XML element, executable_id in a fixed namespace, to a byte-array value held by an
 * ExecutableIdType type instance. Both runtime types are found by full name through TypeSystem the
 * first time they are needed and reused after that. The constructors hand the name and both types
 * to XmlElement. getValue, setValue and every parse overload do no work themselves: each looks up
 * a property or method on the element's type info and delegates to it, so the type system must
 * already know those names.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

/**
 * Its type instance is expected to be an ExecutableIdType, and the narrowing accessors below
 * depend on that.
 */
public class Db2ActivityDetails_ExecutableId extends gw.xml.XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace, local name and empty prefix that the public constructors give every element they
   * create.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "executable_id", "" );

  /**
   * On the first get, the type is resolved under the type system's global lock so that concurrent
   * first callers do not race, and later gets return the cached IType.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ExecutableId" );
    }
  };

  /**
   * Starts from a newly built ExecutableIdType rather than null, so the element always has a type
   * instance to carry its value.
   */
  public Db2ActivityDetails_ExecutableId() {
    this( new ExecutableIdType() );
  }

  /**
   * Fixes the name and both types, so the caller only chooses the type instance. TYPEINSTANCETYPE
   * can be read here even though it is declared further down, because all static fields are set
   * before any constructor runs.
   */
  public Db2ActivityDetails_ExecutableId( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ExecutableIdType typeInstance ) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses supply their own name, element type and instance type, and accepts any AnyType
   * as the instance.
   */
  protected Db2ActivityDetails_ExecutableId( javax.xml.namespace.QName $qname, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( $qname, type, typeInstanceType, typeInstance );
  }

  /**
   * Narrows the base result with a cast, which throws ClassCastException if the stored instance is
   * of another class.
   */
  public ExecutableIdType getTypeInstance() {
    return (ExecutableIdType)super.getTypeInstance();
  }

  public void setTypeInstance( ExecutableIdType value ) {
    super.setTypeInstance( value );
  }

  /**
   * Looks up the $Value property on every call, with no caching, and casts whatever its accessor
   * returns to byte[].
   */
  public byte[] getValue() {
    return (byte[])TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two stay consistent.
   */
  public void setValue( byte[] value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Every parse overload finds the static parse method whose parameter types exactly match its
   * own, calls it with a null receiver and casts the result. This overload reads from a byte
   * array.
   */
  public static Db2ActivityDetails_ExecutableId parse( byte[] value ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  /**
   * The options are passed on unchanged, next to the input.
   */
  public static Db2ActivityDetails_ExecutableId parse( byte[] value, XmlParseOptions options ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * The same lookup, matched on a File parameter.
   */
  public static Db2ActivityDetails_ExecutableId parse( java.io.File value ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_ExecutableId parse( java.io.File value, XmlParseOptions options ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * The same lookup, matched on an InputStream parameter.
   */
  public static Db2ActivityDetails_ExecutableId parse( java.io.InputStream value ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_ExecutableId parse( java.io.InputStream value, XmlParseOptions options ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  public static Db2ActivityDetails_ExecutableId parse( java.io.Reader value ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_ExecutableId parse( java.io.Reader value, XmlParseOptions options ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * A String argument goes to the overload registered for String, so it never reaches the byte or
   * Reader paths.
   */
  public static Db2ActivityDetails_ExecutableId parse( String value ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_ExecutableId parse( String value, XmlParseOptions options ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  public static Db2ActivityDetails_ExecutableId parse( java.net.URL value ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_ExecutableId parse( java.net.URL value, XmlParseOptions options ) {
    return (Db2ActivityDetails_ExecutableId)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Resolves the type instance's IType lazily and under the same lock as TYPE. The public
   * constructor that takes a type instance reads it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ExecutableIdType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;
}
