/*
 * Wraps the XML element estimatedsqlcost_threshold_id as a typed XmlElement whose content is a
 * DbObjectIdType carrying an Integer value. Two lazy type handles, one for the element and one for
 * its content, are looked up by full name through TypeSystem and passed to the XmlElement
 * constructor along with the element name. The value accessors and all the parse overloads hold no
 * logic of their own. Each one fetches a property or method from TYPE's type info at run time,
 * delegates to its accessor or call handler, and casts the result back, so TYPE must be resolvable
 * before any of them is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_EstimatedsqlcostThresholdId extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI, local part and an empty prefix; both public constructors pass this name to
   * XmlElement, while the protected one takes whatever name the caller gives.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_id", "" );

  /**
   * Runtime type of this element, resolved by full name on the first get() with the type system's
   * global lock handed to the lazy holder; getValue, setValue and every parse overload read their
   * property or method info from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EstimatedsqlcostThresholdId" );
    }
  };

  /**
   * Runtime type of the content; only the public typed constructor reads it, to tell XmlElement
   * what kind of instance it is receiving.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a fresh, empty DbObjectIdType and chains to the typed constructor, so even a
   * no-argument construction resolves both lazy types.
   */
  public  Db2ActivityDetails_EstimatedsqlcostThresholdId() {
    this( new DbObjectIdType() );
  }

  public  Db2ActivityDetails_EstimatedsqlcostThresholdId( DbObjectIdType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Nothing is pinned here: the name, both types and any AnyType content come from the caller.
   */
  protected  Db2ActivityDetails_EstimatedsqlcostThresholdId( QName qname, IType type, IType typeInstanceType, AnyType typeInstance  ) {
    super( qname, type, typeInstanceType, typeInstance );
  }





  /**
   * Narrows the stored content by a plain cast, which throws ClassCastException if the content is
   * some other AnyType, as the protected constructor allows.
   */
  @Override
  public DbObjectIdType getTypeInstance()
  {
    return (DbObjectIdType)super.getTypeInstance();
  }
  /**
   * An overload, not an override: it accepts only DbObjectIdType at compile time and forwards it
   * unchanged to XmlElement.
   */
  public void setTypeInstance( DbObjectIdType param )
  {
    super.setTypeInstance( param );
  }





  /**
   * Looks up the "$Value" property on TYPE's type info on every call, reads it for this element
   * through its accessor and casts the result to Integer.
   */
  public java.lang.Integer getValue() {
    return (java.lang.Integer)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Writes through the same "$Value" property accessor that getValue reads, passing the Integer on
   * as given.
   */
  public void setValue( java.lang.Integer param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }




















  // Static Methods for parsing this type




  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A BYTE ARRAY

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( byte[] param1 ) {
    // Every parse overload has this shape: resolve TYPE, find the parse method whose parameter
    // types match exactly, here just byte[], take its call handler, invoke it with a null target
    // because the method is static, and cast the returned element to this class.
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( byte[] param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    // With options, the lookup adds XmlParseOptions as the second parameter type, and the argument
    // array becomes {param1, options} in the same order.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A FILE

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.io.File param1 ) {
    IType type = TYPE.get();

    // Same lookup keyed on java.io.File; how the file is read is left entirely to the resolved
    // method.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.io.File param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING AN INPUT STREAM

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.io.InputStream param1 ) {
    IType type = TYPE.get();

    // This wrapper neither opens nor closes the stream; it only hands it to the handler.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.io.InputStream param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A READER

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.io.Reader param1 ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.io.Reader param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A STRING

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.lang.String param1 ) {
    IType type = TYPE.get();

    // Matched against the java.lang.String parameter type; what the resolved method does with the
    // text is up to that method.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.lang.String.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.lang.String param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A URL

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.net.URL param1 ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdId parse( java.net.URL param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdId) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

}
