/*
 * Wraps a generic XmlElement so Java code gets typed access to an xs:schema root node and its
 * children, with the behaviour supplied by a type resolved in the runtime type system. The element
 * type and its anonymous content type are looked up lazily under the type system's global lock and
 * shared by every instance. Attribute getters return URI or FormChoice values. Child getters
 * return lists of the generated Import, Element and ComplexType wrappers, so those classes nest
 * inside this one. Every accessor and static parse overload fetches its property or method by name
 * from the type info on each call and forwards to it.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The xs:schema element: the root of a schema document.
 */
public class Schema extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attribute names use an empty namespace, as unqualified attributes do; child element names, the
   * $ELEMENT_QNAME_ constants, sit in the XML Schema namespace instead.
   */
  public static final QName $ATTRIBUTE_QNAME_AttributeFormDefault = new QName( "", "attributeFormDefault", "" );
  /**
   * Same name as Element.$QNAME, because the children of a schema are xs:element, xs:import and
   * xs:complexType elements.
   */
  public static final QName $ELEMENT_QNAME_ComplexType = new QName( "http://www.w3.org/2001/XMLSchema", "complexType", "" );
  public static final QName $ELEMENT_QNAME_Element = new QName( "http://www.w3.org/2001/XMLSchema", "element", "" );
  public static final QName $ATTRIBUTE_QNAME_ElementFormDefault = new QName( "", "elementFormDefault", "" );
  public static final QName $ELEMENT_QNAME_Import = new QName( "http://www.w3.org/2001/XMLSchema", "import", "" );
  public static final QName $ATTRIBUTE_QNAME_TargetNamespace = new QName( "", "targetNamespace", "" );
  /**
   * Name that the public constructors give every instance.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "schema", "" );

  /**
   * Resolved on the first get() and cached after that; the global lock makes the first lookup wait
   * on other type-system work. All accessors and parse methods below use this type's type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.Schema" );
    }
  };

  /**
   * Content type passed to XmlElement next to TYPE, so the base class knows which schema-defined
   * type its type instance has.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Starts from an empty content instance and chains to the typed constructor, which resolves both
   * lazy types on first use.
   */
  public Schema() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema() );
  }

  public Schema( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses with their own name and types; it bypasses $QNAME and the lazy types and
   * accepts any AnyType content.
   */
  protected Schema( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds when the content is the anonymous Schema type, which the public constructors
   * and the typed setter supply.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Schema param ) {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the TargetNamespace property from the type info on every call and returns it as a
   * java.net.URI.
   */
  @SuppressWarnings("unchecked")
  public java.net.URI TargetNamespace() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "TargetNamespace" ).getAccessor().getValue( this );
  }

  public void setTargetNamespace$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "TargetNamespace" ).getAccessor().setValue( this, param );
  }

  /**
   * Both form defaults come back as the FormChoice enum; under XML Schema they choose whether
   * local element or attribute declarations are qualified with the target namespace.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.enums.FormChoice ElementFormDefault() {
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

  /**
   * Repeated xs:import children come back as a List of the generated Import wrapper; the cast from
   * the accessor's Object result is unchecked, which the annotation silences.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Import> Import() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Import>) TYPE.get().getTypeInfo().getProperty( "Import" ).getAccessor().getValue( this );
  }

  /**
   * Hands a whole list to the property accessor in one call instead of adding a single child.
   */
  public void setImport$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Import> param ) {
    TYPE.get().getTypeInfo().getProperty( "Import" ).getAccessor().setValue( this, param );
  }

  /**
   * Top-level xs:element children, each one a generated Element wrapper.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> Element() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element>) TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().getValue( this );
  }

  public void setElement$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> param ) {
    TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().setValue( this, param );
  }

  /**
   * The same list pattern for xs:complexType children, named by $ELEMENT_QNAME_ComplexType.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType> ComplexType() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType>) TYPE.get().getTypeInfo().getProperty( "ComplexType" ).getAccessor().getValue( this );
  }

  public void setComplexType$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexType> param ) {
    TYPE.get().getTypeInfo().getProperty( "ComplexType" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the type's static parse method whose parameter types match this overload's, calls it
   * with a null receiver and casts the result to Schema; every overload below repeats these steps.
   */
  public static Schema parse( byte[] byteArray ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The options go in second, and the lookup lists both parameter types in that order so the
   * two-argument parse is chosen.
   */
  public static Schema parse( byte[] byteArray, XmlParseOptions options ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static Schema parse( java.io.File file ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Schema parse( java.io.File file, XmlParseOptions options ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Schema parse( java.io.InputStream inputStream ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Schema parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Schema parse( java.io.Reader reader ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Schema parse( java.io.Reader reader, XmlParseOptions options ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static Schema parse( String xmlString ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Schema parse( String xmlString, XmlParseOptions options ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static Schema parse( java.net.URL url ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * The URL form with options, last of the input sources; only the parameter type used for the
   * lookup differs from the overloads above.
   */
  public static Schema parse( java.net.URL url, XmlParseOptions options ) {
    return (Schema) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
