/*
 * Represents an XML element named CF_WAIT_TIME that holds an XML Schema long. Callers can create
 * it, read and change its number, or parse it from several input sources. State is limited to two
 * static lazy holders. TYPE names this element's own type-system entry, and TYPEINSTANCETYPE names
 * the long content type. Construction passes both to XmlElement. getValue and setValue go through
 * TYPE's reflective "$Value" property. Each parse overload dispatches by parameter types to a
 * "parse" method on the same type info, so this class contains no parsing logic itself.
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

public class DB2NEWPKGCACHE_CF_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Name without namespace or prefix, as the empty second and third QName arguments give.
   */
  public static final QName $QNAME = new QName( "", "CF_WAIT_TIME", "");

  /**
   * Resolved through TypeSystem.getByFullName in init, using the global type-system lock. It is
   * exposed publicly as the entry point for this element's type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME");
    }
  };

  /**
   * The schema long type that this element's content must have. It is private because only
   * construction uses it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  /**
   * Default content is a new schema long built with its no-argument constructor.
   */
  public DB2NEWPKGCACHE_CF_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Supplies XmlElement with the element name, this class's type and the long content type, plus
   * the given instance.
   */
  public DB2NEWPKGCACHE_CF_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different name or types. It accepts any AnyType, so a non-long
   * instance would make getTypeInstance's cast throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_CF_WAIT_TIME(QName elementQName, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementQName, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the inherited instance to the schema long type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Typed setter that only admits the long content type, so later reads through the typed getter
   * keep casting correctly.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long value) {
    super.setTypeInstance( value);
  }

  /**
   * Returns java.lang.Long, not the schema type, which is always spelled out in full here. Each
   * call fetches the type info, finds the "$Value" property and reads it through that property's
   * accessor.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue by writing through the same "$Value" accessor.
   */
  public void setValue(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the "parse" method whose single parameter is byte[]. It calls the method with a null
   * receiver and casts the returned object to this class.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(byte[] xmlBytes) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ xmlBytes});
  }

  /**
   * Two-parameter lookup: bytes first, then XmlParseOptions, matching the order of the argument
   * array.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(byte[] xmlBytes, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlBytes, options});
  }

  /**
   * File input, using the same lookup and cast.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(File xmlFile) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile});
  }

  /**
   * File input with options.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(File xmlFile, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile, options});
  }

  /**
   * InputStream input, using the same lookup and cast.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(InputStream xmlIn) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ xmlIn});
  }

  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(InputStream xmlIn, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlIn, options});
  }

  /**
   * Reader input, using the same lookup and cast.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(Reader xmlReader) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{ xmlReader});
  }

  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(Reader xmlReader, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlReader, options});
  }

  /**
   * String input, where the argument is the XML text rather than a path.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(String xmlString) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ xmlString});
  }

  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(String xmlString, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlString, options});
  }

  /**
   * URL input, using the same lookup and cast.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(URL xmlUrl) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{ xmlUrl});
  }

  /**
   * URL input with options forwarded as the second argument.
   */
  public static DB2NEWPKGCACHE_CF_WAIT_TIME parse(URL xmlUrl, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlUrl, options});
  }

}
