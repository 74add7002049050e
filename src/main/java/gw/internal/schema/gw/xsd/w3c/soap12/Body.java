/*
 * Wraps the SOAP 1.2 body element and exposes its use and parts attributes. No attribute is stored
 * in a field here. Each accessor fetches the named property from the type info of the type held by
 * TYPE, then reads or writes through that property's accessor on this element.
 */
package gw.internal.schema.gw.xsd.w3c.soap12;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * How a message goes in the SOAP 1.2 body.
 */
public class Body extends XmlElement implements IXmlGeneratedClass {

  /**
   * Empty namespace and prefix: these match the attributes only when they are written unqualified.
   */
  public static final QName $ATTRIBUTE_QNAME_Parts = new QName( "", "parts", "" );
  public static final QName $ATTRIBUTE_QNAME_Use = new QName( "", "use", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/soap12/", "body", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.soap12.Body" );
    }
  };

  public Body() {
    this( new AnyType() );
  }

  public Body( AnyType typeInstance ) {
    // TYPE.get() runs during construction, so building any Body requires the type to be found
    // first.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Body( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.soap12.enums.UseChoice Use() {
    // Use comes back as the UseChoice enum rather than text; its getCode() gives the written form,
    // e.g. Literal gives "literal".
    return (gw.internal.schema.gw.xsd.w3c.soap12.enums.UseChoice) TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().getValue( this );
  }

  public void setUse$( gw.internal.schema.gw.xsd.w3c.soap12.enums.UseChoice param ) {
    TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public String Parts() {
    // Parts is returned as one String; any splitting into separate part names is left to the
    // caller.
    return (String) TYPE.get().getTypeInfo().getProperty( "Parts" ).getAccessor().getValue( this );
  }

  public void setParts$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Parts" ).getAccessor().setValue( this, param );
  }

}
