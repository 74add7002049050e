/*
 * Models a WSDL service element, exposing its name attribute and its port children as properties
 * read and written through the runtime type in TYPE. The ports are TService_Port elements, whose
 * $QNAME equals $ELEMENT_QNAME_Port here.
 */
package gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * A service: the ports it can be called at.
 */
public class TDefinitions_Service extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty namespace URI means the name attribute is unprefixed, while the element names below
   * use the WSDL namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ELEMENT_QNAME_Port = new QName( "http://schemas.xmlsoap.org/wsdl/", "port", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "service", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service" );
    }
  };

  public TDefinitions_Service() {
    this( new AnyType() );
  }

  /**
   * Takes the content object from the caller; the element's QName and type always come from this
   * class's constants.
   */
  public TDefinitions_Service( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TDefinitions_Service( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * The unchecked cast trusts the accessor to return TService_Port elements; a wrong element type
   * surfaces only when an item is used.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TService_Port> Port() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TService_Port>) TYPE.get().getTypeInfo().getProperty( "Port" ).getAccessor().getValue( this );
  }

  /**
   * Passes the given list to the Port property accessor in one call.
   */
  public void setPort$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TService_Port> param ) {
    TYPE.get().getTypeInfo().getProperty( "Port" ).getAccessor().setValue( this, param );
  }

}
