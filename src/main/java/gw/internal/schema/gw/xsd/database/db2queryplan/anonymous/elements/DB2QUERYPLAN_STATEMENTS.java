/*
 * Wraps a STATEMENTS XML element whose content is a complex type that holds a list of STATEMENT
 * children. The element class and its complex content type share the simple name
 * DB2QUERYPLAN_STATEMENTS, so the content type is always written with its full package. Two lazily
 * resolved types are shared by all instances. The STATEMENT list accessors and the parse overloads
 * send every call through the element type's type info rather than through fields of this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2queryplan.STATEMENT;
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
import java.util.List;

import javax.xml.namespace.QName;

public class DB2QUERYPLAN_STATEMENTS extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name of the STATEMENT child element.
   */
  public final static QName $ELEMENT_QNAME_STATEMENT = new QName("", "STATEMENT", "");
  /**
   * Name of this element, used by the public constructors.
   */
  public final static QName $QNAME = new QName("", "STATEMENTS", "");
  /**
   * Resolved on the first get() under the type system's global lock, and then reused by every
   * reflective call in this class.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return (IType) TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_STATEMENTS");
          }
        };

  /**
   * Complex content type from the schema; it shares the simple name of this element class but sits
   * in a types.complex package.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
          @Override
          protected IType init() {
            return (IType) TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS");
          }
        };
  private final static long FINGERPRINT = 9091650529059279050L;

  public DB2QUERYPLAN_STATEMENTS() {
    // The full package name separates the complex content class from this element class of the
    // same simple name.
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS());
  }

  /**
   * Resolves both lazy types and passes them to XmlElement with the fixed element name and the
   * given complex content.
   */
  public DB2QUERYPLAN_STATEMENTS(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content.
   */
  protected DB2QUERYPLAN_STATEMENTS(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited content by cast; content of another type, allowed by the protected
   * constructor, throws ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS) super.getTypeInstance();
  }

  /**
   * Only the matching complex type is accepted, which keeps the cast in getTypeInstance valid for
   * content set this way.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_STATEMENTS typeInstance$) {
    super.setTypeInstance(typeInstance$);
  }

  //========================================================================================
  // STATEMENT
  //----------------------------------------------------------------------------------------

  public List<STATEMENT> STATEMENT() {
    // Reads the STATEMENT property through the runtime type's accessor; the cast to
    // List<STATEMENT> is unchecked, so a list holding other element types would fail only when one
    // of its items is used as a STATEMENT.
    return (List<STATEMENT>) TYPE.get().getTypeInfo().getProperty("STATEMENT").getAccessor().getValue(this);
  }

  public void setSTATEMENT$(List<STATEMENT> STATEMENT) {
    // Passes the whole list to the property's accessor, which decides how the children are stored;
    // the shown code does not copy it.
    TYPE.get().getTypeInfo().getProperty("STATEMENT").getAccessor().setValue(this, STATEMENT);
  }

  // The parse overloads delegate to the matching "parse" method of the runtime type.

  public static DB2QUERYPLAN_STATEMENTS parse(byte[] bytes$) {
    // A null receiver makes this a static call; the parse target is chosen by the exact parameter
    // types, here byte[], and the result is cast to this element class.
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(byte[] bytes$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes$, options$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(File file$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(File file$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file$, options$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(InputStream inputStream$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(InputStream inputStream$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream$, options$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(Reader reader$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(Reader reader$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader$, options$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(String xml$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(String xml$, XmlParseOptions options$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml$, options$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(URL url$) {
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url$);
  }

  public static DB2QUERYPLAN_STATEMENTS parse(URL url$, XmlParseOptions options$) {
    // Takes the URL plus options form of parse; the options go unchanged to the runtime method.
    return (DB2QUERYPLAN_STATEMENTS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url$, options$);
  }

}
