/*
 * Represents the SOAP 1.1 operation element of a WSDL binding, with a soapAction URI and a style
 * string read and written by name through the runtime type's property accessors.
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
 * The SOAP 1.1 action of a binding operation.
 */
public class Operation extends XmlElement implements IXmlGeneratedClass {

  /**
   * Unqualified attribute names; soapAction keeps its camel case, and since XML names are case
   * sensitive it must match the document exactly.
   */
  public static final QName $ATTRIBUTE_QNAME_SoapAction = new QName( "", "soapAction", "" );
  public static final QName $ATTRIBUTE_QNAME_Style = new QName( "", "style", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/soap/", "operation", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.soap11.Operation" );
    }
  };

  public Operation() {
    this( new AnyType() );
  }

  public Operation( AnyType typeInstance ) {
    // Null schema-defined content type; the content is the AnyType passed in or a new one.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Operation( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * soapAction is typed URI, so the getter casts the accessor result to java.net.URI.
   */
  @SuppressWarnings("unchecked")
  public java.net.URI SoapAction() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "SoapAction" ).getAccessor().getValue( this );
  }

  public void setSoapAction$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "SoapAction" ).getAccessor().setValue( this, param );
  }

  /**
   * Style is plain text; no allowed values are checked in this class.
   */
  @SuppressWarnings("unchecked")
  public String Style() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Style" ).getAccessor().getValue( this );
  }

  public void setStyle$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Style" ).getAccessor().setValue( this, param );
  }

}
