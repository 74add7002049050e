/*
 * Represents one unqualified XML element named TOTAL_EXTENDED_LATCH_WAIT_TIME whose content is the
 * schema's Long simple type. The constructors pass the element's name, its resolved type and the
 * Long content type up to XmlElement. Reading or writing the value, and parsing from bytes, files,
 * streams, readers, strings or URLs, are all delegated reflectively to members found on the type
 * that TYPE resolves. The type system must therefore be able to find that type by name before any
 * of these calls succeed.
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

@SuppressWarnings("all")
public class DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix give a plain local name; both public constructors use it
   * as the element name.
   */
  public final static QName $QNAME = new QName("","TOTAL_EXTENDED_LATCH_WAIT_TIME","");
  /**
   * The lookup by full name is deferred until first get() and runs under the type system's global
   * lock. The property and method lookups in this class all depend on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME");
    }
  };
  
  /**
   * Resolves the schema Long simple type, which the superclass receives as the expected type of
   * the element content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Builds a new Long instance with no value set, so a caller normally follows this with setValue.
   */
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook that allows another name and other types. The instance is typed as AnyType,
   * which means getTypeInstance can throw ClassCastException if a non-Long was given.
   */
  protected DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME(QName qName, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Casts the superclass's stored instance back to the Long schema type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  /**
   * Fetches the "$Value" property from the type info on each call instead of caching it, then
   * casts the result to java.lang.Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Assigns through the "$Value" accessor, the counterpart of getValue.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  /**
   * Parse overloads share one pattern: resolve the static "parse" method by its parameter types,
   * invoke its call handler with a null instance, and cast the result to this element class.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,new Object[] {byteArray});
  }
  
  /**
   * The XmlParseOptions type in the lookup array selects the options-taking overload.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(byte[] byteArray, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {byteArray, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(File file) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null,new Object[] {file});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(File file, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {file, parseOptions});
  }
  
  /**
   * The stream is passed straight to the resolved method.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(InputStream is) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null,new Object[] {is});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(InputStream is, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {is, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null,new Object[] {reader});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(Reader reader, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {reader, parseOptions});
  }
  
  /**
   * The string is the XML text to parse.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(String xml) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null,new Object[] {xml});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(String xml, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {xml, parseOptions});
  }
  
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null,new Object[] {url});
  }
  
  /**
   * Last overload: reads the document from the URL using the supplied options.
   */
  public static DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME parse(URL url, XmlParseOptions parseOptions) {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getMethod("parse",new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null,new Object[] {url, parseOptions});
  }
  
}
