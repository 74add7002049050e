/*
 * Wraps one SOURCE_VERSION XML element whose content is a schema string, giving typed Java access
 * to a runtime type that the type system finds by its full name. Two lazily resolved types are
 * shared by every instance: the element type and the string type that holds its content. Every
 * constructor, value accessor and parse method goes through TYPE.get(), so all of them depend on
 * that name resolving.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class DB2QUERYPLAN_SOURCE_VERSION extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name for every instance built by the public constructors; the protected constructor
   * can give a different one.
   */
  public final static QName $QNAME = new QName("", "SOURCE_VERSION", "");
  /**
   * Resolved on the first get(), not when the class loads, and the lookup holds the type system's
   * global lock; every reflective call in this class goes through this type's type info.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return (IType) TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SOURCE_VERSION");
          }
        };

  /**
   * Content type the schema gives this element, the simple string type; it is passed to XmlElement
   * next to the actual content object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return (IType) TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
          }
        };
  private final static long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts the element with a new schema string object as its content.
   */
  public DB2QUERYPLAN_SOURCE_VERSION() {
    // The fully qualified name is needed because a bare String in this class means
    // java.lang.String, which getValue returns.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Binds the given content to the fixed element name, the element type and the schema content
   * type; calling it forces both lazy types to resolve.
   */
  public DB2QUERYPLAN_SOURCE_VERSION(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name, types and content, and the content may be any AnyType.
   */
  protected DB2QUERYPLAN_SOURCE_VERSION(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result with a cast; content of another type, which the protected
   * constructor allows, makes this throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Accepts only the schema string type, so content set here keeps the cast in getTypeInstance
   * valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance$) {
    super.setTypeInstance(typeInstance$);
  }

  //========================================================================================
  // Value
  //----------------------------------------------------------------------------------------

  public String getValue() {
    // Looks up the $Value property in the runtime type info on every call, reads it through its
    // accessor and casts the result to java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String Value) {
    // Writes through the same $Value accessor that getValue reads, so a value set here is what
    // getValue later returns through that accessor.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, Value);
  }

  // The parse overloads delegate to the matching "parse" method of the runtime type.

  public static DB2QUERYPLAN_SOURCE_VERSION parse(byte[] bytes$) {
    // The null receiver makes this a static call; getMethod picks the target by its exact
    // parameter types, so each overload's type list must match a parse method on the runtime type,
    // and the result is cast back to this class.
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(byte[] bytes$, XmlParseOptions options$) {
    // Picks the two-argument signature and passes the caller's options unchanged to the runtime
    // parse.
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes$, options$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(File file$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(File file$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file$, options$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(InputStream inputStream$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(InputStream inputStream$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream$, options$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(Reader reader$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(Reader reader$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader$, options$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(String xml$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(String xml$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml$, options$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(URL url$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url$);
  }

  public static DB2QUERYPLAN_SOURCE_VERSION parse(URL url$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SOURCE_VERSION) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url$, options$);
  }

}
