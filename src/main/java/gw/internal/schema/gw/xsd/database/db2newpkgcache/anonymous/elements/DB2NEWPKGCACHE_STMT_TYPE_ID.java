/*
 * Wraps one XML element named STMT_TYPE_ID, whose content is held as a schema string, as a Java
 * view of a type held by the Gosu type system. The public constructors hand the element name and
 * two lazily resolved types to the XmlElement superclass. Value access and parsing are forwarded
 * reflectively to the runtime type's "$Value" property and "parse" methods. Both full type names
 * must be resolvable by the type system before the first public construction, value access or
 * parse call.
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
public class DB2NEWPKGCACHE_STMT_TYPE_ID extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // The namespace URI and prefix are empty, so the element is identified by local name only.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName ("","STMT_TYPE_ID","");
  // Resolves this element's runtime type on the first get() and caches it; initialization is
  // guarded by the type system's global lock.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TYPE_ID");
    }
  };
  // Schema String type resolved on demand and passed to the superclass as the content's
  // schema-defined type.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;
  // Uses a String holder made by its no-argument constructor as initial content, never null.
  public DB2NEWPKGCACHE_STMT_TYPE_ID() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  public DB2NEWPKGCACHE_STMT_TYPE_ID(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super($QNAME,TYPE.get(), TYPEINSTANCETYPE.get(), param);
  }
  // Lets a subclass substitute its own name, types and any AnyType content for the fixed ones used
  // by the public constructors.
  protected DB2NEWPKGCACHE_STMT_TYPE_ID(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname,type,schemaDefinedTypeInstanceType,typeInstance);
  }
  // Narrowing cast; a ClassCastException follows if the protected constructor supplied content of
  // another AnyType subtype.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()  { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); }
  // Accepting only the schema String holder keeps getTypeInstance's cast valid for content set
  // through this method.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param)  { super.setTypeInstance(param); }
    // Each call looks up the "$Value" property on the runtime type info and reads it through its
    // accessor, then casts the result to java.lang.String.
    public String getValue(){
      return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    public void setValue(String param){
      TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
    }
    // Every parse overload resolves the runtime "parse" method by exact parameter types, invokes
    // its handler with a null receiver because there is no instance, and casts the result to this
    // class.
    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(byte[] input) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,input);
    }
    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(byte[] input, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,input,options);
    }
    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(File file) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }
    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(File file, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
    }

    // The stream is passed through as is; this class neither reads nor closes it.
    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(InputStream is) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null,is);
    }

    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(InputStream is, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,is,options);
    }

    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(Reader reader) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,reader);
    }

    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(Reader reader, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
    }

    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(String xmlString) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null,xmlString);
    }

    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(String xmlString, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
    }

    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(URL url) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,url);
    }

    // As in each overload, the method lookup runs again on every call; nothing here caches it.
    public static DB2NEWPKGCACHE_STMT_TYPE_ID parse(URL url, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
    }
}
