/*
 * Represents the element local_start_time from the monitor namespace, with schema dateTime
 * content, as a typed XmlElement. Two lazily resolved types, the element type and the dateTime
 * content type, go with the QName and the content to the XmlElement constructor. getValue,
 * setValue and the parse overloads do no work of their own: each resolves a named member on TYPE's
 * type info and calls it reflectively, then casts the result. Any first use of TYPE, from a
 * constructor, value access or parse, resolves it under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Narrows XmlElement's content to DateTime and its value to XmlDateTime; the base class stores the
 * content and does the element-level work.
 */
public class Db2ActivityDetails_LocalStartTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI plus local name local_start_time with an empty prefix; both public constructors
   * end up passing this name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "local_start_time", "" );
  /**
   * Resolved once, on the first get(), while holding the type system's global lock, and the cached
   * type is returned after that; every method of this class reads it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The type-system name, which lacks the gw.internal.schema part of this Java class's
      // package.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime" );
    }
  };
  /**
   * Resolves the dateTime simple type the content is declared with; the protected constructor
   * takes its content type from the caller instead.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };
  /**
   * Holds the same value as FINGERPRINT in Db2ActivityDetails_LastReferenceTime and
   * Db2ActivityDetails_Member.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Constructor initializing a default instance of <code>Db2ActivityDetails_LocalStartTime</code>
   * 
   * To create a new instance: <pre> var obj : Db2ActivityDetails_LocalStartTime = new Db2ActivityDetails_LocalStartTime() </pre>
   */
  public Db2ActivityDetails_LocalStartTime() {
    // Builds the element around a fresh DateTime by chaining to the content constructor instead of
    // calling super directly.
    this( new DateTime() );
  }

  /**
   * Constructor initializing an instance of <code>Db2ActivityDetails_LocalStartTime</code> with the specified content model.
   * 
   * To create a new instance: <pre> var obj = new Db2ActivityDetails_LocalStartTime( &lt;DateTime instance&gt; ) </pre>
   */
  public Db2ActivityDetails_LocalStartTime(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance) {
    // Supplies the fixed name and both resolved types, so the caller only chooses the DateTime
    // content.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a caller choose the name, both types and any AnyType content; nothing here checks the
   * content against DateTime, so a different type makes getTypeInstance fail its cast.
   */
  protected Db2ActivityDetails_LocalStartTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime getTypeInstance()
  {
    // Casts the stored content back to DateTime; the cast succeeds whenever the content came
    // through a public constructor or the typed setter.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime)super.getTypeInstance();
  }

  /**
   * Typed setter that accepts only DateTime and passes it to XmlElement for storage.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime param) {
    super.setTypeInstance(param);
  }

  public gw.xml.date.XmlDateTime getValue(){
    // Looks up $Value on the element type's info on each call and casts the accessor's result to
    // XmlDateTime; a null result stays null.
    return (gw.xml.date.XmlDateTime)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(gw.xml.date.XmlDateTime param){
    // Writes through the same $Value accessor getValue reads, so reading and writing share one
    // conversion between XmlDateTime and the content.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Finds the static parse method whose parameter types match this overload, invokes it with null
   * as the receiver, and casts the element it returns to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, byteArray );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    // The two-argument lookup selects the parse method that takes XmlParseOptions; the options are
    // forwarded untouched.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.io.File file ) {
    // Hands over the File itself; opening and reading it happen in the invoked parse method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, file );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.io.InputStream stream ) {
    // Passes the stream through without reading or closing it in this method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, stream );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.io.InputStream stream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, stream, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.io.Reader reader ) {
    // Character input goes to the parse method registered for a Reader parameter.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, reader );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( String xmlString ) {
    // The String is forwarded unchanged to the parse method looked up for one String parameter.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xmlString );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( String str, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, str, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.net.URL url ) {
    // Forwards the URL unopened; retrieving its content is up to the invoked method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, url );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LocalStartTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }

}
