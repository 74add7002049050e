/*
 * Wraps the stmt_value_data element as an XmlElement whose content is a Db2StringType_32768
 * instance with a String value. The type of this element and the type of its content are resolved
 * lazily through the type system. The first constructor or static call pays for those lookups.
 * Getting or setting the value goes through a "$Value" property on the runtime type info. Each
 * parse overload locates a static "parse" method on that type by exact parameter types, invokes it
 * and casts the result back to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Element {@code stmt_value_data}; value access and parsing are delegated to the runtime type info.
 */
public class MaxCoordStmtExecTimeArgType_StmtValueData extends XmlElement implements IXmlGeneratedClass {

  /**
   * Chains to the typed constructor with a new, empty Db2StringType_32768, so a default element
   * still has a content instance for setValue to write into.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueData() {
    this(new Db2StringType_32768());
  }
  
  /**
   * Hands the fixed QName and both resolved types to XmlElement. This is where the lazy lookups
   * first run if no static method has run them yet.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueData(Db2StringType_32768 typeInstance){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that need a different QName or type. The instance is typed only as AnyType, so
   * passing anything other than Db2StringType_32768 breaks the cast in getTypeInstance.
   */
  protected MaxCoordStmtExecTimeArgType_StmtValueData(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The third QName argument, the prefix, is left empty; only the namespace and the local name
   * stmt_value_data are set.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_data", "" );
  /**
   * Its init runs at most once, under the type system's global lock, and looks the type up by its
   * full name in the gw.xsd package. getValue, setValue and every parse overload depend on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueData"); }
  };
  /**
   * Private because only the public constructor reads it, passing it to XmlElement as the
   * schema-defined content type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() { 
    	return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_32768");
    }
  };

    private static final long FINGERPRINT = -439312705767404099L;

  /**
   * The cast narrows XmlElement's stored instance. It holds as long as the content was set through
   * this class's constructors or typed setter.
   */
  @Override
  public Db2StringType_32768 getTypeInstance(){
    return (Db2StringType_32768)super.getTypeInstance();
  }

  /**
   * The typed parameter keeps non-matching instances out through this path.
   */
  public void setTypeInstance(Db2StringType_32768 param){
    super.setTypeInstance(param);
  }

  /**
   * Goes through the runtime "$Value" property, looked up by name on each call, rather than asking
   * the type instance directly. The result is cast to String.
   */
  public String getValue()  {
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes the property through the same per-call lookup, and passes the argument on unchanged,
   * null included.
   */
  public void setValue(String param) {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (String)param );
  }

  /**
   * The IType array (byte[] here) must match the target "parse" signature exactly. handleCall
   * receives null as the receiver because the method is static, plus the argument array in the
   * same order.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(byte[] byteArray) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(  null, new Object[]{byteArray} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{byteArray, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.io.File file) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(  null, new Object[]{file} );
  }

  /**
   * For File plus options, the lookup uses {File, XmlParseOptions} and the call passes {file,
   * options}; the other options overloads follow the same pattern.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{file, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.io.InputStream inputStream) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(  null, new Object[]{inputStream} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{inputStream, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.io.Reader reader) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(  null, new Object[]{reader} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{reader, options} );
  }

  /**
   * String.class picks the overload that takes the text argument, and the returned object is cast
   * to this class.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(String xmlString) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(  null, new Object[]{xmlString} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{xmlString, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.net.URL url) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(  null, new Object[]{url} );
  }

  /**
   * Every overload repeats the type-info and method lookup on each call; none of the lookups is
   * cached here.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueData parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueData) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{url, options} );
  }

}
