package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})

public class Db2Workload_Member extends XmlElement implements IXmlGeneratedClass {

  // Starts from a fresh MemberType, so the value stays unset until setValue is called.
  public Db2Workload_Member () {
    this(new MemberType());
  }

  public Db2Workload_Member(MemberType typeInstance) {
    // The first construction resolves both lazy types under the global lock and fails if either
    // full name is unknown.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  // The cast holds only while the content is a MemberType; content given through the protected
  // AnyType constructor may not be one.
  public MemberType getTypeInstance() {
    return (MemberType) super.getTypeInstance();
  }

  public void setTypeInstance(MemberType param) {
    super.setTypeInstance(param);
  }
  
  
  // Only the namespace URI and local name "member" identify the element; the empty prefix is left
  // to serialization.
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");

  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // This runtime name, without the "gw.internal.schema" prefix, must keep matching the schema
      // type, or every parse and value call fails.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member");
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MemberType");
    }
  };

  /**
   * Gets the simple type value of this element.  Returns a 
   * {@link java.lang.Short}.
   *
   * @return The simple type value of this element.
   */
  public java.lang.Short getValue() {
    // The cast to Short assumes the runtime "$Value" property yields a Short; a null result passes
    // through the cast and is returned as null.
    return (java.lang.Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Sets the simple type value of this element.  Takes a 
   * {@link java.lang.Short}.
   *
   * @param param The new simple type value.
   */
  public void setValue(java.lang.Short param) {
    // The accessor decides how a Short outside the MemberType limits is handled; this method does
    // no checking of its own.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  


  // Subclasses may give any name, types and AnyType content, so typed access through
  // getTypeInstance is not guaranteed for them.
  protected Db2Workload_Member(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Parse the specified {@link byte byte} array into an instance.
   */
  public static Db2Workload_Member parse (byte[]byteArray) {
    // Each overload finds the runtime "parse" method by exact parameter types and calls it
    // statically with a null receiver; the result is cast, so a document whose root is not this
    // element may fail the cast.
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Parse the specified {@link byte byte} array into an instance.
   */
  public static Db2Workload_Member parse (byte[]byteArray, XmlParseOptions options) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * Parse the specified {@link java.io.File file} into an instance.
   */
  public static Db2Workload_Member parse (java.io.File file) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parse the specified {@link java.io.File file} into an instance.
   */
  public static Db2Workload_Member parse (java.io.File file, XmlParseOptions options) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Parse the specified {@link java.io.InputStream input stream} into an instance.
   */
  public static Db2Workload_Member parse (java.io.InputStream inputStream) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  /**
   * Parse the specified {@link java.io.InputStream input stream} into an instance.
   */
  public static Db2Workload_Member parse (java.io.InputStream inputStream, XmlParseOptions options) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Parse the specified {@link java.io.Reader reader} into an instance.
   */
  public static Db2Workload_Member parse (java.io.Reader reader) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parse the specified {@link java.io.Reader reader} into an instance.
   */
  public static Db2Workload_Member parse (java.io.Reader reader, XmlParseOptions options) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parse the specified {@link java.lang.String string} into an instance.
   */
  public static Db2Workload_Member parse (java.lang.String xmlString) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parse the specified {@link java.lang.String string} into an instance.
   */
  public static Db2Workload_Member parse (java.lang.String xmlString, XmlParseOptions options) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Parse the specified {@link java.net.URL URL} into an instance.
   */
  public static Db2Workload_Member parse (java.net.URL url) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parse the specified {@link java.net.URL URL} into an instance.
   */
  public static Db2Workload_Member parse (java.net.URL url, XmlParseOptions options) {
    return (Db2Workload_Member) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
