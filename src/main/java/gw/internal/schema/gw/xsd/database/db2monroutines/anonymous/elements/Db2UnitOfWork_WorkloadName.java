/*
 * Wraps one XML element, local name workload_name, whose content is the schema simple
 * DbObjectNameType and whose value is read and written as a String. TYPE, the lazily resolved
 * handle to this element's type, is what the constructors give to XmlElement and what getValue,
 * setValue and the parse overloads query by name for a property or static method. Both lazy
 * handles are resolved on the first get() call, not when the class loads.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

@SuppressWarnings({"ALL", "UnusedDeclaration"})
public class Db2UnitOfWork_WorkloadName extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Qualified name given to XmlElement by the public typed constructor. It pairs the namespace URI
  // with the local name workload_name, and its empty prefix argument sets no prefix.
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_name", "");

  // Looks up this element's type by full name the first time get() runs, under the type system's
  // global lock. The accessors and parse methods all go through this handle, so its first use can
  // come from any of them.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName");
    }
  };

  // Names the content type, DbObjectNameType, and is read only by the public typed constructor.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
    }
  };

  // Casts the instance held by XmlElement to DbObjectNameType. If a different AnyType reached the
  // base class through the protected constructor, the cast throws ClassCastException.
  @Override
  @SuppressWarnings({"RedundantCast"})
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType) super.getTypeInstance();
  }

  // Typed to DbObjectNameType so that values set through this class match what getTypeInstance
  // casts to.
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  // Builds the element around a fresh DbObjectNameType, so the content object exists before
  // setValue is ever called.
  public Db2UnitOfWork_WorkloadName(){
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType());
  }

  // Evaluates TYPE.get() and TYPEINSTANCETYPE.get() as arguments, so this constructor forces both
  // lookups on each call.
  public Db2UnitOfWork_WorkloadName(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType typeInstance){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets subclasses choose the element name, element type and content type, and pass any AnyType
  // instance. What they pass decides whether the narrowing cast in getTypeInstance succeeds.
  protected Db2UnitOfWork_WorkloadName(QName subtypeDiscriminator, IType typeofBeingGenerated, IType XmlSchemaDefinedTypeInstanceType, AnyType typeInstance){
    super(subtypeDiscriminator, typeofBeingGenerated, XmlSchemaDefinedTypeInstanceType, typeInstance);
  }

  // Fetches the "$Value" property from the type info by name on each call and reads it through its
  // accessor, casting the result to String. No value is stored in this class.
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes the string through the same "$Value" accessor, so any checking or conversion into
  // DbObjectNameType is left to the accessor.
  public void setValue(String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  // Resolves the static parse method on the type info by its parameter types and calls handleCall
  // with a null receiver. Here the array holds only the type for byte[], so the one-argument byte
  // overload is chosen, and the returned object is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(byte[] inXmlBytes) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,inXmlBytes);
  }

  // Adding XmlParseOptions as the second parameter type picks the two-argument overload, which
  // receives the bytes and the options as given.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(byte[] inXmlBytes, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlBytes,options);
  }

  // Same scheme for a File. The Class passed to TypeSystem.get for the first parameter is the only
  // thing that changes across the File, InputStream, Reader, String and URL overloads.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(File inXmlFile) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null,inXmlFile);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(File inXmlFile, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlFile,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(InputStream inXmlStream) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null,inXmlStream);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(InputStream inXmlStream, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlStream,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(Reader inXmlReader) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null,inXmlReader);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(Reader inXmlReader, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlReader,options);
  }

  // With a String, the lookup array is {type of String}. The two-argument version below extends it
  // to {String, XmlParseOptions}.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(String inXmlString) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null,inXmlString);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(String inXmlString, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlString,options);
  }

  // The method lookup and the argument list are rebuilt on every parse call. Nothing is kept
  // between calls apart from the TYPE handle itself.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(URL inXmlURL) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null,inXmlURL);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName parse(URL inXmlURL, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlURL,options);
  }

  private static final long FINGERPRINT = -439312705767404099L;
}
