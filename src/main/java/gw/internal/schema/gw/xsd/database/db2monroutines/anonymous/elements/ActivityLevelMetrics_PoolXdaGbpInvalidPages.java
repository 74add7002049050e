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
 * Metrics for POOL_XDA_GBP_INVALID_PAGES
 */
public class ActivityLevelMetrics_PoolXdaGbpInvalidPages
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * The element is matched by the db2 monitor namespace and the local name
   * "pool_xda_gbp_invalid_pages", with no prefix.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_invalid_pages" , "");
  /**
   * Lazily resolved under the global type-system lock, so the lookup happens once on first use and
   * not during class initialization.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The "gw.xsd" type name differs from this Java package. Every value accessor and parse
      // overload relies on this resolving.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages");
    }
  };
  /**
   * Declares that the content is a MetricValueType, the same as the other metric elements.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  /**
   * This matches the constant in the sibling metric element classes.
   */
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   *Default constructor
   *Creates an instance of the type underlying this element using its default constructor.
   */
  public ActivityLevelMetrics_PoolXdaGbpInvalidPages() {
    // A new element always gets its own fresh MetricValueType content.
    this(new MetricValueType());
  }

  /**
   *@param typeInstance An instance of the type underlying this element to be associated with this element's namespace and name.
   */
  public ActivityLevelMetrics_PoolXdaGbpInvalidPages(MetricValueType typeInstance) {
    // Pins the QName and both types. Only the supplied content differs per instance.
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   *@param qname This element's namespace and name.
   *@param type This element's type.
   *@param schemaDefinedTypeInstanceType This element's schema-defined type instance type.
   *@param typeInstance Instance of this the type underlying this element, or an instance of one of its sub-types.
   */
  protected ActivityLevelMetrics_PoolXdaGbpInvalidPages(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Open to any AnyType content and any qname, so the narrowing getter below can throw if a
    // non-MetricValueType is passed here.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   *Returns an instance of the underlying type or one of its sub-types.
   */
  @Override()
  public MetricValueType getTypeInstance() {
    // Narrowing cast. ClassCastException results if the stored content is not a MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   *Sets the instance of the underlying type or one of its sub-types.
   *@param param An instance of the type underlying this element or an instance of one of its sub-types.
   */
  public void setTypeInstance(MetricValueType param) {
    // Restricts content set through this class to MetricValueType.
    super.setTypeInstance(param);
  }



  /**
   *@return The 'value' value, read using the underlying type's property accessor.
   */
  public Long getValue() {
    // Property "$Value" is looked up by name on each call and cast to Long.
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
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(byte [] xmlBytes) {
    // Looks up parse(byte[]) on the resolved type and invokes it statically, with null as the
    // receiver.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( byte[ ].class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlBytes});
  
  }

  /**
   *Parses the xml text.
   *@param xmlBytes the xml to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(byte [] xmlBytes, XmlParseOptions parseOptions) {
    // Bytes plus options. The types and values must keep the same order.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( byte[ ].class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlBytes, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param f the xml file to parse
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(File f) {
    // File overload, dispatched by the File parameter type.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( File.class )}).getCallHandler().handleCall( null, 
        new Object[] {f});
  
  }

  /**
   *Parses the xml text.
   *@param f the xml file to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(File f, XmlParseOptions parseOptions) {
    // File plus options, in the declared order.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {f, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml stream to parse
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(InputStream is) {
    // InputStream overload. The stream is passed as given.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( InputStream.class )}).getCallHandler().handleCall( null, 
        new Object[] {is});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml stream to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(InputStream is, XmlParseOptions parseOptions) {
    // Stream plus options. The arrays of types and values are kept aligned.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {is, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml reader to parse
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(Reader is) {
    // Reader overload, matched by the Reader parameter type.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( Reader.class )}).getCallHandler().handleCall( null, 
        new Object[] {is});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml reader to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(Reader is, XmlParseOptions parseOptions) {
    // Reader plus options. The lookup is not cached between calls.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {is, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param xmlText the xml text to parse
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(String xmlText) {
    // The string is parsed as XML content itself.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( String.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlText});
  
  }

  /**
   *Parses the xml text.
   *@param xmlText the xml text to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(String xmlText, XmlParseOptions parseOptions) {
    // Text plus options, with types and values in matching order.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlText, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param xmlUrl the url of the xml to parse
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(URL xmlUrl) {
    // URL overload. The resolved parse method does the fetching.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( URL.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlUrl});
  
  }

  /**
   *Parses the xml text.
   *@param xmlUrl the url of the xml to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpInvalidPages
   */
  public static ActivityLevelMetrics_PoolXdaGbpInvalidPages parse(URL xmlUrl, XmlParseOptions parseOptions) {
    // URL plus options. This follows the same reflective dispatch as the other overloads.
    return (ActivityLevelMetrics_PoolXdaGbpInvalidPages) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlUrl, parseOptions});
  
  }

}
