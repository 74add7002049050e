/*
 * Represents the XML element stmt_value_index, whose content is an IncrementingIdType instance
 * kept by the XmlElement base class and whose value is exposed as an Integer. Constructors pass
 * the element name, the runtime type and the schema-defined content type to the base class.
 * getValue, setValue and the parse overloads each obtain the runtime type info on every call and
 * work through its "$Value" accessor or a static "parse" method handler, casting what comes back.
 * Static state is limited to two type handles that resolve lazily, on first use, under the type
 * system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Db2InputVariableType_StmtValueIndex extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Name of this element, shared by both public constructors; the empty last argument sets no
   * prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_index", "" );
  /**
   * Runtime type of this class, found by full name only when get() is first called; the value
   * accessors and parse methods depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueIndex" ); } };
  /**
   * Lazily found schema-defined content type, used only when the public constructor tells the base
   * element what content to expect.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.IncrementingIdType" ); } };

  /**
   * Private and not read anywhere in this class.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Gives the element a freshly built IncrementingIdType instance, so the value accessors have
   * content to work on from the start.
   */
  public Db2InputVariableType_StmtValueIndex() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType());
  }

  /**
   * Both lazy type handles are read here, so the first element built this way triggers both
   * lookups.
   */
  public Db2InputVariableType_StmtValueIndex(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Gives a subclass full control over name, types and content, which may be any AnyType rather
   * than IncrementingIdType.
   */
  protected Db2InputVariableType_StmtValueIndex(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Cast of the stored content; if the protected constructor was given another AnyType, this
   * throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType) super.getTypeInstance();
  }

  /**
   * Restricts the inherited setter to IncrementingIdType at compile time.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType param ) {
    super.setTypeInstance( param );
  }


  /**
   * Reads through the "$Value" property looked up in the type info on each call; the accessor's
   * result is cast to Integer, so a null from it is returned as null and any other non-Integer
   * result throws ClassCastException.
   */
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Assignment goes through the same accessor, which decides how the Integer is stored in the
   * IncrementingIdType content.
   */
  public void setValue( Integer param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Asks the type info for a "parse" method with exactly one byte[] parameter, invokes its handler
   * with a null receiver since the method is static, and casts the element it returns.
   */
  public static Db2InputVariableType_StmtValueIndex parse(byte[] byteArray) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall(null, byteArray);
  }
    
  /**
   * With options, both parameter types must be given in order, byte[] then XmlParseOptions, to
   * find the matching overload.
   */
  public static Db2InputVariableType_StmtValueIndex parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueIndex)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }
    
  /**
   * Same dispatch pattern, matched on File.
   */
  public static Db2InputVariableType_StmtValueIndex parse(java.io.File file) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall(null, file);
  }
    
  public static Db2InputVariableType_StmtValueIndex parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }
    
  /**
   * Matched on InputStream; the stream goes to the handler unchanged.
   */
  public static Db2InputVariableType_StmtValueIndex parse(java.io.InputStream inputStream) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }
    
  public static Db2InputVariableType_StmtValueIndex parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }
    
  /**
   * Matched on Reader, passed through as is.
   */
  public static Db2InputVariableType_StmtValueIndex parse(java.io.Reader reader) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall(null, reader);
  }
    
  public static Db2InputVariableType_StmtValueIndex parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }
    
  /**
   * Matched on String, handed to the type's parse method as XML text.
   */
  public static Db2InputVariableType_StmtValueIndex parse(String xmlString) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall(null, xmlString);
  }
    
  public static Db2InputVariableType_StmtValueIndex parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }
    
  /**
   * Matched on URL; the final overload adds XmlParseOptions in the same way as the others.
   */
  public static Db2InputVariableType_StmtValueIndex parse(java.net.URL url) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall(null, url);
  }
    
  public static Db2InputVariableType_StmtValueIndex parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueIndex)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }
    
}
