/*
 * Represents an XML element named DBHEAP whose content is a schema long value, with all value
 * access and parsing delegated to the runtime type that TYPE finds by full name. The constructors
 * pass the element name, that type and the long content type to XmlElement. getValue and setValue
 * use the type's "$Value" property accessor, and each parse overload locates the type's parse
 * method by parameter types and calls it.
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

public class DB2QUERYPLAN_DBHEAP extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName( "", "DBHEAP", "");
  /**
   * Runtime type that the public constructor, the value accessors and each parse overload query;
   * init resolves it by full name under the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_DBHEAP"); } };
  /**
   * Raw lazy holder for the long simple type of this element's content, so its get() result needs
   * an IType cast.
   */
  private static final LockingLazyVar typeInstanceType = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return (IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long"); } };

  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Begins with a new long content object, so a new element has a type instance to work with.
   */
  public DB2QUERYPLAN_DBHEAP() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2QUERYPLAN_DBHEAP( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super($QNAME, (IType) TYPE.get(), (IType) typeInstanceType.get(), typeInstance);
  }

  /**
   * Allows a subclass to choose the element name and types rather than DBHEAP and the long type.
   */
  protected DB2QUERYPLAN_DBHEAP( QName fieldName, IType typeInstanceType, IType propertyType, AnyType intrinsicType) {
    super(fieldName, typeInstanceType, propertyType, intrinsicType);
  }

  /**
   * Casts the inherited instance to the long type; any other stored type raises
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() { return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance(); }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) { super.setTypeInstance( param ); }

  /**
   * Reads the "$Value" property through the runtime type's accessor on each call and casts the
   * result to Long.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value via the same accessor, which handles whatever conversion param needs.
   */
  public void setValue(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Looks up the type's parse method taking a byte array, calls it with a null receiver because it
   * is static, and casts the result; the lookup is redone on every call.
   */
  public static DB2QUERYPLAN_DBHEAP parse(byte[] byteArray) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * Variants with options look up parse by both parameter types and forward options unchanged.
   */
  public static DB2QUERYPLAN_DBHEAP parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options );
  }

  public static DB2QUERYPLAN_DBHEAP parse(File file) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null, file );
  }

  public static DB2QUERYPLAN_DBHEAP parse(File file, XmlParseOptions options) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options );
  }

  public static DB2QUERYPLAN_DBHEAP parse(InputStream stream) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null, stream );
  }

  public static DB2QUERYPLAN_DBHEAP parse(InputStream stream, XmlParseOptions options) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options );
  }

  /**
   * Because getMethod selects purely by the listed parameter types, these must match the Java
   * parameter types exactly.
   */
  public static DB2QUERYPLAN_DBHEAP parse(Reader reader) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null, reader );
  }

  public static DB2QUERYPLAN_DBHEAP parse(Reader reader, XmlParseOptions options) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options );
  }

  public static DB2QUERYPLAN_DBHEAP parse(String text) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null, text );
  }

  public static DB2QUERYPLAN_DBHEAP parse(String text, XmlParseOptions options) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, text, options );
  }

  public static DB2QUERYPLAN_DBHEAP parse(URL url) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null, url );
  }

  /**
   * As with all overloads, this needs the runtime type to declare parse with exactly these
   * parameter types.
   */
  public static DB2QUERYPLAN_DBHEAP parse(URL url, XmlParseOptions options) {
    return (DB2QUERYPLAN_DBHEAP) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options );
  }
}
