/*
 * Represents the unqualified OPERATOR_TYPE element of a DB2 query plan node as an XmlElement whose
 * content is an XSD string. The element's own Gosu type and its content type are looked up by full
 * name the first time they are needed, and each public constructor passes both to the XmlElement
 * base along with the QName. Reading or writing the value, and every parse overload, finds a
 * property or static method on the element's type info and invokes it reflectively. TYPE must
 * therefore resolve before any of these calls can succeed.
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
public class PLANNODE_OPERATOR_OPERATOR_ID extends XmlElement implements IXmlGeneratedClass {
  // The namespace URI and the prefix are both empty, so the element is identified by its local
  // name OPERATOR_ID alone and carries no namespace.
  public static final QName $QNAME = new QName(
    "",
    "OPERATOR_ID",
    ""
  );

  // The lookup waits until get() is first called and runs under the type system's global lock, so
  // loading this class does not already require the Gosu type to exist.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock()
  ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_OPERATOR_ID"
      );
    }
  };

  // Resolves the schema-defined type of the element's content. The public constructor passes it to
  // the base next to TYPE.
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
  // Starts with a newly created, empty string type instance rather than null. It then delegates to
  // the one-argument constructor, so both lazy types are resolved in one place.
  public PLANNODE_OPERATOR_OPERATOR_ID() {
    this(
      new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String()
    );
  }

  // Calling get() on both lazy vars here is what triggers their first resolution when no static
  // method has done it yet.
  public PLANNODE_OPERATOR_OPERATOR_ID(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Lets a subclass supply its own name, types and any AnyType content, bypassing the fixed QName
  // and both lazy lookups.
  protected PLANNODE_OPERATOR_OPERATOR_ID(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows the base result with a cast. If the base holds content of another AnyType subtype,
  // this throws ClassCastException.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  // The parameter type admits only the string type instance, so content set through this method
  // matches what getTypeInstance casts to.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance(param);
  }

  // Looks up the $Value property on the element's type info on every call, reads it through its
  // accessor and casts the result to java.lang.String.
  public String getValue() {
    return (String) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  // Writes through the same $Value property accessor that getValue reads.
  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Construct a xml document instance using a Gosu type
   * @param byteArray - A byte array that contains xml content that conforms to this schema type.
   */
  public static PLANNODE_OPERATOR_OPERATOR_ID parse( byte[] byteArray ){
    // Finds the Gosu parse method whose single parameter type is byte[]. It calls that method with
    // a null receiver because the method is static, then casts the returned element to this class.
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( byte[].class )}).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  /**
   * Construct a xml document instance using a Gosu type
   * @param byteArray - A byte array that contains xml content that conforms to this schema type.
   */
  public static PLANNODE_OPERATOR_OPERATOR_ID parse( byte[] byteArray, XmlParseOptions options ) {
    // XmlParseOptions is matched as a second parameter type, so this resolves a separate
    // two-parameter Gosu method.
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(File file) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( File.class )}).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(File file, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(InputStream inputStream) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(InputStream inputStream, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(Reader reader) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(Reader reader, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  // As in every overload here, the method is looked up by name and exact parameter types on each
  // call. The argument is matched as java.lang.String.
  public static PLANNODE_OPERATOR_OPERATOR_ID parse(String xmlString) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(String xmlString, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  // Same lookup-and-invoke path, keyed on java.net.URL.
  public static PLANNODE_OPERATOR_OPERATOR_ID parse(URL url) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  public static PLANNODE_OPERATOR_OPERATOR_ID parse(URL url, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_OPERATOR_ID) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }

}
