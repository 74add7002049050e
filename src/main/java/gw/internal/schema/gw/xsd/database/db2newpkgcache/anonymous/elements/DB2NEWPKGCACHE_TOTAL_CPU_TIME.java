/*
 * Wraps an XML element named TOTAL_CPU_TIME, with no namespace, whose content is an XML Schema
 * long, as a typed XmlElement. Both the element type and its content type are looked up by full
 * name in the type system on first use and then cached. Reading or writing the value and every
 * parse overload are dispatched by reflection to members of that looked-up type, so this class
 * adds only typed signatures and casts. Construction needs the type system to resolve both names,
 * because the constructors call get() on both lazy holders.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

@SuppressWarnings (value = {"deprecation","UnusedDeclaration"})
public class DB2NEWPKGCACHE_TOTAL_CPU_TIME extends XmlElement implements IXmlGeneratedClass {
  // The namespace URI and the prefix are both empty, so the element is matched and written
  // unqualified and only its local name identifies it.
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "TOTAL_CPU_TIME", "" );
  // Resolved once, on the first get(), under the type system's global lock, so concurrent first
  // callers share a single lookup. Every constructor, value accessor and parse call goes through
  // it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return ((IType)TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_CPU_TIME" ));
    }
  };
  
  // Schema type the content must conform to. It is passed to the superclass as the schema-defined
  // type of the content instance.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return ((IType)TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ));
    }
  };

  private final static long FINGERPRINT = 5855801708258795276L;
  // Starts with a new Long content instance rather than null.
  public DB2NEWPKGCACHE_TOTAL_CPU_TIME() {
    this(new Long());
  }
  
  public DB2NEWPKGCACHE_TOTAL_CPU_TIME(Long typeInstance){
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  // Lets subclasses supply their own name, types and any AnyType content. With content other than
  // Long, getTypeInstance below throws ClassCastException.
  protected DB2NEWPKGCACHE_TOTAL_CPU_TIME( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  public Long getTypeInstance(){
    return (Long)super.getTypeInstance();
  }  
  
  public void setTypeInstance(Long param){
    super.setTypeInstance( param );
  }  

  // Looks up the "$Value" property on the type info on each call and reads it through that
  // property's accessor. It returns the boxed java.lang.Long, not the schema Long wrapper.
  public java.lang.Long getValue(){
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }
  
  // Writes through the same "$Value" accessor that getValue reads, so both follow the type's own
  // definition of the value.
  public void setValue(java.lang.Long param){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }
    
  // Finds the type's parse method that takes a byte[] and invokes it with a null receiver, as for
  // a static method, then casts the result back to this class. Every other overload follows this
  // pattern, adding XmlParseOptions to the looked-up signature when options are given.
  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( byte[] byteArray ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall((Object) null, new Object[]{byteArray});
  }

  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( byte[] byteArray, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{byteArray, options});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.io.File file ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall((Object) null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.io.File file, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{file, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.io.InputStream inputStream ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall((Object) null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{inputStream, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.io.Reader reader ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall((Object) null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.io.Reader reader, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{reader, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( String xmlString ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall((Object) null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( String xmlString, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{xmlString, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.net.URL url ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall((Object) null, new Object[]{url});
  }

  public static DB2NEWPKGCACHE_TOTAL_CPU_TIME parse( java.net.URL url, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{url, options});
  }

  
}
