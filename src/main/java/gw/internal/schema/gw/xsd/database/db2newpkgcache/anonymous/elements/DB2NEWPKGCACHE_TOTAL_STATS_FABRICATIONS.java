/*
 * Represents one XML element named TOTAL_STATS_FABRICATIONS, with an empty namespace URI and
 * prefix, whose content is a schema Long. The element's type and its content type are both looked
 * up lazily by full name through the type system. The value accessors and every parse overload do
 * no work of their own: each one forwards to a property or method found at run time on the
 * resolved element type. As a result, construction, typed content access, value access and parsing
 * all depend on the single TYPE lookup.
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
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS extends XmlElement implements IXmlGeneratedClass
{
  final public static QName $QNAME = new QName( "", "TOTAL_STATS_FABRICATIONS", "" );
  /**
   * Resolved on the first get() under the type system's global lock, so the name lookup runs once
   * and concurrent first callers share its result. Every constructor, accessor and parse method
   * below goes through this field.
   */
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
            protected IType init() {
              return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS");
            }
          };
  /**
   * Content type given to the base constructor as the schema-defined instance type. It is resolved
   * lazily under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
            protected IType init() {
              return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
            }
          };
  private static final long FINGERPRINT = 5855801708258795276l;

  /**
   * Supplies a new Long content instance so that this constructor never builds an element without
   * content, then delegates to the typed constructor.
   */
  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Fixes the element name to $QNAME and the types to the two lazily resolved ones. Calling it
   * forces both lookups if they have not yet run.
   */
  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name, its own types and content of any schema type.
   * getTypeInstance below casts to Long, so non-Long content would make that getter throw
   * ClassCastException.
   */
  protected DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base class's content to Long by a cast.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on the resolved type on every call, reads it reflectively from
   * this element and casts the result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this);
  }

  /**
   * Repeats the same per-call $Value lookup as getValue, but to write the given Long.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param);
  }

  /**
   * Each parse overload finds the type's parse method whose parameter types match its own and
   * invokes it with a null receiver, because no instance exists yet. It then casts the result to
   * this class, and the method lookup is repeated on every call.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Works like the byte-array form, with the options passed through as a second argument.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }


  /**
   * The IType array and the argument array must list matching types in the same order, or
   * getMethod selects a different overload or none.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }


  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(String xmlString) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }


  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Any new overload needs its parameter type in the IType array and its value in the argument
   * array at the same position.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }


}
