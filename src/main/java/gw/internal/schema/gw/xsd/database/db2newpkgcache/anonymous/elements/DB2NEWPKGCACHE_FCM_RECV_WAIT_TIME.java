/*
 * Wraps the XML element FCM_RECV_WAIT_TIME, in no namespace and with XSD long content, as a Java
 * class whose real behavior lives in the TypeSystem. Two lazily resolved types, the element type
 * and the simple long type, are handed to XmlElement at construction. Value access and every parse
 * overload hold no logic of their own: each looks up a property or a static parse method by name
 * on the element type's type info and calls through it. The element type name must therefore
 * resolve in the TypeSystem before any instance, value or parse call can succeed.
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

/**
 * <p>Global element FCM_RECV_WAIT_TIME in no namespace.</p>
 * <p>Represented by the gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME type.</p>
 */
public class DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME extends XmlElement  implements IXmlGeneratedClass {



  /**
   * Both the namespace URI and the prefix are empty, so the element is identified by its local
   * name alone; the public constructor passes this name to XmlElement.
   */
  public static final QName $QNAME = new QName( "", "FCM_RECV_WAIT_TIME", "" );


  /**
   * The lookup by full name runs inside init() under the type system's global lock, and the result
   * is then reused; every getValue, setValue and parse call goes through it, so this string must
   * match the registered element type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME");
    }
  };

  /**
   * Resolved the same way, this names the schema type the content must have and is passed to
   * XmlElement alongside the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME() {

    // A new instance starts with a fresh long content object rather than null, so getTypeInstance
    // has something to return at once.
    this(
      new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long()    );
  }

  public DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Both TYPE.get() and TYPEINSTANCETYPE.get() run here, so creating the first element triggers
    // both lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass can supply its own name, types and content here, and the content may be any
   * AnyType, not only the long type.
   */
  protected DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME(final QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }



  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The stored content is narrowed to the long simple type; content of another AnyType supplied
    // through the protected constructor makes this cast throw ClassCastException.
    return  (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(final gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // The "$Value" property is fetched from the type info on each call and read through its
    // accessor; the unqualified Long here is java.lang.Long, because the schema's long type is
    // always written fully qualified.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").
      getAccessor().getValue(this);
  }

  public void setValue(final Long param) {
    // The write goes through the same "$Value" accessor as getValue, so both stay tied to the type
    // system's mapping of the content.
    TYPE.get().getTypeInfo().getProperty("$Value").
      getAccessor().setValue(this, param);
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final byte[] byteArray) {
    // The static parse method whose signature is a single byte[] is found on the type info and
    // invoked with a null receiver, since the call is static, and the result is cast to this
    // class.
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(byte[].class)
    }).getCallHandler().handleCall(  null, new Object[]{
      byteArray
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final byte[] byteArray, final XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(byte[].class),
      TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      byteArray,
      options
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.io.File file) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.io.File.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      file
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.io.File file, final XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.io.File.class),
      TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      file,
      options
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.io.InputStream.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      inputStream
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.io.InputStream inputStream, final XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.io.InputStream.class),
      TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      inputStream,
      options
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.io.Reader reader) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.io.Reader.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      reader
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.io.Reader reader, final XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.io.Reader.class),
      TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      reader,
      options
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final String xmlString) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(String.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      xmlString
    });
  }

  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final String xmlString, final XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(String.class),
      TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      xmlString,
      options
    });
  }

  /**
   * Only the IType array, built from the argument classes, decides which registered parse overload
   * runs, so each Java overload must list the same classes it declares.
   */
  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.net.URL url) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.net.URL.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      url
    });
  }

  /**
   * A URL paired with XmlParseOptions selects the two-parameter overload; both values are passed
   * through unchanged in declaration order.
   */
  public static DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME parse(final java.net.URL url, final XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{
      TypeSystem.get(java.net.URL.class),
      TypeSystem.get(XmlParseOptions.class)
    }).getCallHandler().handleCall(  null, new Object[]{
      url,
      options
    });
  }


}
