/*
 * Models an unqualified XML element named KEYCOLS that holds a single simple-string value, as a
 * subclass of XmlElement. Construction fixes the element name and the two schema types and leaves
 * the content instance to the superclass. Reading or writing the value and parsing from bytes,
 * files, streams, readers, strings or URLs are all done through the runtime type's type info: a
 * property or static method is found by name and parameter types and then invoked. The first use
 * of any of these resolves the lazy type references under the global type system lock.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

public class OBJECT_KEYCOLS
    extends XmlElement
    implements IXmlGeneratedClass
{

  /**
   * Namespace URI and prefix are both empty, so only the local part KEYCOLS identifies the
   * element.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "KEYCOLS", ""  );
  /**
   * Resolved by full name the first time get() is called, under the global type system lock, and
   * cached afterwards; all dynamic lookups in this class start from it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS" ); }
  };
  /**
   * String schema type that the content instance is declared with; it reaches the superclass only
   * through the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() { return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" ); }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Default constructor
   */
  public OBJECT_KEYCOLS()
  {
    // Delegates to the typed constructor with a new string instance made without arguments, so no
    // content needs to be given up front.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Use this constructor to create a new OBJECT_KEYCOLS from an XML instance
   */
  public OBJECT_KEYCOLS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance )
  {
    // Evaluating TYPE.get() and TYPEINSTANCETYPE.get() here forces both lookups before the
    // superclass constructor runs.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Use this constructor from subclasses that want to specify either a different (redefined) schema type to be associated with this class.
   */
  protected OBJECT_KEYCOLS( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    // For subclasses: everything is passed through as given, and the content may be any AnyType
    // rather than the string type.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Narrowing cast; it fails with ClassCastException when a subclass constructor stored a
    // different AnyType.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    // Restricting the argument to the string type keeps the cast in getTypeInstance valid for
    // anything set here.
    super.setTypeInstance(typeInstance);
  }

  public java.lang.String getValue() {
    // Fetches the $Value property from the type info anew on each call and reads it reflectively
    // for this element, returning it as a Java string.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(java.lang.String value) {
    // Uses the same $Value accessor as getValue, so a value set here is what getValue later reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static OBJECT_KEYCOLS parse(byte[] byteArray) {
    // Finds the parse method declared with the single parameter byte[] and calls it with a null
    // receiver, which marks a static call; the result is cast to this class.
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static OBJECT_KEYCOLS parse(byte[] byteArray, XmlParseOptions options) {
    // The signature array lists byte[] before XmlParseOptions, matching the order of the argument
    // array.
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static OBJECT_KEYCOLS parse(java.io.File file) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static OBJECT_KEYCOLS parse(java.io.File file, XmlParseOptions options) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static OBJECT_KEYCOLS parse(java.io.InputStream inputStream) {
    // Each overload differs only in the parameter types it looks up and the arguments it passes,
    // and the two arrays must line up one to one.
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static OBJECT_KEYCOLS parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static OBJECT_KEYCOLS parse(java.io.Reader reader) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static OBJECT_KEYCOLS parse(java.io.Reader reader, XmlParseOptions options) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static OBJECT_KEYCOLS parse(java.lang.String xmlString) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static OBJECT_KEYCOLS parse(java.lang.String xmlString, XmlParseOptions options) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static OBJECT_KEYCOLS parse(java.net.URL url) {
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static OBJECT_KEYCOLS parse(java.net.URL url, XmlParseOptions options) {
    // As in the other overloads, the lookup is repeated each time parse is called.
    return (OBJECT_KEYCOLS) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
