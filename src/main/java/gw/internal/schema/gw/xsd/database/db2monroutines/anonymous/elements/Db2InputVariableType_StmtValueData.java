/*
 * Represents the XML element stmt_value_data, whose content is a Db2StringType_32768 instance
 * stored by the XmlElement base class. Its name, its runtime type and its expected content type
 * reach the base class through the constructors. The String value and every parse entry point are
 * served reflectively: each call fetches the runtime type info and then either the "$Value"
 * property accessor or a static "parse" method, whose result is cast back. Two static lazy
 * handles, resolved on first use under the type system's global lock, are the only state shared by
 * all instances.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Db2InputVariableType_StmtValueData extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified name given to the base class by the public constructors; the empty string is the
   * prefix, so none is set.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_data", "" );
  /**
   * Public handle to this class's runtime type, looked up by full name once, on the first get();
   * value access and all parse overloads read it on each call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2InputVariableType_StmtValueData" ); } };
  /**
   * Private handle to the schema-defined content type, resolved lazily like TYPE and read only
   * when the public constructor runs.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768" ); } };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with a newly built Db2StringType_32768, so it has a content instance before
   * any value is set.
   */
  public Db2InputVariableType_StmtValueData() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768());
  }

  /**
   * Reading TYPE and TYPEINSTANCETYPE here means the first element built this way triggers both
   * type lookups.
   */
  public Db2InputVariableType_StmtValueData(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768 typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Leaves name, types and content to the caller; a subclass can pass any AnyType here, not only
   * the schema-defined type.
   */
  protected Db2InputVariableType_StmtValueData(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the base class's content to the schema type; this throws ClassCastException if the
   * element was built with some other AnyType through the protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768 getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768) super.getTypeInstance();
  }

  /**
   * Typed setter that lets only the schema's content type through at compile time.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768 param ) {
    super.setTypeInstance( param );
  }


  /**
   * Looks up the "$Value" property in the type info on every call and returns what its accessor
   * yields for this element, cast to String; a null from the accessor stays null.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same property accessor, so the stored form of the string is decided by the
   * accessor, not by this class.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Parsing is delegated: the type info is asked for a "parse" method taking exactly byte[], its
   * call handler runs with a null receiver as for a static method, and the result is cast to this
   * class.
   */
  public static Db2InputVariableType_StmtValueData parse(byte[] byteArray) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall(null, byteArray);
  }
    
  /**
   * The two-argument lookup needs byte[] and XmlParseOptions in that order to match the overload
   * that takes options.
   */
  public static Db2InputVariableType_StmtValueData parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueData)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }
    
  /**
   * Same delegation, matched on File as the single parameter type.
   */
  public static Db2InputVariableType_StmtValueData parse(java.io.File file) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall(null, file);
  }
    
  public static Db2InputVariableType_StmtValueData parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }
    
  /**
   * Matched on InputStream, passed through to the handler as is.
   */
  public static Db2InputVariableType_StmtValueData parse(java.io.InputStream inputStream) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }
    
  public static Db2InputVariableType_StmtValueData parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }
    
  /**
   * Matched on Reader; character input goes to the handler without conversion here.
   */
  public static Db2InputVariableType_StmtValueData parse(java.io.Reader reader) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall(null, reader);
  }
    
  public static Db2InputVariableType_StmtValueData parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }
    
  /**
   * Matched on String, which the type's parse method receives as XML text.
   */
  public static Db2InputVariableType_StmtValueData parse(String xmlString) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall(null, xmlString);
  }
    
  public static Db2InputVariableType_StmtValueData parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }
    
  /**
   * Matched on URL; like the others, a variant with XmlParseOptions follows.
   */
  public static Db2InputVariableType_StmtValueData parse(java.net.URL url) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall(null, url);
  }
    
  public static Db2InputVariableType_StmtValueData parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (Db2InputVariableType_StmtValueData)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }
    
}
