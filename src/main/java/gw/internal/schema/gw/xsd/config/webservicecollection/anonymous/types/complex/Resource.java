/*
 * Content type with a single url child, extending AnyType directly rather than Setting. Url() and
 * Url_elem() read the text value and the element object through named property accessors on the
 * lazily resolved TYPE, and the setters write through those same accessors. The public constructor
 * resolves TYPE and then SCHEMAINFO, which is derived from it.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex;

import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Resource_Url;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Resource extends AnyType
    implements gw.internal.xml.IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Url =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "url", "");

  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName(
              "gw.xsd.config.webservicecollection.anonymous.types.complex.Resource");
        }
      };
  /**
   * Derived from TYPE by the inherited lookup, so getting it also forces TYPE to resolve.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        protected Object init() {
          IType type = Resource.TYPE.get();
          return Resource.getSchemaInfoByType(type);
        }
      };

  private static final long FINGERPRINT = 4156206517062818664L;

  public Resource() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Resource(IType type, Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Cast to String is unchecked and happens on each call.
   */
  public String Url() {
      return (String) Resource.TYPE.get().getTypeInfo().getProperty( "Url" ).getAccessor().getValue( this );
  }

  public void setUrl$(String param) {
    Resource.TYPE.get().getTypeInfo().getProperty( "Url" ).getAccessor().setValue( this, param );
  }

  public Resource_Url Url_elem() {
      return (Resource_Url) Resource.TYPE.get().getTypeInfo().getProperty( "Url_elem" ).getAccessor().getValue( this );
  }

  public void setUrl_elem$(Resource_Url param) {
    Resource.TYPE.get().getTypeInfo().getProperty( "Url_elem" ).getAccessor().setValue( this, param );
  }
}
