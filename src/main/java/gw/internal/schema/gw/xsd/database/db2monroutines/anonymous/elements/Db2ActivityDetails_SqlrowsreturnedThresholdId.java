/*
 * Models one XML element, sqlrowsreturned_threshold_id in the namespace held by $QNAME, whose
 * content is a DbObjectIdType and whose simple value is read and written as an Integer. Every
 * public constructor hands XmlElement the element name, the element's runtime IType and the
 * content IType; both types are looked up by full name on first use and then cached. Value access
 * and every parse overload do no work of their own: they fetch the "$Value" property or a matching
 * "parse" method from the runtime type's type info, invoke it reflectively and cast the result.
 * The named runtime type must therefore resolve before any of these members can run.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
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

public class Db2ActivityDetails_SqlrowsreturnedThresholdId extends XmlElement implements IXmlGeneratedClass {
  /**
   * The third argument is an empty prefix, so only the namespace URI and the local part identify
   * the element.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sqlrowsreturned_threshold_id", "" );

  /**
   * Resolved lazily under the type system's global lock, so the first get() does the by-name
   * lookup once and later calls from any thread return the same cached IType; every reflective
   * call below goes through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_SqlrowsreturnedThresholdId" );
    }
  };
  /**
   * Content type handed to XmlElement by the public constructors; it stays private because callers
   * only need TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.DbObjectIdType" );
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;

  /**
   * Starts from a new, empty DbObjectIdType, so the element's value is whatever that default
   * instance holds until setValue or setTypeInstance is called.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdId() {
    this( new DbObjectIdType() );
  }

  /**
   * The schema-defined content type passed up is always DbObjectIdType, whichever DbObjectIdType
   * instance is supplied.
   */
  public Db2ActivityDetails_SqlrowsreturnedThresholdId( DbObjectIdType typeInstance) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content, bypassing $QNAME and the two
   * lazy lookups.
   */
  protected Db2ActivityDetails_SqlrowsreturnedThresholdId( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast assumes the content is a DbObjectIdType; content of another AnyType given through the
   * protected constructor would throw ClassCastException here.
   */
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType) super.getTypeInstance();
  }

  public void setTypeInstance( DbObjectIdType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the "$Value" property on every call rather than caching it, and the accessor's result
   * must be an Integer or null for the cast to succeed.
   */
  public Integer getValue() {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor, so any conversion or checking of the Integer is
   * left to the type system.
   */
  public void setValue( Integer param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload picks the "parse" method whose parameter types match its own arguments,
   * calls it with a null receiver as for a static method, and casts the returned element back to
   * this class.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( byte[] byteArray) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same lookup with a second XmlParseOptions parameter, so the options are passed through
   * unchanged to the reflective call.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( byte[] byteArray, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, byteArray, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( File file) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall(null, file);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( File file, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, file, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( InputStream inputStream) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( InputStream inputStream, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, inputStream, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( Reader reader) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall(null, reader);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( Reader reader, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Matches the overload declared with java.lang.String, kept apart from the File and URL forms,
   * which look up their own parameter types.
   */
  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( String xmlString) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( String xmlString, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, xmlString, options);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( URL url) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall(null, url);
  }

  public static Db2ActivityDetails_SqlrowsreturnedThresholdId parse( URL url, XmlParseOptions options) {
    return (Db2ActivityDetails_SqlrowsreturnedThresholdId) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall(null, url, options);
  }

}
