/*
 * Typed view over the content of one include element, exposing its model, path, type and
 * propertyInclusionType attributes as properties. Each getter and setter looks up the named
 * property on the lazily resolved type and goes through its accessor. The getters cast the result
 * to String or to the inclusion-type enum. SCHEMAINFO depends on TYPE: its init calls TYPE.get()
 * itself, so the two always resolve in that order.
 */
package gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of one include element of a gx-model: the model, path, type and property inclusion type it names.
 */
public class GxModel_Includes_Include extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * The attribute names have an empty namespace URI and so match unprefixed attributes, while
   * $QNAME is qualified by the gx namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Model = new QName( "", "model", "" );
  public static final QName $ATTRIBUTE_QNAME_Path = new QName( "", "path", "" );
  public static final QName $ATTRIBUTE_QNAME_PropertyInclusionType = new QName( "", "propertyInclusionType", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $QNAME = new QName( "http://elnovio.com/gx", "include", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes_Include" );
    }
  };

  /**
   * Schema info is derived from the resolved type, so the first lookup here resolves TYPE too.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return GxModel_Includes_Include.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 7497489570730193233L;

  /**
   * Constructing an instance this way forces both lazy values.
   */
  public GxModel_Includes_Include() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and schema info.
   */
  protected GxModel_Includes_Include( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * The property name string must match the type's declared property. A value of another class
   * would throw ClassCastException at this cast.
   */
  @SuppressWarnings("unchecked")
  public String Model() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Model" ).getAccessor().getValue( this );
  }

  public void setModel$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Model" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public String Path() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Path" ).getAccessor().getValue( this );
  }

  public void setPath$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Path" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the enum constant held by the property. The enum declares only NORMAL and KEY.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType PropertyInclusionType() {
    return (gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType) TYPE.get().getTypeInfo().getProperty( "PropertyInclusionType" ).getAccessor().getValue( this );
  }

  public void setPropertyInclusionType$( gw.internal.schema.gw.xsd.config.gx.enums.GxModel_Includes_Include_PropertyInclusionType param ) {
    TYPE.get().getTypeInfo().getProperty( "PropertyInclusionType" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the type attribute as a plain String, not as an IType.
   */
  @SuppressWarnings("unchecked")
  public String Type() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

}
