/*
 * Wraps one XML element whose content is a schema long. It pairs a fixed element name with two
 * lazily resolved runtime types. The constructors pass the name, the element's own type and the
 * content's declared type to XmlElement, which holds the content instance. The typed getters and
 * setters only narrow or forward to that instance. getValue, setValue and every parse overload
 * work reflectively: each resolves TYPE, looks up a property or method on its type info by name
 * and parameter types, and invokes it, so their behavior lives in that type info rather than in
 * this class.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME extends XmlElement
 implements IXmlGeneratedClass  {


  /**
   * Namespace URI and prefix are both empty strings, so the name has only the local part
   * DIAGLOG_WRITE_WAIT_TIME; every instance built by the public constructors carries this name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "DIAGLOG_WRITE_WAIT_TIME", "");
  /**
   * Resolved by full name on the first get() while holding the type system's global lock, then
   * reused, so loading this class does no type lookup; every constructor, value accessor and parse
   * call depends on this resolving.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME");
          }
        };
  
  /**
   * Declared type of the element's content, handed to the superclass next to the actual content
   * instance; it is private because only the public constructor below uses it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
		
		@Override
		protected IType init() {
			return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
		}
	};

  private static final long FINGERPRINT = 5855801708258795276L;
  
  
  /**
   * Starts with a newly created, empty long content instance rather than null, so the element
   * always holds a content object of the declared type.
   */
  public DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME () {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  /**
   * The instance passed here becomes the element's content, while the name and both types come
   * from the static fields above.
   */
  public DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass give its own element name, types and any AnyType content, bypassing the fixed
   * name and the long content type used by the public constructors.
   */
  protected DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME (final javax.xml.namespace.QName elementName, final IType type, final IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
	super(elementName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the superclass result by cast; if content of another AnyType was supplied through the
   * protected constructor, this throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Each call repeats the lookup of the "$Value" property on the resolved type's info and reads it
   * through that property's accessor; the result is cast to a boxed Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads, passing the boxed parameter on
   * with no check here.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Finds the parse method on the type info whose single parameter type is byte[], then calls its
   * handler with a null receiver because the method is static; the returned object is cast to this
   * class. The other overloads follow the same pattern and differ only in the parameter types used
   * for the lookup.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, 
      new Object[] {byteArray});
  }

  /**
   * The lookup lists both parameter types in the same order as the argument array, byte[] then
   * XmlParseOptions, so the two must be kept in step.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {byteArray, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, 
      new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, 
      new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {inputStream, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, 
      new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {reader, options});
  }

  /**
   * The argument is the XML text itself, not a file path, and the lookup key is String.class.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, 
      new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {xmlString, options});
  }

  /**
   * Looks up the overload keyed on java.net.URL; as with every parse here, the method lookup and
   * call are repeated on each invocation.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, 
      new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, 
      new Object[] {url, options});
  }

}
