/*
 * Represents one XML element named TOTAL_STATS_FABRICATION_TIME, with an empty namespace URI and
 * prefix, whose content is a schema Long. It resolves two things lazily by full name through the
 * type system: its own element type and the Long content type. Getting and setting the value and
 * parsing from bytes, files, streams, readers, strings or URLs are all delegated to a property or
 * method fetched at run time from the resolved element type. As a result, TYPE is the shared state
 * that every public member relies on.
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

public class DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME extends XmlElement implements IXmlGeneratedClass
{
  final public static QName $QNAME = new QName( "", "TOTAL_STATS_FABRICATION_TIME", "" );
  /**
   * The first get() runs init under the type system's global lock, and later calls reuse the
   * stored IType without another name lookup.
   */
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
            protected IType init() {
              return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME");
            }
          };
  /**
   * Names the content type passed to the base class as the schema-defined instance type. It is
   * resolved lazily and under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
            protected IType init() {
              return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
            }
          };
  private static final long FINGERPRINT = 5855801708258795276l;

  /**
   * Creates a fresh Long content object and hands it to the typed constructor, so an element built
   * this way starts with content present.
   */
  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Passes the fixed $QNAME and both resolved types to the base class. The first construction
   * therefore triggers both lazy lookups.
   */
  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Opens the full base constructor to subclasses, which may pass AnyType content of any kind.
   * getTypeInstance below casts to Long and throws ClassCastException on other content.
   */
  protected DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Returns the base content narrowed to Long by cast.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only Long, so content set through this method always passes the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the $Value property from the resolved type's info on each call with no caching, reads
   * it reflectively from this element and casts it to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this);
  }

  /**
   * Uses the same per-call $Value lookup as getValue, but to write the given Long.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param);
  }

  /**
   * Every parse overload finds the parse method on the resolved type by its exact parameter types
   * and invokes it with a null receiver, because no instance exists yet. It then casts the result
   * to this class, and the lookup is redone on every call.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Adds the options as a second argument, in the same position as XmlParseOptions in the IType
   * array.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options});
  }


  /**
   * Stream and reader forms follow the same pattern. Only the IType array and the argument array
   * change, and they must stay in matching order.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }


  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString});
  }


  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  /**
   * Any added overload must put its parameter type and its argument at the same index in the two
   * arrays, or getMethod selects a different overload or none.
   */
  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options});
  }


}
