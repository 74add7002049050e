/*
 * Models an xs:extension element found inside xs:complexContent. It pairs the element's name and
 * element type with a separate content object, the anonymous complex type
 * ComplexContent_Extension, which holds the base, sequence and attribute children. Both type
 * handles are looked up by full name on first use and passed to XmlElement when an instance is
 * built. Every getter, setter and parse overload works through TYPE's reflective type info rather
 * than through fields. So the property and method name strings used here must match the names that
 * type info exposes.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The xs:extension element inside xs:complexContent: the base type, and the particles and attributes added to it.
 */
public class ComplexContent_Extension extends XmlElement implements IXmlGeneratedClass {

  /**
   * Names of the children and attribute this element can carry. Child elements sit in the XML
   * Schema namespace; base has an empty namespace because unprefixed XML attributes are
   * unqualified.
   */
  public static final QName $ELEMENT_QNAME_Attribute = new QName( "http://www.w3.org/2001/XMLSchema", "attribute", "" );
  public static final QName $ATTRIBUTE_QNAME_Base = new QName( "", "base", "" );
  public static final QName $ELEMENT_QNAME_Sequence = new QName( "http://www.w3.org/2001/XMLSchema", "sequence", "" );
  /**
   * This element's own QName. Its prefix is empty, unlike the xs prefix on the matching content
   * type's QName.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "extension", "" );

  /**
   * Element type, looked up by full name on the first get() under the type system's global lock
   * rather than at class load. Every accessor and parse method below reads it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension" );
    }
  };

  /**
   * Type of the wrapped content object. It is only needed when building the element, so it stays
   * private.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Builds a fresh, empty content object. The fully qualified name is required because the simple
   * name ComplexContent_Extension in this file means this element class.
   */
  public ComplexContent_Extension() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension() );
  }

  /**
   * Wraps an existing content object under this element's QName. Calling it forces both TYPE and
   * TYPEINSTANCETYPE to resolve.
   */
  public ComplexContent_Extension( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content instead of the defaults the
   * public constructors use.
   */
  protected ComplexContent_Extension( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited getter with a cast. The cast holds when the content came in through the
   * constructors above or the typed setter below.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension) super.getTypeInstance();
  }

  /**
   * Accepts only this element's own content type, which keeps the cast in getTypeInstance valid.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the base attribute as a QName. The Base property is looked up by name on every call
   * rather than cached.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Base() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Base" ).getAccessor().getValue( this );
  }

  /**
   * Writes base through the same reflective accessor that Base() reads.
   */
  public void setBase$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Base" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the single sequence child, typed as the element class from the parent package rather
   * than a content type.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence Sequence() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence) TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().getValue( this );
  }

  public void setSequence$( gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence param ) {
    TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns all attribute children as one list. The unchecked cast assumes the Attribute property
   * yields a List of ExtensionType_Attribute elements.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute> Attribute() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute>) TYPE.get().getTypeInfo().getProperty( "Attribute" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the attribute children with the given list through the property accessor.
   */
  public void setAttribute$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute> param ) {
    TYPE.get().getTypeInfo().getProperty( "Attribute" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload finds the static parse method on TYPE whose parameter types match the
   * IType array built here. It invokes that method with a null receiver, since the method is
   * static, and casts the result. The raw bytes are forwarded unchanged.
   */
  public static ComplexContent_Extension parse( byte[] byteArray ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Same lookup with a second XmlParseOptions parameter; the options object is forwarded as given.
   */
  public static ComplexContent_Extension parse( byte[] byteArray, XmlParseOptions options ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static ComplexContent_Extension parse( java.io.File file ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static ComplexContent_Extension parse( java.io.File file, XmlParseOptions options ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static ComplexContent_Extension parse( java.io.InputStream inputStream ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static ComplexContent_Extension parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static ComplexContent_Extension parse( java.io.Reader reader ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static ComplexContent_Extension parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * The String is the XML text itself, not a path or URL.
   */
  public static ComplexContent_Extension parse( String xmlString ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static ComplexContent_Extension parse( String xmlString, XmlParseOptions options ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  /**
   * Only the URL object is forwarded; reading from it happens inside the invoked parse method.
   */
  public static ComplexContent_Extension parse( java.net.URL url ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static ComplexContent_Extension parse( java.net.URL url, XmlParseOptions options ) {
    return (ComplexContent_Extension) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
