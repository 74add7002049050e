/*
 * Wraps the XML element estimatedsqlcost_threshold_value as a typed XmlElement whose content is a
 * ThresholdValueType carrying a Long value. The element's own type and its content type are
 * resolved lazily by full name through TypeSystem, and both go to the XmlElement constructor with
 * the fixed element name. Reading or writing the value and parsing from any input source are all
 * done by looking up the matching property or method on TYPE's type info at call time and
 * delegating to it. Nothing here works until the type system can resolve TYPE.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType;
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

public class Db2ActivityDetails_EstimatedsqlcostThresholdValue extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name of the element with an empty prefix; it is fixed for objects built through the
   * public constructors.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "estimatedsqlcost_threshold_value", "" );

  /**
   * Lazily resolved runtime type of this element, with the type system's global lock passed to the
   * holder; it is public, and both the value accessors and the parse overloads query its type
   * info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_EstimatedsqlcostThresholdValue" );
    }
  };

  /**
   * Content type ThresholdValueType, read only by the public typed constructor so XmlElement knows
   * the kind of instance it holds.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * A new empty ThresholdValueType becomes the content; chaining to the typed constructor means
   * both lazy types are resolved here too.
   */
  public  Db2ActivityDetails_EstimatedsqlcostThresholdValue() {
    this( new ThresholdValueType() );
  }

  public  Db2ActivityDetails_EstimatedsqlcostThresholdValue( ThresholdValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets the caller supply the name, both types and content of any AnyType subtype, bypassing the
   * fixed $QNAME.
   */
  protected  Db2ActivityDetails_EstimatedsqlcostThresholdValue( QName qname, IType type, IType typeInstanceType, AnyType typeInstance  ) {
    super( qname, type, typeInstanceType, typeInstance );
  }





  /**
   * The cast assumes the content is a ThresholdValueType; content passed in through the protected
   * constructor as another AnyType makes it throw ClassCastException.
   */
  @Override
  public ThresholdValueType getTypeInstance()
  {
    return (ThresholdValueType)super.getTypeInstance();
  }
  /**
   * Overloads the base setter to accept only ThresholdValueType at compile time, then forwards
   * unchanged.
   */
  public void setTypeInstance( ThresholdValueType param )
  {
    super.setTypeInstance( param );
  }





  /**
   * Each call repeats the "$Value" lookup on TYPE's type info and reads the property for this
   * element, casting the result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  /**
   * Uses the same "$Value" property accessor as getValue, passing the Long on as given.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }




















  // Static Methods for parsing this type




  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A BYTE ARRAY

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( byte[] param1 ) {
    // Resolves TYPE, finds the parse method taking exactly (byte[]), and calls its handler with a
    // null target because the method is static; the returned object is cast to this class, so a
    // result of another type would fail here with ClassCastException.
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( byte[] param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    // The two-argument lookup adds XmlParseOptions as the second parameter type, and the arguments
    // are packed as {param1, options} to match that order.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A FILE

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.io.File param1 ) {
    IType type = TYPE.get();

    // File variant; only the parameter type in the lookup differs from the byte array form.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.io.File param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING AN INPUT STREAM

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.io.InputStream param1 ) {
    IType type = TYPE.get();

    // The stream is passed on as is; opening and closing it are outside this method.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.io.InputStream param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A READER

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.io.Reader param1 ) {
    IType type = TYPE.get();

    // Reader variant, for input already supplied as characters rather than bytes.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1} );
  }
  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.io.Reader param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A STRING

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.lang.String param1 ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.lang.String.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.lang.String param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

  //!!!   OVERLOAD THE PARSE METHOD FOR TAKING A URL

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.net.URL param1 ) {
    IType type = TYPE.get();

    // URL variant; any fetching of the URL's content happens inside the resolved method, not here.
    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1} );
  }

  public static Db2ActivityDetails_EstimatedsqlcostThresholdValue parse( java.net.URL param1, XmlParseOptions options ) {
    IType type = TYPE.get();

    IMethodInfo mi = type.getTypeInfo().getMethod( "parse",
        TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) );

    IMethodCallHandler cachedHandler = mi.getCallHandler();
    return (Db2ActivityDetails_EstimatedsqlcostThresholdValue) cachedHandler.handleCall( null, new Object[] {param1, options} );
  }

}
