/*
 * Models one XML element named TOTAL_ROUTINE_NON_SECT_TIME whose content is a schema long, tied to
 * a type that the Gosu type system resolves at run time. Construction, value access and parsing
 * all go through the static TYPE holder. The constructors hand it to XmlElement. getValue and
 * setValue reach the $Value property through its type info. The parse overloads look up a matching
 * parse method on it and invoke that. TYPE and TYPEINSTANCETYPE are static, shared by every
 * instance, and resolved on first use under the type system's global lock.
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

@SuppressWarnings({"ALL","RedundantTypeArguments","UnusedDeclaration","JavaDoc","SerializableHasSerializationMethods","EqualsAndHashcode"})
public class DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME extends XmlElement implements IXmlGeneratedClass {
  
  // Empty namespace URI and empty prefix, so the element is identified by its unqualified local
  // name alone.
  public static final QName $QNAME = new QName("", "TOTAL_ROUTINE_NON_SECT_TIME", "");
  //## type= DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // The full name sits under gw.xsd, not this class's gw.internal.schema package, so it names
      // the type-system type rather than this Java class.
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME" );
    }
  };
  // Holds the schema simple type Long, which the public constructor passes to XmlElement as the
  // schema-defined type of the element's content; only that constructor reads it.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;
  // Starts from a new Long type instance, so the element has a content object to hold a value from
  // the outset.
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  // Binds the fixed QName and both resolved types; if nothing touched the lazy holders earlier,
  // the first construction forces both lookups.
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets a subclass supply its own name, types and content; typeInstance is only an AnyType here,
  // so getTypeInstance's cast throws ClassCastException if something other than a Long was passed.
  protected DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  // Narrowing the parameter to Long keeps the public setter from storing content that
  // getTypeInstance's cast would reject.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  // Looks up the $Value property on the resolved type info on each call, reads it through its
  // accessor and casts the result to java.lang.Long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes through the same $Value accessor, so the type system decides how the Long ends up in
  // the content.
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  // Each parse overload finds the parse method on the resolved type whose parameter types match
  // its own. It calls that method with a null receiver, as a static call, and casts the result
  // back to this class.
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  // The options overloads select the two-parameter signature, keyed by the source type followed by
  // XmlParseOptions.
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(String string) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  // Like the other overloads, the method is looked up reflectively on each call rather than
  // cached.
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
