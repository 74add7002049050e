/*
 * Represents the unqualified REMOTE_COMM_COST element of a DB2 query plan node as an XmlElement
 * whose content is an XSD double. The element's own Gosu type and the double content type are
 * found by full name on first use and given to the XmlElement base by each public constructor.
 * Getting and setting the value, and every parse overload, resolve a property or a static method
 * on the element's type info and call it reflectively. TYPE must resolve before any of these work.
 * The value is exposed as java.lang.Double, while content instances use the schema's own Double
 * class.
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
public class PLANNODE_OPERATOR_REMOTE_COMM_COST extends XmlElement implements IXmlGeneratedClass {
  // Empty namespace URI and empty prefix mean the element is matched by the local name
  // REMOTE_COMM_COST alone.
  public static final QName $QNAME = new QName(
    "",
    "REMOTE_COMM_COST",
    ""
  );

  // Resolution is postponed until get() and runs under the type system's global lock, so the Gosu
  // type need not exist when this class loads.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock()
  ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_REMOTE_COMM_COST"
      );
    }
  };

  // Resolves the schema double type that describes the element's content. The public constructor
  // passes it to the base beside TYPE.
  private static final
  LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock()
  ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.w3c.xmlschema.types.simple.Double"
        );
    }
  };

  private final static long FINGERPRINT = 9091650529059279050L;
  // Creates a new, empty schema Double instance instead of null, then delegates, so both lazy
  // types are resolved in the one-argument constructor.
  public PLANNODE_OPERATOR_REMOTE_COMM_COST() {
    this(
      new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double()
    );
  }

  // The parameter is the schema's Double content class, not java.lang.Double. Both lazy vars are
  // resolved here through get().
  public PLANNODE_OPERATOR_REMOTE_COMM_COST(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  // Allows a subclass to provide a different QName, types and any AnyType content.
  protected PLANNODE_OPERATOR_REMOTE_COMM_COST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  // Narrows the base content to the schema Double class. Content of another AnyType subtype causes
  // a ClassCastException.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  // Accepts only the schema Double instance, so stored content stays compatible with the
  // getTypeInstance cast.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double param) {
    super.setTypeInstance(param);
  }

  // Reads the $Value property through its accessor, looked up afresh on each call, and casts the
  // result to the boxed java.lang.Double.
  public java.lang.Double getValue() {
    return (java.lang.Double) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  // Writes the boxed value through the same $Value accessor that getValue uses.
  public void setValue(java.lang.Double param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Construct a xml document instance using a Gosu type
   * @param byteArray - A byte array that contains xml content that conforms to this schema type.
   */
  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse( byte[] byteArray ){
    // Looks up the Gosu parse method that takes exactly byte[], invokes it statically with a null
    // receiver and casts the result to this class.
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( byte[].class )}).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  /**
   * Construct a xml document instance using a Gosu type
   * @param byteArray - A byte array that contains xml content that conforms to this schema type.
   */
  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse( byte[] byteArray, XmlParseOptions options ) {
    // Adding XmlParseOptions to the parameter types selects the separate two-parameter Gosu
    // method.
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(File file) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get( File.class )}).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(File file, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }

  // The InputStream form follows the same path: find the method by name and parameter types, call
  // it statically, cast.
  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(InputStream inputStream) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(InputStream inputStream, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(Reader reader) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[] {reader} );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(Reader reader, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }

  // The argument is matched as java.lang.String and passed unchanged to the Gosu parse method.
  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(String xmlString) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(String xmlString, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }

  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(URL url) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[] {url} );
  }

  // The final overload also repeats the method lookup on every call. Only the TYPE resolution
  // itself is deferred and kept in the lazy var.
  public static PLANNODE_OPERATOR_REMOTE_COMM_COST parse(URL url, XmlParseOptions options) {
    return (PLANNODE_OPERATOR_REMOTE_COMM_COST) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }

}
