/*
 * Represents one include element, which carries four attributes (model, path,
 * propertyInclusionType and type) and no child-element accessors. It uses the same machinery as
 * its parent list element: TYPE and TYPEINSTANCETYPE are resolved lazily, constructors bind the
 * element to $QNAME, and reads, writes and parses are dispatched reflectively through TYPE's type
 * info. Three attributes are exposed as String. PropertyInclusionType returns an enum from the gx
 * enums package instead.
 */
package gw.internal.schema.gw.xsd.config.gx.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * NOTE: This class is generated with package gw.xsd.config.gx.anonymous.elements
 */
public class GxModel_Includes_Include extends XmlElement implements IXmlGeneratedClass {
  /**
   * The attribute names have an empty namespace URI, unlike the element names, because unprefixed
   * XML attributes belong to no namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Model = new QName( "", "model", "");
  public static final QName $ATTRIBUTE_QNAME_Path = new QName( "", "path", "");
  public static final QName $ATTRIBUTE_QNAME_PropertyInclusionType = new QName( "", "propertyInclusionType", "");
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "");
  /**
   * Equal to GxModel_Includes.$ELEMENT_QNAME_Include, which is how instances of this class appear
   * in the parent's Include list.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/gx", "include", "");
  /**
   * Looked up by full name on the first get() under the global type-system lock. All four
   * attribute accessors and the parse methods read through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include" );
    }
  };
  /**
   * Content type passed to XmlElement by the public type-instance constructor only.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include" );
    }
  };
  /**
   * Holds the same value as FINGERPRINT in GxModel_Includes.
   */
  private static final long FINGERPRINT = 7497489570730193233L;

  /**
   * Starts the element with a newly constructed content instance, then delegates to the typed
   * constructor.
   */
  public GxModel_Includes_Include() {
    this( new gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include() );
  }

  /**
   * Constructing the first element resolves both lazy types.
   */
  public GxModel_Includes_Include( gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any AnyType as content, so getTypeInstance's cast can fail for instances built here.
   */
  protected GxModel_Includes_Include( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast throws ClassCastException when the stored content is not this complex type.
   */
  public gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include getTypeInstance() {
      return (gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include) super.getTypeInstance();
  }

  /**
   * The narrowed parameter type keeps content stored through this setter compatible with
   * getTypeInstance's cast.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include param ) {
      super.setTypeInstance( param );
  }

  /**
   * Looks up the Model property on every call and casts its value to String.
   */
  public String Model() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Model" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same Model property accessor that Model() reads.
   */
  public void setModel$( String param) {
    TYPE.get().getTypeInfo().getProperty( "Model" ).getAccessor().setValue( this, param);
  }

  /**
   * Reads the path attribute value through the Path property accessor and casts it to String.
   */
  public String Path() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Path" ).getAccessor().getValue( this );
  }

  /**
   * Stores the value through the Path property accessor.
   */
  public void setPath$( String param) {
    TYPE.get().getTypeInfo().getProperty( "Path" ).getAccessor().setValue( this, param);
  }

  /**
   * Unlike the other attributes, this one is read as the gx enum type, so the cast fails if the
   * accessor yields anything else.
   */
  public gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType PropertyInclusionType() {
    return (gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType) TYPE.get().getTypeInfo().getProperty( "PropertyInclusionType" ).getAccessor().getValue( this );
  }

  /**
   * Accepts only the enum type, so callers cannot set an arbitrary string here.
   */
  public void setPropertyInclusionType$( gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType param) {
    TYPE.get().getTypeInfo().getProperty( "PropertyInclusionType" ).getAccessor().setValue( this, param);
  }

  /**
   * Returns the type attribute's value; it is unrelated to the TYPE field, which is this element's
   * IType.
   */
  public String Type() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  /**
   * Sets the type attribute, not the element's IType.
   */
  public void setType$( String param) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param);
  }

  /**
   * Parses XML into an instance of {@link GxModel_Includes_Include} by calling the matching parse method of the Gosu type.
   */

  public static GxModel_Includes_Include parse( byte[] byteArray ) {
    // Selects the static parse method by exact parameter type and invokes it with a null receiver;
    // each two-argument overload adds XmlParseOptions to the lookup key.
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * Forwards the options unchanged along with the byte array.
   */
  public static GxModel_Includes_Include parse( byte[] byteArray, XmlParseOptions options ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, byteArray, options );
  }
  public static GxModel_Includes_Include parse( File file ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall( null, file );
  }
  public static GxModel_Includes_Include parse( File file, XmlParseOptions options ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, file, options );
  }
  public static GxModel_Includes_Include parse( InputStream inputStream ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }
  public static GxModel_Includes_Include parse( InputStream inputStream, XmlParseOptions options ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, inputStream, options );
  }
  public static GxModel_Includes_Include parse( Reader reader ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall( null, reader );
  }
  public static GxModel_Includes_Include parse( Reader reader, XmlParseOptions options ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, reader, options );
  }
  public static GxModel_Includes_Include parse( String xmlString ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall( null, xmlString );
  }
  public static GxModel_Includes_Include parse( String xmlString, XmlParseOptions options ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, xmlString, options );
  }
  public static GxModel_Includes_Include parse( URL url ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }
  /**
   * Uses the same lookup as the other overloads, keyed on URL and XmlParseOptions.
   */
  public static GxModel_Includes_Include parse( URL url, XmlParseOptions options ) {
    return (GxModel_Includes_Include) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, url, options );
  }
}
