/*
 * Represents the unqualified OPERATOR_TYPE element of a DB2 query plan node as an XmlElement whose
 * value is an XSD string. Two lazily resolved types, the element's own Gosu type and the string
 * content type, are handed to the XmlElement base together with the QName whenever a public
 * constructor runs. The value accessors and the parse overloads do not work on the element
 * directly. They locate a property or a static method on the element's type info and call it
 * reflectively, so each of them first needs TYPE to resolve.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class PLANNODE_OPERATOR_OPERATOR_TYPE extends XmlElement implements IXmlGeneratedClass {
  // Both the namespace URI and the prefix are empty, so the element is known only by the local
  // name OPERATOR_TYPE.
  public static final QName $QNAME = new QName(
    "",
    "OPERATOR_TYPE",
    ""
  );

  // Nothing is looked up until get() is called. The lookup then runs under the type system's
  // global lock, which it shares with TYPEINSTANCETYPE below.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock()
  ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_TYPE"
      );
    }
  };

  // Holds the type of the element's content. It is kept private and is used only by the public
  // one-argument constructor.
  private static final
  LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock()
  ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.w3c.xmlschema.types.simple.String"
        );
    }
  };

  private final static long FINGERPRINT = 9091650529059279050L;
  // Supplies a new, empty string type instance instead of null, then delegates to the one-argument
  // constructor.
  public PLANNODE_OPERATOR_OPERATOR_TYPE() {
    this(
      new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String()
    );
  }

  // Both get() calls happen here, so building an element resolves the two Gosu types if nothing
  // has done so yet.
  public PLANNODE_OPERATOR_OPERATOR_TYPE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Gives subclasses a way to pass their own QName, types and AnyType content instead of the fixed
  // ones above.
  protected PLANNODE_OPERATOR_OPERATOR_TYPE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Casts the base result down to the string type instance. Content of any other AnyType subtype
  // makes this throw ClassCastException.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  // Restricts the argument to the string type instance, keeping stored content compatible with the
  // cast in getTypeInstance.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  // Each call fetches the $Value property from the type info again and reads it through its
  // accessor. The result is cast to java.lang.String.
  public String getValue() {
    return (String) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  // Writes through the $Value property accessor, the same one getValue reads.
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Construct a xml document instance using a Gosu type
   * @param byteArray - A byte array that contains xml content that conforms to this schema type.
   */
  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse( byte[] byteArray ){
    // Selects the Gosu parse method whose parameter types are exactly byte[], invokes it with a
    // null receiver since it is static, and casts the result to this class.
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( byte[].class )}).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  /**
   * Construct a xml document instance using a Gosu type
   * @param byteArray - A byte array that contains xml content that conforms to this schema type.
   */
  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse( byte[] byteArray, XmlParseOptions options ) {
    // The extra XmlParseOptions parameter type makes the lookup pick a distinct two-parameter Gosu
    // method.
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(File file) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( File.class )}).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(File file, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  // Same pattern for an InputStream: lookup by name and parameter types, static call, cast.
  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(InputStream inputStream) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(InputStream inputStream, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(Reader reader) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(Reader reader, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  // The lookup uses java.lang.String as the parameter type, so it resolves a different Gosu
  // overload from the File or Reader forms.
  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(String xmlString) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(String xmlString, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(URL url) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  // Like each overload here, this repeats the method lookup on every call rather than caching it.
  public static PLANNODE_OPERATOR_OPERATOR_TYPE parse(URL url, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_TYPE) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }

}
