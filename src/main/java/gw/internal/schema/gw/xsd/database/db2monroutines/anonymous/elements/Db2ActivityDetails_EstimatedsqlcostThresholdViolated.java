/*
 * Wraps the XML element estimatedsqlcost_threshold_violated as a typed XmlElement whose content is
 * a ThresholdYesNoType carrying a Short value. The element type and content type are fetched
 * lazily by full name from TypeSystem and passed with the fixed element name into XmlElement.
 * Getting or setting the value and every parse overload go through TYPE's runtime type info: a
 * property or method is looked up by name and parameter types, then its accessor or call handler
 * does the work, and the result is cast back. TYPE must therefore be resolvable by the type system
 * first.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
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

public class Db2ActivityDetails_EstimatedsqlcostThresholdViolated extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name under the namespace URI with an empty prefix; the public constructors always use
   * it, and the protected constructor can replace it.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_violated", "" );

  /**
   * Runtime type of this element, resolved on the first get() with the type system's global lock
   * given to the lazy holder, and reused for every value access and parse lookup in this class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EstimatedsqlcostThresholdViolated" );
    }
  };

  /**
   * Runtime type of the content, ThresholdYesNoType; consulted only when the public typed
   * constructor builds the element.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds an empty ThresholdYesNoType as content, then defers to the typed constructor, which
   * resolves both lazy types.
   */
  public  Db2ActivityDetails_EstimatedsqlcostThresholdViolated() {
    this( new ThresholdYesNoType() );
  }

  public  Db2ActivityDetails_EstimatedsqlcostThresholdViolated( ThresholdYesNoType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Takes the name, both types and any AnyType content straight from the caller; no link to
   * ThresholdYesNoType is enforced here.
   */
  protected  Db2ActivityDetails_EstimatedsqlcostThresholdViolated( QName qname, IType type, IType typeInstanceType, AnyType typeInstance  ) {
    super( qname, type, typeInstanceType, typeInstance );
  }





  /**
   * Narrows the base content by a cast that throws ClassCastException when the stored content is
   * not a ThresholdYesNoType.
   */
  @Override
  public ThresholdYesNoType getTypeInstance()
  {
    return (ThresholdYesNoType)super.getTypeInstance();
  }
  /**
   * Restricts the setter's argument to ThresholdYesNoType at compile time; this is an overload, so
   * the base setter stays reachable alongside it.
   */
  public void setTypeInstance( ThresholdYesNoType param )
  {
    super.setTypeInstance( param );
  }





  /**
   * Fetches the "$Value" property from TYPE's type info on each call, reads it for this element,
   * and casts the result to Short.
   */
  public java.lang.Short getValue() {
    return (java.lang.Short)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Writes through the same "$Value" property accessor that getValue reads, with the Short passed
   * on as given.
   */
  public void setValue( java.lang.Short param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }




















  // Static Methods for parsing this type




  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A BYTE ARRAY

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( byte[] param1 ) {
    // Looks up the static parse method with the single parameter type byte[] on TYPE, invokes its
    // handler with a null receiver and {param1} as arguments, and casts the result to this class.
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( byte[] param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    // Options are matched as a second parameter of type XmlParseOptions and passed in that
    // position of the argument array.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A FILE

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.io.File param1 ) {
    IType type = TYPE.get();

    // The File is handed over untouched; reading it is left to the resolved method.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.io.File param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING AN INPUT STREAM

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.io.InputStream param1 ) {
    IType type = TYPE.get();

    // InputStream variant; this method does not close the stream after the call.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.io.InputStream param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A READER

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.io.Reader param1 ) {
    IType type = TYPE.get();

    // Reader variant; only the parameter type used in the lookup changes.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.io.Reader param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A STRING

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.lang.String param1 ) {
    IType type = TYPE.get();

    // Lookup keyed on java.lang.String; how the string is interpreted is up to the resolved
    // method.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.lang.String.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.lang.String param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A URL

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.net.URL param1 ) {
    IType type = TYPE.get();

    // URL variant; retrieving the URL's content is left to the resolved method.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdViolated parse( java.net.URL param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdViolated) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

}
