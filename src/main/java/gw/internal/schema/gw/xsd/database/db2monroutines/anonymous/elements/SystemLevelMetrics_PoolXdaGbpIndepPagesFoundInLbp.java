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
 * Typed wrapper for the XML element named in $QNAME whose content is a MetricValueType; each
 * instance binds that element name to a type instance held by the base XmlElement.
 */
public class SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * The qualified name uses an empty prefix, so output naming depends on namespace handling rather
   * than a fixed prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_indep_pages_found_in_lbp", "" ) ;
  /**
   * Resolved lazily under the type system's global lock so the lookup by name runs once and only
   * after the type system is ready; resolving it in a static initializer could run before the type
   * is registered.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init () {
      // This name must match the registered type exactly; a rename here without the matching type
      // makes getByFullName fail at first use.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp" ); 
    }

  } ;
  /**
   * Lazily resolves the content type under the same global lock as TYPE, so both lookups follow
   * one locking order.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init () {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); }

  } ;
  /**
   * The same constant appears in the sibling element classes, so it is not unique to this element.
   */
  private static final long FINGERPRINT = -439312705767404099L ;

  /**
   * Constructor 
   */
  public SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp() {
    // Starts with a fresh, empty type instance so the element always has content to hold a value.
    this( new MetricValueType() ) ;
  }

  /**
   * Constructor
   *
   * @param typeInstance We allow passing in type instance to be used when creating a {@code XmlElement} in a hierarchichal structure.  
   */
  public SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp( final MetricValueType typeInstance ) {
    // Resolving TYPE and TYPEINSTANCETYPE here means the first construction triggers the type
    // lookups and may wait on the global lock.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance ) ;
  }

  /**
   * For subclasses that supply their own name, root type and content type; the instance may be any
   * AnyType, so getTypeInstance can fail its cast if it is not a MetricValueType.
   */
  protected SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp( final javax.xml.namespace.QName qname, final IType rootType, final IType type, final AnyType typeInstance ) {
    super( qname, rootType, type, typeInstance ) ;
  }

  /**
   * Get the element's type instance.
   * 
   *   @return Returns an object representing a particular instance of the type "gw.xsd.database.db2monroutines.types.simple.MetricValueType".
   */
  @Override
  public MetricValueType getTypeInstance() {
    // Casts whatever the base class holds; this only holds while every stored instance is a
    // MetricValueType.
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
  
  
  /**
   * Read through the type system's "$Value" property rather than a field, so the result follows
   * whatever that accessor returns, and may be null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this) ;
  }

  public void setValue(java.lang.Long param) {
    // Writes through the same "$Value" accessor used by getValue; the property name must stay in
    // step with both methods.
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final byte [] xmlObject ) 
  {
    // Every parse overload looks up a static "parse" method on TYPE by its exact parameter types
    // and calls it with a null receiver; the result is cast, so a result of another element type
    // fails with ClassCastException.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final byte [] xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    // The lookup signature must list byte[] then XmlParseOptions in this order, matching the
    // argument array passed.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final File xmlObject ) 
  {
    // Same dispatch as the byte-array form, keyed on File.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final File xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final URL xmlObject ) 
  {
    // Same dispatch keyed on URL.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final URL xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final String xmlObject ) 
  {
    // Keyed on String; the string is the XML text to parse.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final String xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final Reader xmlObject ) 
  {
    // Same dispatch keyed on Reader.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final Reader xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final InputStream xmlObject ) 
  {
    // Same dispatch keyed on InputStream.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject} ) ;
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
  public static SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp parse( final InputStream xmlObject,  final XmlParseOptions xmlParseOptions ) 
  {
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getMethod("parse",  new IType [] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( (Object) null, new Object [] {xmlObject, xmlParseOptions } ) ;
  }
}
