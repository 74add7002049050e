/*
 * Models an abstract WSDL operation element, which ties together one input, one output and any
 * number of faults. Its name attribute and its three child properties are all read and written by
 * property name through the runtime type in TYPE. Each child property is typed with the class
 * whose $QNAME matches the child QName declared here. Input and Output are single-valued, while
 * Fault is a list, so callers set the faults as a whole list.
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
 * An abstract operation: its input, output and fault messages.
 */
public class TPortType_Operation extends XmlElement implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  /**
   * These three child names equal the $QNAME of TPortTypeOperation_Fault, TPortTypeOperation_Input
   * and TPortTypeOperation_Output in turn; the element itself has the same QName as
   * TDefinitions_PortType.$ELEMENT_QNAME_Operation.
   */
  public static final QName $ELEMENT_QNAME_Fault = new QName( "http://schemas.xmlsoap.org/wsdl/", "fault", "" );
  public static final QName $ELEMENT_QNAME_Input = new QName( "http://schemas.xmlsoap.org/wsdl/", "input", "" );
  public static final QName $ELEMENT_QNAME_Output = new QName( "http://schemas.xmlsoap.org/wsdl/", "output", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "operation", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TPortType_Operation" );
    }
  };

  /**
   * Starts with a fresh AnyType; children are attached afterwards through the setters.
   */
  public TPortType_Operation() {
    this( new AnyType() );
  }

  public TPortType_Operation( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TPortType_Operation( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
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
   * Returns the single input element; the fully qualified type names are equivalent to the simple
   * names, because all these classes share one package.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Input Input() {
    return (gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Input) TYPE.get().getTypeInfo().getProperty( "Input" ).getAccessor().getValue( this );
  }

  public void setInput$( gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Input param ) {
    TYPE.get().getTypeInfo().getProperty( "Input" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Output Output() {
    return (gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Output) TYPE.get().getTypeInfo().getProperty( "Output" ).getAccessor().getValue( this );
  }

  public void setOutput$( gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Output param ) {
    TYPE.get().getTypeInfo().getProperty( "Output" ).getAccessor().setValue( this, param );
  }

  /**
   * Unlike Input and Output, this is a list, and the cast is unchecked, so element types are not
   * verified on read.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Fault> Fault() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Fault>) TYPE.get().getTypeInfo().getProperty( "Fault" ).getAccessor().getValue( this );
  }

  /**
   * Passes the whole fault list to the accessor in one call.
   */
  public void setFault$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TPortTypeOperation_Fault> param ) {
    TYPE.get().getTypeInfo().getProperty( "Fault" ).getAccessor().setValue( this, param );
  }

}
