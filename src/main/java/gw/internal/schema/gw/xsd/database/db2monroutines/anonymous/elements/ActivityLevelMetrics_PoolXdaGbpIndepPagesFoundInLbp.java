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
 * Metrics for POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP
 */
public class ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Names the element "pool_xda_gbp_indep_pages_found_in_lbp" in the db2 monitor namespace with an
   * empty prefix. The local name must match the schema exactly for parsing to map onto this class.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_indep_pages_found_in_lbp" , "");
  /**
   * Created on first get() under TypeSystem's global lock. This defers type resolution until the
   * type system is available and keeps concurrent first calls from racing.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Uses the "gw.xsd" type name, which differs from this Java package. All reflective calls in
      // this class go through the type it returns.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp");
    }
  };
  /**
   * Content type shared with the other metric elements. Each holds a MetricValueType.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  /**
   * This is the same constant as in the sibling metric element classes.
   */
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   *Default constructor
   *Creates an instance of the type underlying this element using its default constructor.
   */
  public ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp() {
    // Supplies fresh, empty content so a new element never starts without a type instance.
    this(new MetricValueType());
  }

  /**
   *@param typeInstance An instance of the type underlying this element to be associated with this element's namespace and name.
   */
  public ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp(MetricValueType typeInstance) {
    // Binds this element's fixed QName, its own type and the MetricValueType content type to the
    // given instance.
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   *@param qname This element's namespace and name.
   *@param type This element's type.
   *@param schemaDefinedTypeInstanceType This element's schema-defined type instance type.
   *@param typeInstance Instance of this the type underlying this element, or an instance of one of its sub-types.
   */
  protected ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // For subclasses and the framework. It accepts any AnyType content and any qname, so the
    // narrowing casts elsewhere depend on callers passing MetricValueType.
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   *Returns an instance of the underlying type or one of its sub-types.
   */
  @Override()
  public MetricValueType getTypeInstance() {
    // The cast fails with ClassCastException when the content came from the protected constructor
    // with a non-MetricValueType instance.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   *Sets the instance of the underlying type or one of its sub-types.
   *@param param An instance of the type underlying this element or an instance of one of its sub-types.
   */
  public void setTypeInstance(MetricValueType param) {
    // Accepts only MetricValueType, which keeps the cast in getTypeInstance valid for content set
    // here.
    super.setTypeInstance(param);
  }



  /**
   *@return The 'value' value, read using the underlying type's property accessor.
   */
  public Long getValue() {
    // Reads "$Value" through the type's property accessor, looked up by name each time. The Long
    // cast means a non-Long result would throw.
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
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(byte [] xmlBytes) {
    // Resolves parse(byte[]) on this element's type and calls it statically with a null receiver.
    // The result is cast back to this class.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( byte[ ].class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlBytes});
  
  }

  /**
   *Parses the xml text.
   *@param xmlBytes the xml to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(byte [] xmlBytes, XmlParseOptions parseOptions) {
    // The type array and argument array must stay in the same order (bytes, then options) for the
    // lookup and call to agree.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( byte[ ].class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlBytes, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param f the xml file to parse
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(File f) {
    // File overload. Reading the file happens inside the resolved method.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( File.class )}).getCallHandler().handleCall( null, 
        new Object[] {f});
  
  }

  /**
   *Parses the xml text.
   *@param f the xml file to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(File f, XmlParseOptions parseOptions) {
    // File plus options. The signature must list File before XmlParseOptions, as declared.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {f, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml stream to parse
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(InputStream is) {
    // Stream overload. The stream is handed through unchanged.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( InputStream.class )}).getCallHandler().handleCall( null, 
        new Object[] {is});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml stream to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(InputStream is, XmlParseOptions parseOptions) {
    // Stream plus options, in the same order in both arrays.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {is, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml reader to parse
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(Reader is) {
    // Reader overload. It is matched by the Reader parameter type.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( Reader.class )}).getCallHandler().handleCall( null, 
        new Object[] {is});
  
  }

  /**
   *Parses the xml text.
   *@param is the xml reader to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(Reader is, XmlParseOptions parseOptions) {
    // Reader plus options. The method lookup is repeated on every call.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {is, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param xmlText the xml text to parse
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(String xmlText) {
    // Treats the string as XML text, not as a file name or URL.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( String.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlText});
  
  }

  /**
   *Parses the xml text.
   *@param xmlText the xml text to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(String xmlText, XmlParseOptions parseOptions) {
    // Text plus options. The two arrays must stay aligned.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlText, parseOptions});
  
  }

  /**
   *Parses the xml text.
   *@param xmlUrl the url of the xml to parse
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(URL xmlUrl) {
    // URL overload. The content is read by the resolved parse method.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( URL.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlUrl});
  
  }

  /**
   *Parses the xml text.
   *@param xmlUrl the url of the xml to parse
   *@param parseOptions the parse options
   *@return ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp
   */
  public static ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse(URL xmlUrl, XmlParseOptions parseOptions) {
    // URL plus options. This follows the same dispatch pattern as every other overload here.
    return (ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ( (IType) TYPE.get() ).getTypeInfo().getMethod( 
      "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )}).getCallHandler().handleCall( null, 
        new Object[] {xmlUrl, parseOptions});
  
  }

}
