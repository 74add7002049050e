/*
 * Wraps a single unqualified XML element whose content is a schema long value and maps it onto
 * java.lang.Long. Construction passes the element name, the runtime element type and the Long
 * content type to XmlElement. getValue/setValue and every parse overload resolve the element's
 * runtime type lazily through TYPE, look up a member by name and signature, and invoke it
 * reflectively. Results come back as Object and are cast here, so the runtime type decides all
 * parsing and conversion.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI and prefix are both empty, so only the local name identifies the element.
   */
  public static final QName $QNAME = new QName( "", "POOL_QUEUED_ASYNC_INDEX_PAGES", "" );
  /**
   * Computed on the first get() while holding the type system's global lock; after that the same
   * IType serves the constructors, value access and parsing.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES");
    }
  };
  /**
   * Runtime type of the content, passed to XmlElement as the type-instance type; it corresponds to
   * the Long wrapper class used in the constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a newly created, empty Long instance, so even a no-argument element has content
   * to set a value into.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long th)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), th);
  }

  /**
   * Open to subclasses with their own name and types; because it accepts any AnyType, a non-Long
   * instance here would break the cast in getTypeInstance.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES(QName typeName, IType type, IType typeInstanceType, AnyType th)
  {
    super(typeName, type, typeInstanceType, th);
  }

  /**
   * Casts the superclass result to the Long wrapper; this is sound for instances set through the
   * public constructors or setTypeInstance.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance)
  {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Reads the $Value property through its runtime accessor; the lookup repeats on every call, and
   * the result is cast to java.lang.Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same $Value accessor as getValue, so a value written here reads back through the
   * identical path.
   */
  public void setValue(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * The runtime parse method is selected by the exact parameter types in the IType array, invoked
   * statically with a null receiver, and its result is cast to this class. Adding an argument
   * means extending both arrays in matching order.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(byte[] bytes)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * Variant that adds XmlParseOptions to both the signature and the argument list, forwarding the
   * options untouched.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(byte[] bytes, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.io.File f)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{f});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.io.File f, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{f, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.io.InputStream stream)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.io.InputStream stream, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.io.Reader reader)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.io.Reader reader, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(String xml)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xml});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(String xml, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xml, options});
  }

  /**
   * The URL overload differs from the others only in the java.net.URL type used for method lookup
   * and the value passed through.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.net.URL url)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Last overload: URL plus XmlParseOptions, resolved and invoked by the same signature-matching
   * pattern as the rest.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES parse(java.net.URL url, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
