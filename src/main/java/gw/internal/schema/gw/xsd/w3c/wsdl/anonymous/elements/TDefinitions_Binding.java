/*
 * Models a binding element of a WSDL document: a name, a type naming the port type it carries, and
 * a list of operation children. Definitions holds a list of these, and each operation is a
 * TBinding_Operation. Its accessors, like those of the other elements, go through the runtime type
 * held in TYPE and read or write properties by name.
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
 * A binding: how the operations of a port type go over a protocol; its children include the protocol's binding element.
 */
public class TDefinitions_Binding extends XmlElement implements IXmlGeneratedClass {

  /**
   * Both attributes are unqualified; the operation children are in the WSDL namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $ELEMENT_QNAME_Operation = new QName( "http://schemas.xmlsoap.org/wsdl/", "operation", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "binding", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Resolved by full name; the constructors need it before any accessor works.
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding" );
    }
  };

  public TDefinitions_Binding() {
    this( new AnyType() );
  }

  public TDefinitions_Binding( AnyType typeInstance ) {
    // A new binding starts with an empty AnyType when built through the no-argument constructor.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TDefinitions_Binding( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    // Name is returned as a String through the "Name" property.
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public QName Type() {
    // Type is a QName, so the referenced port type keeps its namespace as well as its local name.
    return (QName) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation> Operation() {
    // The list cast is unchecked, so each item is only checked as a TBinding_Operation when read.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation>) TYPE.get().getTypeInfo().getProperty( "Operation" ).getAccessor().getValue( this );
  }

  public void setOperation$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TBinding_Operation> param ) {
    // Replaces the whole operation list rather than adding one operation.
    TYPE.get().getTypeInfo().getProperty( "Operation" ).getAccessor().setValue( this, param );
  }

}
