/*
 * Models one XML element named TOTAL_ROUTINE_TIME carrying a schema long, backed by a type that
 * the Gosu type system resolves at run time. The static TYPE holder is the hub for everything
 * here. Constructors pass it to XmlElement, the value accessors find the $Value property on its
 * type info, and the static parse overloads dispatch to a parse method looked up on it. Both lazy
 * type holders are static, shared across instances, and resolved under the type system's global
 * lock the first time they are read.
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
public class DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME extends XmlElement implements IXmlGeneratedClass {
  
  // The element is named by its local name only, with empty namespace URI and prefix.
  public static final QName $QNAME = new QName("", "TOTAL_ROUTINE_TIME", "");
  //## type= DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // Resolved by the gw.xsd full name of the type-system type, which differs from this Java
      // class's own package.
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME" );
    }
  };
  // The simple Long schema type, given to XmlElement by the public constructor as the expected
  // type of the element's content.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;
  // Delegates with a new Long type instance so a value can be set straight after construction.
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  // Pairs the fixed QName with both resolved types; the first instance built triggers any lookups
  // not already done.
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Subclass hook taking any AnyType content; if that content is not a Long, getTypeInstance later
  // fails its cast with ClassCastException.
  protected DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  // Accepting only Long here keeps the stored content consistent with the cast in getTypeInstance.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  // The $Value property and its accessor are fetched from the type info on every call and not
  // cached; the raw result is cast to java.lang.Long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Shares the $Value accessor with getValue, so reads and writes go through the same type-system
  // path.
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  // Each parse overload passes its source straight to the matching parse method found on the
  // resolved type. The call uses a null receiver because the target is static, and the result is
  // cast to this class.
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  // Adding XmlParseOptions changes the lookup to the two-parameter parse signature.
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(String string) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
  }

  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  // The method lookup is repeated on each call here too.
  public static DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
