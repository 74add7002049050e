/*
 * Represents the content of the authentication SOAP header, a complex type with username and
 * password children. Construction resolves the runtime type and then its schema info. Each
 * accessor reads or writes a named property through the type info, either as plain text or as the
 * child element object.
 */
package gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the authentication SOAP header: a user name and password.
 */
public class Authentication extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * Names of the two child elements; they are equal to the $QNAME constants of
   * Authentication_Password and Authentication_Username.
   */
  public static final QName $ELEMENT_QNAME_Password = new QName( "http://elnovio.com/ws/soapheaders", "password", "" );
  public static final QName $ELEMENT_QNAME_Username = new QName( "http://elnovio.com/ws/soapheaders", "username", "" );
  public static final QName $QNAME = new QName( "http://elnovio.com/ws/soapheaders", "authentication", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.elnovio.soapheaders.anonymous.types.complex.Authentication" );
    }
  };

  /**
   * Depends on TYPE: its init calls TYPE.get() first and passes the result to the inherited
   * getSchemaInfoByType, so the type always resolves before its schema info.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Authentication.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 3021957317460188811L;

  public Authentication() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Authentication( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Plain-text view of the username child; Username_elem below gives the child as an
   * Authentication_Username element object.
   */
  @SuppressWarnings("unchecked")
  public String Username() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Username" ).getAccessor().getValue( this );
  }

  /**
   * Setters carry a trailing $ in their names and write through the same named property accessor
   * the getter reads.
   */
  public void setUsername$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Username" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Username Username_elem() {
    return (gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Username) TYPE.get().getTypeInfo().getProperty( "Username_elem" ).getAccessor().getValue( this );
  }

  public void setUsername_elem$( gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Username param ) {
    TYPE.get().getTypeInfo().getProperty( "Username_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public String Password() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().getValue( this );
  }

  public void setPassword$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Password" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the password child as an element object rather than its text, so its name and content
   * can be reached.
   */
  public gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password Password_elem() {
    return (gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password) TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().getValue( this );
  }

  public void setPassword_elem$( gw.internal.schema.gw.xsd.elnovio.soapheaders.anonymous.elements.Authentication_Password param ) {
    TYPE.get().getTypeInfo().getProperty( "Password_elem" ).getAccessor().setValue( this, param );
  }

}
