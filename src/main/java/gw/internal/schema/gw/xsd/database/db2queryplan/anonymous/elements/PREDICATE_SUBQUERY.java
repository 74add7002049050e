package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.TypeSystem;

/**
 * Predicate SUBQUERY
 */
public class PREDICATE_SUBQUERY extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The element name is unqualified: empty namespace URI and empty prefix, so only a bare SUBQUERY
   * element matches.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "SUBQUERY", "" );
  /**
   * The element type is resolved by full name only on first access and under the type system's
   * global lock, which keeps class initialization independent of type system start-up.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_SUBQUERY");
    }
  };
  /**
   * The held value's type is also looked up lazily; it is the XML Schema simple String type,
   * matching the default instance the no-argument constructor creates.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  /**
   * This fingerprint constant is never read within the class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates a new instance of the PREDICATE_SUBQUERY type.
   */
  public PREDICATE_SUBQUERY() {
    // The no-argument form starts with an empty String type instance rather than null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Creates a new instance of the PREDICATE_SUBQUERY type.
   *
   * @param instance the type instance held by this element
   */
  public PREDICATE_SUBQUERY(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
    // Both lazy types are resolved on the first construction, so an unknown full name fails here
    // rather than at class load.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), instance);
  }

  /**
   * Creates an element with the given name, types and type instance.
   */
  protected PREDICATE_SUBQUERY(javax.xml.namespace.QName qName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType typeInstanceType, AnyType typeInstance) {
    // Because the instance parameter is AnyType, getTypeInstance's cast holds only if subclasses
    // pass a String instance.
    super(qName, elementType, typeInstanceType, typeInstance);
  }


  /**
   * The cast throws ClassCastException if a non-String instance was set through the protected
   * constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value) {
    super.setTypeInstance(value);
  }

  public String getValue() {
    // The value comes from the reflective "$Value" property, so a change to that property name
    // surfaces only at run time.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Setting uses the same "$Value" accessor and the same run-time name dependency.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }


  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in a byte array.
   *
   * @param data The XML for the PREDICATE_SUBQUERY instance as a byte array.
   */
  public static PREDICATE_SUBQUERY parse(byte[] data) {
    // Each parse overload looks up parse by name and exact parameter types on the resolved type
    // and calls it with a null receiver, as a static call.
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, data);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in a byte array.
   *
   * @param data The XML for the PREDICATE_SUBQUERY instance as a byte array.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_SUBQUERY parse(byte[] data, gw.xml.XmlParseOptions options) {
    // Passing options picks the two-parameter parse method; both parameter types must match it
    // exactly.
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, data, options);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in the provided File.
   *
   * @param file The XML for the PREDICATE_SUBQUERY instance as a File.
   */
  public static PREDICATE_SUBQUERY parse(java.io.File file) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in the provided File.
   *
   * @param file The XML for the PREDICATE_SUBQUERY instance as a java.io.File.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_SUBQUERY parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY given an input stream.
   *
   * @param stream The XML for the PREDICATE_SUBQUERY instance represented by an InputStream
   */
  public static PREDICATE_SUBQUERY parse(java.io.InputStream stream) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY given an input stream.
   *
   * @param stream The XML for the PREDICATE_SUBQUERY instance represented by an java.io.InputStream
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_SUBQUERY parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in the given Reader.
   *
   * @param reader the XML for the PREDICATE_SUBQUERY instance represented by an Reader
   */
  public static PREDICATE_SUBQUERY parse(java.io.Reader reader) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in the given Reader.
   *
   * @param reader the XML for the PREDICATE_SUBQUERY instance represented by an Reader
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_SUBQUERY parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in the given String.
   *
   * @param xmli The XML for the PREDICATE_SUBQUERY instance passed as a String.
   */
  public static PREDICATE_SUBQUERY parse(String xmli) {
    // The String argument is parsed as XML content itself, not as a location.
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmli);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY represented by XML in the given String.
   *
   * @param xmli The XML for the PREDICATE_SUBQUERY instance passed as a String.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_SUBQUERY parse(String xmli, gw.xml.XmlParseOptions options) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmli, options);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY given a URL.
   *
   * @param url The XML for the PREDICATE_SUBQUERY instance represented by a URL
   */
  public static PREDICATE_SUBQUERY parse(java.net.URL url) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Returns an instance of PREDICATE_SUBQUERY given a URL
   *
   * @param url The XML for the PREDICATE_SUBQUERY instance represented by a URL
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_SUBQUERY parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (PREDICATE_SUBQUERY) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
