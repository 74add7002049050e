/*
 * Wraps an XML element named CF_WAITS whose content is an XML Schema long. It supports typed
 * construction, reading and writing the held number, and parsing from bytes, files, streams,
 * readers, strings and URLs. Most operations first resolve this class's type-system entry through
 * the TYPE holder, then work through that entry's reflective type info. The constructors pass the
 * element name and both resolved types to XmlElement. getValue and setValue go through the
 * "$Value" property accessor. Each parse overload finds the matching "parse" method by parameter
 * types and calls it statically.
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

public class DB2NEWPKGCACHE_CF_WAITS extends XmlElement implements IXmlGeneratedClass {
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Unqualified element name: the namespace URI and the prefix arguments are both empty strings.
   */
  public static final QName $QNAME = new QName( "", "CF_WAITS", "");

  /**
   * The type is looked up by full name inside init, under the type system's global lock given to
   * the constructor. It is public, so callers can reach the same entry that the accessors and
   * parse methods use.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS");
    }
  };

  /**
   * Content type expected for this element, the simple schema long. Only the public constructor
   * below reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  /**
   * Starts the element with a new schema long instance made by its no-argument constructor.
   */
  public DB2NEWPKGCACHE_CF_WAITS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Hands XmlElement this element's name, its own type and the long content type, together with
   * the caller's instance.
   */
  public DB2NEWPKGCACHE_CF_WAITS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name and types and pass any AnyType instance. With such an
   * instance, the cast in getTypeInstance can throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_CF_WAITS(QName elementQName, IType elementType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(elementQName, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result to the schema long type by a plain cast.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only the long content type, which keeps the typed getter's cast valid for values set
   * here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long value) {
    super.setTypeInstance( value);
  }

  /**
   * Plain Long here is java.lang.Long, since the schema Long is always written fully qualified.
   * The value comes from the "$Value" property accessor, and that property is looked up again on
   * every call.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so both share one conversion.
   */
  public void setValue(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up "parse" taking byte[] and invokes it with a null receiver, as for a static method.
   * The untyped result is cast back to this class.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(byte[] xmlBytes) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ xmlBytes});
  }

  /**
   * The IType array lists parameter types in the order the target method declares them, here bytes
   * then options.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(byte[] xmlBytes, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlBytes, options});
  }

  /**
   * Same dispatch keyed on File.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(File xmlFile) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile});
  }

  public static DB2NEWPKGCACHE_CF_WAITS parse(File xmlFile, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile, options});
  }

  /**
   * Same dispatch keyed on InputStream.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(InputStream xmlIn) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ xmlIn});
  }

  public static DB2NEWPKGCACHE_CF_WAITS parse(InputStream xmlIn, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlIn, options});
  }

  /**
   * Same dispatch keyed on Reader.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(Reader xmlReader) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{ xmlReader});
  }

  public static DB2NEWPKGCACHE_CF_WAITS parse(Reader xmlReader, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlReader, options});
  }

  /**
   * Same dispatch keyed on String, which holds the XML text itself.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(String xmlString) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ xmlString});
  }

  public static DB2NEWPKGCACHE_CF_WAITS parse(String xmlString, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlString, options});
  }

  /**
   * Same dispatch keyed on URL.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(URL xmlUrl) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{ xmlUrl});
  }

  /**
   * URL variant that also forwards parse options as the second argument.
   */
  public static DB2NEWPKGCACHE_CF_WAITS parse(URL xmlUrl, XmlParseOptions options) { 
    return (DB2NEWPKGCACHE_CF_WAITS) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlUrl, options});
  }

}
