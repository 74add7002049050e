/*
 * Holds the property values collected while deserializing one entity from a SOAP message, and
 * later turns them into a bean. makeBean creates a new import instance in the invocation bundle
 * and sets each value according to the property's kind. It reports all required fields left null
 * together in one RequiredFieldException. getRefBean instead looks up an existing entity by its
 * public ID. When a value is itself a holder, the parent registers a fixup on that child holder;
 * the child's makeBean then writes its new bean into each registered parent property, so the
 * parent must register before the child's makeBean runs. Failures are stored via
 * putExceptionInCallContext rather than thrown, so processing continues.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.commons.util.Transformer;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;

import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.RequiredFieldException;
import gw.config.CommonServices;
import gw.datatype.DataTypeException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.commons.lang.StringUtils;

class BeanDataHolder implements IGosuObject {
  private IEntityType _type;
  /**
   * Keyed by property, so adding the same property twice keeps only the last value.
   */
  private Map<IPropertyInfo, Object> _columns = new HashMap<IPropertyInfo, Object>();
  /**
   * Parent bean and property pairs that receive this holder's bean once makeBean has built it.
   */
  private List<ChildProperty> _fixups = new ArrayList<ChildProperty>();

  public BeanDataHolder(IEntityType type) {
    _type = type;
  }

  public IType getIntrinsicType() {
    return _type;
  }

  public void addProperty(IPropertyInfo property, Object value) {
    _columns.put(property, value);
  }

  public Bean makeBean(final DeserializationContext context) {
    EntityBundleImpl bundle = EntitySOAPDeserializer.getInvocationBundle();
    final BeanProxy bean = BeanProxy.newBeanInstanceForImport(_type, bundle);
    // The bean sees a read-only view of the raw collected values before initialisation and before
    // any value is applied.
    bean.beforeSOAPPopulate(Collections.unmodifiableMap(_columns));
    bean.doInitNew();

    List<IEntityPropInfoInternal> missingProperties = new ArrayList<IEntityPropInfoInternal>();

    // HashMap iteration order is unspecified, so properties are set in no fixed order.
    for (Map.Entry<IPropertyInfo, Object> entry : _columns.entrySet()) {
      setEntityPropertyValue(entry.getKey(), bean, entry.getValue(), context, missingProperties);
    }
    // Each missing field is named as type relative name plus property, e.g. a missing Name on a
    // type whose relative name is Contact appears as "Contact.Name".
    if (!missingProperties.isEmpty()) {
      Collection<String> missProps = CollectionUtil.transform(missingProperties, new Transformer<IEntityPropInfoInternal, String>() {
        public String transform(IEntityPropInfoInternal item) {
          return bean.getIntrinsicType().getRelativeName() + "." + item.getName();
        }
      });
      String message = "The following fields are required and a null value was specified: " + missProps;
      message += " while calling the operation [" +
              EntitySOAPDeserializer.getServiceAndOperationName(context) +
              "]";
      // Only recorded, not thrown: makeBean still calls afterSOAPPopulate, applies the fixups and
      // returns the bean.
      SOAPAuthAndContextHandler.putExceptionInCallContext(
              new RequiredFieldException(message));
    }
    bean.afterSOAPPopulate();
    // Runs after afterSOAPPopulate, assigning this finished bean to every parent property that
    // registered while it was being populated.
    for (ChildProperty fixup : _fixups) {
      fixup.setFieldValue(bean);
    }

    return bean;
  }

  public Bean getRefBean(DeserializationContext context) {
    IEntityPropertyInfo epi = Sourceable.PUBLICID_DYNPROP.get(_type);
    // If no public ID was collected, no lookup is done and the not-found error below is recorded.
    String publicId = (String) _columns.get(epi);
    KeyableBean newValue = publicId == null ? null : PLDependencies.getCoreFinder().baseFindByPublicId(_type, publicId);
    if (newValue == null) {
      String message = "Could not find a " + _type.getName() + " with the identifier '" + publicId + "'";
      message += " while calling the operation [" +
              EntitySOAPDeserializer.getServiceAndOperationName(context) +
              "]";
      SOAPAuthAndContextHandler.putExceptionInCallContext(
              new BadIdentifierException(message));
    }
    // The bean is passed through the invocation bundle, and whatever bundle.add returns is what
    // the caller receives.
    EntityBundleImpl bundle = EntitySOAPDeserializer.getInvocationBundle();
    newValue = bundle.add(newValue);
    return newValue;
  }

  private void setEntityPropertyValue(IPropertyInfo epi, Bean bean, Object propertyValue,
                                      DeserializationContext context, List<IEntityPropInfoInternal> missingProperties) {
    // Matched case-insensitively; the incoming value is ignored and the property's default value
    // is set instead.
    if ("BeanVersion".equalsIgnoreCase(epi.getName())) {
      bean.setFieldValue((IEntityPropertyInfo) epi, ((IEntityPropInfoInternal) epi).getDefaultValue());
    } else if (epi instanceof IArrayPropInfoInternal) {
      // A null array value leaves the array unchanged; otherwise each element is added with its
      // own call to the array's add method.
      if (propertyValue != null) {
        IArrayPropInfoInternal arrayProp = (IArrayPropInfoInternal) epi;
        IMethodInfo entityArrayAddMethod = arrayProp.getArrayAddMethod();
        if (entityArrayAddMethod == null) {
          String message = "Cannot add element to array " + epi + " because the addTo method cannot be found on " + bean.getIntrinsicType().getRelativeName();
          message += " while calling the operation [" +
                  EntitySOAPDeserializer.getServiceAndOperationName(context) +
                  "]";
          SOAPAuthAndContextHandler.putExceptionInCallContext(
                  new DataConversionException(message));
          // Skips only this array property; the remaining properties are still set.
          return;
        }
        Bean[] arr = (Bean[]) propertyValue;
        for (Bean arrayElem : arr) {
          entityArrayAddMethod.getCallHandler().handleCall(bean, new Object[]{arrayElem});
        }
      }
    } else if (epi instanceof ITypekeyPropInfoInternal) {
      assert propertyValue == null || propertyValue instanceof TypeKey;
      setFieldValue(epi, bean, propertyValue, missingProperties);
    } else if (propertyValue != null && EntitySOAPSchemaWriter.isExportAsId(epi)) {
      Object fieldValue = null;
      String publicId = (String) propertyValue;
      if (!StringUtils.isEmpty(publicId)) {
        fieldValue = PLDependencies.getCoreFinder().baseFindByPublicId((IEntityType) epi.getFeatureType(), publicId);
        if (fieldValue == null) {
          String message = "Could not find instance of type " + epi.getFeatureType().getRelativeName() + " with public id of " + publicId;
          message += " while calling the operation [" +
                  EntitySOAPDeserializer.getServiceAndOperationName(context) +
                  "]";
          SOAPAuthAndContextHandler.putExceptionInCallContext(
                  new BadIdentifierException(message));
          return;
        }
      }
      setFieldValue(epi, bean, fieldValue, missingProperties);
    } else {
      // Every other property gets its value coerced to the property's declared feature type before
      // it is set.
      Object fieldValue = CommonServices.getCoercionManager().convertValue(propertyValue, epi.getFeatureType());
      setFieldValue(epi, bean, fieldValue, missingProperties);
    }
  }

  private void setFieldValue(IPropertyInfo property, Bean bean, Object fieldValue,
                             List<IEntityPropInfoInternal> missingProperties) {
    try {
      if (fieldValue != null) {
        if (fieldValue instanceof BeanDataHolder) {
          ((BeanDataHolder) fieldValue).registerFixup(bean, property);
        } else {
          // EntitySOAPSchemaWriter.shouldUseFieldValue decides whether the value is written
          // through the bean's field setter or through the property accessor.
          if (EntitySOAPSchemaWriter.shouldUseFieldValue(property)) {
            bean.setFieldValue((IEntityPropertyInfo) property, fieldValue);
          } else {
            property.getAccessor().setValue(bean, fieldValue);
          }
        }
      } else if (property instanceof IEntityPropInfoInternal) {
        IEntityPropInfoInternal epi = (IEntityPropInfoInternal) property;
        // Only non-nullable properties are checked, and the entity's own public-ID property is
        // exempt, so a missing public ID is never reported as missing.
        if (!epi.allowNullSOAPValue() &&
                !epi.equals(KeyableBean.PUBLICID_DYNPROP.get(epi.getOwnersType()))) {
          if (epi.getDefaultValue() != null) {
            bean.setFieldValue(epi, epi.getDefaultValue());
          } else {
            // null is not allowed for this field; collect it so all missing fields are reported together
            if (!epi.isLink() || epi.asLink().getAssociatedArrays().isEmpty()) {
              missingProperties.add(epi);
            }
          }
        }
      }
    } catch (DataTypeException e) {
      // Conversion errors are recorded per property; the caller goes on setting the remaining
      // properties.
      SOAPAuthAndContextHandler.putExceptionInCallContext(e);
    }
  }

  private void registerFixup(Bean bean, IPropertyInfo epi) {
    _fixups.add(new ChildProperty(bean, epi));
  }

  /**
   * A deferred assignment: the parent bean and the property that should receive the child holder's
   * bean once it exists.
   */
  private static class ChildProperty {
    private Bean _bean;
    private IPropertyInfo _epi;

    private ChildProperty(Bean bean, IPropertyInfo epi) {
      _bean = bean;
      _epi = epi;
    }

    public void setFieldValue(Bean fkvalue) {
      try {
        // Makes the same choice as BeanDataHolder.setFieldValue between the field setter and the
        // property accessor, so deferred and direct assignments behave alike.
        if (EntitySOAPSchemaWriter.shouldUseFieldValue(_epi)) {
          _bean.setFieldValue((IEntityPropInfoInternal) _epi, fkvalue);
        } else {
          _epi.getAccessor().setValue(_bean, fkvalue);
        }
      } catch (DataTypeException e) {
        SOAPAuthAndContextHandler.putExceptionInCallContext(e);
      }
    }
  }
}
