package com.elnovio.commons.metadata.internal.delegate;

import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.entity.proxy.ClasslessProxy;

import gw.lang.ir.builder.IRClassBuilder;
import gw.lang.javadoc.IClassDocNode;
import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.ISourceFileHandle;
import gw.lang.reflect.java.AbstractJavaClassInfo;
import gw.lang.reflect.java.IJavaClassConstructor;
import gw.lang.reflect.java.IJavaClassField;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.IJavaClassType;
import gw.lang.reflect.java.IJavaClassTypeVariable;
import gw.lang.reflect.java.IJavaMethodDescriptor;
import gw.lang.reflect.java.IJavaPropertyDescriptor;
import gw.lang.reflect.module.IModule;
import gw.util.concurrent.LockingLazyVar;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static gw.lang.ir.builder.IRBuilderMethods.*;

/**
 * IJavaClassInfo for a generated entity proxy. The backing class is generated lazily on first
 * request; it extends the supplied super class, implements the primary interface and delegates
 * every method not implemented by the super class to the entity delegates or delegate interfaces.
 */
public class EntityProxyClassInfo extends AbstractJavaClassInfo
{
  /**
   * Records which proxy names were already defined per class loader, so a second class info with
   * the same name loads the existing class instead of defining a duplicate. Weak keys let a
   * discarded loader be collected. Access to the map is synchronized on the map itself.
   */
  private static final Map<ClassLoader, Set<String>> GENERATED_CLASS_NAMES = new WeakHashMap<ClassLoader, Set<String>>();

  /**
   * The class's fully qualified name
   */
  private String _fullyQualifiedName;
  /**
   * The proxy class's super class
   */
  private IJavaClassInfo _superClass;

  /**
   * The interface (a generated proxy interface) implemented by the proxy class
   */
  private IJavaClassInfo _primaryInterface;

  /**
   * Entity delegate types and additional delegate interfaces of the generated proxy
   */
  private List<IEntityTypeInternal> _entityDelegateTypes;
  private List<IJavaClassInfo> _delegateIfaceClasses;

  private LockingLazyVar<Class> _backingClass = new LockingLazyVar<Class>(){
    @Override
    protected Class init() {
      ClassLoader classLoader = EntityProxyClassFactory.getProxyClassLoader();
      boolean alreadyRecorded;
      synchronized (GENERATED_CLASS_NAMES) {
        Set<String> classNames = GENERATED_CLASS_NAMES.get(classLoader);
        if (classNames == null) {
          classNames = Sets.newHashSet();
          GENERATED_CLASS_NAMES.put(classLoader, classNames);
        }
        // add returns false when the name was recorded earlier, meaning the class already exists in
        // this loader.
        alreadyRecorded = !classNames.add(_fullyQualifiedName);
      }
      if (alreadyRecorded) {
        try {
          return Class.forName(_fullyQualifiedName, true, classLoader);
        } catch (ClassNotFoundException e) {
          throw Throwables.propagate(e);
        }
      } else {
        return defineClass();
      }
    }

    // Builds the class in order: constructor, interfaces, then delegation methods collected in one
    // MethodSet, so methods from several sources are merged before any is generated.
    private Class defineClass() {
      final Class superClass = _superClass.getBackingClass();
      final IRClassBuilder classBuilder = new IRClassBuilder(_fullyQualifiedName, superClass);
      // Add a public ctor that just invokes the super ctor

      // TODO Make the ctor params match those of _superClass, not just 1, IEntityType
      if (ClasslessProxy.class.isAssignableFrom(superClass)) {
        classBuilder.
          createConstructor()._public().
            parameter("type", IEntityTypeInternal.class).
            body(_superInit(var("type")), _return());
      } else {
        classBuilder.
          createConstructor()._public().
            body(_superInit(), _return());
      }
      // Add interfaces
      classBuilder.withInterface(_primaryInterface.getBackingClass());
      // Entity delegates are added before delegate interfaces, which matters where MethodSet
      // resolves the same method supplied by both.
      final MethodSet methodSet = new MethodSet();
      // Add delegation methods from each entity delegate class
      if (_entityDelegateTypes != null) {
        for (final IEntityTypeInternal delegateType : _entityDelegateTypes) {
          final IJavaClassInfo internalInterface = delegateType.getInternalInterface();
          if (internalInterface != null) {
            classBuilder.withInterface(internalInterface);
          }
          addEntityDelegateMethods(methodSet, superClass, delegateType, internalInterface);
        }
      }
      if (_delegateIfaceClasses != null) {
        for (final IJavaClassInfo delegateIfaceClass : _delegateIfaceClasses) {
          addImplementedInterfaceMethods(methodSet, superClass, delegateIfaceClass.getBackingClass());
        }
      }
      for (MethodWrapper methodWrapper : methodSet.getMethods()) {
        methodWrapper.getMethodBuilder().build(classBuilder, methodWrapper.getMethod());
      }
      // The class is defined in the same loader that init consults, so later lookups by name find
      // it.
      return classBuilder.
                          define(EntityProxyClassFactory.getProxyClassLoader());
    }

  };

  /**
   * Create delegation methods for the supplied entity type
   *
   * @param methodSet   The set of methods to which the created methods are added to
   * @param delegateType The entity type for which to create delegation methods
   */
  private void addEntityDelegateMethods(MethodSet methodSet,
                                        Class<?> superClass,
                                        IEntityTypeInternal delegateType,
                                        IJavaClassInfo delegateIFace)
  {
    // All methods, including those of the internal interface, forward to the delegate found under
    // the entity's Java interface class.
    Class<?> delegateBackingClass = delegateType.getJavaInterfaceForClass().getBackingClass();
    EntityDelegateMethodBuilder methodBuilder = new EntityDelegateMethodBuilder(delegateBackingClass);
    // Gen delegations to the base entity delegate
    Iterable<Method> unimplementedMethods = MethodExtractor.getUnimplementedMethods(superClass, delegateBackingClass);
    for (Method method : unimplementedMethods) {
      methodSet.addMethod(method, methodBuilder);
    }
    if (delegateIFace != null) {
      // Gen delegations to the internal delegate iface, if there is one
      unimplementedMethods = MethodExtractor.getUnimplementedMethods(superClass, delegateIFace.getBackingClass());
      for (Method method : unimplementedMethods) {
        methodSet.addMethod(method, methodBuilder);
      }
    }
  }

  /**
   * Create delegation methods for the supplied interface
   *
   * @param methodSet   The set of methods to which the created methods are added to
   * @param delegateIFace The interface for which to create delegation methods
   */
  private void addImplementedInterfaceMethods(MethodSet methodSet, Class<?> superClass, Class<?> delegateIFace )
  {
    ImplementedInterfaceMethodBuilder methodBuilder = new ImplementedInterfaceMethodBuilder(delegateIFace);
    Iterable<Method> unimplementedMethods = MethodExtractor.getUnimplementedMethods(superClass, delegateIFace);
    for (Method method : unimplementedMethods) {
      methodSet.addMethod(method, methodBuilder);
    }
  }


    /**
     * Construct with the supplied class name (fully qualified), super class, generated entity proxy
     * interface  and delegate information.
     *
     * @param fullyQualifiedName The fully qualified class name
     * @param superClass The proxy class's super class
     * @param primaryInterface The primary generated entity proxy interface
     * @param entityDelegateTypes An optional list of entity delegate types; methods of their interfaces that the
     *        super class does not implement are delegated to the entity delegate
     * @param delegateIFaces An optional list of additional interfaces whose methods that the super class does
     *        not implement are generated in the proxy
     */
  public EntityProxyClassInfo(String fullyQualifiedName, IJavaClassInfo superClass, IJavaClassInfo primaryInterface, List<IEntityTypeInternal> entityDelegateTypes, List<IJavaClassInfo> delegateIFaces) {
    _fullyQualifiedName = fullyQualifiedName;
    _superClass = superClass;
    _primaryInterface = primaryInterface;
    _entityDelegateTypes = entityDelegateTypes;
    _delegateIfaceClasses = delegateIFaces;
  }

  public String getNameSignature()
  {
    return _fullyQualifiedName;
  }

  public Class getBackingClass() {
    // The class is generated on first call only; later calls return the cached class.
    return _backingClass.get();
  }

  public IJavaClassInfo getArrayType()
  {
    return null;
  }

  /**
   * Assumes the name contains a dot; for "a.b.Claim" this gives "Claim" and getNamespace gives
   * "a.b".
   */
  public String getRelativeName()
  {
    return _fullyQualifiedName.substring(_fullyQualifiedName.lastIndexOf('.') + 1);
  }

  public String getDisplayName()
  {
    return getRelativeName();
  }

  public String getNamespace()
  {
    return _fullyQualifiedName.substring(0, _fullyQualifiedName.lastIndexOf('.'));
  }

  public IJavaClassInfo[] getDeclaredClasses()
  {
    return new IJavaClassInfo[0];
  }

  public boolean isArray()
  {
    return false;
  }

  public ISourceFileHandle getSourceFileHandle()
  {
    return null;
  }

  public Object[] getEnumConstants()
  {
    return new Object[0];
  }

  public boolean isEnum()
  {
    return false;
  }

  public boolean isPrimitive()
  {
    return false;
  }

  public boolean isAnnotation()
  {
    return false;
  }

  public boolean isAnnotationPresent(Class<? extends Annotation> annotationClass)
  {
    return false;
  }

  public IAnnotationInfo getAnnotation(Class<? extends Annotation> AnnotationClass)
  {
    return null;
  }

  public IAnnotationInfo[] getDeclaredAnnotations()
  {
    return new IAnnotationInfo[0];
  }

  public IJavaClassInfo getEnclosingClass()
  {
    return null;
  }

  public IJavaPropertyDescriptor[] getPropertyDescriptors()
  {
    return new IJavaPropertyDescriptor[0];
  }

  public IJavaClassMethod getMethod(String strMethodName, IJavaClassInfo... params) throws NoSuchMethodException
  {
    return null;
  }

  public IJavaClassMethod getDeclaredMethod(String strMethodName, IJavaClassInfo... params) throws NoSuchMethodException
  {
    return null;
  }

  public IJavaMethodDescriptor[] getMethodDescriptors()
  {
    return new IJavaMethodDescriptor[0];
  }

  /**
   * The primary interface always comes first, followed by delegate interfaces in list order.
   * Internal interfaces of entity delegates are added to the generated class but not listed here.
   */
  public IJavaClassInfo[] getInterfaces()
  {
    if (_delegateIfaceClasses == null) {
      return new IJavaClassInfo[] {_primaryInterface};
    }
    IJavaClassInfo[] intfs = new IJavaClassInfo[_delegateIfaceClasses.size() + 1];
    intfs[0] = _primaryInterface;
    for (int i = 0; i < _delegateIfaceClasses.size(); i++) {
      intfs[i + 1] = _delegateIfaceClasses.get(i);
    }
    return intfs;
  }

  public IJavaClassType[] getGenericInterfaces()
  {
    return new IJavaClassType[0];
  }

  public IJavaClassInfo getSuperclass()
  {
    return this._superClass;
  }

  public IJavaClassType getGenericSuperclass()
  {
    return null;
  }

  public IJavaClassField[] getDeclaredFields()
  {
    return new IJavaClassField[0];
  }

  public IJavaClassField[] getFields()
  {
    return new IJavaClassField[0];
  }

  public IJavaClassConstructor[] getDeclaredConstructors()
  {
    return new IJavaClassConstructor[0];
  }

  public IJavaClassConstructor getConstructor(IJavaClassInfo... params) throws NoSuchMethodException
  {
    return null;
  }

  /**
   * Calls the no-argument constructor, which a ClasslessProxy-based proxy does not have, so this
   * fails with an exception for those.
   */
  public Object newInstance() throws InstantiationException, IllegalAccessException
  {
    return getBackingClass().newInstance();
  }

  public IType getJavaType()
  {
    return null;
  }

  public IJavaClassTypeVariable[] getTypeParameters()
  {
    return new IJavaClassTypeVariable[0];
  }

  public IClassDocNode createClassDocNode()
  {
    return null;
  }

  public boolean hasCustomBeanInfo()
  {
    return false;
  }

  @Override
  public boolean isVisibleViaFeatureDescriptor(IScriptabilityModifier constraint) {
    return true;
  }

  public boolean isHiddenViaFeatureDescriptor()
  {
    return false;
  }

  public IJavaClassInfo getComponentType()
  {
    return null;
  }

  public boolean isInterface()
  {
    return false;
  }

  public int getModifiers()
  {
    return 0;
  }

  public boolean isPublic()
  {
    return true;
  }

  public boolean isProtected()
  {
    return false;
  }

  public boolean isInternal()
  {
    return false;
  }

  public boolean isPrivate()
  {
    return false;
  }

  public IType getEnclosingType()
  {
    return null;
  }

  public IJavaClassType getConcreteType()
  {
    return null;
  }

  /**
   * Returns null; the qualified name is available through getNameSignature instead.
   */
  public String getName()
  {
    return null;
  }

  public String getSimpleName()
  {
    return null;
  }

  public IJavaClassType resolveType(String relativeName, int ignoreFlags)
  {
    return null;
  }

  public IJavaClassType resolveType(String relativeName, IJavaClassInfo whosAskin, int ignoreFlags)
  {
    return null;
  }

  public IJavaClassType resolveImport(String relativeName)
  {
    return null;
  }

  public IType getActualType(TypeVarToTypeMap map)
  {
    return null;
  }

  public IType getActualType(TypeVarToTypeMap map, boolean bKeepTypeVars)
  {
    return null;
  }

  public IModule getModule()
  {
    return null;
  }
}
