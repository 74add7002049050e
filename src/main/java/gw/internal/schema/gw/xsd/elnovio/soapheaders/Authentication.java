/*
 * Models the authentication header element as an XmlElement whose content is a complex type with
 * username and password children. TYPE and TYPEINSTANCETYPE lazily resolve the element type and
 * its anonymous complex content type. The constructors pass these to XmlElement. Each child is
 * exposed twice through TYPE's type info: once as a String property, and once as a child element
 * object. The parse overloads look up and invoke a static parse method the same way.
 */
package gw.internal.schema.gw.xsd.elnovio.soapheaders;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The authentication SOAP header: the user name and password a web service call is made as.
 */
public class Authentication extends XmlElement implements IXmlGeneratedClass {

  /**
   * The two child element names share the namespace of $QNAME and carry empty prefixes; they
   * identify the password and username children inside the element.
   */
  public static final QName $ELEMENT_QNAME_Password = new QName( "http://elnovio.com/ws/soapheaders", "password", "" );
  public static final QName $ELEMENT_QNAME_Username = new QName( "http://elnovio.com/ws/soapheaders", "username", "" );
  /**
   * Qualified name of the element itself; unlike the child-name constants, it is what the public
   * constructors stamp on new instances.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/ws/soapheaders", "authentication", "" );

  /**
   * Resolved by full name on first get() under TypeSystem's global lock; every property and method
   * lookup in this class starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.elnovio.soapheaders.Authentication" );
    }
  };

  /**
   * The schema-defined content type is the anonymous complex Authentication type, distinct from
   * this element class, which has the same simple name.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication" );
    }
  };

  private static final long FINGERPRINT = 3021957317460188811L;

  /**
   * Builds an empty complex instance first, so both children are unset until the setters or
   * setTypeInstance fill them.
   */
  public Authentication() {
    this( new gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication() );
  }

  public Authentication( gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Any AnyType may be passed by a subclass; one that is not the complex Authentication type makes
   * getTypeInstance throw ClassCastException.
   */
  protected Authentication( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds when the instance came from a public constructor or setTypeInstance, which
   * accept only the complex Authentication type.
   */
  @Override
  public gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication getTypeInstance() {
    return (gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the Username property through TYPE's type-info accessor and casts it to String; the
   * matching setter ends in $.
   */
  @SuppressWarnings("unchecked")
  public String Username() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Username" ).getAccessor().getValue( this );
  }

  public void setUsername$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Username" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads a different property, Username_elem, and casts it to the child element class, giving the
   * child element object rather than a String.
   */
  public gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Username Username_elem() {
    return (gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Username) TYPE.get().getTypeInfo().getProperty( "Username_elem" ).getAccessor().getValue( this );
  }

  /**
   * Writes the Username_elem property with the given child element, through the same accessor path
   * as its getter.
   */
  public void setUsername_elem$( gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Username param ) {
    TYPE.get().getTypeInfo().getProperty( "Username_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Mirrors Username(): reads the Password property via the type-info accessor and casts the
   * result to String.
   */
  @SuppressWarnings("unchecked")
  public String Password() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().getValue( this );
  }

  public void setPassword$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the Password_elem property cast to the password child element class, paralleling
   * Username_elem().
   */
  public gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password Password_elem() {
    return (gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password) TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().getValue( this );
  }

  /**
   * Sets the Password_elem property through the type-info accessor, with this element as the
   * target.
   */
  public void setPassword_elem$( gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password param ) {
    TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the parse method whose parameters are exactly {byte[]}, calls it with a null receiver as
   * a static call, and casts the result to this class.
   */
  public static Authentication parse( byte[] byteArray ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * With options, both parameter types must match in order, byte[] then XmlParseOptions.
   */
  public static Authentication parse( byte[] byteArray, XmlParseOptions options ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static Authentication parse( java.io.File file ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Authentication parse( java.io.File file, XmlParseOptions options ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Authentication parse( java.io.InputStream inputStream ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Authentication parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Authentication parse( java.io.Reader reader ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Authentication parse( java.io.Reader reader, XmlParseOptions options ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static Authentication parse( String xmlString ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Authentication parse( String xmlString, XmlParseOptions options ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  /**
   * The URL overloads close the same pattern; only the key types and argument arrays change from
   * one overload to the next.
   */
  public static Authentication parse( java.net.URL url ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Authentication parse( java.net.URL url, XmlParseOptions options ) {
    return (Authentication) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
