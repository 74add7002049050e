/*
 * Binds the unqualified XML element TOTAL_SECTION_PROC_TIME to 64-bit integer content, which is
 * held in a schema Long type instance. The public constructors pair the element name with two
 * lazily resolved runtime types and hand them to XmlElement. getValue and setValue read and write
 * the content through the runtime type's $Value property, not through a field. Each static parse
 * overload looks up the matching parse method on that same runtime type by its parameter types,
 * invokes it and casts the result to this class. Construction, value access and parsing therefore
 * all depend on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix, so this name stands for the element only in its
   * unqualified form.
   */
  public static final QName $QNAME = new QName( "", "TOTAL_SECTION_PROC_TIME", "" );
  /**
   * Resolved by full name on the first get(), under the type system's global lock, and then
   * reused; the public constructors, value accessors and parse overloads each reach it through
   * get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME" ); } };
  /**
   * Content type, resolved in the same lazy way; the public constructor passes it to the
   * superclass as the schema-defined instance type beside the Long instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );} };
  private static final long FINGERPRINT = 5855801708258795276L;

 
  /**
   * Creates a new Long type instance for each element, so two elements built this way never share
   * content.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME() // initialize with new element instance
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) // initialize with existing type instance
  {
    // The first construction is what forces both lazy types to resolve.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
   }

  /**
   * Lets a subclass supply its own name, owning type and content type; unlike the public
   * constructors it reads neither TYPE nor TYPEINSTANCETYPE.
   */
  protected DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME( QName qname, IType xsdElementOwningType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) // for subclassed element
  {
    super( qname, xsdElementOwningType, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() 
  {
    // The cast throws ClassCastException if the stored instance is not a Long type instance.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only Long type instances, so a value set here keeps getTypeInstance's cast valid.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)
  {
    super.setTypeInstance(typeInstance);
  }


  public Long getValue() {
    // The $Value property is looked up through TYPE's type info on every call, with no caching; a
    // null from the accessor passes the cast as null.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue(Long $value) {
    // Writes through the same reflective $Value accessor, repeating the property lookup each time.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, $value);
  }
  
  /**
   * The parameter list here is exactly byte[], so only the target's parse(byte[]) matches; null is
   * passed as the receiver and the result is cast to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( byte[].class )})
          .getCallHandler().handleCall(null, new Object[] {byteArray} );
  }
  
  /**
   * Adds XmlParseOptions as the second parameter type; the options object goes into the argument
   * array as given.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( byte[] byteArray, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {byteArray, xmlParseOptions} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( File file) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( File.class )})
          .getCallHandler().handleCall(null, new Object[] {file} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( File file, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {file, xmlParseOptions} );
  }
  
  /**
   * The lookup key is the declared InputStream class, not the runtime class of is, so any stream
   * subclass reaches the same parse method.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( InputStream is) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( InputStream.class )})
          .getCallHandler().handleCall(null, new Object[] {is} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( InputStream is, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {is, xmlParseOptions} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( Reader.class )})
          .getCallHandler().handleCall(null, new Object[] {reader} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( Reader reader, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {reader, xmlParseOptions} );
  }
  
  /**
   * Matches the target method taking String, so the string is handed over unchanged as the sole
   * argument.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( String string) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( String.class )})
          .getCallHandler().handleCall(null, new Object[] {string} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( String string, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {string, xmlParseOptions} );
  }
  
  /**
   * Like every overload here, this one repeats the type-info and method lookup on each call.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( URL url) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( URL.class )})
          .getCallHandler().handleCall(null, new Object[] {url} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME parse( URL url, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {url, xmlParseOptions} );
  }
}
