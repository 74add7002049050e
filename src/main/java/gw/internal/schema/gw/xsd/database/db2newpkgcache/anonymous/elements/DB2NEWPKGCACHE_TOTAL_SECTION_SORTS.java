/*
 * Maps the unqualified XML element TOTAL_SECTION_SORTS to a 64-bit integer carried in a schema
 * Long type instance. Its constructors feed the element name and two lazily looked-up runtime
 * types into XmlElement. Content is read and written only through the runtime type's $Value
 * property. Every parse overload resolves a same-named method on that runtime type, matching on
 * its own parameter types, then calls it and casts the returned object back to this class.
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

public class DB2NEWPKGCACHE_TOTAL_SECTION_SORTS extends XmlElement implements IXmlGeneratedClass {
  /**
   * Both the namespace URI and the prefix are empty strings, so the name carries only the local
   * part.
   */
  public static final QName $QNAME = new QName( "", "TOTAL_SECTION_SORTS", "" );
  /**
   * Fetched by full type name the first time get() runs, under the global type-system lock, and
   * kept after that; the parse overloads, the value accessors and the public constructors rely on
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORTS" ); } };
  /**
   * Lazily resolved schema Long type, given to XmlElement as the type of the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );} };
  private static final long FINGERPRINT = 5855801708258795276L;

 
  /**
   * Each call builds its own empty Long type instance before delegating, so separately built
   * elements never share content.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORTS() // initialize with new element instance
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORTS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) // initialize with existing type instance
  {
    // The superclass receives the name, owning type, content type and content instance in that
    // order, and both lazy lookups run here on first use.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
   }

  /**
   * Kept for subclasses that bring their own name and types; it skips both lazy lookups.
   */
  protected DB2NEWPKGCACHE_TOTAL_SECTION_SORTS( QName qname, IType xsdElementOwningType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) // for subclassed element
  {
    super( qname, xsdElementOwningType, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() 
  {
    // Narrowing cast; any stored instance that is not a Long type instance makes it throw
    // ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Restricting the parameter to Long type instances keeps the narrowing cast in getTypeInstance
   * sound for anything set through here.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)
  {
    super.setTypeInstance(typeInstance);
  }


  public Long getValue() {
    // A fresh $Value property lookup on TYPE's type info happens on each call; a null accessor
    // result survives the cast as null.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  public void setValue(Long $value) {
    // Uses the same reflective accessor as getValue, looked up again on every write.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, $value);
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( byte[] byteArray) {
    // Because the parameter type array holds exactly byte[], only a byte[] parse on the target
    // type is selected; there is no receiver, so null is passed.
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( byte[].class )})
          .getCallHandler().handleCall(null, new Object[] {byteArray} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( byte[] byteArray, XmlParseOptions xmlParseOptions) {
    // The second parameter type, XmlParseOptions, picks the two-argument method, and the options
    // are forwarded in the argument array.
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {byteArray, xmlParseOptions} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( File file) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( File.class )})
          .getCallHandler().handleCall(null, new Object[] {file} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( File file, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {file, xmlParseOptions} );
  }
  
  /**
   * The declared InputStream class, not the stream's runtime class, is the lookup key, so any
   * subclass of InputStream hits the same target.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( InputStream is) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( InputStream.class )})
          .getCallHandler().handleCall(null, new Object[] {is} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( InputStream is, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {is, xmlParseOptions} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( Reader.class )})
          .getCallHandler().handleCall(null, new Object[] {reader} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( Reader reader, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {reader, xmlParseOptions} );
  }
  
  /**
   * The single String parameter type selects the target's String parse method.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( String string) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( String.class )})
          .getCallHandler().handleCall(null, new Object[] {string} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( String string, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {string, xmlParseOptions} );
  }
  
  /**
   * The URL overload repeats the type-info and method lookup on every call, as its siblings do.
   */
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( URL url) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( URL.class )})
          .getCallHandler().handleCall(null, new Object[] {url} );
  }
  
  public static DB2NEWPKGCACHE_TOTAL_SECTION_SORTS parse( URL url, XmlParseOptions xmlParseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) TYPE.get()
          .getTypeInfo()
          .getMethod("parse", new IType[]{TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )})
          .getCallHandler().handleCall(null, new Object[] {url, xmlParseOptions} );
  }
}
