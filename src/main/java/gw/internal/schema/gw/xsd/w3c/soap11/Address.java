/*
 * Represents the SOAP 1.1 address element of a WSDL port, exposing its location attribute as a URI
 * through the runtime type's property accessors.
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
 * The SOAP 1.1 address of a port.
 */
public class Address extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attribute names are unqualified, as unprefixed XML attributes belong to no namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Location = new QName( "", "location", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/soap/", "address", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.soap11.Address" );
    }
  };

  public Address() {
    this( new AnyType() );
  }

  public Address( AnyType typeInstance ) {
    // No schema-defined content type is given, so content defaults to the bare AnyType from the
    // no-argument constructor.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Address( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The accessor's result is cast to URI; the property is found by name on each call.
   */
  @SuppressWarnings("unchecked")
  public java.net.URI Location() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "Location" ).getAccessor().getValue( this );
  }

  public void setLocation$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "Location" ).getAccessor().setValue( this, param );
  }

}
