/*
 * Builds XML Schema complex types for entity, Gosu and Java types while Axis emits a WSDL.
 * writeSchema resolves the incoming class or type, replaces product model types by their
 * supertypes and rejects types that cannot be described in SOAP. It then either expands the
 * KeyableBean base into every keyable, exportable entity or writes a single complexType. That
 * complexType is registered as written before its subtypes, supertypes and property types are
 * written through the GWTypes writer, so a recursive reference finds the existing definition. The
 * public static predicates decide which properties count as exported and how they are written.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.entity.type.ExportAsId;
import com.elnovio.commons.entity.type.Exportable;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.wsdl.InvalidSOAPTypeException;

import gw.config.CommonServices;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.IAnnotation;
import gw.lang.parser.resources.Res;
import gw.lang.parser.resources.ResourceKey;
import gw.lang.reflect.AnnotationReflectUtil;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.IGosuEnhancement;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaFieldPropertyInfo;
import gw.lang.reflect.java.IJavaPropertyInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.Throw;
import gw.pl.util.webservices.GWEnumeration;
import gw.pl.util.webservices.GWRemotable;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;

@SuppressWarnings({"unchecked"})
public class EntitySOAPSchemaWriter extends BaseSOAPSchemaWriter {
  // Returns the schema element for the type. For the KeyableBean base it writes every keyable,
  // exportable entity type, then returns whatever definition was recorded for the base itself.
  @Override
  public Element writeSchema(Object typeAsObj, Types rawTypes, Emitter context) throws Exception {
    GWTypes types = (GWTypes) rawTypes;

    IType type;
    // A raw Class is accepted only for KeyableBean, as the assertion states; every other caller
    // passes an IType.
    if (typeAsObj instanceof Class) {
      assert typeAsObj == KeyableBean.class;
      type = TypeSystem.get(KeyableBean.class);
    } else {
      type = (IType) typeAsObj;
    }

    // The name is recorded with the current emitter before the product model substitution, so the
    // original type's name is the one added.
    GWEmitter.getCurrent().addType(type.getName());
    type = filterProductModelTypes(type, context.getServiceElementName());

    // Base type definitions are requested only for entity types, before the entity's own schema is
    // written.
    if (type instanceof IEntityType) {
      maybeWriteBaseTypes(context, types);
    }

    // Validation runs after substitution, so a product model type is checked as its supertype.
    checkForInvalidSoapType(type, context.getServicePortName());
    
    Element retVal;
    if (TypeSystem.get(KeyableBean.class).equals(type)) {
      // The entity list is copied so it can be sorted; sorting by name gives the generated types a
      // stable order.
      List<IEntityType> entityTypes = new ArrayList<IEntityType>(MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes());
      Collections.sort(entityTypes, new Comparator<IEntityType>() {
        public int compare(IEntityType o1, IEntityType o2) {
          return o1.getName().compareTo(o2.getName());
        }
      });
      for (IEntityType entityType : entityTypes) {
        IEntityTypeInternal eti = (IEntityTypeInternal) entityType;
        if (eti.isKeyable() && eti.isExportable()) {
          types.writeTypeAndSubTypeForPart(eti, context);
        }
      }
      retVal = getWritten(type, context);
    }
    else {
      retVal = writeSchemaForIntrinsicType(type, types, context);
    }

    return retVal;
  }

  // Reports only the first match in this order: annotation, parameterized, generic, Java type
  // outside a namespace containing "gw." (KeyableBean excepted), collection, then a Gosu class
  // lacking a default constructor or marked as a web service. A type with no match passes
  // silently. The message reads e.g. "Cannot write WSDL Schema for 'Svc'. " followed by the
  // localized text, with the type name as its first argument.
  private void checkForInvalidSoapType(IType type, String serviceElementName) throws InvalidSOAPTypeException {

    ResourceKey errorKey = null;
    // Java annotation types are also IJavaType, so without this ordering they would fall into the
    // namespace branch and either pass or get the wrong error.
    if (isAnnotation(type)) {  // test this before java type
      errorKey = Res.WSDL_REFERENCE_ANNOTATION;
    } else if (type.isParameterizedType()) {
      errorKey = Res.WSDL_REFERENCE_PARAMETERIZED_TYPE;
    }
    else if (type.isGenericType()) {
      errorKey = Res.WSDL_REFERENCE_GENERIC_TYPE;
    }
    else if (type instanceof IJavaType) {
      String namespace = type.getNamespace();
      // This is a substring test, so any namespace containing "gw." anywhere is accepted.
      if (!namespace.contains("gw.") && !TypeSystem.get(KeyableBean.class).equals(type)) {
        errorKey = Res.WSDL_REFERENCE_UNSUPPORTED_NAMESPACE;
      }
    } else if (JavaTypes.COLLECTION().isAssignableFrom(type)) {
      errorKey = Res.WSDL_REFERENCE_COLLECTION;
    } else if (type instanceof IGosuClass) {
      if (!SOAPTypeResolver.hasDefaultConstructor(type)) {
        errorKey = Res.WSDL_REFERENCE_CLASS_WITHOUT_DEFAULT_CONSTRUCTOR;
      }
      else if (isWebService(type)) {
        errorKey = Res.WSDL_REFERENCE_WEBSERVICE;
      }
    }

    if (errorKey != null) {
      String prefix = "Cannot write WSDL Schema" +
          (serviceElementName == null ? ". " : (" for '" + serviceElementName + "'. "));
      throw new InvalidSOAPTypeException(prefix + CommonServices.getGosuLocalizationService().localize(errorKey, new Object[]{type.getName(), ""}));
    }
  }

  // Looks for either web service annotation by full name; non-Gosu types always give false here.
  private boolean isWebService(IType type) {
    if (type instanceof IGosuClass) {
      IGosuClass gsClass = (IGosuClass) type;
      //noinspection deprecation
      return  gsClass.getTypeInfo().hasAnnotation(TypeSystem.getByFullName("gw.lang.RpcWebService")) ||
              gsClass.getTypeInfo().hasAnnotation(TypeSystem.getByFullName("gw.lang.WebService"));
    }
    return false;
  }

  // A type counts as an annotation if it is assignable to IAnnotation or, for Java types, if its
  // backing class info says it is one.
  private boolean isAnnotation(IType type)
  {
    if( gw.lang.reflect.TypeSystem.get(IAnnotation.class).isAssignableFrom(type) )
    {
      return true;
    }
    else if( type instanceof IJavaType )
    {
      IJavaClassInfo classInfo = ((IJavaType)type).getBackingClassInfo();
      return classInfo.isAnnotation();
    }
    return false;
  }

  // Product model types are not written; they are replaced by their supertype, and arrays by the
  // array of the component's supertype, e.g. X[] becomes S[] when S is the supertype of X. Each
  // Throw check receives null when its value is present and the message otherwise, so a missing
  // component or supertype ends the write with that message. Other types are returned unchanged.
  private IType filterProductModelTypes(IType type, String serviceElementName) {
    String msg = "Cannot write WSDL Schema" +
            (serviceElementName == null ? "." : (" for '" + serviceElementName + "'.")) +
            "  ";
    if (SOAPTypeResolver.isProductModelType(type)) {
      IType supertype;
      if (type.isArray()) {
        IType componentType = type.getComponentType();
        Throw.illegalStateUnless(componentType != null ? null : msg +
                "Encountered a product model IIT that is an array with a null component type: " + type);
        IType componentSupertype = componentType.getSupertype();
        Throw.illegalStateUnless(componentSupertype != null ? null : msg +
                "Encountered a product model IIT that is an array without a supertype: " + type);
        supertype = componentSupertype.getArrayType();
      } else {
        supertype = type.getSupertype();
      }
      Throw.illegalStateUnless(supertype != null ? null : msg +
              "Encountered a product model IIT without a supertype: " + type);
      return supertype;
    } else {
      return type;
    }
  }

  // Writes the complexType once per type; a definition already recorded for the type is returned
  // as is.
  private Element writeSchemaForIntrinsicType(IType eit, GWTypes types, Emitter context) throws Exception {
    Element typeDefinition = getWritten(eit, context);

    if (typeDefinition == null) {
      //write out this entity type
      typeDefinition = types.createElement("complexType");
      // Registered before recursing into subtypes, supertypes and property types, so a cycle back
      // to this type finds the recorded element instead of writing it again.
      addToWritten(eit, typeDefinition, context);

      ITypeInfo eitTypeInfo = eit.getTypeInfo();
      String description = eitTypeInfo.getDescription();
      // Deprecation goes into the documentation, e.g. "Claim" with reason "old" becomes
      // "Claim\n@deprecated old\n"; with no reason the text ends "\n@deprecated\n".
      if (eitTypeInfo.isDeprecated()) {
        String deprecatedReason = AnnotationReflectUtil.evalDeprecationReason(eitTypeInfo);
        description = description + "\n@deprecated";
        description = description + (StringUtils.isEmpty(deprecatedReason) ? "\n" : (" " + deprecatedReason + "\n"));

      }
      createSchemaDocumentation(types, typeDefinition, description);

      typeDefinition.setAttribute("name", eit.getTypeInfo().getName());
      if(eit.isAbstract()) {
        typeDefinition.setAttribute("abstract", "true");
      }

      // check subtypes
      List< ? extends IType> subtypes = null;
      // Entities also write the root type's subtype typelist and then all their subtypes;
      // non-final Gosu classes write the subtypes getSubtypes returns; other types write none.
      if (eit instanceof IEntityType) {
        IEntityTypeInternal ipii = InternalMethods.asIEntityTypeInternal(((IEntityType) eit).getRootType());
        ITypeList subtypeTypeList = ipii.getSubtypeTypeList();
        if (subtypeTypeList != null) {
          types.writeTypeAndSubTypeForPart(subtypeTypeList, context);
        }
        subtypes = ((IEntityType) eit).getAllSubtypes();
      } else if (eit instanceof IGosuClass && !eit.isFinal()) {
        subtypes = ((IGosuClass) eit).getSubtypes();
      }

      if (subtypes != null) {
        for (IType currType : subtypes) {
          types.writeTypeAndSubTypeForPart(currType, context);
        }
      }

      // set super type
      IType immediateSuper = null;
      // immediateSuper keeps only the first supertype seen. The walk ends at null or at the first
      // stop class, so when the direct supertype is itself a stop class, such as Object, no base
      // is set.
      for (IType currType = eit.getSupertype(); currType != null && !isStopClass(currType); currType = currType.getSupertype()) {
        if (immediateSuper == null) {
          immediateSuper = currType;
        }
        types.writeTypeAndSubTypeForPart(immediateSuper, context);
      }

      Element typeRootElem = typeDefinition;

      // With a supertype, the properties go inside complexContent/extension based on it; an entity
      // without one extends the KeyableBean schema type; otherwise the properties sit directly in
      // the complexType.
      if (immediateSuper != null) {
        Element complexContent = types.createElement("complexContent");
        typeDefinition.appendChild(complexContent);

        Element extension = types.createElement("extension");
        String qnameString = types.getTypeQNameString(immediateSuper);
        extension.setAttribute("base", qnameString);

        complexContent.appendChild(extension);
        typeRootElem = extension;
      } else if (eit instanceof IEntityType) {
        Element complexContent = types.createElement("complexContent");
        typeDefinition.appendChild(complexContent);

        Element extension = types.createElement("extension");
        String qnameString = types.getTypeQNameString(TypeSystem.get(KeyableBean.class));
        extension.setAttribute("base", qnameString);

        complexContent.appendChild(extension);
        typeRootElem = extension;
      }

      // Despite the variable name, properties are written as an ordered sequence, in the order
      // getSortedProperties returns.
      Element all = types.createElement("sequence");
      typeRootElem.appendChild(all);

      List<IPropertyInfo> propInfos = GosuWebServiceUtils.getSortedProperties(eit);
      for (IPropertyInfo propertyInfo : propInfos) {
        String propName = propertyInfo.getName();
        if (!propertyShouldBeExported(propertyInfo, eit, propName)) {
          continue;
        }
        String fullDescription = propertyInfo.getDescription();

        // Same deprecation suffix as the type description, appended to the property's own
        // description.
        if (propertyInfo.isDeprecated()) {
          fullDescription = fullDescription + "\n@deprecated";
          String depReason = AnnotationReflectUtil.evalDeprecationReason(propertyInfo);
          fullDescription = fullDescription + (StringUtils.isEmpty(depReason) ? "\n" : (" " + depReason + "\n"));
        }
        IType fieldType = propertyInfo.getFeatureType();

        // filter out product model types, the Schema uses their supertypes
        fieldType = filterProductModelTypes(fieldType, context.getServiceElementName());

        // Nullable unless an entity property disallows SOAP nulls; writeField may still override
        // this for entity, typelist and Java field types.
        boolean isNullable = true;

        if (propertyInfo instanceof IEntityPropInfoInternal) {
          IEntityPropInfoInternal entityProperty = ((IEntityPropInfoInternal) propertyInfo);
          isNullable = entityProperty.allowNullSOAPValue();

          //can't have View Entity Columns that are FK paths
          if ( entityProperty.isViewEntityColumn() && entityProperty.isColumn() && fieldType.equals(TypeSystem.get(Key.class)) ) {
            throw new IllegalArgumentException("The property " + entityProperty.toString() +
                    " is a view entity column who's path is a FK.  This is not allowed to be exported.");
          }

          // The WSDL can't tell us that a field is required, so note it in the description
          if (!entityProperty.isArray() && !entityProperty.allowNullSOAPValue() && entityProperty.getDefaultValue() == null) {
            // unless this entity is a link that is one end of the array then we do not require the field
            if (!entityProperty.isLink() || entityProperty.asLink().getAssociatedArrays().isEmpty()) {
              fullDescription += " NOTE: when inserting a " + eit.getRelativeName() + " this field must be non-null.";
            }
          }

        }

        // ExportAsId properties are written as strings holding the referenced object's PublicId,
        // so the description names the referenced type before fieldType is replaced.
        boolean exportAsId = isExportAsId(propertyInfo);

        if (exportAsId) {
          fullDescription += " NOTE: value is the PublicId of the " + fieldType.getTypeInfo().getName() + ".";
          //we don't need this item exported as we will only be exporting PublicId
          fieldType = TypeSystem.get(String.class); //only export publicid
        }

        // The QName is taken after every substitution, so it matches the type that is actually
        // written.
        QName xmlType = types.getTypeQName(fieldType);
        writeField(eit,
            types,
            fieldType,
            propName,
            fullDescription,
            isNullable,
            xmlType,
            all,
            context);
      }
    }

    return typeDefinition;
  }

  // A property is exported when it is not owned by a type named like IGosuObject and is not an
  // entity's publicid (compared case-insensitively). It must also be public and non-static, pass
  // isExportable for the owner, and be declared on the type itself or come from an enhancement
  // outside the type's hierarchy.
  public static boolean propertyShouldBeExported(IPropertyInfo propertyInfo,
                                           IType eit,
                                           String propName) {
    if (propertyInfo.getOwnersType().getName().endsWith(JavaTypes.IGOSU_OBJECT().getName())) {
      return false;
    }    
    else if (eit instanceof IEntityType && propName.equalsIgnoreCase("publicid")) {
      return false;  // internal use only
    } else {
      return (propertyInfo.isPublic() && !propertyInfo.isStatic()) && isExportable(eit, propertyInfo) &&
          (isOnType(propertyInfo, eit) || isEnhancementType(propertyInfo, eit));
    }
  }

  // True for an ExportAsId annotation or for a link property flagged as export-as-id; a null
  // property gives false.
  public static boolean isExportAsId(IPropertyInfo property) {
    return (property != null && property.hasAnnotation(TypeSystem.get(ExportAsId.class))) ||
           (property instanceof ILinkPropInfoInternal &&
             ((ILinkPropInfoInternal)property).isExportAsId());
  }

  // The supertype walk stops at these roots (Object, the exception bases, Axis faults and the
  // remotable and enumeration bases), so none of them ever becomes a schema base.
  public static boolean isStopClass(IType clazz) {
    return clazz.equals(JavaTypes.OBJECT()) || clazz.equals(JavaTypes.EXCEPTION()) || clazz.equals(JavaTypes.THROWABLE()) || clazz.equals(TypeSystem.get(RuntimeException.class)) || clazz.equals(TypeSystem.get(RemoteException.class)) || clazz.equals(TypeSystem.get(AxisFault.class)) || TypeSystem.get(GWRemotable.class).equals(clazz) || TypeSystem.get(GWEnumeration.class).equals(clazz);
  }

  // Entity and product model owners require an export marker. Other owners need a readable
  // property, and a property from an enhancement outside the owner's hierarchy must also carry a
  // marker.
  static boolean isExportable(IType owner, IPropertyInfo entityProperty) {
    if (owner instanceof IEntityType || SOAPTypeResolver.isProductModelType(owner)) {
      return isExportable(entityProperty);
    } else {
      return entityProperty.isReadable() && (!isEnhancementType(entityProperty, owner) || isExportable(entityProperty));
    }
  }

  // Either Exportable annotation, ExportAsId, or an entity property's own exportable flag is
  // enough.
  private static boolean isExportable(IPropertyInfo entityProperty) {
    return entityProperty.hasAnnotation(TypeSystem.get(Exportable.class)) ||
           entityProperty.hasAnnotation( TypeSystem.get(ExportAsId.class)) ||
           entityProperty.hasAnnotation( TypeSystem.get(gw.lang.Exportable.class)) ||
           (entityProperty instanceof IEntityPropInfoInternal) && ((IEntityPropInfoInternal) entityProperty).isExportable();
  }

  // For Java types the declaring class is compared: the getter's enclosing class for bean
  // properties and the field's enclosing class for field properties. Other property kinds give
  // false. Non-Java types compare the owner type by reference.
  static boolean isOnType(IPropertyInfo entityProperty, IType eit) {
    boolean retVal;
    if (eit instanceof IJavaType) {
      if (entityProperty instanceof IJavaPropertyInfo) {
        retVal = eit.equals(((IJavaPropertyInfo) entityProperty).getPropertyDescriptor().getReadMethod().getEnclosingClass().getJavaType());
      } else if (entityProperty instanceof IJavaFieldPropertyInfo) {
        IJavaClassInfo declaringClass = ((IJavaFieldPropertyInfo) entityProperty).getField().getEnclosingClass();
        retVal = eit.equals(TypeSystem.get(declaringClass));
      } else {
        retVal = false;
      }
    } else {
      retVal = entityProperty.getOwnersType() == eit;
    }
    
    return retVal;
  }

  // Only a Gosu enhancement owner counts, and only when it is not one of the type's own hierarchy
  // types; Java, entity and any other owners give false. Null arguments fail ArgCheck.
  static boolean isEnhancementType(IPropertyInfo entityProperty, IType eit) {
    ArgCheck.nonNull(entityProperty, "entityProperty");
    ArgCheck.nonNull(eit, "entity intrinsic type");

    IType propertyOwnerType = entityProperty.getOwnersType();
    if (propertyOwnerType instanceof IJavaType) {
      return false;
    } else if (propertyOwnerType instanceof IEntityType) {
      return false;
    }
    else if (propertyOwnerType instanceof IGosuEnhancement) {
      Set<? extends IType> allTypesInHierarchy = eit.getAllTypesInHierarchy();
      return !allTypesInHierarchy.contains(propertyOwnerType);
    } else {
        return false;
    }
  }

  // Writes the property's type first, then appends an element carrying the property name, the
  // resulting type QName, the nil and omission flags and the documentation to the sequence.
  private void writeField(IType type, GWTypes types, IType propertyType, String propertyName, String description, boolean isNullable, QName xmlType, Element where, Emitter context) throws Exception {
    // write out the Type of this element
    QName typeQName = types.writeTypeAndSubTypeForPart(propertyType, xmlType, context);
    String elementType = types.getQNameString(typeQName);

    // entity, typelist and entity array fields are always nullable
    if (propertyType instanceof IEntityType ||
        propertyType instanceof ITypeList ||
        (propertyType.isArray() &&  propertyType.getComponentType() instanceof IEntityType)) {
      isNullable = true;
    }

    // Omittable starts equal to the nullable flag. For Java types, nullability becomes simply "not
    // primitive", replacing the entity setting: an int field is not nillable while an Integer
    // field is. Such an element is omittable only inside an entity type.
    boolean isOmittable = isNullable;
    if( propertyType instanceof IJavaType ) {
      isNullable = isNullable(propertyType);
      if(!(type instanceof IEntityType)) {
        isOmittable = false;
      }
    }
    Element elem = types.createElement(propertyName, elementType, isNullable, isOmittable, where.getOwnerDocument());
    createSchemaDocumentation(types, elem, description);
    where.appendChild(elem);
  }

  private boolean isNullable(IType type) {
    if(type.isPrimitive()) {
      return false; // Primitive can not be null
    }
    return true;
  }

  // True only for entity properties that are non-denormalized columns, arrays or links; any other
  // property kind gives false.
  static boolean shouldUseFieldValue(IPropertyInfo property) {
    return property instanceof IEntityPropInfoInternal && ((IEntityPropInfoInternal) property).isNonDenormColumnOrArrayOrLink();
  }

}
