/*
 * Models the EXPLAIN_TIME XML element, whose content is an XML schema dateTime, as a typed
 * XmlElement subclass. The element's IType and the DateTime content type are each resolved lazily
 * by full name through TypeSystem and handed to the superclass when an element is built. Unlike a
 * string element, the value goes in and out as an XmlDateTime, through the $Value property
 * accessor on the element's type info. Each parse overload calls a parse method found on the same
 * type info, so creating or parsing an element requires both type names to resolve.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2QUERYPLAN_EXPLAIN_TIME extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName("", "EXPLAIN_TIME", "");
  /**
   * Looked up on the first get() under the TypeSystem global lock; later calls return the cached
   * IType. The public constructors, the value accessors and every parse overload use it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_EXPLAIN_TIME");
    }
  };
  /**
   * Content type that the public constructors pass to XmlElement as the schema-defined instance
   * type; it is resolved under the same lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.DateTime");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Supplies a new DateTime instance, so the element has a content object before any value is set.
   */
  public DB2QUERYPLAN_EXPLAIN_TIME() {
    this(new DateTime());
  }

  public DB2QUERYPLAN_EXPLAIN_TIME(DateTime typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name and types. The content here may be any AnyType, yet
   * getTypeInstance casts it to DateTime, so it must be a DateTime instance or that cast throws
   * ClassCastException.
   */
  protected DB2QUERYPLAN_EXPLAIN_TIME(QName qName, IType typeToInstantiate, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qName, typeToInstantiate, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the stored instance back to DateTime, matching what the public constructors and
   * setTypeInstance put there.
   */
  public DateTime getTypeInstance() {
    return (DateTime)super.getTypeInstance();
  }

  public void setTypeInstance(DateTime param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the $Value property through its accessor, which is looked up on the type info on every
   * call, and casts the result to XmlDateTime rather than String.
   */
  public XmlDateTime getValue() {
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Writes an XmlDateTime through the same $Value accessor that getValue reads.
   */
  public void setValue(XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }

  /**
   * Resolves the parse method with a byte[] parameter on TYPE's type info, invokes its call
   * handler with no target instance and casts the result to this class. The other overloads repeat
   * this with their own parameter types.
   */
  public static DB2QUERYPLAN_EXPLAIN_TIME parse(byte[] xmlBytes) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{xmlBytes});
  }

  /**
   * Passing XmlParseOptions adds a second parameter type to the lookup, so the two-parameter
   * method is the one called.
   */
  public static DB2QUERYPLAN_EXPLAIN_TIME parse(byte[] xmlBytes, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlBytes, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(File file) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(File file, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(InputStream in) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{in});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(InputStream in, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{in, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(Reader reader) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(String xmlText) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlText});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(String xmlText, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlText, options});
  }

  /**
   * The URL is passed on unchanged, and opening it is left to the resolved parse method.
   */
  public static DB2QUERYPLAN_EXPLAIN_TIME parse(URL url) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static DB2QUERYPLAN_EXPLAIN_TIME parse(URL url, XmlParseOptions options) {
    return (DB2QUERYPLAN_EXPLAIN_TIME)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
