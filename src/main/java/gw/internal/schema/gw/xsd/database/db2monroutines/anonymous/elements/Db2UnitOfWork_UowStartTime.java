/*
 * Wraps one XML element, local name uow_start_time, whose content is a schema DateTime and whose
 * value is exposed as an XmlDateTime. The lazily resolved TYPE handle ties the class together: the
 * constructors hand it to XmlElement, and getValue, setValue and every parse overload look up a
 * property or method by name on its type info and invoke it reflectively. Neither TYPE nor
 * TYPEINSTANCETYPE is resolved until a constructor, accessor or parse call first calls get() on
 * it.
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
public class Db2UnitOfWork_UowStartTime extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Element name passed to XmlElement by the public typed constructor; it fixes the namespace URI
  // and local name, and the empty third argument sets no prefix.
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "uow_start_time", "");

  // Looks the element's own type up by full name in the type system the first time get() is
  // called. The type system's global lock guards that first lookup, so it does not run alongside
  // other work holding the same lock.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime");
    }
  };

  // Content type for this element, the schema simple DateTime. It is private because only the
  // public typed constructor passes it on to XmlElement.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.DateTime");
    }
  };

  // Narrows the inherited type instance to DateTime with a cast. An instance of another AnyType
  // subtype stored through the protected constructor would make this throw ClassCastException.
  @Override
  @SuppressWarnings({"RedundantCast"})
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime) super.getTypeInstance();
  }

  // Accepts only DateTime, which keeps the stored instance in line with the cast in
  // getTypeInstance.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  // Starts from a new empty DateTime, so the element exists before any value is set.
  public Db2UnitOfWork_UowStartTime(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime());
  }

  // Calling TYPE.get() and TYPEINSTANCETYPE.get() as arguments makes every construction through
  // this path force both lazy lookups.
  public Db2UnitOfWork_UowStartTime(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance){
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets a subclass supply its own element name, element type and content type, and any AnyType
  // instance. The DateTime cast in getTypeInstance then holds only if that instance really is a
  // DateTime.
  protected Db2UnitOfWork_UowStartTime(QName subtypeDiscriminator, IType typeofBeingGenerated, IType XmlSchemaDefinedTypeInstanceType, AnyType typeInstance){
    super(subtypeDiscriminator, typeofBeingGenerated, XmlSchemaDefinedTypeInstanceType, typeInstance);
  }

  // Reads the content through the "$Value" property of this type's type info rather than from a
  // field, looking the property up by name on every call. The result is cast to XmlDateTime.
  public gw.xml.date.XmlDateTime getValue() {
    return (gw.xml.date.XmlDateTime) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Writes through the same "$Value" accessor, so any conversion from XmlDateTime to the DateTime
  // content happens there, not in this class.
  public void setValue(gw.xml.date.XmlDateTime value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  // Finds parse on the type info by name and parameter types and calls it with a null receiver, as
  // it is static. Here the type array has one entry, the type for byte[], so the one-argument byte
  // overload is matched, and its result is cast to this class.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(byte[] inXmlBytes) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null,inXmlBytes);
  }

  // The second parameter type, XmlParseOptions, selects the two-argument overload, and options is
  // passed through unchanged.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(byte[] inXmlBytes, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlBytes,options);
  }

  // The File, InputStream, Reader, String and URL overloads work the same way. They differ only in
  // the Class given to TypeSystem.get for the first parameter, and that Class decides which parse
  // is looked up.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(File inXmlFile) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null,inXmlFile);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(File inXmlFile, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlFile,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(InputStream inXmlStream) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null,inXmlStream);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(InputStream inXmlStream, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlStream,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(Reader inXmlReader) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null,inXmlReader);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(Reader inXmlReader, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlReader,options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(String inXmlString) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null,inXmlString);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(String inXmlString, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(String.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlString,options);
  }

  // For a URL with no options, the array is {type of URL}, and handleCall receives null followed
  // by the URL alone.
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(URL inXmlURL) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null,inXmlURL);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime parse(URL inXmlURL, gw.xml.XmlParseOptions options) {
   return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null,inXmlURL,options);
  }

  private static final long FINGERPRINT = -439312705767404099L;
}
