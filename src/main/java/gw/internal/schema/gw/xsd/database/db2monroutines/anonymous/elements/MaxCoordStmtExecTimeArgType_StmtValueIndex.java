/*
 * Wraps the stmt_value_index element as an XmlElement whose content is an IncrementingIdType
 * instance with an Integer value. Construction passes the element's QName and two lazily resolved
 * runtime types to XmlElement. Reading and writing the value do not touch the content instance
 * directly; they use the runtime type's "$Value" property accessor. Each parse overload looks up a
 * static "parse" method on that type by exact parameter types, calls it with a null receiver and
 * casts the result to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Element {@code stmt_value_index}; value access and parsing are delegated to the runtime type info.
 */
public class MaxCoordStmtExecTimeArgType_StmtValueIndex extends XmlElement implements IXmlGeneratedClass {

  /**
   * Delegates to the typed constructor with a new IncrementingIdType, so a default element has a
   * content instance ready for setValue.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIndex() {
    this(new IncrementingIdType());
  }
  
  /**
   * Passing TYPE.get() and TYPEINSTANCETYPE.get() here triggers both lookups on first use, under
   * the type system's global lock.
   */
  public MaxCoordStmtExecTimeArgType_StmtValueIndex(IncrementingIdType typeInstance){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own QName, types and instance. Since the instance is only an
   * AnyType here, supplying a type other than IncrementingIdType makes getTypeInstance throw
   * ClassCastException.
   */
  protected MaxCoordStmtExecTimeArgType_StmtValueIndex(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Only the namespace and the local name stmt_value_index are set; the prefix is the empty
   * string.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_value_index", "" );
  /**
   * Initialized at most once, by full-name lookup in the gw.xsd package. All value and parse calls
   * below reach the runtime through this type's type info.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgType_StmtValueIndex"); }
  };
  /**
   * Read only by the public constructor, which hands it to XmlElement as the content's schema
   * type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() { 
    	return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };

    private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Narrows XmlElement's stored instance with a cast. The cast is valid for instances placed
   * through the public constructors or the typed setter.
   */
  @Override
  public IncrementingIdType getTypeInstance(){
    return (IncrementingIdType)super.getTypeInstance();
  }

  /**
   * Restricting the parameter to IncrementingIdType keeps that cast valid for this path.
   */
  public void setTypeInstance(IncrementingIdType param){
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" accessor is looked up by name on each call and its result is cast to Integer. A
   * null result comes back as null, while a value of any other type throws ClassCastException.
   */
  public Integer getValue()  {
    return (Integer)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Boxed Integer parameter, so null is passed through to the accessor unchanged, using the same
   * per-call lookup as getValue.
   */
  public void setValue(Integer param) {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (Integer)param );
  }

  /**
   * getMethod is given the exact parameter types, here {byte[]}, and handleCall gets null as the
   * receiver for the static method plus {byteArray}. A mismatch between the two arrays would
   * target a different signature.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(byte[] byteArray) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(  null, new Object[]{byteArray} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{byteArray, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.io.File file) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(  null, new Object[]{file} );
  }

  /**
   * The options overloads append XmlParseOptions to both the type array and the argument array,
   * keeping the two in the same order.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{file, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.io.InputStream inputStream) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(  null, new Object[]{inputStream} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{inputStream, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.io.Reader reader) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(  null, new Object[]{reader} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{reader, options} );
  }

  /**
   * For a String, the lookup is getMethod("parse", {String}), followed by handleCall(null,
   * {xmlString}). The result is cast to this class.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(String xmlString) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(  null, new Object[]{xmlString} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{xmlString, options} );
  }

  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.net.URL url) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(  null, new Object[]{url} );
  }

  /**
   * Like the other overloads, it resolves the method again on every call rather than caching it.
   */
  public static MaxCoordStmtExecTimeArgType_StmtValueIndex parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (MaxCoordStmtExecTimeArgType_StmtValueIndex) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{url, options} );
  }

}
