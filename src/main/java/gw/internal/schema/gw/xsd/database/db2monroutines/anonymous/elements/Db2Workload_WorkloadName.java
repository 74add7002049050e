/*
 * Wraps the workload_name element as an XmlElement whose content is a DbObjectNameType instance.
 * The constructors pass the element's QName and two lazily resolved runtime types to XmlElement,
 * so the first construction or static call forces those type lookups. Nothing here reads or writes
 * fields directly. The value accessors and every parse overload fetch the runtime type's type
 * info, then go through its "$Value" property or a "parse" method chosen by parameter types, and
 * cast the result back to String or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Element {@code workload_name}; value access and parsing are delegated to the runtime type info.
 */
public class Db2Workload_WorkloadName extends XmlElement implements IXmlGeneratedClass {

  /**
   * Starts the element with a fresh DbObjectNameType, so a new element carries its own content
   * instance.
   */
  public Db2Workload_WorkloadName() {
    this(new DbObjectNameType());
  }
  
  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here resolves both types on first use, under the
   * type system's global lock.
   */
  public Db2Workload_WorkloadName(DbObjectNameType typeInstance){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass can supply its own QName, types and content instance. Because the instance is typed
   * only as AnyType, an instance of any other type would make getTypeInstance below throw
   * ClassCastException.
   */
  protected Db2Workload_WorkloadName(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The namespace and local part identify the element, and the prefix argument is empty.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "workload_name", "" );
  /**
   * Resolved once, on the first get(), by full name in the gw.xsd namespace. All value access and
   * parsing below go through this type's type info.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName"); }
  };
  /**
   * The content's schema type, which the public constructor passes to XmlElement as
   * schemaDefinedTypeInstanceType.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() { 
    	return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
    }
  };

    private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Narrows the superclass result with a cast, which holds for instances set through the public
   * constructors or the setter below.
   */
  @Override
  public DbObjectNameType getTypeInstance(){
    return (DbObjectNameType)super.getTypeInstance();
  }

  /**
   * Accepting only DbObjectNameType keeps the cast in getTypeInstance valid.
   */
  public void setTypeInstance(DbObjectNameType param){
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property by name on every call, and the cast assumes that the accessor
   * yields a String or null.
   */
  public String getValue()  {
    return (String)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(String param) {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, (String)param );
  }

  /**
   * Finds the runtime type's static "parse" method whose parameter types match this IType array
   * exactly (here only byte[]). It then calls that method with a null receiver, because the method
   * is static.
   */
  public static Db2Workload_WorkloadName parse(byte[] byteArray) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(  null, new Object[]{byteArray} );
  }

  /**
   * The options overloads add XmlParseOptions as the second parameter type. The type array and the
   * argument array must list the parameters in the same order.
   */
  public static Db2Workload_WorkloadName parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{byteArray, options} );
  }

  public static Db2Workload_WorkloadName parse(java.io.File file) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(  null, new Object[]{file} );
  }

  public static Db2Workload_WorkloadName parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{file, options} );
  }

  public static Db2Workload_WorkloadName parse(java.io.InputStream inputStream) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(  null, new Object[]{inputStream} );
  }

  public static Db2Workload_WorkloadName parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{inputStream, options} );
  }

  public static Db2Workload_WorkloadName parse(java.io.Reader reader) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(  null, new Object[]{reader} );
  }

  public static Db2Workload_WorkloadName parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{reader, options} );
  }

  /**
   * If the invoked parse returns some other element type, the cast to this class throws
   * ClassCastException.
   */
  public static Db2Workload_WorkloadName parse(String xmlString) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(  null, new Object[]{xmlString} );
  }

  public static Db2Workload_WorkloadName parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{xmlString, options} );
  }

  public static Db2Workload_WorkloadName parse(java.net.URL url) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(  null, new Object[]{url} );
  }

  /**
   * Like every overload here, it repeats the method lookup on each call instead of caching it.
   */
  public static Db2Workload_WorkloadName parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (Db2Workload_WorkloadName) ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(  null, new Object[]{url, options} );
  }

}
