package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.TypeSystem;

/**
 * Predicate WHEN_EVALUATED
 */
public class PREDICATE_WHEN_EVALUATED extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The name has empty namespace URI and empty prefix, so only an unqualified WHEN_EVALUATED
   * element matches.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "WHEN_EVALUATED", "" );
  /**
   * The element type is found by full name on first use, guarded by the type system's global lock
   * so concurrent first callers resolve it once.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_WHEN_EVALUATED");
    }
  };
  /**
   * The held value's type is resolved lazily too and names the XML Schema simple String type, the
   * same type the no-argument constructor instantiates.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  /**
   * The fingerprint is a fixed value that nothing in this class reads.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates a new instance of the PREDICATE_WHEN_EVALUATED type.
   */
  public PREDICATE_WHEN_EVALUATED() {
    // A new element holds an empty String type instance rather than null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Creates a new instance of the PREDICATE_WHEN_EVALUATED type.
   *
   * @param instance the type instance held by this element
   */
  public PREDICATE_WHEN_EVALUATED(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
    // The first construction triggers both lazy lookups; if either full name is unknown to the
    // type system, construction fails here.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), instance);
  }

  /**
   * Creates an element with the given name, types and type instance.
   */
  protected PREDICATE_WHEN_EVALUATED(javax.xml.namespace.QName qName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType typeInstanceType, AnyType typeInstance) {
    // The instance is accepted as AnyType, so getTypeInstance's narrowing cast depends on
    // subclasses passing a String instance.
    super(qName, elementType, typeInstanceType, typeInstance);
  }


  /**
   * The cast throws ClassCastException if the stored instance is not the String type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value) {
    super.setTypeInstance(value);
  }

  public String getValue() {
    // The value is read reflectively via the "$Value" property, so renaming that property breaks
    // this call only at run time.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Writes take the same reflective "$Value" path.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }


  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in a byte array.
   *
   * @param data The XML for the PREDICATE_WHEN_EVALUATED instance as a byte array.
   */
  public static PREDICATE_WHEN_EVALUATED parse(byte[] data) {
    // All parse overloads resolve parse reflectively by name and exact parameter types and invoke
    // it statically with a null receiver; a mismatch appears only at run time.
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, data);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in a byte array.
   *
   * @param data The XML for the PREDICATE_WHEN_EVALUATED instance as a byte array.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_WHEN_EVALUATED parse(byte[] data, gw.xml.XmlParseOptions options) {
    // With options, the two-parameter parse method is chosen, so both parameter types must line up
    // exactly.
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, data, options);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in the provided File.
   *
   * @param file The XML for the PREDICATE_WHEN_EVALUATED instance as a File.
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.io.File file) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in the provided File.
   *
   * @param file The XML for the PREDICATE_WHEN_EVALUATED instance as a java.io.File.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED given an input stream.
   *
   * @param stream The XML for the PREDICATE_WHEN_EVALUATED instance represented by an InputStream
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.io.InputStream stream) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED given an input stream.
   *
   * @param stream The XML for the PREDICATE_WHEN_EVALUATED instance represented by an java.io.InputStream
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in the given Reader.
   *
   * @param reader the XML for the PREDICATE_WHEN_EVALUATED instance represented by an Reader
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.io.Reader reader) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in the given Reader.
   *
   * @param reader the XML for the PREDICATE_WHEN_EVALUATED instance represented by an Reader
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in the given String.
   *
   * @param xmli The XML for the PREDICATE_WHEN_EVALUATED instance passed as a String.
   */
  public static PREDICATE_WHEN_EVALUATED parse(String xmli) {
    // The String argument is the XML text to parse, not a path or URL.
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmli);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED represented by XML in the given String.
   *
   * @param xmli The XML for the PREDICATE_WHEN_EVALUATED instance passed as a String.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_WHEN_EVALUATED parse(String xmli, gw.xml.XmlParseOptions options) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmli, options);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED given a URL.
   *
   * @param url The XML for the PREDICATE_WHEN_EVALUATED instance represented by a URL
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.net.URL url) {
    // The URL overload reads the XML from the given location through the same reflective parse
    // lookup.
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Returns an instance of PREDICATE_WHEN_EVALUATED given a URL
   *
   * @param url The XML for the PREDICATE_WHEN_EVALUATED instance represented by a URL
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_WHEN_EVALUATED parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (PREDICATE_WHEN_EVALUATED) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
