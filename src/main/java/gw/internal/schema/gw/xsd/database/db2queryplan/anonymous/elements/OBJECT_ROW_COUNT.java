/*
 * Represents an unqualified XML element named ROW_COUNT whose content is a schema long, so Java
 * code can build, read, write and parse it. Its runtime type and its content type are found by
 * full name in the TypeSystem on first use, and the public constructors hand both to XmlElement
 * together with the QName. Value access and the parse overloads all go through that runtime type:
 * they find a property or method by name and argument types, invoke it reflectively and cast the
 * result.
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

public class OBJECT_ROW_COUNT extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix make the element unqualified, with ROW_COUNT as its local
   * name.
   */
  public static final QName $QNAME = new QName( "", "ROW_COUNT" , "" );
  /**
   * Resolved on the first get() under the TypeSystem global lock rather than at class load; the
   * public constructors, value accessors and parse overloads all read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT" );
    }
  };

  /**
   * Content type, a schema long, passed to XmlElement next to TYPE by the public constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Delegates with a new long instance, so each element gets its own content object.
   */
  public OBJECT_ROW_COUNT() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public OBJECT_ROW_COUNT(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and content of any schema type, not just a long.
   */
  protected OBJECT_ROW_COUNT(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }



  /**
   * Narrows the inherited return type; the cast throws ClassCastException if content given through
   * the protected constructor is not a long.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the $Value property again on every call and reads it through its accessor; a null
   * result casts to null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);


  }

  /**
   * Writes through the same $Value accessor that getValue reads, with this element as target.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);

  }

  /**
   * Finds the parse method taking byte[] on the runtime type, calls it with a null receiver as a
   * static call, and casts the result; the lookup runs on every call.
   */
  public static OBJECT_ROW_COUNT parse(byte[] byteArray) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null, byteArray );
  }

  /**
   * The method is matched on both parameter types in this order.
   */
  public static OBJECT_ROW_COUNT parse(byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, byteArray, options );
  }

  /**
   * The File, InputStream, Reader, String and URL overloads follow the same find-invoke-cast path,
   * each with and without XmlParseOptions.
   */
  public static OBJECT_ROW_COUNT parse(File file) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null, file );
  }

  public static OBJECT_ROW_COUNT parse(File file, XmlParseOptions options) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, file, options );
  }

  public static OBJECT_ROW_COUNT parse(InputStream inputStream) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null, inputStream );
  }

  public static OBJECT_ROW_COUNT parse(InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, inputStream, options );
  }

  public static OBJECT_ROW_COUNT parse(Reader reader) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null, reader );
  }

  public static OBJECT_ROW_COUNT parse(Reader reader, XmlParseOptions options) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, reader, options );
  }

  public static OBJECT_ROW_COUNT parse(String xmlString) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null, xmlString );
  }

  public static OBJECT_ROW_COUNT parse(String xmlString, XmlParseOptions options) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, xmlString, options );
  }

  public static OBJECT_ROW_COUNT parse(URL url) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null, url );
  }

  /**
   * As in every overload, a result that is not an OBJECT_ROW_COUNT makes the cast throw
   * ClassCastException.
   */
  public static OBJECT_ROW_COUNT parse(URL url, XmlParseOptions options) {
    return (OBJECT_ROW_COUNT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null, url, options );
  }
}
