/*
 * Binds the content of an xs:schema root element to typed accessors: three single-valued
 * properties, a URI and two FormChoice values, and three lists of child declarations. None of them
 * is stored in this class; each accessor asks the runtime type in TYPE for the named property and
 * reads or writes through its accessor, so the data stays in the AnyType base. The QName constants
 * give the names under which those attributes and children appear.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:schema element: the xs:schema element: the root of a schema document.
 */
public class Schema extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_AttributeFormDefault = new QName( "", "attributeFormDefault", "" );
  /**
   * Child element names carry the XML Schema namespace with an empty prefix;
   * javax.xml.namespace.QName equality ignores the prefix, so this name equals Import.$QNAME,
   * whose prefix is xs.
   */
  public static final QName $ELEMENT_QNAME_ComplexType = new QName( "http://www.w3.org/2001/XMLSchema", "complexType", "" );
  public static final QName $ELEMENT_QNAME_Element = new QName( "http://www.w3.org/2001/XMLSchema", "element", "" );
  public static final QName $ATTRIBUTE_QNAME_ElementFormDefault = new QName( "", "elementFormDefault", "" );
  public static final QName $ELEMENT_QNAME_Import = new QName( "http://www.w3.org/2001/XMLSchema", "import", "" );
  /**
   * Attribute names have no namespace URI, unlike the element names around them.
   */
  public static final QName $ATTRIBUTE_QNAME_TargetNamespace = new QName( "", "targetNamespace", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "schema", "xs" );

  /**
   * Built lazily by init() on first get(), with the type system's global lock handed in; the
   * runtime type is found by its full gw.xsd name, not by this Java class.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema" );
    }
  };

  /**
   * init() calls TYPE.get() first, so constructing an instance always resolves the type before the
   * schema info.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Schema.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Both lazy values resolve on the first construction and are reused by every later one.
   */
  public Schema() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass pass its own runtime type and schema info instead of this class's.
   */
  protected Schema( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public java.net.URI TargetNamespace() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "TargetNamespace" ).getAccessor().getValue( this );
  }

  public void setTargetNamespace$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "TargetNamespace" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice ElementFormDefault() {
    // The stored value comes back cast to the FormChoice enum, one of Qualified or Unqualified.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice) TYPE.get().getTypeInfo().getProperty( "ElementFormDefault" ).getAccessor().getValue( this );
  }

  public void setElementFormDefault$( gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice param ) {
    TYPE.get().getTypeInfo().getProperty( "ElementFormDefault" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice AttributeFormDefault() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice) TYPE.get().getTypeInfo().getProperty( "AttributeFormDefault" ).getAccessor().getValue( this );
  }

  public void setAttributeFormDefault$( gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice param ) {
    TYPE.get().getTypeInfo().getProperty( "AttributeFormDefault" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Import> Import() {
    // The list is whatever the property accessor returns; the setter replaces the whole list
    // rather than adding to it.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Import>) TYPE.get().getTypeInfo().getProperty( "Import" ).getAccessor().getValue( this );
  }

  public void setImport$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Import> param ) {
    TYPE.get().getTypeInfo().getProperty( "Import" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> Element() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element>) TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().getValue( this );
  }

  public void setElement$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> param ) {
    TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType> ComplexType() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType>) TYPE.get().getTypeInfo().getProperty( "ComplexType" ).getAccessor().getValue( this );
  }

  public void setComplexType$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType> param ) {
    TYPE.get().getTypeInfo().getProperty( "ComplexType" ).getAccessor().setValue( this, param );
  }

}
