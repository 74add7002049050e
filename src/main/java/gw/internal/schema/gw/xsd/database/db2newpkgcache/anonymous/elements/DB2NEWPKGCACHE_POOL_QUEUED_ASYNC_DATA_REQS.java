/*
 * Defines a typed XML element wrapper whose content is a schema long value. It maps that value
 * onto java.lang.Long through the superclass XmlElement and the runtime type system. Constructors
 * pass the element name, the runtime element type and the content type up to XmlElement. Value
 * access and every parse overload resolve the element's runtime type through TYPE, look up a
 * property or method by name, and invoke it reflectively. The Java methods add no parsing or
 * conversion of their own; each one casts what the runtime type returns.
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

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Empty namespace URI and empty prefix make this an unqualified element, matched by its local
   * name alone.
   */
  public static final QName $QNAME = new QName( "", "POOL_QUEUED_ASYNC_DATA_REQS", "" );
  /**
   * Resolved on first get() under the type system's global lock, not at class load. The
   * constructors, getValue, setValue and every parse overload go through this one runtime type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS");
    }
  };
  /**
   * Content type handed to XmlElement as the type-instance type; it matches the Long wrapper that
   * the public constructors and setTypeInstance accept.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies a fresh, empty Long instance, so an element built this way always has a type instance
   * to hold its value.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long th)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), th);
  }

  /**
   * Unlike the public constructors, this accepts any AnyType, so a subclass passing a non-Long
   * instance would make the cast in getTypeInstance throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS(QName typeName, IType type, IType typeInstanceType, AnyType th)
  {
    super(typeName, type, typeInstanceType, th);
  }

  /**
   * Narrows the superclass result to the Long wrapper; the cast holds whenever the instance came
   * from a public constructor or setTypeInstance.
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
   * Looks up the $Value property on each call, with nothing cached, and reads it through its
   * accessor; the returned object is cast to java.lang.Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two stay consistent with
   * whatever conversion the runtime type applies.
   */
  public void setValue(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Every parse overload follows this pattern: build an IType array equal to the parameter list,
   * find the runtime type's parse method with that signature, call it with a null receiver because
   * it is static, and cast the result. The IType array and the Object argument array must list the
   * same types in the same order.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(byte[] bytes)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * Same lookup with XmlParseOptions added as the second parameter type, so the options are
   * forwarded unchanged.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(byte[] bytes, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.io.File f)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{f});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.io.File f, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{f, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.io.InputStream stream)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.io.InputStream stream, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.io.Reader reader)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.io.Reader reader, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * The String overload is chosen by matching java.lang.String in the signature lookup, kept apart
   * from the File, URL and Reader overloads.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(String xml)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xml});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(String xml, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xml, options});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.net.URL url)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS parse(java.net.URL url, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
  
}
