/*
 * Wraps one SQL_TYPE XML element whose content is a schema string, exposing a runtime type that
 * the type system looks up by its full name. An element type and a string content type, each
 * resolved lazily and shared by all instances, feed the constructors. The value accessors and
 * parse overloads do no work themselves: each fetches the element type's type info and calls a
 * property accessor or parse method on it.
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

public class DB2QUERYPLAN_SQL_TYPE extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name stamped on instances made by the public constructors; subclasses can pass another through
   * the protected constructor.
   */
  public final static QName $QNAME = new QName("", "SQL_TYPE", "");
  /**
   * The lookup runs on the first get() while holding the type system's global lock, and later
   * calls reuse the result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return (IType) TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_SQL_TYPE");
          }
        };

  /**
   * Schema content type for this element; XmlElement receives it together with the content object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return (IType) TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
          }
        };
  private final static long FINGERPRINT = 9091650529059279050L;

  /**
   * Default content is a new schema string object, not java.lang.String.
   */
  public DB2QUERYPLAN_SQL_TYPE() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Forces both lazy types to resolve, then passes them to XmlElement with the fixed element name
   * and the given content.
   */
  public DB2QUERYPLAN_SQL_TYPE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclasses may supply any name, types and AnyType content here, bypassing the schema string
   * type.
   */
  protected DB2QUERYPLAN_SQL_TYPE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Covariant return by cast: content that is not the schema string type, possible only via the
   * protected constructor, throws ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  /**
   * Restricting the argument to the schema string type keeps getTypeInstance's cast from failing
   * for content set this way.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance$) {
    super.setTypeInstance(typeInstance$);
  }

  //========================================================================================
  // Value
  //----------------------------------------------------------------------------------------

  public String getValue() {
    // Each call repeats the lookup of the $Value property in the type info and then reads through
    // its accessor; the result is cast to java.lang.String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String Value) {
    // Uses the $Value accessor that getValue reads, so the pair stays symmetric.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, Value);
  }

  // The parse overloads delegate to the matching "parse" method of the runtime type.

  public static DB2QUERYPLAN_SQL_TYPE parse(byte[] bytes$) {
    // Passing null as the receiver calls parse statically; the method is chosen by matching
    // parameter types, here byte[] alone.
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(byte[] bytes$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes$, options$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(File file$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(File file$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file$, options$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(InputStream inputStream$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(InputStream inputStream$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream$, options$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(Reader reader$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(Reader reader$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader$, options$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(String xml$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(String xml$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml$, options$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(URL url$) {
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url$);
  }

  public static DB2QUERYPLAN_SQL_TYPE parse(URL url$, XmlParseOptions options$) {
    // Same lookup with a second XmlParseOptions parameter; the options reach the runtime parse
    // unchanged.
    return (DB2QUERYPLAN_SQL_TYPE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url$, options$);
  }

}
