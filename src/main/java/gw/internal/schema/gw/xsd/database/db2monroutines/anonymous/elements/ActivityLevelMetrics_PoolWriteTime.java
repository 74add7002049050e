package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

/**
 * Metrics for POOL_WRITE_TIME
 */
public class ActivityLevelMetrics_PoolWriteTime
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Identifies this element by the db2 monitor namespace and local name "pool_write_time", with an
   * empty prefix. Parsing and serialization match on this pair, so changing either string changes
   * which XML element this class stands for.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_write_time" , "");
  /**
   * Resolved lazily under the global type-system lock, so the type is looked up on first use
   * rather than at class load. The name is the public "gw.xsd" form, not this class's Java package
   * name.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Every accessor and parse method below depends on this name resolving. A rename here must
      // match the schema-derived type name exactly.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime");
    }
  };
  /**
   * The schema-declared type of the element's content. It is paired with TYPE in the public
   * constructor.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  /**
   * This value is identical across the sibling metric element classes shown.
   */
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   *Default constructor
   *Creates an instance of the type underlying this element using its default constructor.
   */
  public ActivityLevelMetrics_PoolWriteTime() {
    // Starts with a new, empty MetricValueType as content, so the element exists before any value
    // is set.
    this(new MetricValueType());
  }

  /**
   *@param typeInstance An instance of the type underlying this element to be associated with this element's namespace and name.
   */
  public ActivityLevelMetrics_PoolWriteTime(MetricValueType typeInstance) {
    // Fixes the QName and both types for this element. Only the content instance varies between
    // calls.
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   *@param qname This element's namespace and name.
   *@param type This element's type.
   *@param schemaDefinedTypeInstanceType This element's schema-defined type instance type.
   *@param typeInstance Instance of this the type underlying this element, or an instance of one of its sub-types.
   */
  protected ActivityLevelMetrics_PoolWriteTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Takes AnyType rather than MetricValueType, so callers can pass a different qname, type or
    // content type. The getter below assumes the content is still a MetricValueType.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   *Returns an instance of the underlying type or one of its sub-types.
   */
  @Override()
  public MetricValueType getTypeInstance() {
    // Throws ClassCastException if the protected constructor stored content that is not a
    // MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   *Sets the instance of the underlying type or one of its sub-types.
   *@param param An instance of the type underlying this element or an instance of one of its sub-types.
   */
  public void setTypeInstance(MetricValueType param) {
    // Narrows the parameter to MetricValueType so callers of this class cannot set unrelated
    // content.
    super.setTypeInstance(param);
  }



  /**
   *@return The 'value' value, read using the underlying type's property accessor.
   */
  public Long getValue() {
    // Looks up the "$Value" property by name on every call instead of caching it. The result is
    // cast to Long, so the property must yield a Long or null.
    return (Long)( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   *@param param Sets the 'value' value using the underlying type's property accessor.
   */
  public void setValue(Long param) {
    ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   *Parses the xml text.
   *@param xmlBytes the xml to parse
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(byte [] xmlBytes) {
    // Finds the parse method by its exact parameter type list on each call and invokes it with a
    // null receiver, as a static call. The cast assumes the handler returns an instance of this
    // class.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( byte[ ].class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlBytes});
  
  }

  /**
   *Parses the xml text.
   *@param xmlBytes the xml to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(byte [] xmlBytes, XmlParseOptions parseOptions) {
    // Same lookup as the bytes-only form, with the parameter list extended by XmlParseOptions. The
    // types listed must match the declared signature or the lookup fails.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( byte[ ].class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlBytes, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param f the xml file to parse
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(File f) {
    // Dispatches through the type system with File as the single parameter type.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( File.class )}).getCallHandler().handleCall( null, 
        new Object[] {f});
  
  }

  /**
   *Parses the xml text.
   *@param f the xml file to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(File f, XmlParseOptions parseOptions) {
    // Uses the File plus XmlParseOptions signature. The argument order must match the type array.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {f, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml stream to parse
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(InputStream is) {
    // Passes the stream through as given.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( InputStream.class )}).getCallHandler().handleCall( null, 
        new Object[] {is});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml stream to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(InputStream is, XmlParseOptions parseOptions) {
    // Stream form with options. The arrays of types and values must stay in the same order.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {is, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml reader to parse
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(Reader is) {
    // Reader variant. The parameter type is Reader, so subclasses of Reader reach the same method.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( Reader.class )}).getCallHandler().handleCall( null, 
        new Object[] {is});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml reader to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(Reader is, XmlParseOptions parseOptions) {
    // Reader plus options. The array order must match the declared signature.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {is, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param xmlText the xml text to parse
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(String xmlText) {
    // String form. The string is the XML document itself, not a path or URL.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( String.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlText});
  
  }

  /**
   *Parses the xml text.
   *@param xmlText the xml text to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(String xmlText, XmlParseOptions parseOptions) {
    // String plus options. The arrays of types and values must stay aligned.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlText, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param xmlUrl the url of the xml to parse
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(URL xmlUrl) {
    // URL form. Fetching the content happens inside the resolved parse method.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( URL.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlUrl});
  
  }

  /**
   *Parses the xml text.
   *@param xmlUrl the url of the xml to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolWriteTime
   */
  public static ActivityLevelMetrics_PoolWriteTime parse(URL xmlUrl, XmlParseOptions parseOptions) {
    // URL plus options. The lookup is repeated on each call like the other overloads.
    return (ActivityLevelMetrics_PoolWriteTime) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlUrl, parseOptions});
  
  }

}
