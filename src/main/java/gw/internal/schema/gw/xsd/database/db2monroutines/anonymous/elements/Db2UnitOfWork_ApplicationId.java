/*
 * Connects the XML element whose local name is application_id to a Java class whose content is an
 * ApplIdType simple value, read and written as a String. The public constructors give XmlElement
 * the element's QName and two types that TypeSystem resolves on first use. The value getter and
 * setter and all the parse overloads look up a property or method by name on the resolved type's
 * type info and call it, casting what comes back. Only the protected constructor avoids
 * TYPE.get(); every other member here needs that type name to resolve.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;

public class Db2UnitOfWork_ApplicationId extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * QName of the application_id element, with no prefix, used by the public constructors.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_id", "" );

  /**
   * Resolves this element's IType on the first get() under the type system's global lock and keeps
   * it for later calls; the full name omits internal.schema.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ApplicationId");
        }
      };

  /**
   * Lazily resolved ApplIdType, passed to XmlElement as the schema-defined type of the content.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ApplIdType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Begins with a newly constructed ApplIdType as content, so the String value can be set
   * afterwards.
   */
  public Db2UnitOfWork_ApplicationId() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType() );
  }

  /**
   * Resolves both lazy types on the first construction; later ones reuse them.
   */
  public Db2UnitOfWork_ApplicationId( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType typeInstance ) {
    super( $QNAME, TYPE.get(),
    TYPEINSTANCETYPE.get(),
    typeInstance );
  }

  /**
   * For subclasses: accepts any name, any types and any AnyType content in place of $QNAME and the
   * lazy fields.
   */
  protected Db2UnitOfWork_ApplicationId(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance){
    super( name,
    type,
    schemaDefinedTypeInstanceType,
    typeInstance );
  }

  /**
   * Casts the stored content to ApplIdType; any other AnyType content, which the protected
   * constructor allows, makes the cast throw.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType) super.getTypeInstance();
  }

  /**
   * Accepts only ApplIdType, the type the getter casts to.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplIdType value ) {
    super.setTypeInstance( value );
  }

  /**
   * Resolves the $Value property on every call, reads it through its accessor, and casts the
   * result to String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty(
    "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads.
   */
  public void setValue( java.lang.String  value ) {
    TYPE.get().getTypeInfo().getProperty(
    "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Finds the type-info parse method taking byte[], invokes it statically with a null receiver,
   * and casts the returned element.
   */
  public static Db2UnitOfWork_ApplicationId parse( byte[] byteArray ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Also matches an XmlParseOptions parameter and forwards the options.
   */
  public static Db2UnitOfWork_ApplicationId parse( byte[] byteArray, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, parseOptions );
  }

  /**
   * File form; java.io.File selects the matching overload.
   */
  public static Db2UnitOfWork_ApplicationId parse( java.io.File xmlFile ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  public static Db2UnitOfWork_ApplicationId parse( java.io.File xmlFile, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, parseOptions );
  }

  /**
   * InputStream form of the same call.
   */
  public static Db2UnitOfWork_ApplicationId parse( java.io.InputStream inputStream ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2UnitOfWork_ApplicationId parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, parseOptions );
  }

  /**
   * Reader form of the same call.
   */
  public static Db2UnitOfWork_ApplicationId parse( java.io.Reader reader ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2UnitOfWork_ApplicationId parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOptions );
  }

  /**
   * Parses the String as XML content.
   */
  public static Db2UnitOfWork_ApplicationId parse( java.lang.String xmlString ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Db2UnitOfWork_ApplicationId parse( java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, parseOptions );
  }

  /**
   * URL form.
   */
  public static Db2UnitOfWork_ApplicationId parse( java.net.URL url ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * URL with options, both forwarded in that order.
   */
  public static Db2UnitOfWork_ApplicationId parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOptions );
  }

}
