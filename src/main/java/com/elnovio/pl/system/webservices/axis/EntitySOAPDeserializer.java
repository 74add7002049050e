/*
 * Builds Java objects from SOAP XML elements during Axis deserialization. createValue makes either
 * a BeanDataHolder (for entity types) or a no-argument instance, and pushes it onto a stack kept
 * in the context's user data. The property and array callbacks then resolve declared types on that
 * value and store incoming values either into the holder or through property accessors.
 * afterDeserialization pops the stack and turns a holder into a new bean or a referenced one,
 * depending on the refType flag set while the element's children were read, so each createValue
 * must be paired with exactly one afterDeserialization. Several failures are recorded in the call
 * context through SOAPAuthAndContextHandler rather than thrown.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.util.MutableReference;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.webservices.RefTypeEnum;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.DataConversionException;
import gw.config.CommonServices;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuEnhancement;
import gw.pl.util.Throw;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.MessageContext;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.GWDeserializer;
import org.apache.commons.lang.ClassUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EntitySOAPDeserializer implements GWDeserializer {

  /**
   * Call-context key for the per-call entity bundle, which getInvocationBundle creates on first
   * use.
   */
  private static final String SOAP_SESSION_BUNDLE = "SOAP_SESSION_BUNDLE";

  /**
   * Element name, matched case-insensitively, that sets the by-reference flag instead of a
   * property, but only when the type has no property of that name.
   */
  private static final String REF_TYPE_FIELD_NAME = "refType";

  /**
   * User-data key holding the top ValueStack node.
   */
  private static final String BY_REF = "BY_REF";

  public EntitySOAPDeserializer() {
  }

  /**
   * The profiler frame is popped in finally, so a constructor failure still leaves the profiler
   * balanced.
   */
  @Override
  public Object createValue(String namespace, String localName, String prefix, Attributes attributes, QName typeName, DeserializationContext context) {
    final MutableReference<Object> result = new MutableReference<>();
    ProfilerFrame pf = Profiler.push(ProfilerTag.SOAP_DESERIALIZE_TAG);
    try {
      result.set(createValueHelper(typeName, context));
    } finally {
      Profiler.pop(pf);
    }
    return result.get();
  }

  private Object createValueHelper(QName typeName, DeserializationContext context) {
    // The type mapping may return either an IType or a Class; getType normalizes both to an IType.
    IType type = getType(context.getTypeMapping().getTypeForQName(typeName));

    Object value;

    // Entities are not constructed here: a holder collects their properties until
    // afterDeserialization builds or looks up the bean. Other types need a no-argument
    // constructor.
    if (type instanceof IEntityType) {
      value = new BeanDataHolder((IEntityType) type);
    } else {
      value = type.getTypeInfo().getConstructor(new IType[0]).getConstructor().newInstance();
    }
    // Pushing the value lets setByRef and afterDeserialization find the element that is currently
    // open.
    pushValueIntoContext(value, context);
    return value;
  }

  @Override
  public boolean isArrayProperty(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes, DeserializationContext context) {
    // Array-ness comes from the declared property type, not from the XML.
    IType propertyType = getPropertyType(value, localName);
    return propertyType.isArray();
  }

  @Override
  public QName getArrayComponentPropertyXSIType(Object value, QName xsiTypeFromXML, String namespace, String localName, Attributes attributes,
                                                DeserializationContext context) {
    IType propertyType = getPropertyType(value, localName);
    assert propertyType.isArray();
    return GWTypes.getQNameForType(propertyType.getComponentType(), context.getTypeMapping());
  }

  /**
   * Builds a typed array the size of the list and copies each element in. An unknown property
   * records a DataConversionException and returns without setting anything. An empty list yields a
   * zero-length array, not null.
   */
  @Override
  public void setArrayPropertyValue(Object value, String arrayPropertyName, List arrayList) {
    IType type = TypeSystem.getFromObject(value);
    IPropertyInfo property = type.getTypeInfo().getProperty(arrayPropertyName);
    if (property == null) {
      String message = "Could not find property " + arrayPropertyName + " on class " + type.getName();
      SOAPAuthAndContextHandler.putExceptionInCallContext(new DataConversionException(message));
      return;
    }
    IType propertyType = property.getFeatureType();
    Object arrayInstance = propertyType.getComponentType().makeArrayInstance(arrayList.size());
    for (int i = 0; i < arrayList.size(); i++) {
      Object o = arrayList.get(i);
      propertyType.setArrayComponent(arrayInstance, i, o);
    }
    // Entity holders collect the array for later bean creation; plain objects get it set through
    // the accessor immediately.
    if (value instanceof BeanDataHolder) {
      ((BeanDataHolder) value).addProperty(property, arrayInstance);
    } else {
      property.getAccessor().setValue(value, arrayInstance);
    }
  }

  @Override
  public QName getPropertyXSIType(Object value, QName propertyXSITypeFromXMLElement, String namespace, String localName, Attributes attributes, DeserializationContext context) {
    IType propertyType = getPropertyType(value, localName);
    return GWTypes.getQNameForType(propertyType, context.getTypeMapping());
  }

  /**
   * Resolves the declared type of a property by name. A missing refType property falls back to
   * RefTypeEnum. Export-as-id properties are reported as String, so the XML carries an identifier
   * rather than a nested element.
   */
  private IType getPropertyType(Object value, String localName) {
    IType type = TypeSystem.getFromObject(value);
    IPropertyInfo propertyInfo = type.getTypeInfo().getProperty(localName);

    IType propertyType = propertyInfo != null ? propertyInfo.getFeatureType() : null;
    if (propertyType == null && localName.equalsIgnoreCase(REF_TYPE_FIELD_NAME)) {
      propertyType = TypeSystem.get(RefTypeEnum.class);
    }
    if (propertyType == null) {
      String message = "Could not find property " + localName + " on entity of type " + type.getName();
      SOAPAuthAndContextHandler.putExceptionInCallContext(new DataConversionException(message));
      // An unknown property is both recorded in the call context and thrown, which stops parsing
      // of this element.
      throw new IllegalArgumentException(message);
    }
    if (EntitySOAPSchemaWriter.isExportAsId(propertyInfo)) {
      propertyType = TypeSystem.get(String.class);
    }
    return propertyType;
  }

  /**
   * Routes each incoming value by property kind: refType sets the by-reference flag, enhancement
   * properties are skipped, entity-related values go into the holder, and other values are coerced
   * and set directly.
   */
  @Override
  public void setPropertyValue(QName propertyType, String namespace, String localName, Attributes attributes, Object beanValue, Object propertyValue, DeserializationContext context) {

    IType type = TypeSystem.getFromObject(beanValue);
    IPropertyInfo property = type.getTypeInfo().getProperty(localName);
    if (property == null && localName.equalsIgnoreCase(REF_TYPE_FIELD_NAME)) {
      // The flag is true only when the value equals RefTypeEnum.ByRef; any other value, including
      // null, clears it.
      boolean byRef = RefTypeEnum.ByRef.equals(propertyValue);
      setByRef(beanValue, byRef, context);
    } else if (property == null || !(property.getOwnersType() instanceof IGosuEnhancement)) {   // don't copy enhancement props
      // Entity properties, properties owned by an entity type, and export-as-id properties are all
      // stored in the holder, so beanValue is expected to be a BeanDataHolder here.
      if (property instanceof IEntityPropInfoInternal || (property != null && property.getOwnersType() instanceof IEntityType) || EntitySOAPSchemaWriter.isExportAsId(property)) {
        ((BeanDataHolder) beanValue).addProperty(property, propertyValue);
      } else if (!property.isWritable(property.getOwnersType())) {
        // A null value for a read-only property is ignored silently; a non-null value records an
        // error but parsing continues.
        if (propertyValue != null) {
          String message = "Tried to set the value '" + propertyValue + "' to the read-only property '" + property.getName() + "' of type: " + type;
          String operationName = context.getMessageContext().getOperation().getName();
          message += " while calling the operation " + operationName;
          SOAPAuthAndContextHandler.putExceptionInCallContext(new DataConversionException(message));
        }
      } else {
        // The raw value is coerced to the property's declared type before it is set.
        Object fieldValue = CommonServices.getCoercionManager().convertValue(propertyValue, property.getFeatureType());
        property.getAccessor().setValue(beanValue, fieldValue);
      }
    }
  }

  /**
   * Pops the node that createValue pushed for this element. A by-reference holder is resolved
   * through getRefBean, any other holder is built through makeBean, and non-holder values are
   * returned unchanged.
   */
  @Override
  public Object afterDeserialization(String namespace, String localName, Object value, DeserializationContext context) throws SAXException {
    ValueStack currentValue = popValueFromContext(context);
    assert (currentValue.getValue() == value);

    if (currentValue.isByRef()) {
      // A by-reference flag on a non-holder records a BadIdentifierException and returns the value
      // as is.
      if (!(value instanceof BeanDataHolder)) {
        String message = "Attempt to ref an unreffable type: " + ClassUtils.getShortClassName(value, "<null>");
        message += " while calling the operation [" + getServiceAndOperationName(context) + "]";
        SOAPAuthAndContextHandler.putExceptionInCallContext(new BadIdentifierException(message));
      } else {
        value = ((BeanDataHolder) value).getRefBean(context);
      }
    } else if (value instanceof BeanDataHolder) {
      value = ((BeanDataHolder) value).makeBean(context);
    }
    return value;
  }

  /**
   * Applies the flag to the top stack node, which is the element whose children are being read.
   */
  private void setByRef(Object value, boolean byRef, DeserializationContext context) {
    ValueStack currentValue = peekCurrentValueFromContext(context);
    Throw.illegalArgumentUnless(currentValue != value? null : "Cannot set the 'ByRef' property, the value provided " + value + " does not match the current value on the context stack " + currentValue.getValue());
    Throw.illegalArgumentUnless(currentValue.getValue() == value ? null : "Cannot set the 'ByRef' property, the value provided " + value + " does not match the current value on the context stack " + currentValue.getValue());

    currentValue.setByRef(byRef);
  }

  /**
   * Holds one bundle per call context: the first call creates and stores it, and later calls in
   * the same context reuse it.
   */
  public static EntityBundleImpl getInvocationBundle() {
    final String bundleName = SOAP_SESSION_BUNDLE;
    EntityBundleImpl retVal = (EntityBundleImpl) SOAPAuthAndContextHandler.getFromCallContext(bundleName);
    if (retVal == null) {
      retVal = new EntityBundleImpl();
      SOAPAuthAndContextHandler.putInCallContext(bundleName, retVal);
    }
    return retVal;
  }

  private IType getType(Object obj) {
    return obj instanceof IType
           ? (IType) obj
           : TypeSystem.get((Class) obj);
  }

  /**
   * A singly linked stack node. _prev restores the enclosing element on pop: for A containing B,
   * the sequence is push A, push B, pop B, and A is on top again.
   */
  private class ValueStack {
    private Boolean _byRef;
    private Object _value;
    private ValueStack _prev;

    /**
     * A null _byRef counts as false.
     */
    public boolean isByRef() {
      return _byRef != null && _byRef.equals(true);
    }

    public void setByRef(boolean byRef) {
      this._byRef = byRef;
    }

    public ValueStack getPrev() {
      return _prev;
    }

    public Object getValue() {
      return _value;
    }

    private ValueStack(Object value, ValueStack prev) {
      _value = value;
      _byRef = false;
      _prev = prev;
    }
  }

  private ValueStack peekCurrentValueFromContext(DeserializationContext context) {
    Map userDataMap = context.getUserData();
    assert userDataMap != null;
    return (ValueStack) userDataMap.get(BY_REF);
  }

  /**
   * On an empty stack this returns null and leaves the map unchanged.
   */
  private ValueStack popValueFromContext(DeserializationContext context) {
    Map<String, ValueStack> userDataMap = context.getUserData();
    assert userDataMap != null;
    ValueStack currentRef = userDataMap.get(BY_REF);
    if (currentRef != null) {
      userDataMap.put(BY_REF, currentRef._prev);
    }
    return currentRef;
  }

  /**
   * The new node links to the previous top, so nesting depth is unbounded.
   */
  private void pushValueIntoContext(Object value, DeserializationContext context) {
    Map<String, ValueStack> userDataMap = context.getUserData();
    assert userDataMap != null;
    ValueStack currentRef = userDataMap.get(BY_REF);
    ValueStack valueRef = new ValueStack(value, currentRef);
    userDataMap.put(BY_REF, valueRef);
  }

  /**
   * Produces "service#operation", for example "Svc#op". The operation name comes from the message
   * context, or else from OPERATION_NAME in the call context, and the "#" part is dropped when
   * neither has it. Any exception yields the fixed placeholder text.
   */
  static String getServiceAndOperationName(DeserializationContext context) {
    try {
      MessageContext msgContext = context.getMessageContext();
      String serviceName = msgContext.getService().getName();
      String operationName;
      if (msgContext.getOperation() != null) {
        operationName = msgContext.getOperation().getName();
      } else {
        operationName = (String) SOAPAuthAndContextHandler.getFromCallContext("OPERATION_NAME");
      }
      return serviceName + (operationName != null ? "#" + operationName : "");
    } catch (Exception e) {
      // fall back to a placeholder when the names can't be determined
      return "Service name and operation not found";
    }
  }

  /**
   * Elements handled here have no text content of their own, so characters is not expected to be
   * called.
   */
  public boolean handlesCharacters() {
    return false;
  }

  public void characters(Object beanValue, DeserializationContext context, char[] chars, int start, int end) throws SAXException {
    throw new UnsupportedOperationException();
  }
}
