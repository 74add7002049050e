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
 * Typed wrapper for the element named in $QNAME whose content is a MetricValueType, sharing the
 * pattern of the other metric element classes.
 */
public class SystemLevelMetrics_PoolXdaGbpLReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * The namespace and local part decide which parsed elements bind to this class.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_l_reads", "" ) ;
  /**
   * Lazy lookup guarded by the global type-system lock, run once on the first get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init () {
      // The name must match the registered type exactly.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads" ); 
    }

  } ;
  /**
   * The content type is resolved the same lazy, locked way.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init () {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); }

  } ;
  /**
   * The same constant appears in the sibling classes.
   */
  private static final long FINGERPRINT = -439312705767404099L ;

  /**
   * Constructor 
   */
  public SystemLevelMetrics_PoolXdaGbpLReads() {
    // Ensures a non-null content instance from the start.
    this( new MetricValueType() ) ;
  }

  /**
   * Constructor
   *
   * @param typeInstance We allow passing in type instance to be used when creating a {@code XmlElement} in a hierarchichal structure.  
   */
  public SystemLevelMetrics_PoolXdaGbpLReads( final MetricValueType typeInstance ) {
    // The first construction triggers both type lookups under the global lock.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance ) ;
  }

  /**
   * Subclass hook; a non-MetricValueType instance would break getTypeInstance's cast.
   */
  protected SystemLevelMetrics_PoolXdaGbpLReads( final javax.xml.namespace.QName qname, final IType rootType, final IType type, final AnyType typeInstance ) {
    super( qname, rootType, type, typeInstance ) ;
  }

  /**
   * Get the element's type instance.
   * 
   *   @return Returns an object representing a particular instance of the type "gw.xsd.database.db2monroutines.types.simple.MetricValueType".
   */
  @Override
  public MetricValueType getTypeInstance() {
    // The cast relies on the constructors having stored a MetricValueType.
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
    // Read via the "$Value" property; the boxed Long may be null.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this) ;
  }

  public void setValue(java.lang.Long param) {
    // Written via "$Value"; keep the name in step with getValue.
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final byte [] xmlObject ) 
  {
    // Looks up the static "parse" by exact parameter types and invokes it with a null receiver; a
    // mismatched signature makes the lookup fail.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final byte [] xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    // The lookup types and arguments must be listed in matching order.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final File xmlObject ) 
  {
    // Keyed on File.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final File xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final URL xmlObject ) 
  {
    // Keyed on URL.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final URL xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final String xmlObject ) 
  {
    // Keyed on String containing the XML.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final String xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final Reader xmlObject ) 
  {
    // Keyed on Reader.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final Reader xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final InputStream xmlObject ) 
  {
    // Keyed on InputStream.
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpLReads parse( final InputStream xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }
}
