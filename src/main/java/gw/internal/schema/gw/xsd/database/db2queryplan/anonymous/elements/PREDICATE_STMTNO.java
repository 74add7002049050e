package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.TypeSystem;

/**
 * Predicate STMTNO
 */
public class PREDICATE_STMTNO extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * The element name has an empty namespace URI and empty prefix, so it matches only an
   * unqualified STMTNO element.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "STMTNO", "" );
  /**
   * The element type is resolved by full name on first use under the type system's global lock, so
   * class loading does not depend on the type system being ready.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_STMTNO");
    }
  };
  /**
   * The held value's type is looked up lazily the same way; it names the XML Schema simple String
   * type, matching the constructor's default instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  /**
   * The fingerprint is a fixed constant and is not read anywhere in this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates a new instance of the PREDICATE_STMTNO type.
   */
  public PREDICATE_STMTNO() {
    // With no argument, the element holds a fresh, empty String type instance rather than null.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Creates a new instance of the PREDICATE_STMTNO type.
   *
   * @param instance the type instance held by this element
   */
  public PREDICATE_STMTNO(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String instance) {
    // The first call resolves both lazy types, so constructing an element needs the type system to
    // know both full names, or it fails here.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), instance);
  }

  /**
   * Creates an element with the given name, types and type instance.
   */
  protected PREDICATE_STMTNO(javax.xml.namespace.QName qName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType typeInstanceType, AnyType typeInstance) {
    // Subclasses may pass their own name and types; the instance is typed as AnyType here, so the
    // narrowing cast in getTypeInstance relies on callers passing a String instance.
    super(qName, elementType, typeInstanceType, typeInstance);
  }


  /**
   * The narrowing cast throws ClassCastException if a non-String instance was stored through the
   * protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value) {
    super.setTypeInstance(value);
  }

  public String getValue() {
    // The value is read through the reflective "$Value" property of the resolved type, not a
    // field, so renaming that property breaks this at run time, not at compile time.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String value) {
    // Writing also goes through the "$Value" accessor; the same property-name dependency applies.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }


  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in a byte array.
   *
   * @param data The XML for the PREDICATE_STMTNO instance as a byte array.
   */
  public static PREDICATE_STMTNO parse(byte[] data) {
    // Every parse overload finds the matching parse method reflectively by name and parameter
    // types and calls it statically with a null receiver; a signature mismatch shows up only at
    // run time.
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, data);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in a byte array.
   *
   * @param data The XML for the PREDICATE_STMTNO instance as a byte array.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_STMTNO parse(byte[] data, gw.xml.XmlParseOptions options) {
    // The options argument selects the two-parameter parse method, so both parameter types must
    // match exactly.
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, data, options);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in the provided File.
   *
   * @param file The XML for the PREDICATE_STMTNO instance as a File.
   */
  public static PREDICATE_STMTNO parse(java.io.File file) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in the provided File.
   *
   * @param file The XML for the PREDICATE_STMTNO instance as a java.io.File.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_STMTNO parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO given an input stream.
   *
   * @param stream The XML for the PREDICATE_STMTNO instance represented by an InputStream
   */
  public static PREDICATE_STMTNO parse(java.io.InputStream stream) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, stream);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO given an input stream.
   *
   * @param stream The XML for the PREDICATE_STMTNO instance represented by an java.io.InputStream
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_STMTNO parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in the given Reader.
   *
   * @param reader the XML for the PREDICATE_STMTNO instance represented by an Reader
   */
  public static PREDICATE_STMTNO parse(java.io.Reader reader) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in the given Reader.
   *
   * @param reader the XML for the PREDICATE_STMTNO instance represented by an Reader
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_STMTNO parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in the given String.
   *
   * @param xmli The XML for the PREDICATE_STMTNO instance passed as a String.
   */
  public static PREDICATE_STMTNO parse(String xmli) {
    // The String overload treats its argument as XML text, not as a file path or URL.
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmli);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO represented by XML in the given String.
   *
   * @param xmli The XML for the PREDICATE_STMTNO instance passed as a String.
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_STMTNO parse(String xmli, gw.xml.XmlParseOptions options) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmli, options);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO given a URL.
   *
   * @param url The XML for the PREDICATE_STMTNO instance represented by a URL
   */
  public static PREDICATE_STMTNO parse(java.net.URL url) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Returns an instance of PREDICATE_STMTNO given a URL
   *
   * @param url The XML for the PREDICATE_STMTNO instance represented by a URL
   * @param options the parse options used when parsing the XML
   */
  public static PREDICATE_STMTNO parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (PREDICATE_STMTNO) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }


}
