/*
 * Wraps one XML element named STMT_PKG_CACHE_ID, whose content is a schema long, as a Java view of
 * a type held by the Gosu type system. The public constructors pass the element name and lazily
 * resolved types to the XmlElement superclass. Value access and parsing are forwarded reflectively
 * to the runtime type's "$Value" property and "parse" methods. Both full type names must be
 * resolvable by the type system before the first public construction, value access or parse call.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

@SuppressWarnings({"UnusedDeclaration", "IncorrectParentheses", "GosuUnusedJavaElements"})
public class DB2NEWPKGCACHE_STMT_PKG_CACHE_ID extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // Namespace URI and prefix are both empty, so this names the element by its local name alone,
  // outside any namespace.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName ("","STMT_PKG_CACHE_ID","");
  // Looks up the element's own runtime type by full name on the first get() and reuses it
  // afterwards; initialization runs under the type system's global lock.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_PKG_CACHE_ID");
    }
  };
  // Resolved the same way, this schema simple type is handed to the superclass as the type the
  // element's content is defined to have.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;
  // Starts from a Long holder made by its no-argument constructor rather than from null content.
  public DB2NEWPKGCACHE_STMT_PKG_CACHE_ID() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  public DB2NEWPKGCACHE_STMT_PKG_CACHE_ID(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super($QNAME,TYPE.get(), TYPEINSTANCETYPE.get(), param);
  }
  // Lets a subclass supply another name, other types and any AnyType content instead of the fixed
  // name and Long content.
  protected DB2NEWPKGCACHE_STMT_PKG_CACHE_ID(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname,type,schemaDefinedTypeInstanceType,typeInstance);
  }
  // Casts the superclass result to Long, which throws ClassCastException if different AnyType
  // content was given through the protected constructor.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()  { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance(); }
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param)  { super.setTypeInstance(param); }
    // Each call fetches the runtime type info, looks up the "$Value" property and reads it through
    // its accessor; the result is cast to java.lang.Long, not to the schema Long holder.
    public Long getValue(){
      return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    public void setValue(Long param){
      TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
    }
    // Every parse overload takes this path: it finds the runtime "parse" method whose parameter
    // types match its own, invokes that method's call handler with a null receiver since there is
    // no instance, and casts the result to this class.
    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(byte[] input) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,input);
    }
    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(byte[] input, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,input,options);
    }
    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(File file) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }
    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(File file, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
    }

    // The stream is handed over as is; nothing in this class reads or closes it.
    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(InputStream is) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null,is);
    }

    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(InputStream is, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,is,options);
    }

    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(Reader reader) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,reader);
    }

    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(Reader reader, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
    }

    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(String xmlString) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null,xmlString);
    }

    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(String xmlString, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
    }

    // As in every overload, the method lookup is repeated on each call, and nothing here caches
    // it.
    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(URL url) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,url);
    }

    public static DB2NEWPKGCACHE_STMT_PKG_CACHE_ID parse(URL url, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
    }
}
