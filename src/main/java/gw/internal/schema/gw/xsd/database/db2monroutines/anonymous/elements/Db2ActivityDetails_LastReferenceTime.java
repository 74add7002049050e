/*
 * Represents the XML element last_reference_time from the monitor namespace, whose content is a
 * schema dateTime, and lets Java code build, read, change and parse it. The element's own type and
 * its content type are resolved lazily and passed, with the QName and a content instance, to
 * XmlElement. Value access and every parse overload work the same way: they look up a property or
 * static method by name and signature on the resolved type info, invoke it, and cast the result
 * back. The first call to any of them makes TYPE resolve under the type system's global lock.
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
 * Ties the name in $QNAME to a DateTime content instance that XmlElement holds; this class narrows
 * the Java types of that content and of the value, and routes value access through the element's
 * type info.
 */
public class Db2ActivityDetails_LastReferenceTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The third argument is the prefix, left empty; QName equality compares only the namespace URI
   * and local name, so the prefix plays no part when names are compared.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_reference_time", "" );
  /**
   * Resolves on the first get() and returns the cached type afterwards; it resolves under the type
   * system's global lock, so resolution is serialized with other work that holds that lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // This full name lacks the gw.internal.schema prefix of the Java package: it is the
      // element's name inside the type system, not this class's name.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime" );
    }
  };
  /**
   * Lazily resolved type of the element's content, the schema dateTime simple type; of the code
   * shown, only the public content constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.DateTime" );
    }
  };
  /**
   * Holds the same value as the constants of the same name in Db2ActivityDetails_LocalStartTime
   * and Db2ActivityDetails_Member.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Constructor initializing a default instance of <code>Db2ActivityDetails_LastReferenceTime</code>
   * 
   * To create a new instance: <pre> var obj : Db2ActivityDetails_LastReferenceTime = new Db2ActivityDetails_LastReferenceTime() </pre>
   */
  public Db2ActivityDetails_LastReferenceTime() {
    // Delegates with a new DateTime, so the default and content constructors share one super call
    // and one path for resolving the types.
    this( new DateTime() );
  }

  /**
   * Constructor initializing an instance of <code>Db2ActivityDetails_LastReferenceTime</code> with the specified content model.
   * 
   * To create a new instance: <pre> var obj = new Db2ActivityDetails_LastReferenceTime( &lt;DateTime instance&gt; ) </pre>
   */
  public Db2ActivityDetails_LastReferenceTime(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance) {
    // Calling get() on both lazy vars here means the first instance created forces both type
    // lookups before XmlElement receives them.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Takes any name, types and AnyType content; content supplied this way is not checked to be a
   * DateTime, and if it is not, getTypeInstance throws ClassCastException.
   */
  protected Db2ActivityDetails_LastReferenceTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime getTypeInstance()
  {
    // The cast holds for instances built through the public constructors, because those accept
    // only DateTime content.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime)super.getTypeInstance();
  }

  /**
   * Accepts only DateTime, the type getTypeInstance casts to; storing the content is left to
   * XmlElement.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime param) {
    super.setTypeInstance(param);
  }

  public gw.xml.date.XmlDateTime getValue(){
    // Fetches the $Value property from the type info on every call rather than caching it, then
    // casts to XmlDateTime; a null from the accessor passes through the cast unchanged.
    return (gw.xml.date.XmlDateTime)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(gw.xml.date.XmlDateTime param){
    // Writes through the same $Value property that getValue reads, so both directions use one
    // mapping between the value and the dateTime content.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the type info's parse method whose parameter types match its own,
   * calls it with a null receiver because that method is static, and casts the returned element to
   * this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( byte[] byteArray ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * Adding XmlParseOptions to the lookup signature selects the parse method that takes options,
   * and the options are passed to it unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * The File is passed as is; the looked-up parse method does any opening and reading of it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, file );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  /**
   * Hands the stream over without reading or closing it here; what happens to the stream
   * afterwards depends on the invoked parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.io.InputStream stream ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, stream );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.io.InputStream stream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, stream, options );
  }

  /**
   * Passes the Reader to the parse method looked up for the Reader signature, so the input reaches
   * the parser as characters, not bytes.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.io.Reader reader ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, reader );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * The String goes unchanged to the parse method found for a single String parameter; the options
   * overload names it str but uses it the same way.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xmlString );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( String str, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, str, options );
  }

  /**
   * The URL is passed unopened; fetching its content is up to the looked-up parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, url );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_LastReferenceTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }

}
