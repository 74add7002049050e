/*
 * Represents the element member from the monitor namespace, whose content is the MemberType simple
 * type and whose value is exposed as a Short. The element's type and MemberType are resolved
 * lazily by full name and handed, with the QName and a content instance, to XmlElement. Reading
 * and writing the value and every parse overload go through TYPE's type info: a property or static
 * method is found by name and parameter types, invoked, and its result cast. TYPE resolves on
 * first use, under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Narrows XmlElement's content to MemberType and its value to Short; the base class holds the
 * content.
 */
public class Db2ActivityDetails_Member extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI plus local name member with an empty prefix; QName equality ignores the prefix,
   * so lookups by this name match on URI and local part alone.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  /**
   * Resolved on the first get() while holding the type system's global lock and cached after that;
   * every constructor, accessor and parse method reads it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The element's name in the type system, which omits the gw.internal.schema segment that
      // this Java class's package has.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member" );
    }
  };
  /**
   * Lazily resolves MemberType, the declared content type, which only the public content
   * constructor passes on.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MemberType" );
    }
  };
  /**
   * Same value as the FINGERPRINT constants in the two dateTime element classes next to it.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Constructor initializing a default instance of <code>Db2ActivityDetails_Member</code>
   * 
   * To create a new instance: <pre> var obj : Db2ActivityDetails_Member = new Db2ActivityDetails_Member() </pre>
   */
  public Db2ActivityDetails_Member() {
    // Chains to the content constructor with a new MemberType, so both public constructors reach
    // XmlElement through one super call.
    this( new MemberType() );
  }

  /**
   * Constructor initializing an instance of <code>Db2ActivityDetails_Member</code> with the specified content model.
   * 
   * To create a new instance: <pre> var obj = new Db2ActivityDetails_Member( &lt;MemberType instance&gt; ) </pre>
   */
  public Db2ActivityDetails_Member(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType typeInstance) {
    // The first instance created makes both lazy vars resolve here, before XmlElement receives
    // them.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any name, types and AnyType content; content that is not a MemberType is not rejected
   * here but makes getTypeInstance's cast throw ClassCastException.
   */
  protected Db2ActivityDetails_Member(QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType getTypeInstance()
  {
    // The cast holds whenever the content came through the public constructors or the typed
    // setter, since those accept only MemberType.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MemberType param) {
    // Accepts only MemberType, keeping the content of the type getTypeInstance casts to;
    // XmlElement stores it.
    super.setTypeInstance(param);
  }

  public Short getValue(){
    // Reads $Value through the type info's accessor on every call and casts it to the boxed Short;
    // a null from the accessor comes back as null, never as zero.
    return (Short)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(Short param){
    // Writes through the same $Value accessor as getValue; passing null hands null to the
    // accessor.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( byte[] byteArray ) {
    // Each parse overload looks up the static parse method with matching parameter types, calls it
    // with a null receiver, and casts the returned element to Db2ActivityDetails_Member.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, byteArray );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    // Adding XmlParseOptions to the signature selects the options-taking parse method; the options
    // are forwarded unchanged.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.io.File file ) {
    // The File is handed over as is; the invoked method opens and reads it.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class) ).getCallHandler().handleCall( null, file );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.io.InputStream stream ) {
    // This method neither reads nor closes the stream; it only passes it on.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class) ).getCallHandler().handleCall( null, stream );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.io.InputStream stream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, stream, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.io.Reader reader ) {
    // Forwards the Reader to the parse method registered for a Reader parameter.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class) ).getCallHandler().handleCall( null, reader );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( String xmlString ) {
    // The String is passed unchanged to the parse method found for one String parameter.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, xmlString );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( String str, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, str, options );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.net.URL url ) {
    // Passes the URL unopened; fetching its content is left to the looked-up method.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class) ).getCallHandler().handleCall( null, url );
  }
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_Member)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options );
  }

}
