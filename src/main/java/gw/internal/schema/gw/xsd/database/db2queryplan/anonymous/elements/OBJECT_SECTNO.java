/*
 * Represents an unqualified XML element named SECTNO whose content is a schema string, letting
 * Java code create, read, change and parse it. Two lazily resolved TypeSystem types, the element's
 * own and its content's, are handed with the QName to XmlElement when a public constructor runs.
 * Reading and writing the value and every parse overload are done reflectively through the
 * element's runtime type, which is asked for a property or method by name and parameter types, and
 * the outcome is cast back.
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

public class OBJECT_SECTNO extends XmlElement implements IXmlGeneratedClass {
  /**
   * No namespace and no prefix; SECTNO is the local name.
   */
  public static final QName $QNAME = new QName( "", "SECTNO" , "" );
  /**
   * Looked up by full name only on the first get(), guarded by the TypeSystem global lock; later
   * calls reuse the result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO" );
    }
  };

  /**
   * Content type, a schema string, supplied to XmlElement by the public constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_SECTNO() {
    // The schema String type is written with its full name throughout, so the bare String in the
    // parse overloads still means java.lang.String.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Both lazy types are resolved here, so building the first element triggers their TypeSystem
   * lookups.
   */
  public OBJECT_SECTNO(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Open to subclasses that need a different name, types or content of any schema type.
   */
  protected OBJECT_SECTNO(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }



  /**
   * Cast narrows the inherited type and fails with ClassCastException if the content is not a
   * schema string.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the $Value property through its accessor, fetching the property anew on each call; null
   * passes the cast unchanged.
   */
  public java.lang.String getValue() {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);


  }

  /**
   * Goes through the same $Value accessor as getValue, passing this element and the new value.
   */
  public void setValue( java.lang.String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);

  }

  /**
   * Asks the runtime type for a parse method whose single parameter is byte[], invokes it with no
   * receiver and casts the returned element; nothing is cached between calls.
   */
  public static OBJECT_SECTNO parse(byte[] byteArray) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * Matching uses both parameter types, byte[] then XmlParseOptions.
   */
  public static OBJECT_SECTNO parse(byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, byteArray, options );
  }

  /**
   * File, InputStream, Reader, String and URL overloads repeat this lookup, invoke and cast, each
   * with and without parse options.
   */
  public static OBJECT_SECTNO parse(File file) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null, file );
  }

  public static OBJECT_SECTNO parse(File file, XmlParseOptions options) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, file, options );
  }

  public static OBJECT_SECTNO parse(InputStream inputStream) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null, inputStream );
  }

  public static OBJECT_SECTNO parse(InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, inputStream, options );
  }

  public static OBJECT_SECTNO parse(Reader reader) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null, reader );
  }

  public static OBJECT_SECTNO parse(Reader reader, XmlParseOptions options) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, reader, options );
  }

  public static OBJECT_SECTNO parse(String xmlString) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null, xmlString );
  }

  public static OBJECT_SECTNO parse(String xmlString, XmlParseOptions options) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, xmlString, options );
  }

  public static OBJECT_SECTNO parse(URL url) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null, url );
  }

  /**
   * A returned element of another class makes the cast throw ClassCastException here as in the
   * other overloads.
   */
  public static OBJECT_SECTNO parse(URL url, XmlParseOptions options) {
    return (OBJECT_SECTNO) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, url, options );
  }
}
