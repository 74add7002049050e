/*
 * Represents a port address element in a namespace of its own, with a single location attribute
 * read and written through the runtime type's property accessors.
 */
package gw.internal.schema.gw.xsd.gw.gw_pl_wsdl_additions;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * The address of a port as the application publishes it, with ${appcode} placeholders for the base URLs of the products.
 */
public class Address extends XmlElement implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Location = new QName( "", "location", "" );
  public static final QName $QNAME = new QName( "http://elnovio.com/xsd/wsdl-additions", "address", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.gw.gw_pl_wsdl_additions.Address" );
    }
  };

  public Address() {
    this( new AnyType() );
  }

  public Address( AnyType typeInstance ) {
    // Passes null as the schema-defined content type, unlike the string elements, and the default
    // constructor supplies a bare AnyType.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Address( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Location is a String rather than a java.net.URI as in the SOAP address classes; a value
   * holding ${...} placeholders would not parse as a URI, whose syntax excludes braces.
   */
  @SuppressWarnings("unchecked")
  public String Location() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Location" ).getAccessor().getValue( this );
  }

  public void setLocation$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Location" ).getAccessor().setValue( this, param );
  }

}
