/*
 * Models a WSDL portType element, exposing its name attribute and its list of operation children
 * through property lookups on the runtime type in TYPE. Each child is a TPortType_Operation, whose
 * $QNAME matches $ELEMENT_QNAME_Operation here, so this class sits one level above the operation,
 * input, output and fault classes.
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
 * A port type: the abstract operations of a service.
 */
public class TDefinitions_PortType extends XmlElement implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ELEMENT_QNAME_Operation = new QName( "http://schemas.xmlsoap.org/wsdl/", "operation", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "portType", "" );

  /**
   * Shared by all instances and resolved on first get; the constructors below call get, so
   * creating the first instance triggers the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_PortType" );
    }
  };

  public TDefinitions_PortType() {
    this( new AnyType() );
  }

  public TDefinitions_PortType( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  /**
   * Lets a subclass pass its own element name, type and instance type straight to XmlElement.
   */
  protected TDefinitions_PortType( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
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
   * Returns the list the accessor gives, cast unchecked to a list of operations, so the element
   * type is not checked on read.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortType_Operation> Operation() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortType_Operation>) TYPE.get().getTypeInfo().getProperty( "Operation" ).getAccessor().getValue( this );
  }

  public void setOperation$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortType_Operation> param ) {
    TYPE.get().getTypeInfo().getProperty( "Operation" ).getAccessor().setValue( this, param );
  }

}
