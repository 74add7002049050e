/*
 * Maps the XML element whose local name is application_handle onto a Java class whose content is
 * an ApplicationHandleType simple value, exposed as a Long. Construction passes the element's
 * QName plus two types resolved lazily from TypeSystem to the XmlElement superclass. getValue,
 * setValue and the parse overloads each fetch a property or a method by name from the resolved
 * type's type info and invoke it, so their results come from that type info rather than from code
 * here. TYPE must resolve before the public constructors, the value accessors or any parse
 * overload can run.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;

/**
 * Application handle, a 64-bit identifier.
 */
public class Db2UnitOfWork_ApplicationHandle extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * QName of the application_handle element, with an empty prefix, used by the public
   * constructors.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "" );

  /**
   * Resolved on the first get() under TypeSystem's global lock and cached for later calls; the
   * full name omits the internal.schema segment of this class's package.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ApplicationHandle");
        }
      };

  /**
   * IType of the ApplicationHandleType simple type, resolved the same lazy way and passed to
   * XmlElement as the schema-defined content type.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a newly constructed ApplicationHandleType as content, so the element can be built
   * first and given its Long value later.
   */
  public Db2UnitOfWork_ApplicationHandle() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType() );
  }

  /**
   * Resolves TYPE and TYPEINSTANCETYPE on the first construction; each later construction reuses
   * the cached types.
   */
  public Db2UnitOfWork_ApplicationHandle( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType typeInstance ) {
    super( $QNAME, TYPE.get(),
    TYPEINSTANCETYPE.get(),
    typeInstance );
  }

  /**
   * Protected route for subclasses: name, types and content come from the caller, not from $QNAME
   * or the lazy fields, and the content may be any AnyType.
   */
  protected Db2UnitOfWork_ApplicationHandle(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance){
    super( name,
    type,
    schemaDefinedTypeInstanceType,
    typeInstance );
  }

  /**
   * Casts the superclass's stored content to ApplicationHandleType; if a subclass stored some
   * other AnyType through the protected constructor, the cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType) super.getTypeInstance();
  }

  /**
   * Restricts the setter's argument to ApplicationHandleType, the type getTypeInstance casts back
   * to.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ApplicationHandleType value ) {
    super.setTypeInstance( value );
  }

  /**
   * Fetches the $Value property from the type info on each call and reads it for this element; the
   * reflective result is cast to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty(
    "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads from.
   */
  public void setValue( java.lang.Long  value ) {
    TYPE.get().getTypeInfo().getProperty(
    "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Selects the type-info parse method whose one parameter is byte[], calls it with a null
   * receiver since it is static, and casts the result to this class.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( byte[] byteArray ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Adds XmlParseOptions to the parameter types used for the lookup and passes the options through
   * unchanged.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( byte[] byteArray, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, parseOptions );
  }

  /**
   * Parses from a File; the java.io.File type selects the matching type-info overload.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( java.io.File xmlFile ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  public static Db2UnitOfWork_ApplicationHandle parse( java.io.File xmlFile, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, parseOptions );
  }

  /**
   * InputStream form of the same reflective call.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( java.io.InputStream inputStream ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2UnitOfWork_ApplicationHandle parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, parseOptions );
  }

  /**
   * Reader form; the overload is chosen by the java.io.Reader type.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( java.io.Reader reader ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2UnitOfWork_ApplicationHandle parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOptions );
  }

  /**
   * The String is parsed as XML text, as the parameter name says; it is not treated as a path.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( java.lang.String xmlString ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Db2UnitOfWork_ApplicationHandle parse( java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, parseOptions );
  }

  /**
   * URL form of the lookup.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( java.net.URL url ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * URL with parse options, both forwarded in that order.
   */
  public static Db2UnitOfWork_ApplicationHandle parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOptions );
  }

}
