/*
 * Represents the XML element member, whose content is a MemberType instance and whose value is
 * read and written as a Short. The element type and the content type are each held in a
 * LockingLazyVar and fetched from the type system by full name the first time they are needed.
 * Construction goes straight to XmlElement, but value access and parsing work by reflection: the
 * "$Value" property or a "parse" method is looked up on the element type's type info and invoked,
 * and the result is cast to the Java type this class declares.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType;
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

/**
 * Element member whose content is of type MemberType.
 */
public class Db2UnitOfWork_Member extends XmlElement implements IXmlGeneratedClass {
  
  /**
   * Every instance made by the public constructors carries this name; a subclass can pass a
   * different one through the protected constructor.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");

  /**
   * TYPE.get() runs on every constructor, accessor and parse call, but init() only does the lookup
   * once, under the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_Member");
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // Names the schema type behind the MemberType class, which the constructors and
      // getTypeInstance use for the content.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MemberType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * The content instance starts new and empty; the element holds no value until one is set.
   */
  public Db2UnitOfWork_Member() {
    this(new MemberType());
  }

  public Db2UnitOfWork_Member(MemberType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected Db2UnitOfWork_Member(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the content held by XmlElement to MemberType; a subclass that stored some other
   * AnyType here would get a ClassCastException.
   */
  public MemberType getTypeInstance() {
    return (MemberType) super.getTypeInstance();
  }

  public void setTypeInstance(MemberType param) {
    super.setTypeInstance(param);
  }

  @SuppressWarnings("all")
  public Short getValue() {
    // The cast assumes "$Value" yields a Short or null; a property of another Java type would fail
    // here at run time, not at compile time.
    return (Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  @SuppressWarnings("all")
  public void setValue(Short param) {
    // Writes through the same reflective property, so a value is stored only as far as the
    // accessor of "$Value" accepts it.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }      

  /**
   * Selects the static "parse" method by its byte[] parameter type, calls it with a null receiver
   * and casts the result to this class.
   */
  public static Db2UnitOfWork_Member parse(byte[] byteArray) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * The options variants match on a second XmlParseOptions parameter, so both parameter types must
   * exist in that exact order on TYPE.
   */
  public static Db2UnitOfWork_Member parse(byte[] byteArray, XmlParseOptions options) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static Db2UnitOfWork_Member parse(File file) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static Db2UnitOfWork_Member parse(File file, XmlParseOptions options) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static Db2UnitOfWork_Member parse(InputStream inputStream) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static Db2UnitOfWork_Member parse(InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static Db2UnitOfWork_Member parse(Reader reader) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static Db2UnitOfWork_Member parse(Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  public static Db2UnitOfWork_Member parse(String xmlString) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static Db2UnitOfWork_Member parse(String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  /**
   * The URL overload passes the URL itself to the reflective call and reads nothing here.
   */
  public static Db2UnitOfWork_Member parse(URL url) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static Db2UnitOfWork_Member parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
