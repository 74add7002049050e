package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.RefTypeEnum;
import com.elnovio.pl.system.webservices.SOAPAuthAndContextHandler;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.webservice.IFieldFilter;
import gw.api.webservice.ObjectFilter;
import gw.api.webservice.exception.SOAPException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaFieldPropertyInfo;
import gw.lang.reflect.java.IJavaPropertyInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.GWSerializer;
import org.apache.axis.encoding.SerializationContext;
import org.xml.sax.Attributes;

/**
 * Axis serializer for Gosu typed values: writes the xsi type, a refType marker for keyable
 * entities, then each exportable property in WSDL schema order, limited by any field filter in the
 * call context.
 */
public class EntitySOAPSerializer implements GWSerializer {

  public static final String REF_TYPE_FIELD_NAME = "refType";

  static final String FILTER_CONTEXT = "SerializationFilter";
  static final String TOP_LEVEL = "TOP_LEVEL"; // stores whether this element's name is one of the entity names listed by a SerializationFilter 
  static final String SET_OF_FIELDS_TO_SERIALIZE = "SERIALIZATION_FIELDS"; // set of field names marked for serialization
  static final String ENTITY_TYPE_TO_SET_OF_FIELD_NAMES = "SERIALIZATION_MAP"; // stores a map of an entity name to a set of field names marked for serialization



  /**
   * Every type is reported as multi-ref capable, so Axis may emit shared instances by reference.
   */
  public boolean shouldMultirefType(QName type) {
    return true;
  }

  public QName getValueType (Object v, SerializationContext ctx) {
    IType intrinsicType = TypeSystem.getFromObject(v);
    return GWTypes.getQNameForType(intrinsicType, ctx.getTypeMapping());
  }

  public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.SOAP_SERIALIZE_TAG);
    try {
      serializerHelper(name, attributes, value, context);
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void serializerHelper(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
    IType iit = TypeSystem.getFromObject(value);
    QName typeQNameForType = GWTypes.getQNameForType(iit, context.getTypeMapping());
    attributes = context.setTypeAttribute(attributes, typeQNameForType);
    context.startElement(name, attributes);

    // Treat entities specially by serializing the refType.  All other types are inline.
    if ((iit instanceof IEntityType) && InternalMethods.asIEntityTypeInternal((IEntityType) iit).isKeyable()) {
      context.serialize(new QName("", REF_TYPE_FIELD_NAME), null, RefTypeEnum.NotByRef,
              GWTypes.getQNameForType(TypeSystem.get(RefTypeEnum.class), context.getTypeMapping()));
    }

    // Object filter
    Map filterContext = (Map) SOAPAuthAndContextHandler.getFromCallContext(FILTER_CONTEXT);
    // The filter context is built once per call and cached, so nested values reuse the same
    // lowercased entity-to-fields map instead of rereading the object filter.
    if (filterContext == null) {
      filterContext = createInitializedFilterContext();
      SOAPAuthAndContextHandler.putInCallContext(FILTER_CONTEXT, filterContext);
    }
    Map entityTypeToSetOfFieldNames = null;
    // Still null when no object filter exists, because createInitializedFilterContext returns null
    // in that case; the map then stays null and every field is written.
    if (filterContext != null) {
      entityTypeToSetOfFieldNames = (Map) filterContext.get(ENTITY_TYPE_TO_SET_OF_FIELD_NAMES);
    }

    // Ensure the fields are serialized in the WSDL ordering
    List<IPropertyInfo> sortedProps = getPropertiesSortedInWSDLSchemaOrder(iit, entityTypeToSetOfFieldNames);

    for (IPropertyInfo epi : sortedProps) {

      String propertyName = epi.getName().toLowerCase();
      // Only entity types are filtered; non-entity values always write all their serializable
      // properties.
      if ((entityTypeToSetOfFieldNames != null) && (iit instanceof IEntityType) && isEntityListed(entityTypeToSetOfFieldNames, iit)) {
        if (!findProperty(entityTypeToSetOfFieldNames, iit, propertyName)) {
          continue; // If the Entity is in the list of entities restricting serialization into a filter then only the fields listed for the entity are included,
        }
      }
      // otherwise include all fields.

      serializeEntityHelper(iit, epi, value, context);
    }

    // Closing Element
    context.endElement();
  }

  /**
   * This is to ensure the sort of the properties is consistent with the schema ordering in the WSDL.
   *
   * The base class is first, if the base class is an entity then the base class's properties come first, etc.
   */
  private List<IPropertyInfo> getPropertiesSortedInWSDLSchemaOrder(IType iit, Map entityTypeToSetOfFieldNames) {

    // These are the properties that are supported and supposed to be displayed
    List<IPropertyInfo> filteredProps = new ArrayList<IPropertyInfo>();
    for (IPropertyInfo epi : GosuWebServiceUtils.getSortedProperties(iit)) {
      String propertyName = epi.getName().toLowerCase();
      if ((entityTypeToSetOfFieldNames != null) && (iit instanceof IEntityType) && isEntityListed(entityTypeToSetOfFieldNames, iit)) {
        if (!findProperty(entityTypeToSetOfFieldNames, iit, propertyName)) {
          continue; // If the Entity is in the list of entities restricting serialization into a filter then only the fields listed for the entity are included,
        }
      }
      // otherwise include all fields.
      if (!shouldSerialize(iit, epi)) {
        continue;
      }
      filteredProps.add(epi);
    }

    List<IPropertyInfo> sortedProps = new ArrayList<IPropertyInfo>(filteredProps.size());

    // Walks from the concrete type up to the root, collecting each level's properties; the final
    // reverse puts base type fields first, matching the schema's extension order.
    for(IType currentType = iit; currentType != null; currentType = currentType.getSupertype()) {
      List<IPropertyInfo> currentTypeProps = new ArrayList<IPropertyInfo>();
      // Pull the props needed out of the filtered prop list... since they are being added to currentTypeProps
      // it should be more efficient (fewer worst case iterations in the types that have fewer props, as most do)
      // to iterate backwards for this purpose.
      for (int i=filteredProps.size()-1;i>=0;i--) {
        IPropertyInfo prop = filteredProps.get(i);
        if (EntitySOAPSchemaWriter.isOnType(prop, currentType) || EntitySOAPSchemaWriter.isEnhancementType(prop, currentType)) {
          currentTypeProps.add(prop);
          filteredProps.remove(prop);
        } else if (TypeSystem.get(SOAPException.class).equals(currentType)
          && (prop.getName().equals("Message") || prop.getName().equals("OtherMessages"))) {

          // "OtherMessages" and "Message" are grouped with SOAPException itself
          currentTypeProps.add(prop);
          filteredProps.remove(prop);
        }
      }
      sortedProps.addAll(currentTypeProps);
    }
    // Base type properties come first after reversing
    Collections.reverse(sortedProps);
    return sortedProps;
  }

  private static Map createInitializedFilterContext() {
    Map<String, Object> filterContext = new HashMap<String, Object>(3);

    // The object filter may be stored either as a raw IFieldFilter array or as an ObjectFilter
    // wrapping one.
    Object filter = SOAPAuthAndContextHandler.getFromCallContext("OBJECT_FILTER");
    IFieldFilter[] objectFilter = filter == null ? null : filter instanceof IFieldFilter[] ?
                                                          (IFieldFilter[]) filter : ((ObjectFilter) filter).getFieldFilters();
    if (objectFilter != null) {
      filterContext.put(TOP_LEVEL, Boolean.TRUE);
      HashMap<String, Set<String>> entityTypeToSetOfFieldNames = new HashMap<String, Set<String>>(objectFilter.length);
      filterContext.put(ENTITY_TYPE_TO_SET_OF_FIELD_NAMES, entityTypeToSetOfFieldNames);
      filterContext.put(SET_OF_FIELDS_TO_SERIALIZE, null); // value will change while serializing
      for (IFieldFilter fieldFilter : objectFilter) {
        String entityName = fieldFilter.getEntityName();
        // An empty or null entity name is rejected at once, failing the whole serialization rather
        // than silently dropping the filter entry.
        if ((entityName == null) || (entityName.length() == 0)) {
          throw new RuntimeException("Invalid fieldFilter.  Found null or empty entityName.");
        }
        String[] fieldNames = (fieldFilter == null || fieldFilter.getFieldNames() == null) ? new String [0] : fieldFilter.getFieldNames();
        Set<String> fieldNamesSet = new HashSet<String>(fieldNames.length);
        for (int j = 0; j < fieldNames.length; j++) {
          String fieldName = fieldFilter.getFieldNames()[j];
          if (fieldName == null) {
            throw new RuntimeException("Invalid fieldFilter.  Found null fieldName for entity " + entityName + " at index " + j);
          }
          // Names are lowercased on both sides; lookups in findProperty lowercase the type name
          // and property name the same way, so matching is case-insensitive.
          fieldNamesSet.add(fieldName.toLowerCase());
        }
        entityTypeToSetOfFieldNames.put(entityName.toLowerCase(), fieldNamesSet);
      }
    } else {
      // No object filter in the call context, so all fields of all entities are exported
      filterContext = null;
    }
    return filterContext;
  }

  private void serializeEntityHelper(IType ownerType, IPropertyInfo property, Object value, SerializationContext context) throws IOException {
    if(shouldSerialize(ownerType, property)) {
      IType propertyType = property.getFeatureType();

      Object propValue;
      // Some entity properties are read directly as bean field values instead of through the
      // property accessor.
      if (EntitySOAPSchemaWriter.shouldUseFieldValue(property)) {
        propValue = ((Bean) value).getFieldValue((IEntityPropertyInfo)property);
      } else {
        propValue = property.getAccessor().getValue(value);
      }
      QName xmlType;
      if (EntitySOAPSchemaWriter.isExportAsId(property)) {
        // Special case where entity pk's are specifically being exposed as the public key strings
        xmlType = context.getQNameForClass(String.class);
        // A null reference stays null; otherwise the entity is replaced by its public ID string,
        // matching the String xml type set above.
        if (propValue != null) {
          propValue = ((Sourceable) propValue).getPublicID();
        }
      } else if (SOAPTypeResolver.isArrayType(propertyType) && !JavaTypes.pBYTE().getArrayType().equals(propertyType)) {
        //Note that byte[] type is not treated like all other arrays
        IType compType = propertyType.getComponentType();
        xmlType = GWTypes.getQNameForType(compType, context.getTypeMapping());
      } else {
        xmlType = GWTypes.getQNameForType(propertyType, context.getTypeMapping());
      }

      context.serialize(new QName("", property.getName()), null, propValue, xmlType);
    }// else ignore, not serializable in any case
  }

  public static boolean shouldSerialize(IType ownerType, IPropertyInfo property) {
    if (property.isPublic() && !property.isStatic() && EntitySOAPSchemaWriter.isExportable(ownerType, property)) {
      // Properties declared on the base Gosu object type are never exported.
      if (property.getOwnersType().getName().endsWith(JavaTypes.IGOSU_OBJECT().getName())) {
        return false;
      } else if (property.getOwnersType() instanceof IJavaType) {
        // Apply the stop class filter
        IType clazz;
        if (property instanceof IJavaPropertyInfo) {
          clazz = ((IJavaPropertyInfo) property).getPropertyDescriptor().getReadMethod().getEnclosingClass().getJavaType();
        } else if (property instanceof IJavaFieldPropertyInfo) {
          clazz = TypeSystem.get(((IJavaFieldPropertyInfo) property).getField().getEnclosingClass());
        } else if (property instanceof PropertyInfoBuilder.BuiltPropertyInfo) {
          clazz = property.getOwnersType();
        } else {
          throw new IllegalStateException("Unhandled property type: " + property.getClass());
        }
        
        // For SOAPException subclasses, only Message and OtherMessages from SOAPException itself
        // are written; its other declared properties are skipped.
        if (TypeSystem.get(SOAPException.class).isAssignableFrom(ownerType)
          && clazz.equals(TypeSystem.get(SOAPException.class)) && !property.getName().equals("OtherMessages")
          && !property.getName().equals("Message")) {
          // SOAPException is a stop class except for the "OtherMessages" and "Message" properties
          return false;
        }
        return !EntitySOAPSchemaWriter.isStopClass(clazz);
      }
      return true;
    }
    return false;
  }

  private boolean isEntityListed(Map entityTypeToSetOfFieldNames, IType eit) {
    for (IType t = eit; t != null; t = t.getSupertype()) {
      if (entityTypeToSetOfFieldNames.containsKey(t.getRelativeName().toLowerCase())) {
        return true;
      }
    }
    return false;
  }

  /**
   * A property matches if the field set of this type or any supertype lists it, so a filter on a
   * base entity also applies to its subtypes.
   */
  private boolean findProperty(Map entityTypeToSetOfFieldNames, IType eit, String propertyName) {
    if (eit == null) {
      return false;
    }
    String elName = eit.getRelativeName().toLowerCase();
    Set setOfFieldsToSerialize = (Set) entityTypeToSetOfFieldNames.get(elName);
    boolean propertyExistsInSet = (setOfFieldsToSerialize != null) && setOfFieldsToSerialize.contains(propertyName);

    return propertyExistsInSet || findProperty(entityTypeToSetOfFieldNames, eit.getSupertype(), propertyName);
  }
}
