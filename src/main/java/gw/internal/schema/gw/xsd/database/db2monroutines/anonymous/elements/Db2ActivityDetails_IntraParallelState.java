/*
 * Binds one XML element, intra_parallel_state in a fixed namespace, to a String value held by a
 * Db2StringType_3 type instance. The element type and the instance type are both found by full
 * name through TypeSystem on first use and cached after that. The constructors pass the name and
 * both types up to XmlElement. Value access and every parse overload run reflectively: each looks
 * up the $Value property or a matching parse method on the element's type info and delegates to
 * it, which only works once the type system can resolve those names.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

/**
 * Callers can expect a Db2StringType_3 as the type instance, because the typed getter below casts
 * to it.
 */
public class Db2ActivityDetails_IntraParallelState extends gw.xml.XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name, with an empty prefix, that the public constructors attach to each element.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "" );

  /**
   * Uses the type system's global lock so that only one thread runs the name lookup. Every later
   * get returns the same IType.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_IntraParallelState" );
    }
  };

  /**
   * Supplies a newly created Db2StringType_3, so a default element never has a null type instance.
   */
  public Db2ActivityDetails_IntraParallelState() {
    this( new Db2StringType_3() );
  }

  public Db2ActivityDetails_IntraParallelState( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_3 typeInstance ) {
    // Passes both lazily resolved types. They are ready here because class initialization,
    // including TYPEINSTANCETYPE further down, finishes before any instance is built.
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that need a different name or types; it takes any AnyType instance without
   * narrowing it.
   */
  protected Db2ActivityDetails_IntraParallelState( javax.xml.namespace.QName $qname, gw.lang.reflect.IType type, gw.lang.reflect.IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( $qname, type, typeInstanceType, typeInstance );
  }

  /**
   * The cast fails with ClassCastException if the stored instance is not a Db2StringType_3.
   */
  public Db2StringType_3 getTypeInstance() {
    return (Db2StringType_3)super.getTypeInstance();
  }

  public void setTypeInstance( Db2StringType_3 value ) {
    super.setTypeInstance( value );
  }

  /**
   * Fetches the $Value property from the type info on each call and casts the accessor's result to
   * String.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores through the $Value accessor, the same one getValue reads.
   */
  public void setValue( String value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Each parse overload picks the static parse method by its exact parameter types, invokes it
   * with a null receiver because it is static, and casts the result to this class. Here the input
   * is a byte array.
   */
  public static Db2ActivityDetails_IntraParallelState parse( byte[] value ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  /**
   * Adds an XmlParseOptions argument and forwards it as the second argument.
   */
  public static Db2ActivityDetails_IntraParallelState parse( byte[] value, XmlParseOptions options ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Matches the parse method taking a File.
   */
  public static Db2ActivityDetails_IntraParallelState parse( java.io.File value ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_IntraParallelState parse( java.io.File value, XmlParseOptions options ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Matches the parse method taking an InputStream.
   */
  public static Db2ActivityDetails_IntraParallelState parse( java.io.InputStream value ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_IntraParallelState parse( java.io.InputStream value, XmlParseOptions options ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Matches the parse method taking a Reader.
   */
  public static Db2ActivityDetails_IntraParallelState parse( java.io.Reader value ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_IntraParallelState parse( java.io.Reader value, XmlParseOptions options ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Matches the String parse method, and the same text value is passed through.
   */
  public static Db2ActivityDetails_IntraParallelState parse( String value ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_IntraParallelState parse( String value, XmlParseOptions options ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Matches the parse method taking a URL.
   */
  public static Db2ActivityDetails_IntraParallelState parse( java.net.URL value ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{ value } );
  }

  public static Db2ActivityDetails_IntraParallelState parse( java.net.URL value, XmlParseOptions options ) {
    return (Db2ActivityDetails_IntraParallelState)
        TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall(
            null,
            new Object[]{value, options} );
  }

  /**
   * Resolves the Db2StringType_3 IType lazily, in the same way as TYPE. The public constructor
   * that takes an instance uses it.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_3" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;
}
