/*
 * Represents an XML element named DIRECT_READS that carries a schema long as its content. Two
 * static lazy values resolve the element's own runtime type and the content's declared type; the
 * public constructors feed both, plus the fixed name, to XmlElement. Value access and all parse
 * overloads do not touch fields directly: they resolve TYPE, fetch a named property or method from
 * its type info, and invoke it. The cast typed wrappers around getTypeInstance and setTypeInstance
 * restrict callers to the long content type.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_DIRECT_READS extends XmlElement
 implements IXmlGeneratedClass  {


  /**
   * Built with empty namespace URI and empty prefix, so only the local part DIRECT_READS
   * identifies the element.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "DIRECT_READS", "");
  /**
   * The element's runtime type, looked up by full name once, on the first get(), under the type
   * system's global lock; value access and every parse go through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS");
          }
        };
  
  /**
   * The content's declared simple type, resolved the same lazy way and passed to the superclass
   * alongside the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
		
		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
		}
	};

  private static final long FINGERPRINT = 5855801708258795276L;
  
  
  /**
   * Supplies a fresh empty long content object so a new element never starts without content.
   */
  public DB2NEWPKGCACHE_DIRECT_READS () {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  /**
   * Uses the fixed name and both resolved types; only the content instance comes from the caller.
   */
  public DB2NEWPKGCACHE_DIRECT_READS (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook that accepts any name, types and AnyType content, skipping the fixed values used
   * above.
   */
  protected DB2NEWPKGCACHE_DIRECT_READS (final javax.xml.namespace.QName elementName, final IType type, final IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
	super(elementName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * The cast succeeds only while the held content is the long type; content of another type,
   * possible through the protected constructor, makes it throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  /**
   * Accepts only the long content type at compile time, then hands it to the superclass unchanged.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }
  
  /**
   * The "$Value" property is fetched from the type info on every call and read through its
   * accessor, with the result cast to a boxed Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Mirrors getValue through the same "$Value" accessor, so reads and writes stay on one property.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Resolves the static parse method with a single byte[] parameter on the type info and invokes
   * it with a null receiver and the argument array; the result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, 
      new Object[] {byteArray});
  }

  /**
   * Options overload: the parameter types given to getMethod and the argument array must stay in
   * the same order, byte[] then XmlParseOptions.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {byteArray, options});
  }

  /**
   * Same lookup-and-call pattern keyed on java.io.File.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, 
      new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, 
      new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {inputStream, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, 
      new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {reader, options});
  }

  /**
   * Treats the argument as XML text, not a path; lookup key is String.class.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, 
      new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {xmlString, options});
  }

  /**
   * Keyed on java.net.URL; lookup and invocation are repeated on each call, with nothing cached
   * here.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, 
      new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {url, options});
  }

}
