/*
 * Models the WSDL types element, which declares no attributes or typed children here. It offers
 * only its QName, its lazily resolved type and the three constructors, and its schema children are
 * left to the inherited XmlElement methods.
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
 * The schemas of a WSDL document; its children are xs:schema elements.
 */
public class TDefinitions_Types extends XmlElement implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "types", "" );

  /**
   * The string is the type-system name of this class, without the internal.schema prefix of the
   * Java package.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Types" );
    }
  };

  public TDefinitions_Types() {
    this( new AnyType() );
  }

  public TDefinitions_Types( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TDefinitions_Types( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

}
