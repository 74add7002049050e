package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Typed wrapper for the element named in $QNAME with MetricValueType content; it is built the same
 * way as the other metric element classes.
 */
public class SystemLevelMetrics_PoolXdaGbpInvalidPages extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * The local part must match the element name in the source documents, or parsed elements will
   * not map to this class.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_invalid_pages", "" ) ;
  /**
   * Resolved once under the global type-system lock and only on first use, so class loading does
   * not depend on the type already being registered.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init () {
      // This must name a registered type; otherwise the first get() fails.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages" ); 
    }

  } ;
  /**
   * Content type lookup under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init () {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); }

  } ;
  /**
   * The value is shared with sibling element classes.
   */
  private static final long FINGERPRINT = -439312705767404099L ;

  /**
   * Constructor 
   */
  public SystemLevelMetrics_PoolXdaGbpInvalidPages() {
    // Default content is a new MetricValueType, so a freshly built element never lacks a type
    // instance.
    this( new MetricValueType() ) ;
  }

  /**
   * Constructor
   *
   * @param typeInstance We allow passing in type instance to be used when creating a {@code XmlElement} in a hierarchichal structure.  
   */
  public SystemLevelMetrics_PoolXdaGbpInvalidPages( final MetricValueType typeInstance ) {
    // The first construction forces both lazy type lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance ) ;
  }

  /**
   * The base accepts any AnyType here, and getTypeInstance later assumes MetricValueType.
   */
  protected SystemLevelMetrics_PoolXdaGbpInvalidPages( final javax.xml.namespace.QName qname, final IType rootType, final IType type, final AnyType typeInstance ) {
    super( qname, rootType, type, typeInstance ) ;
  }

  /**
   * Get the element's type instance.
   * 
   *   @return Returns an object representing a particular instance of the type "gw.xsd.database.db2monroutines.types.simple.MetricValueType".
   */
  @Override
  public MetricValueType getTypeInstance() {
    // Valid only while the stored instance really is a MetricValueType.
    return (MetricValueType)super.getTypeInstance() ;
  }

  /**
   * Set the element's type instance. 
   *
   * @param param Object representing a particular instance of the type "gw.xsd.database.db2monroutines.types.simple.MetricValueType".
   */
  public void setTypeInstance( final MetricValueType param ) {
    super.setTypeInstance(param);
  }
  
  
  public java.lang.Long getValue() {
    // Goes through the "$Value" property accessor; an unset value may come back as null rather
    // than a number.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this) ;
  }

  public void setValue(java.lang.Long param) {
    // Uses the same property name as getValue; both must change together.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param) ;
  }


  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A byte array representing XML
   *          
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final byte [] xmlObject ) 
  {
    // Reflective dispatch to a static "parse" found by exact parameter types, called with a null
    // target; the cast fails if another element type is returned.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
  }
  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A byte array representing XML
   * @param xmlParseOptions
   *          An object used to control certain behaviors of the XML parser.
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final byte [] xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    // The parameter-type array and argument array must stay in the same order.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }

  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A File object representing XML
   *          
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final File xmlObject ) 
  {
    // Keyed on File.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
  }

  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A File object representing XML
   * @param xmlParseOptions
   *          An object used to control certain behaviors of the XML parser.
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final File xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }
  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A URL object representing XML
   *          
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final URL xmlObject ) 
  {
    // Keyed on URL.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
  }

  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A URL object representing XML
   * @param xmlParseOptions
   *          An object used to control certain behaviors of the XML parser.
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final URL xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }
  /**
   * The parse method will parse the supplied XML String into an Object representing this element.
   * 
   * @param xmlObject
   *          A String object representing XML
   *          
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final String xmlObject ) 
  {
    // Keyed on String holding the XML text.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
  }

  /**
   * The parse method will parse the supplied XML String into an Object representing this element.
   * 
   * @param xmlObject
   *          A String object representing XML
   * @param xmlParseOptions
   *          An object used to control certain behaviors of the XML parser.
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final String xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }
  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A Reader object representing XML
   *          
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final Reader xmlObject ) 
  {
    // Keyed on Reader.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
  }

  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          A Reader object representing XML
   * @param xmlParseOptions
   *          An object used to control certain behaviors of the XML parser.
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final Reader xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }

  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          An InputStream object representing XML
   *          
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final InputStream xmlObject ) 
  {
    // Keyed on InputStream.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
  }

  /**
   * The parse method will parse the supplied XML into an Object representing this element.
   * 
   * @param xmlObject
   *          An InputStream object representing XML
   * @param xmlParseOptions
   *          An object used to control certain behaviors of the XML parser.
   * @return
   *        The object graph rooted at this node.
   */
  public static SystemLevelMetrics_PoolXdaGbpInvalidPages parse( final InputStream xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }
}
