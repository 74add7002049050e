/*
 * Models the TOTAL_DISP_RUN_QUEUE_TIME XML element, unqualified and carrying an XML Schema long,
 * as a subclass of XmlElement, in the same shape as the TOTAL_CPU_TIME element class. Two lazily
 * resolved type handles, one for the element and one for its long content, are fetched from the
 * type system by full name and shared by all instances. The constructors hand both handles to the
 * superclass. Value access and the static parse family look up members by name and signature in
 * the element type's reflective type info on every call and cast what comes back.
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
public class DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME extends XmlElement implements IXmlGeneratedClass {
  // Only the local name is set. The namespace URI and prefix are empty strings, so the element
  // carries no namespace.
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "TOTAL_DISP_RUN_QUEUE_TIME", "" );
  // Public so callers can reach the element's type without creating an instance. Resolution
  // happens once, on the first get(), while holding the type system's global lock.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return ((IType)TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME" ));
    }
  };
  
  // Private handle for the content's schema type, also resolved once under the global lock and
  // read only by the public constructor.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return ((IType)TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ));
    }
  };

  private final static long FINGERPRINT = 5855801708258795276L;
  // Delegates to the typed constructor with a new Long content object, so this path never leaves
  // the content null.
  public DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME() {
    this(new Long());
  }
  
  public DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME(Long typeInstance){
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  protected DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  // Casts whatever content the superclass holds. Content of another AnyType, which the protected
  // constructor can supply, makes this throw ClassCastException.
  public Long getTypeInstance(){
    return (Long)super.getTypeInstance();
  }  
  
  // The parameter is narrowed to Long, so content of another schema type cannot be set through
  // this method.
  public void setTypeInstance(Long param){
    super.setTypeInstance( param );
  }  

  // Each call resolves the "$Value" property by name and reads it with that property's accessor.
  // The result is cast to the boxed java.lang.Long, so it is null whenever the accessor returns
  // null.
  public java.lang.Long getValue(){
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }
  
  // Writes through the same named accessor, so the rules for the value live in the type's
  // definition.
  public void setValue(java.lang.Long param){
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }
    
  // Each parse overload builds the parameter type array for its inputs and finds the matching
  // parse method on the type info. It calls that method with a null target and casts the returned
  // element to this class.
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( byte[] byteArray ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall((Object) null, new Object[]{byteArray});
  }

  // The options overloads differ only in adding XmlParseOptions to both the looked-up signature
  // and the argument array, in the same position.
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( byte[] byteArray, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{byteArray, options});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.io.File file ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall((Object) null, new Object[]{file});
  }

  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.io.File file, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{file, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.io.InputStream inputStream ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall((Object) null, new Object[]{inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{inputStream, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.io.Reader reader ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall((Object) null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.io.Reader reader, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{reader, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( String xmlString ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall((Object) null, new Object[]{xmlString});
  }

  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( String xmlString, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{xmlString, options});
  }
    
  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.net.URL url ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall((Object) null, new Object[]{url});
  }

  public static DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME parse( java.net.URL url, gw.xml.XmlParseOptions options ){
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall((Object) null, new Object[]{url, options});
  }

  
}
