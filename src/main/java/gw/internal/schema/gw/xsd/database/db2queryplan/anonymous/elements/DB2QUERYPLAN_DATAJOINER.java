/*
 * Models an XML element named DATAJOINER whose content is a schema string value, and sends all
 * value access and parsing through the runtime type that TYPE finds by full name. The constructors
 * give XmlElement the element name, that type and the string content type. getValue and setValue
 * go through the type's "$Value" property accessor, and each parse overload looks up the type's
 * parse method with matching parameter types and calls it.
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

public class DB2QUERYPLAN_DATAJOINER extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName( "", "DATAJOINER", "");
  /**
   * Runtime type used by the public constructor, getValue, setValue and every parse overload; init
   * finds it by its full name under the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DATAJOINER"); } };
  /**
   * Raw holder for the string content type, which is why its get() result is cast to IType
   * wherever it is used.
   */
  private static final LockingLazyVar typeInstanceType = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return (IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String"); } };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Starts from a new string content object, so a new element begins with a type instance.
   */
  public DB2QUERYPLAN_DATAJOINER() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_DATAJOINER( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super($QNAME, (IType) TYPE.get(), (IType) typeInstanceType.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own element name and types in place of DATAJOINER and the string
   * type.
   */
  protected DB2QUERYPLAN_DATAJOINER( QName fieldName, IType typeInstanceType, IType propertyType, AnyType intrinsicType) {
    super(fieldName, typeInstanceType, propertyType, intrinsicType);
  }

  /**
   * Narrows the stored instance with a cast, which throws ClassCastException if it is not the
   * string type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) { super.setTypeInstance( param ); }

  /**
   * Looks up the "$Value" property on every call and casts what its accessor returns to String.
   */
  public String getValue() {
    return (String) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same accessor, so any conversion of param is up to it.
   */
  public void setValue(String param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Calls the type's parse method for a byte array with a null receiver, because that method is
   * static, and casts the result; the method lookup is repeated on each call.
   */
  public static DB2QUERYPLAN_DATAJOINER parse(byte[] byteArray) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * The options overloads match parse on both parameter types and pass options on unchanged.
   */
  public static DB2QUERYPLAN_DATAJOINER parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(File file) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null, file );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(File file, XmlParseOptions options) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(InputStream stream) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null, stream );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(InputStream stream, XmlParseOptions options) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options );
  }

  /**
   * getMethod picks the overload only by the listed parameter types, so a Reader argument reaches
   * the Reader form of parse.
   */
  public static DB2QUERYPLAN_DATAJOINER parse(Reader reader) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null, reader );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(Reader reader, XmlParseOptions options) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(String text) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null, text );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(String text, XmlParseOptions options) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options );
  }

  public static DB2QUERYPLAN_DATAJOINER parse(URL url) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null, url );
  }

  /**
   * Like the other overloads, this needs the runtime type to declare parse with exactly these
   * parameter types.
   */
  public static DB2QUERYPLAN_DATAJOINER parse(URL url, XmlParseOptions options) {
    return (DB2QUERYPLAN_DATAJOINER) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options );
  }
}
