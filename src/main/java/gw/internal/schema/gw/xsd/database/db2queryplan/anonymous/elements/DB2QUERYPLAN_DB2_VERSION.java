/*
 * Wraps an XML element named DB2_VERSION that holds a schema string value, and hands all reading,
 * writing and parsing to the runtime type resolved by full name through TYPE. The public
 * constructor passes the element name, that type and the string content type to XmlElement. Value
 * access goes through the type's "$Value" property accessor, and each static parse overload finds
 * the type's parse method by parameter types and invokes it.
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

public class DB2QUERYPLAN_DB2_VERSION extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName( "", "DB2_VERSION", "");
  /**
   * init resolves this type by full name under the global type-system lock; the constructor, the
   * value accessors and all parse overloads depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DB2_VERSION"); } };
  /**
   * Declared without a type argument, so callers cast get() to IType; it resolves the string
   * simple type describing this element's content.
   */
  private static final LockingLazyVar typeInstanceType = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return (IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String"); } };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Supplies a freshly built string content object, so the element has a type instance from the
   * start.
   */
  public DB2QUERYPLAN_DB2_VERSION() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_DB2_VERSION( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super($QNAME, (IType) TYPE.get(), (IType) typeInstanceType.get(), typeInstance);
  }

  /**
   * Subclass hook that takes the element name and both types as arguments instead of using
   * DB2_VERSION and the string type.
   */
  protected DB2QUERYPLAN_DB2_VERSION( QName fieldName, IType typeInstanceType, IType propertyType, AnyType intrinsicType) {
    super(fieldName, typeInstanceType, propertyType, intrinsicType);
  }

  /**
   * The cast fails with ClassCastException if the held instance is some type other than the string
   * type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); }

  /**
   * Taking only the string type keeps content set through this method valid for the
   * getTypeInstance cast.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) { super.setTypeInstance( param ); }

  /**
   * Fetches the "$Value" property from the runtime type each time and casts the accessor's result
   * to String.
   */
  public String getValue() {
    return (String) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Delegates to the same "$Value" accessor, which decides how param is stored.
   */
  public void setValue(String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the type's parse method taking byte[] and calls it with a null receiver, because that
   * method is static; the result is cast to this class, and the lookup is not cached between
   * calls.
   */
  public static DB2QUERYPLAN_DB2_VERSION parse(byte[] byteArray) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * The two-argument forms match parse on the input type plus XmlParseOptions and forward options
   * as given.
   */
  public static DB2QUERYPLAN_DB2_VERSION parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(File file) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null, file );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(File file, XmlParseOptions options) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(InputStream stream) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null, stream );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(InputStream stream, XmlParseOptions options) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options );
  }

  /**
   * Overloads are chosen only by the parameter types passed to getMethod, so each must agree with
   * its Java signature.
   */
  public static DB2QUERYPLAN_DB2_VERSION parse(Reader reader) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null, reader );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(Reader reader, XmlParseOptions options) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(String text) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null, text );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(String text, XmlParseOptions options) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options );
  }

  public static DB2QUERYPLAN_DB2_VERSION parse(URL url) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null, url );
  }

  /**
   * Like every overload here, this relies on the runtime type declaring a parse method with these
   * exact parameter types.
   */
  public static DB2QUERYPLAN_DB2_VERSION parse(URL url, XmlParseOptions options) {
    return (DB2QUERYPLAN_DB2_VERSION) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options );
  }
}
