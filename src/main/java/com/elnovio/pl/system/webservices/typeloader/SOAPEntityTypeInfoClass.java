/*
 * Exposes a WSDL object type's members to the type system: one property per WSDL bean property, no
 * methods, and a single constructor. Each property reads and writes its value through the entity's
 * name-keyed property map. The constructor creates a fault entity or a plain entity, depending on
 * the owning type. The type, its properties and its constructor are all reported as deprecated.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.api.webservice.WebMethodQName;
import gw.config.CommonServices;
import gw.lang.GosuShop;
import gw.lang.parser.CICS;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.FeatureManagerTypeInfoBase;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.axis.wsdl.toJava.Utils;

public class SOAPEntityTypeInfoClass extends FeatureManagerTypeInfoBase<CICS>
{
  private final IWSDLObjectType _typeEntry;
  private final SOAPEntityType _type;

  public SOAPEntityTypeInfoClass( SOAPEntityType ownersType, IWSDLObjectType typeEntry )
  {
    super( ownersType );
    _typeEntry = typeEntry;
    _type = ownersType;
  }

  public String getDescription() {
    return _typeEntry.getDocumentation();
  }

  @Override
  public String getDeprecatedReason() {
    return "RPCE services are deprecated and should be replaced by WSI";
  }

  @Override
  public boolean isDeprecated() {
    return true;
  }

  public List<? extends IPropertyInfo> getDeclaredProperties()
  {
    // getProperties is called twice, once for the size and once for the loop, so it must return
    // the same list both times.
    IPropertyInfo[] props =  new IPropertyInfo[_typeEntry.getProperties().size()];
    int idx = 0;
    for( final WSDLObjectBeanProperty soapBeanProperty : _typeEntry.getProperties() )
    {
      final String varName = soapBeanProperty.getVariableName();
      final String propertyTypeName = soapBeanProperty.getType();      
      final String comments = soapBeanProperty.getDocumentation();
      // The property type is resolved by full name on every call to this method.
      final IType type = TypeSystem.getByFullName( propertyTypeName );
      // Each property is annotated with WebMethodQName, carrying the namespace URI and the last
      // local part of the property's QName.
      final PropertyInfoBuilder pib = new PropertyInfoBuilder().withName(varName).withType(type).
              withDescription(comments).withDeprecated("RPCE services are deprecated and should be replaced by WSI").
              withAnnotations(new IAnnotationInfo[] {GosuShop.getAnnotationInfoFactory().create(WebMethodQName.class, new Object[] {soapBeanProperty.getPropertyQName().getNamespaceURI(), Utils.getLastLocalPart(soapBeanProperty.getPropertyQName().getLocalPart())}, type.getTypeInfo())});
      pib.withAccessor( new IPropertyAccessor()
      {
        public Object getValue( Object ctx )
        {
          Object propValue = ((ISOAPEntity)ctx).getProperty( varName );
          if (propValue == null) {
            // A null stored for a primitive-typed property is converted by the coercion manager
            // instead of being returned as null.
            if (type.isPrimitive()) {
              return CommonServices.getCoercionManager().convertNullAsPrimitive(type, false);
            }
          }
          return propValue;
        }

        public void setValue( Object ctx, Object value )
        {
          ((ISOAPEntity)ctx).setProperty( varName, value );
        }
      } );
      // Properties keep the order of the WSDL bean properties.
      props[idx++] = pib.build(this);
    }
    // The list is backed by a fixed-size array, so it cannot grow.
    return Arrays.asList( props );
  }

  public List<? extends IMethodInfo> getDeclaredMethods()
  {
    return Collections.emptyList();
  }

  public List<? extends IConstructorInfo> getDeclaredConstructors()
  {
    IConstructorHandler handler = new IConstructorHandler() {
      public Object newInstance(Object... args) {
        // The handler ignores its arguments and checks isFault each time it is called.
        return _type.isFault() ? new SOAPFaultEntity(getOwnersType()) : new SOAPEntity(getOwnersType());
      }
    };
    return Collections.singletonList(new ConstructorInfoBuilder().withConstructorHandler(handler).withDeprecated("RPCE services are deprecated and should be replaced by WSI").build(this));
  }
}
