/*
 * Content of a service child holding two qualified names, portName and serviceName. Both values
 * are typed QName rather than String, so the getters return and the setters take
 * namespace-qualified names, and each value also has an _elem property giving the child element
 * object. Every accessor looks up its named property on the lazily resolved TYPE and delegates to
 * that property's accessor, with an unchecked cast on reads.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex;

import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_PortName;
import gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_ServiceName;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class Setting_Service extends AnyType
    implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified names of the two children, in one namespace with an empty prefix.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PortName =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "portName", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ServiceName =
      new javax.xml.namespace.QName("http://elnovio.com/config/webservicecollection", "serviceName", "");

  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName(
              "gw.xsd.config.webservicecollection.anonymous.types.complex.Setting_Service");
        }
      };
  /**
   * Schema info derived from TYPE through the inherited lookup; the public constructor reads both.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO =
      new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
        protected Object init() {
          IType type = Setting_Service.TYPE.get();
          return Setting_Service.getSchemaInfoByType(type);
        }
      };

  private static final long FINGERPRINT = 4156206517062818664L;

  public Setting_Service() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Setting_Service(IType type, Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Returns the port name as a QName through an unchecked cast.
   */
  public QName PortName() {
      return (QName) Setting_Service.TYPE.get().getTypeInfo().getProperty( "PortName" ).getAccessor().getValue( this );
  }

  /**
   * Takes a full QName, so the namespace goes in along with the local part.
   */
  public void setPortName$(QName param) {
    Setting_Service.TYPE.get().getTypeInfo().getProperty( "PortName" ).getAccessor().setValue( this, param );
  }

  public Setting_Service_PortName PortName_elem() {
      return (Setting_Service_PortName) Setting_Service.TYPE.get().getTypeInfo().getProperty( "PortName_elem" ).getAccessor().getValue( this );
  }

  public void setPortName_elem$(Setting_Service_PortName param) {
    Setting_Service.TYPE.get().getTypeInfo().getProperty( "PortName_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Mirrors PortName: a QName value plus a separate element-form property.
   */
  public QName ServiceName() {
      return (QName) Setting_Service.TYPE.get().getTypeInfo().getProperty( "ServiceName" ).getAccessor().getValue( this );
  }

  public void setServiceName$(QName param) {
    Setting_Service.TYPE.get().getTypeInfo().getProperty( "ServiceName" ).getAccessor().setValue( this, param );
  }

  public Setting_Service_ServiceName ServiceName_elem() {
      return (Setting_Service_ServiceName) Setting_Service.TYPE.get().getTypeInfo().getProperty( "ServiceName_elem" ).getAccessor().getValue( this );
  }

  public void setServiceName_elem$(Setting_Service_ServiceName param) {
    Setting_Service.TYPE.get().getTypeInfo().getProperty( "ServiceName_elem" ).getAccessor().setValue( this, param );
  }
}
