/*
 * Wraps one XML element named STMT_TEXT, whose content is a schema string, as a Java view of a
 * type held by the Gosu type system. The public constructors give the XmlElement superclass the
 * element name and two lazily resolved types. Reading or writing the value and parsing are
 * forwarded reflectively to the runtime type's "$Value" property and "parse" methods. Both full
 * type names must be resolvable before the first public construction, value access or parse call.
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
public class DB2NEWPKGCACHE_STMT_TEXT extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // Empty namespace URI and prefix make this a local name in no namespace.
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName ("","STMT_TEXT","");
  // Resolves the element's own runtime type by full name on the first get() and keeps it; that
  // first resolution runs under the type system's global lock.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT");
    }
  };
  // Lazily resolved schema String type, passed to the superclass as the type the element's content
  // is defined to have.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;
  // Begins with a String holder made by its no-argument constructor, so the element never starts
  // with null content.
  public DB2NEWPKGCACHE_STMT_TEXT() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  public DB2NEWPKGCACHE_STMT_TEXT(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super($QNAME,TYPE.get(), TYPEINSTANCETYPE.get(), param);
  }
  // Lets a subclass choose another name, other types and any AnyType content than the fixed
  // STMT_TEXT name and String content.
  protected DB2NEWPKGCACHE_STMT_TEXT(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname,type,schemaDefinedTypeInstanceType,typeInstance);
  }
  // The cast to the schema String holder throws ClassCastException if other AnyType content came
  // in through the protected constructor.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()  { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); }
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param)  { super.setTypeInstance(param); }
    // Looks up the "$Value" property of the runtime type on every call and reads it through its
    // accessor; the cast is to java.lang.String, not to the schema String holder.
    public String getValue(){
      return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    // Writes through the same "$Value" accessor as getValue, with no check of param in this class.
    public void setValue(String param){
      TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,param);
    }
    // Every parse overload finds the runtime "parse" method whose parameter types equal its own,
    // calls that method's handler with a null receiver since there is no instance, and casts the
    // result to this class.
    public static DB2NEWPKGCACHE_STMT_TEXT parse(byte[] input) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,input);
    }
    public static DB2NEWPKGCACHE_STMT_TEXT parse(byte[] input, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,input,options);
    }
    public static DB2NEWPKGCACHE_STMT_TEXT parse(File file) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
    }
    public static DB2NEWPKGCACHE_STMT_TEXT parse(File file, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,file,options);
    }

    public static DB2NEWPKGCACHE_STMT_TEXT parse(InputStream is) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null,is);
    }

    public static DB2NEWPKGCACHE_STMT_TEXT parse(InputStream is, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,is,options);
    }

    public static DB2NEWPKGCACHE_STMT_TEXT parse(Reader reader) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null,reader);
    }

    public static DB2NEWPKGCACHE_STMT_TEXT parse(Reader reader, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,reader,options);
    }

    // The argument is the XML text itself, not a path; the File and URL overloads name where the
    // text comes from instead.
    public static DB2NEWPKGCACHE_STMT_TEXT parse(String xmlString) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null,xmlString);
    }

    public static DB2NEWPKGCACHE_STMT_TEXT parse(String xmlString, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString,options);
    }

    public static DB2NEWPKGCACHE_STMT_TEXT parse(URL url) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null,url);
    }

    // The options argument selects the two-parameter runtime overload and reaches it unchanged.
    public static DB2NEWPKGCACHE_STMT_TEXT parse(URL url, gw.xml.XmlParseOptions options) {
      return (DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null,url,options);
    }
}
