/*
 * Checks whether a type, and every type reachable from it, can be exposed through a SOAP web
 * service, and detects SOAP name collisions between types. Three recursive walks share one shape:
 * getIssues, buildGraph and getConflictingNamespaceErrors. Each unwraps arrays to their component
 * type, skips types already in a visited set, stops at primitives and KeyableBean, then descends
 * into public serializable properties, the entity subtype type list and subtypes. The
 * SOAP-name-to-type map that buildTypeGraph fills from a service's SOAP-exposed method parameters
 * and return types is the same kind of map that getNameConflicts reads and extends.
 */
package com.elnovio.pl.system.webservices.typeloader.verify;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.webservices.axis.EntitySOAPSerializer;
import com.elnovio.pl.system.webservices.axis.GWServiceDesc;
import com.elnovio.pl.system.webservices.axis.GWTypes;
import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.pl.system.webservices.typeloader.ISOAPLoaderFinder;

import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.internal.xml.xsd.typeprovider.XmlSchemaResourceTypeLoaderBase;
import gw.lang.IAnnotation;
import gw.lang.parser.resources.Res;
import gw.lang.parser.resources.ResourceKey;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.webservices.GWEnumeration;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.axis.AxisFault;
import org.apache.axis.encoding.DefaultSOAPEncodingTypeMappingImpl;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.types.HexBinary;
import org.apache.axis.utils.JavaUtils;

public class SOAPTypeVerifier {
    /**
     * Axis default SOAP encoding mapping. A Java class with a QName here counts as a built-in SOAP
     * type, so its structure is neither checked nor walked.
     */
    private static TypeMapping _tm = DefaultSOAPEncodingTypeMappingImpl.getSingletonDelegate();

    /**
     * Per-type results of buildTypeGraphImpl, keyed by the service type. An entry is computed once
     * and reused until clearBuildTypeGraphCache removes it.
     */
    private static Map<IType, Map<String, String>> _buildTypeGraphCache = new HashMap<IType, Map<String, String>>();

    public static List<? extends SOAPVerificationIssue> getSoapVerificationErrors(IType type)
    {
      // Seeding the visited set keeps KeyableBean and GWEnumeration themselves from ever being
      // inspected, because the walk returns at once for any type already in the set.
      Set<IType> refTypeCollection = new HashSet<IType>();
      refTypeCollection.add(TypeSystem.get(KeyableBean.class));
      refTypeCollection.add(TypeSystem.get(GWEnumeration.class));

      // The type is passed both as the current type and as the root, so nested issues can report
      // which top-level type referenced them.
      return getIssues(type, type, null, refTypeCollection);
    }

    /**
     * The caller's map receives a copy of the cached entries. A later change to relNames does not
     * reach the cache.
     */
    public static void buildTypeGraph(IType type, Map<String, String> relNames) {
      Map<String, String> map = _buildTypeGraphCache.get(type);
      if (map == null) {
        map = new HashMap<String, String>();
        buildTypeGraphImpl(type, map);
        _buildTypeGraphCache.put(type, map);
      }
      relNames.putAll(map);
    }

    /**
     * Walks only the methods that GWServiceDesc.belongsOnSOAP accepts. One visited set is shared
     * across all parameters and return types, so a type reached from several methods is recorded
     * only once.
     */
    private static void buildTypeGraphImpl(IType type, Map<String, String> relNames)
    {
      synchronized(relNames) {
        Set<IType> refTypeCollection = new HashSet<IType>();
        refTypeCollection.add(TypeSystem.get(KeyableBean.class));
        refTypeCollection.add(TypeSystem.get(GWEnumeration.class));

        for (IMethodInfo method : type.getTypeInfo().getMethods()) {
          if (GWServiceDesc.belongsOnSOAP(type, method)) {
            for (IParameterInfo param : method.getParameters()) {
              SOAPTypeVerifier.buildGraph(param.getFeatureType(), refTypeCollection, relNames);
            }

            IType returnType = method.getReturnType();
            // A void return has no SOAP type to register.
            if (returnType != null && returnType != JavaTypes.pVOID()) {
              SOAPTypeVerifier.buildGraph(returnType, refTypeCollection, relNames);
            }
          }
        }
      }
    }

    public static void clearBuildTypeGraphCache(IType type) {
      _buildTypeGraphCache.remove(type);
    }

    /**
     * nameMap is both read and written. Names found free are added, so a second call with the same
     * map also reports collisions with types added by the first call.
     */
    public static List<? extends SOAPVerificationIssue> getNameConflicts(IType type, Map<String, String> relNames)
    {
        Set<IType> refTypeCollection = new HashSet<IType>();
        refTypeCollection.add(TypeSystem.get(KeyableBean.class));
        refTypeCollection.add(TypeSystem.get(GWEnumeration.class));

        return getConflictingNamespaceErrors(type, type, null, refTypeCollection, relNames);
    }

  static SOAPVerificationError createError(ResourceKey msg, IType type) {
      return createError(msg, type, null, null);
  }

  /**
   * Issue arguments come from getIssueArgs: the type name and a reference description.
   */
  static SOAPVerificationError createError(ResourceKey msg, IType type, IType rootType, IType ownerType, String propName) {
    String[] getMsgArgs = getIssueArgs(type, rootType, ownerType, propName);
    return new SOAPVerificationError(msg, getMsgArgs);
  }

  static SOAPVerificationWarning createWarning(ResourceKey msg, IType type) {
      return createWarning(msg, type, null, null);
  }

  static SOAPVerificationWarning createWarning(ResourceKey msg, IType type, IType rootType, IType ownerType, String propName) {
    String[] getMsgArgs = getIssueArgs(type, rootType, ownerType, propName);
    return new SOAPVerificationWarning(msg, getMsgArgs);
  }

  /**
     * Gets Errors and Warnings recursively for a Type
     *
     * @param refType - this is the Type currently being checked
     * @param rootType - this is the top level Type the check started from
     * @param propInfo - this is the property that references the type that is being checked (if any)
     * @param refTypes - set of types that have already been processed
     * @return List<SOAPVerificationIssue> - the errors and warnings found while recursing
     *
     */
  private static List<? extends SOAPVerificationIssue> getIssues(IType refType, IType rootType, IPropertyInfo propInfo,
                                               Set<IType> refTypes) {

      // Stays false for non-Java types. It also governs whether the interface and abstract checks
      // and the descent into members apply.
      boolean isJavaTypeWithMapping = false;
      if (refType != null) {
          if (refTypes.contains(refType)) {
              return Collections.emptyList();
          }
          // Both the type as given and its array component are marked visited. For example,
          // Foo[][] and Foo are both added, so a later reference to either is skipped.
          refTypes.add(refType);

          IType type = GWTypes.recursiveGetComponentFromArrayType(refType);
          refTypes.add(type);

          if (type.isPrimitive() || TypeSystem.get(KeyableBean.class).equals(type)) {
              return Collections.emptyList();
          }

          List<SOAPVerificationIssue> issues = new ArrayList<SOAPVerificationIssue>();

          // check the Type for special requirements of Web Services (WSDL)
          if (GWTypes.isJavaAnnotation(type)) {
              issues.add(createError(Res.WSDL_REFERENCE_ANNOTATION, type, rootType, propInfo));
          } else if (type.getNamespace() != null && type.getNamespace().contains("gw.transaction")) {
              issues.add(createError(Res.WSDL_REFERENCE_TRANSACTION_TYPE, type, rootType, propInfo));
          } else if (JavaTypes.LIST().isAssignableFrom(type)) {
              issues.add(createError(Res.WSDL_REFERENCE_LIST, type, rootType, propInfo));
          } else if(JavaTypes.MAP().isAssignableFrom(type)) {
              issues.add(createError(Res.WSDL_REFERENCE_MAP, type, rootType, propInfo));
          } else if (JavaTypes.COLLECTION().isAssignableFrom(type)) {
              issues.add(createError(Res.WSDL_REFERENCE_COLLECTION, type, rootType, propInfo));
          } else if (isAnnotation(type)) {
              issues.add(createError(Res.WSDL_REFERENCE_ANNOTATION, type, rootType, propInfo));
          } else if (isWebService(type)) {
              issues.add(createError(Res.WSDL_REFERENCE_WEBSERVICE, type, rootType, propInfo));
          } else if (type.getTypeLoader() instanceof XmlSchemaResourceTypeLoaderBase) {
              issues.add(createError(Res.WSDL_REFERENCE_XML_TYPE, type, rootType, propInfo));
              // don't go deeper, there may be recursive references.
              return issues;
          }

          if (type instanceof IJavaType) {
              Class intrinsicClass = ((IJavaType) type).getIntrinsicClass();
              // A Java class with an Axis mapping skips the bean, enum and namespace checks.
              isJavaTypeWithMapping = intrinsicClass != null && (_tm.getTypeQName(intrinsicClass) != null);
              if (!isJavaTypeWithMapping) {
                  if (!GWTypes.isAxisSupportedUtilClass(intrinsicClass) && !isBeanCompatible(intrinsicClass) &&
                          !GWEnumeration.class.isAssignableFrom(intrinsicClass) && !type.isEnum()) {
                      issues.add(createError(Res.WSDL_UNSUPPORTED_TYPE, type, rootType, propInfo));
                  }

                  // An unmapped Java type is flagged when its namespace lacks "gw.".
                  if (type.getNamespace() != null && !type.getNamespace().contains("gw.")) {
                      issues.add(createError(Res.WSDL_REFERENCE_UNSUPPORTED_NAMESPACE, type, rootType, propInfo));
                  }
              }
              // HexBinary is flagged whether or not it has a mapping.
              if (type.equals(TypeSystem.get(HexBinary.class))) {
                  issues.add(createError(Res.WSDL_UNSUPPORTED_TYPE, type, rootType, propInfo));
              }
          }

          // A concrete, non-enum Gosu class needs a default constructor. This error carries no
          // root or property context.
          if (type instanceof IGosuClass && !type.isInterface() && !SOAPTypeResolver.hasDefaultConstructor(type) && !type.isEnum()) {
              issues.add(createError(Res.WSDL_REFERENCE_CLASS_WITHOUT_DEFAULT_CONSTRUCTOR, type));
          }

          if (type.getTypeLoader() instanceof ISOAPLoaderFinder) {
              issues.add(createError(Res.WSDL_REFERENCE_SOAP_TYPE, type, rootType, propInfo));
          }

          if (type.isParameterizedType()) {
              issues.add(createError(Res.WSDL_REFERENCE_PARAMETERIZED_TYPE, type, rootType, propInfo));
          }

          if (type.isGenericType()) {
              issues.add(createError(Res.WSDL_REFERENCE_GENERIC_TYPE, type, rootType, propInfo));
          }

          // interfaces and abstract classes are only allowed for entity, product model or mapped java types
          if (!(type instanceof IEntityType) &&
              !SOAPTypeResolver.isProductModelType(type) && !isJavaTypeWithMapping) {
              if (type.isInterface()) {
                  issues.add(createError(Res.WSDL_REFERENCE_INTERFACE, type, rootType, propInfo));
              } else if (type.isAbstract()) {
                  issues.add(createError(Res.WSDL_REFERENCE_ABSTRACT_CLASS, type, rootType, propInfo));
              }
          }

          // Members and subtypes are walked only when this type produced no issue of its own, so
          // one bad type does not cascade into errors for everything it contains.
          if (!(type instanceof ITypeList) && (issues.size() == 0) && !isJavaTypeWithMapping &&
                  !(type.isEnum()) && (type.getTypeInfo() != null)) {
              List<? extends IPropertyInfo> properties = type.getTypeInfo().getProperties();

              if (properties != null) {
                  for (IPropertyInfo property : properties) {
                      if (EntitySOAPSerializer.shouldSerialize(type, property) && property.isPublic()) {
                          IType propType = property.getFeatureType();

                          // Read/write warnings apply only to plain Gosu classes, not to entity or
                          // product model types. For these warnings the owner is the type itself,
                          // not the referencing property.
                          if (SOAPTypeResolver.isGSClass(type) && !SOAPTypeResolver.isEntityOrProductModelType(type)) {
                              if (!property.isReadable()) {
                                  issues.add(createWarning(Res.WSDL_WRITEONLY_PROPERTIES, type, rootType, type, property.getName()));
                              }

                              if (!property.isWritable(property.getOwnersType())) {
                                  issues.add(createWarning(Res.WSDL_READONLY_PROPERTIES, type, rootType, type, property.getName()));
                              }
                          }

                          // The recursion passes the property, so nested issues read "Owner.prop
                          // is referenced by Root".
                          if (!refTypes.contains(propType)) {
                              issues.addAll(getIssues(propType, rootType, property, refTypes));
                          }
                      }
                  }
              }

              List<? extends IType> subtypes = Collections.emptyList();
              if (type instanceof IEntityType) {
                  // The subtype type list is looked up from the entity's root type, so every
                  // entity in one hierarchy shares the same list. After the first visit that list
                  // is skipped.
                  ITypeList subtypeTypeList = InternalMethods.asIEntityTypeInternal(((IEntityType)type).getRootType()).getSubtypeTypeList();
                  if (subtypeTypeList != null && !refTypes.contains(subtypeTypeList) && !isJavaTypeWithMapping) {
                      issues.addAll(getIssues(subtypeTypeList, rootType, propInfo, refTypes));
                  }
                  // Subtypes are walked with the parent's propInfo, so their issues name the
                  // property that referenced the parent.
                  subtypes = ((IEntityType)type).getAllSubtypes();
              } else if (type instanceof IGosuClass) {
                  subtypes = ((IGosuClass)type).getSubtypes();
              }

              for (IType subtype : subtypes) {
                  if (!refTypes.contains(subtype) && !isJavaTypeWithMapping) {
                      issues.addAll(getIssues(subtype, rootType, propInfo, refTypes));
                  }
              }
          }

          return issues;
      } else {
          return Collections.emptyList();
      }
  }

  /**
   * Records a SOAP-name-to-type mapping for each reachable type without producing issues. The
   * first type stored under a name wins.
   */
  private static void buildGraph(IType refType, Set<IType> refTypes, Map<String, String> relNames) {
      if (refType != null) {
          if (refTypes.contains(refType)) {
              return;
          }
          refTypes.add(refType);

          IType type = GWTypes.recursiveGetComponentFromArrayType(refType);
          refTypes.add(type);

          if (type.isPrimitive() || TypeSystem.get(KeyableBean.class).equals(type)) {
              return;
          }

          boolean isJavaTypeWithMapping = ((type instanceof IJavaType) &&
                  (_tm.getTypeQName( ((IJavaType) type).getIntrinsicClass()) != null));

          // For example, an enumeration type with relative name Color yields "enums.Color".
          String name = getSoapNameForType(type, isJavaTypeWithMapping);
          String collision = relNames.get(name);
          String typeFQN = type.getName();

          // Product model types are recorded as "entity." plus their relative name. An entity and
          // a product model type with the same relative name therefore map to the same value and
          // do not collide.
          if (type.getNamespace().equals("productmodel")) {
              typeFQN = "entity." + type.getRelativeName();
          }

          // On a collision the walk stops here, so members of the losing type are neither recorded
          // nor visited.
          if (collision != null && !collision.equals(typeFQN)) {
              return;
          } else if (!isJavaTypeWithMapping) {
              relNames.put(name, typeFQN);
          }

          // Mapped Java types and type lists are leaves: their properties and subtypes are not
          // walked.
          if (!(type instanceof ITypeList) && !isJavaTypeWithMapping) {

              if (type.getTypeInfo() != null) {
                  List<? extends IPropertyInfo> properties = type.getTypeInfo().getProperties();

                  if (properties != null) {
                      for (IPropertyInfo property : properties) {
                          if (EntitySOAPSerializer.shouldSerialize(type, property) && property.isPublic()) {
                              IType propType = property.getFeatureType();
                              if (!refTypes.contains(propType)) {
                                  buildGraph(propType, refTypes, relNames);
                              }
                          }
                      }
                  }
              }

              List<? extends IType> subtypes = Collections.emptyList();
              if (type instanceof IEntityType) {
                  ITypeList subtypeTypeList = InternalMethods.asIEntityTypeInternal(((IEntityType)type).getRootType()).getSubtypeTypeList();
                  if (subtypeTypeList != null && !refTypes.contains(subtypeTypeList) && !isJavaTypeWithMapping) {
                      buildGraph(subtypeTypeList, refTypes, relNames);
                  }
                  subtypes = ((IEntityType)type).getAllSubtypes();
              } else if (type instanceof IGosuClass) {
                  subtypes = ((IGosuClass)type).getSubtypes();
              }

              for (IType subtype : subtypes) {
                  if (!refTypes.contains(subtype) && !isJavaTypeWithMapping) {
                      buildGraph(subtype, refTypes, relNames);
                  }
              }
          }
      }
  }

  /**
   * Gets Name Conflict Errors recursively for a Type
   *
   * @param refType - this is the Type currently being checked
   * @param rootType - this is the top level Type the check started from
   * @param propInfo - this is the property that references the type that is being checked (if any)
   * @param refTypes - set of types that have already been processed
   * @param nameMap - namespace-to-classname map
   * @return List<SOAPVerificationIssue> - the errors and warnings found while recursing
   *
   */
    private static List<? extends SOAPVerificationIssue> getConflictingNamespaceErrors(IType refType, IType rootType, IPropertyInfo propInfo,
                                                                        Set<IType> refTypes, Map<String,String> nameMap) {
        if (refType != null) {
            if (refTypes.contains(refType)) {
                return Collections.emptyList();
            }
            refTypes.add(refType);

            IType type = GWTypes.recursiveGetComponentFromArrayType(refType);
            refTypes.add(type);

            if (type.isPrimitive() || TypeSystem.get(KeyableBean.class).equals(type)) {
                return Collections.emptyList();
            }

            // Computed inline here, unlike getIssues, so a mapped Java type is treated the same
            // way even when its intrinsic class is looked up directly.
            boolean isJavaTypeWithMapping = ((type instanceof IJavaType) &&
                    (_tm.getTypeQName( ((IJavaType) type).getIntrinsicClass()) != null));

            List<SOAPVerificationIssue> issues = new ArrayList<SOAPVerificationIssue>();

            // Example: nameMap holds "entity.Foo" -> "entity.Foo". A Gosu class a.b.Foo also maps
            // to "entity.Foo", but its name a.b.Foo differs, so it is reported as a collision.
            String name = getSoapNameForType(type, isJavaTypeWithMapping);
            String collision = nameMap.get(name);
            String typeFQN = type.getName();
            if (type.getNamespace().equals("productmodel")) {
              typeFQN = "entity." + type.getRelativeName();
            }

            // The existing entry is kept on a collision. Unlike buildGraph, the walk still
            // descends into the colliding type's members.
            if (collision != null && !collision.equals(typeFQN)) {
                StringBuilder buff = new StringBuilder();
                if (propInfo != null && propInfo.getOwnersType() != null && propInfo.getName() != null) {
                    buff.append(propInfo.getOwnersType()).append(".").append(propInfo.getName());
                  if (rootType != null) {
                    buff.append(" is referenced by ").append(rootType);
                  }
                }

                // Message arguments in order: the SOAP name, the colliding type, the type already
                // holding the name, and the reference description, which is empty for the root
                // type.
                String[] args = new String[4];
                args[0] = name;
                args[1] = type.getName();
                args[2] = collision;
                args[3] = buff.toString();
              // The config parameter only downgrades a collision from an error to a warning. The
              // collision is still reported.
              if (PLConfigParameters.IgnoreSoapWebServiceNamespaceCollisions.getValue()) {
                issues.add(new SOAPVerificationWarning(Res.WSDL_REFERENCE_CAUSES_NAMESPACE_COLLISION, args));
              } else {
                issues.add(new SOAPVerificationError(Res.WSDL_REFERENCE_CAUSES_NAMESPACE_COLLISION, args));
              }
            } else {
              nameMap.put(name, typeFQN);
            }

            // This check comes after the name check, so an XML type is still registered or
            // reported for collision before the walk stops.
            if (type.getTypeLoader() instanceof XmlSchemaResourceTypeLoaderBase) {
                issues.add(createError(Res.WSDL_REFERENCE_XML_TYPE, type, rootType, propInfo));
                // don't go deeper, there may be recursive references.
                return issues;
            }



            if (!(type instanceof ITypeList) && !isJavaTypeWithMapping) {

                if (type.getTypeInfo() != null) {
                    List<? extends IPropertyInfo> properties = type.getTypeInfo().getProperties();

                    if (properties != null) {
                        for (IPropertyInfo property : properties) {
                            if (EntitySOAPSerializer.shouldSerialize(type, property) && property.isPublic()) {
                                IType propType = property.getFeatureType();

                                if (!refTypes.contains(propType)) {
                                    issues.addAll(getConflictingNamespaceErrors(propType, rootType, property, refTypes, nameMap));
                                }
                            }
                        }
                    }
                }

                List<? extends IType> subtypes = Collections.emptyList();
                if (type instanceof IEntityType) {
                  ITypeList subtypeTypeList = InternalMethods.asIEntityTypeInternal(((IEntityType)type).getRootType()).getSubtypeTypeList();
                    if (subtypeTypeList != null && !refTypes.contains(subtypeTypeList) && !isJavaTypeWithMapping) {
                        issues.addAll(getConflictingNamespaceErrors(subtypeTypeList, rootType, propInfo, refTypes, nameMap));
                    }
                    subtypes = ((IEntityType)type).getAllSubtypes();
                } else if (type instanceof IGosuClass) {
                    subtypes = ((IGosuClass)type).getSubtypes();
                }

                for (IType subtype : subtypes) {
                    if (!refTypes.contains(subtype) && !isJavaTypeWithMapping) {
                        issues.addAll(getConflictingNamespaceErrors(subtype, rootType, propInfo, refTypes, nameMap));
                    }
                }
            }

            return issues;
        } else {
            return Collections.emptyList();
        }
    }

  /**
   * With isJavaType set, the full type name is used unchanged. Otherwise the relative name gets a
   * "fault.", "enums." or "entity." prefix, tested in that order. A type matching none of the
   * three gets no prefix.
   */
  private static String getSoapNameForType(IType refType, boolean isJavaType)
  {
    String name;
    if (isJavaType) {
      name = refType.getName();
    } else {
        String namespace = "";
        if (SOAPTypeResolver.isExceptionType(refType)) {
          namespace = "fault.";
        } else if (SOAPTypeResolver.isEnumerationType(refType)) {
          namespace = "enums.";
        } else if (SOAPTypeResolver.isEntityOrProductModelType(refType) || SOAPTypeResolver.isGSClass(refType)) {
          namespace = "entity.";
        }

        name = namespace + refType.getRelativeName();
    }
    return name;
  }

    /**
     * Decides whether Axis can treat an unmapped Java class as a bean.
     */
    private static boolean isBeanCompatible(Class javaType) {
        if (MonetaryAmount.class.equals(javaType)) {
            return true;
        }
        if (javaType.isArray()) {
            return false;
        }
        if (javaType.isPrimitive()) {
            return false;
        }
      // Classes under java. or javax. are rejected here. For example, a class extending
      // java.util.Date fails when its superclass is checked.
      if (javaType.getName().startsWith("java.") || javaType.getName().startsWith("javax.")) {
          return false;
      }
      if (JavaUtils.isEnumClass(javaType)) {
          return true;
      }
      // Throwable subclasses are exempt from the public no-argument constructor rule.
      // getConstructor() finds only a public constructor.
      if (!Throwable.class.isAssignableFrom(javaType)) {
          try {
              javaType.getConstructor();
          } catch (NoSuchMethodException e) {
              return false;
          }
      }
      // The superclass chain is checked recursively. It stops at Object, Exception, Throwable,
      // RemoteException or AxisFault, which are accepted as bases.
      Class superClass = javaType.getSuperclass();
      if (superClass != null &&
              superClass != Object.class &&
              superClass != Exception.class &&
              superClass != Throwable.class &&
              superClass != RemoteException.class &&
              superClass != AxisFault.class &&
              !isBeanCompatible(superClass)) {
          return false;
      }
      return true;
    }

    /**
     * A Gosu class counts as a web service when its type info carries any one of three web service
     * annotations.
     */
    private static boolean isWebService(IType type) {
        if (type instanceof IGosuClass) {
            final IGosuClass gsClass = (IGosuClass) type;
            return gsClass.getTypeInfo().hasAnnotation(TypeSystem.getByFullName("gw.lang.RpcWebService")) ||
                   gsClass.getTypeInfo().hasAnnotation(TypeSystem.getByFullName("gw.xml.ws.annotation.WsiWebService")) ||
                   gsClass.getTypeInfo().hasAnnotation(TypeSystem.getByFullName("gw.lang.WebService"));
        } else {
            return false;
        }
    }

    /**
     * Covers both Gosu annotation types, via IAnnotation, and Java annotation classes, via the
     * backing class info.
     */
    private static boolean isAnnotation(IType type) {
        if (TypeSystem.get(IAnnotation.class).isAssignableFrom(type)) {
            return true;
        }

        if (type instanceof IJavaType) {
            IJavaClassInfo javaClass = ((IJavaType)type).getBackingClassInfo();
            return javaClass.isAnnotation();
        } else {
            return false;
        }
    }
  /**
   * Splits the referencing property into owner type and name. When there is no property, both stay
   * null and the reference description comes out empty.
   */
  private static SOAPVerificationError createError(ResourceKey msg, IType type, IType rootType, IPropertyInfo propInfo)
  {
    IType ownerType = null;
    String propName = null;
    if (propInfo != null) {
      ownerType = propInfo.getOwnersType();
      propName = propInfo.getName();
    }

      return createError(msg, type, rootType, ownerType, propName);
  }

  private static SOAPVerificationWarning createWarning(ResourceKey msg, IType type, IType rootType, IPropertyInfo propInfo)
  {
    IType ownerType = null;
    String propName = null;
    if (propInfo != null) {
      ownerType = propInfo.getOwnersType();
      propName = propInfo.getName();
    }

    return createWarning(msg, type, rootType, ownerType, propName);
  }

  /**
   * Returns the type name and a reference description. The description is filled only when both
   * owner and property name are known, for example "Owner.prop is referenced by Root"; otherwise
   * it is the empty string.
   */
  private static String[] getIssueArgs(IType type, IType rootType, IType ownerType, String propName) {
    StringBuilder typeMsg = new StringBuilder();
    if (ownerType != null && propName != null) {
      typeMsg.append(ownerType).append(".").append(propName);
      if (rootType != null) {
        typeMsg.append(" is referenced by ").append(rootType);
      }
    }

    return new String[]{type.getName(), typeMsg.toString()};
  }
}
