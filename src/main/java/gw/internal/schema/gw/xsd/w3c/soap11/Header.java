/*
 * Represents the SOAP 1.1 header element of a WSDL binding message, which names a message by
 * qualified name, one of its parts, and how that part is written. All three attributes are read
 * and written through named property accessors of the runtime type, so the class keeps no instance
 * field.
 */
package gw.internal.schema.gw.xsd.w3c.soap11;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * A message part carried as a SOAP 1.1 header.
 */
public class Header extends XmlElement implements IXmlGeneratedClass {

  /**
   * The three attribute names carry empty namespaces, as unprefixed attributes do in XML.
   */
  public static final QName $ATTRIBUTE_QNAME_Message = new QName( "", "message", "" );
  public static final QName $ATTRIBUTE_QNAME_Part = new QName( "", "part", "" );
  public static final QName $ATTRIBUTE_QNAME_Use = new QName( "", "use", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/soap/", "header", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.soap11.Header" );
    }
  };

  public Header() {
    this( new AnyType() );
  }

  public Header( AnyType typeInstance ) {
    // Passes null as the schema-defined content type; content is the given AnyType.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Header( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Message is a QName, so it holds both the namespace and the local part of the referenced
   * message, not just its text.
   */
  @SuppressWarnings("unchecked")
  public QName Message() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "Message" ).getAccessor().getValue( this );
  }

  public void setMessage$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Message" ).getAccessor().setValue( this, param );
  }

  /**
   * Part is the plain name of one part of that message.
   */
  @SuppressWarnings("unchecked")
  public String Part() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Part" ).getAccessor().getValue( this );
  }

  public void setPart$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Part" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice Use() {
    return (gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice) TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().getValue( this );
  }

  public void setUse$( gw.internal.schema.gw.xsd.w3c.soap11.enums.UseChoice param ) {
    TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().setValue( this, param );
  }

}
