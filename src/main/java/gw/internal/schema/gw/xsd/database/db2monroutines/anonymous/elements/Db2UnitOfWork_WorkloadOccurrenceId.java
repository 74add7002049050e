/*
 * Wraps one XML element, local name workload_occurrence_id, whose content is the schema simple
 * IncrementingIdType and whose value is handled as an Integer. All typed behaviour runs through
 * the lazily resolved TYPE handle: the constructors give it to XmlElement, and getValue, setValue
 * and each parse overload fetch a named property or static method from its type info and call it.
 * TYPE and TYPEINSTANCETYPE are each resolved on their first get().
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
public class Db2UnitOfWork_WorkloadOccurrenceId extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Element name handed to XmlElement by the typed public constructor. It carries the namespace
  // URI and local name, and its empty prefix argument sets no prefix.
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_occurrence_id", "");

  // Looks up this element's type by its full name on the first get(), under the type system's
  // global lock. Every accessor and parse overload depends on this handle, so whichever runs first
  // triggers the lookup.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId");
    }
  };

  // Identifies IncrementingIdType as the content type, and is used only by the public typed
  // constructor.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };

  // Narrows the base class instance to IncrementingIdType. If the protected constructor was given
  // some other AnyType, this cast throws ClassCastException.
  @Override
  @SuppressWarnings({"RedundantCast"})
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType) super.getTypeInstance();
  }

  // Takes only IncrementingIdType, which keeps the stored instance consistent with the cast in
  // getTypeInstance.
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  // Wraps a fresh IncrementingIdType, so the element has content before any value is assigned.
  public Db2UnitOfWork_WorkloadOccurrenceId(){
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType());
  }

  // Both lazy lookups are forced here, because TYPE.get() and TYPEINSTANCETYPE.get() are evaluated
  // as constructor arguments.
  public Db2UnitOfWork_WorkloadOccurrenceId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType typeInstance){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Gives subclasses control over the element name, element type, content type and the AnyType
  // instance. Whether getTypeInstance's cast succeeds depends on that instance being an
  // IncrementingIdType.
  protected Db2UnitOfWork_WorkloadOccurrenceId(QName subtypeDiscriminator, IType typeofBeingGenerated, IType XmlSchemaDefinedTypeInstanceType, AnyType typeInstance){
    super(subtypeDiscriminator, typeofBeingGenerated, XmlSchemaDefinedTypeInstanceType, typeInstance);
  }

  // Looks up the "$Value" property on the type info by name on every call and casts what its
  // accessor returns to Integer. The result is boxed, so assigning it to an int unboxes it and
  // would throw NullPointerException if it were null.
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Passes the boxed Integer to the same "$Value" accessor, which does any conversion into
  // IncrementingIdType.
  public void setValue(Integer value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  // Resolves the static parse method from the type info by matching parameter types, then calls it
  // through its call handler with null as the receiver. The one-entry array {type of byte[]}
  // selects the one-argument byte overload, and the result is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(byte[] inXmlBytes) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,inXmlBytes);
  }

  // Adding XmlParseOptions to the parameter types picks the two-argument overload, and the options
  // go to it unchanged.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(byte[] inXmlBytes, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlBytes,options);
  }

  // The File, InputStream, Reader, String and URL overloads repeat this pattern. Only the Class
  // passed to TypeSystem.get for the first parameter differs, and that alone steers the method
  // lookup.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(File inXmlFile) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null,inXmlFile);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(File inXmlFile, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlFile,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(InputStream inXmlStream) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null,inXmlStream);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(InputStream inXmlStream, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlStream,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(Reader inXmlReader) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null,inXmlReader);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(Reader inXmlReader, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlReader,options);
  }

  // For a String input, the parameter array is {type of String}, so the String overload of parse
  // is the one invoked.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(String inXmlString) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null,inXmlString);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(String inXmlString, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlString,options);
  }

  // Each call rebuilds the parameter array, looks the method up again and casts the result. Apart
  // from the TYPE handle, nothing is cached between calls.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(URL inXmlURL) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null,inXmlURL);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId parse(URL inXmlURL, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlURL,options);
  }

  private static final long FINGERPRINT = -439312705767404099L;
}
