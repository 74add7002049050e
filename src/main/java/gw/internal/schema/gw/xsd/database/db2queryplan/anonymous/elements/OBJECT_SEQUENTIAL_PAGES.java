/*
 * Represents an unqualified XML element named SEQUENTIAL_PAGES whose content is held as a schema
 * string, so Java code can construct, read, update and parse it. The element's runtime type and
 * its content type are fetched lazily from the TypeSystem by full name, and the public
 * constructors pass both, with the QName, to XmlElement. The value accessors and all parse
 * overloads work reflectively through the runtime type, looking up a property or a method by name
 * and parameter types, invoking it and casting what comes back.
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

public class OBJECT_SEQUENTIAL_PAGES extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and prefix leave the element unqualified under the local name
   * SEQUENTIAL_PAGES.
   */
  public static final QName $QNAME = new QName( "", "SEQUENTIAL_PAGES" , "" );
  /**
   * Not resolved at class load but on the first get(), with the TypeSystem global lock passed in
   * to guard the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES" );
    }
  };

  /**
   * Content type, a schema string, given to XmlElement beside TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  /**
   * Not read by any code in this class.
   */
  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_SEQUENTIAL_PAGES() {
    // Supplies a new schema string instance, so no two elements built this way share content.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Resolves both lazy types when it runs, so the first element created pays for the TypeSystem
   * lookups.
   */
  public OBJECT_SEQUENTIAL_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclasses may pass any name, types and content of any schema type through this path.
   */
  protected OBJECT_SEQUENTIAL_PAGES(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }



  /**
   * Narrows the inherited return type; content that is not a schema string makes the cast throw
   * ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  /**
   * Each call looks up the $Value property again and reads it through the accessor; a null value
   * stays null after the cast.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);


  }

  /**
   * Uses the same $Value accessor as getValue, with this element as target.
   */
  public void setValue( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);

  }

  /**
   * Looks up a parse method taking one byte[] on the runtime type, invokes it without a receiver
   * and casts the result; the lookup is repeated on each call.
   */
  public static OBJECT_SEQUENTIAL_PAGES parse(byte[] byteArray) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * The lookup needs both parameter types, byte[] and XmlParseOptions, in that order.
   */
  public static OBJECT_SEQUENTIAL_PAGES parse(byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, byteArray, options );
  }

  /**
   * The File, InputStream, Reader, String and URL overloads follow the same lookup, invoke and
   * cast, each with and without XmlParseOptions.
   */
  public static OBJECT_SEQUENTIAL_PAGES parse(File file) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null, file );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(File file, XmlParseOptions options) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, file, options );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(InputStream inputStream) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null, inputStream );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, inputStream, options );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(Reader reader) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null, reader );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(Reader reader, XmlParseOptions options) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, reader, options );
  }

  /**
   * The bare String here is java.lang.String; the schema String type is always written out in full
   * in this class.
   */
  public static OBJECT_SEQUENTIAL_PAGES parse(String xmlString) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null, xmlString );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(String xmlString, XmlParseOptions options) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, xmlString, options );
  }

  public static OBJECT_SEQUENTIAL_PAGES parse(URL url) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null, url );
  }

  /**
   * Like every overload, this throws ClassCastException if the returned element is not an
   * OBJECT_SEQUENTIAL_PAGES.
   */
  public static OBJECT_SEQUENTIAL_PAGES parse(URL url, XmlParseOptions options) {
    return (OBJECT_SEQUENTIAL_PAGES) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, url, options );
  }
}
