/*
 * Models an XML element named COORD_STMT_EXEC_TIME whose content is an XML Schema long. It lets
 * callers build one, get or set its number, and parse it from bytes, files, streams, readers,
 * strings or URLs. The lazy TYPE holder resolves this element's type-system entry, and most
 * behaviour flows through that entry's type info rather than through code here. Constructors pass
 * the name, TYPE and the long content type to XmlElement. Value access uses the "$Value" property
 * accessor. Parsing looks up a "parse" method by argument types and calls it statically.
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

public class DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME extends XmlElement implements IXmlGeneratedClass {
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Element local name with an empty namespace URI and an empty prefix.
   */
  public static final QName $QNAME = new QName( "", "COORD_STMT_EXEC_TIME", "");

  /**
   * Looks up this element's type by full name when init runs, under the lock
   * TypeSystem.getGlobalLock() returns. It is public so other code can share it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME");
    }
  };

  /**
   * Private holder for the schema long type that serves as this element's content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  /**
   * Chains to the typed constructor with a new schema long instance.
   */
  public DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Passes XmlElement the element name, this element's type, the expected long content type and
   * the caller's instance.
   */
  public DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook taking an arbitrary name, types and AnyType instance. Passing anything but a
   * schema long makes getTypeInstance below throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME(QName elementQName, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementQName, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Returns the inherited type instance, cast down to the schema long type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Limits the argument to the schema long type, so the typed getter's cast holds for values set
   * through this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long value) {
    super.setTypeInstance( value);
  }

  /**
   * Result type is java.lang.Long, because the schema long is referenced only by its full name.
   * The "$Value" property and its accessor are looked up afresh on each call, so repeated reads
   * repeat the lookup.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the number through the same "$Value" accessor that getValue uses, keeping reads and
   * writes consistent.
   */
  public void setValue(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Resolves the one-argument "parse" for byte[] from the type info. It invokes the method with a
   * null receiver, as for a static method, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(byte[] xmlBytes) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ xmlBytes});
  }

  /**
   * Adds XmlParseOptions as a second parameter. The IType array and the Object array must list
   * bytes and options in the same order.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(byte[] xmlBytes, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlBytes, options});
  }

  /**
   * File source, using the same resolve, call and cast steps.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(File xmlFile) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile});
  }

  /**
   * File source with options.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(File xmlFile, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile, options});
  }

  /**
   * InputStream source, using the same steps.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(InputStream xmlIn) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ xmlIn});
  }

  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(InputStream xmlIn, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlIn, options});
  }

  /**
   * Reader source, using the same steps.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(Reader xmlReader) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{ xmlReader});
  }

  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(Reader xmlReader, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlReader, options});
  }

  /**
   * String source, where the string is the XML document text.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(String xmlString) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ xmlString});
  }

  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(String xmlString, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlString, options});
  }

  /**
   * URL source, using the same steps.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(URL xmlUrl) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{ xmlUrl});
  }

  /**
   * URL source with parse options passed along as the second argument.
   */
  public static DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME parse(URL xmlUrl, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlUrl, options});
  }

}
