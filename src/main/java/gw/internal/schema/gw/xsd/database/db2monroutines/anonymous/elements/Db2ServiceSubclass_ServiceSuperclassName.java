/*
 * Binds the XML element whose local name is service_superclass_name to a Java class whose content
 * is a DbObjectNameType simple value, read and written as a String. The public constructors pass
 * the element's QName and two lazily resolved type-system types to XmlElement. The value accessors
 * and every parse overload do not hold logic of their own: each looks up a property or method by
 * name on the resolved type's type info and calls it reflectively. Because the public
 * constructors, accessors and parse calls all go through TYPE.get(), the full type name must
 * resolve in TypeSystem before any of them can work.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;

public class Db2ServiceSubclass_ServiceSuperclassName extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * QName given to each element built through the public constructors; its third argument is
   * empty, so the name carries no prefix of its own.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_superclass_name", "" );

  /**
   * Resolves this element's IType by its full type-system name on the first get(), holding the
   * type system's global lock, and returns that same IType afterwards; the name drops the
   * internal.schema part of this class's package.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ServiceSubclass_ServiceSuperclassName");
        }
      };

  /**
   * Lazily resolved IType of the element's content, the DbObjectNameType simple type, handed to
   * XmlElement as the schema-defined type of the type instance.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with a newly constructed DbObjectNameType as its content, so a value can be
   * set afterwards through setValue.
   */
  public Db2ServiceSubclass_ServiceSuperclassName() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType() );
  }

  /**
   * The first call here resolves both lazy types; later constructions reuse them.
   */
  public Db2ServiceSubclass_ServiceSuperclassName( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType typeInstance ) {
    super( $QNAME, TYPE.get(),
    TYPEINSTANCETYPE.get(),
    typeInstance );
  }

  /**
   * Lets subclasses supply their own name and types instead of $QNAME and the lazy fields, and
   * accepts any AnyType content rather than only DbObjectNameType.
   */
  protected Db2ServiceSubclass_ServiceSuperclassName(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance){
    super( name,
    type,
    schemaDefinedTypeInstanceType,
    typeInstance );
  }

  /**
   * Casts the content stored by XmlElement to DbObjectNameType; content of another AnyType
   * subtype, which the protected constructor allows, makes this cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType) super.getTypeInstance();
  }

  /**
   * Takes only DbObjectNameType, the same type that getTypeInstance casts to.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType value ) {
    super.setTypeInstance( value );
  }

  /**
   * Looks up the $Value property on the resolved type info on every call, reads it for this
   * element through its accessor, and casts the result to String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty(
    "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so a value set here is the one
   * read back there.
   */
  public void setValue( java.lang.String  value ) {
    TYPE.get().getTypeInfo().getProperty(
    "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Finds the type-info method named parse whose single parameter type is byte[], invokes it with
   * a null receiver because the call is static, and casts the returned element to this class.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( byte[] byteArray ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Same reflective lookup, but matching a second XmlParseOptions parameter, so the options reach
   * the type-info parse method unchanged.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( byte[] byteArray, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, parseOptions );
  }

  /**
   * File variant; the lookup key is the java.io.File type, so it selects a different type-info
   * overload than the byte[] one.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.io.File xmlFile ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, xmlFile );
  }

  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.io.File xmlFile, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlFile, parseOptions );
  }

  /**
   * InputStream variant of the same lookup and cast.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.io.InputStream inputStream ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, parseOptions );
  }

  /**
   * Reader variant; the parse method is chosen by TypeSystem.get(java.io.Reader.class).
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.io.Reader reader ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.io.Reader reader, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, parseOptions );
  }

  /**
   * Takes the XML itself as a String, not a path; the overload is picked by the String parameter
   * type.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.lang.String xmlString ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.lang.String xmlString, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, parseOptions );
  }

  /**
   * URL variant of the reflective parse.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.net.URL url ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Last overload: URL plus XmlParseOptions, both passed on in that order.
   */
  public static Db2ServiceSubclass_ServiceSuperclassName parse( java.net.URL url, gw.xml.XmlParseOptions parseOptions ) {
    return (Db2ServiceSubclass_ServiceSuperclassName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, parseOptions );
  }

}
