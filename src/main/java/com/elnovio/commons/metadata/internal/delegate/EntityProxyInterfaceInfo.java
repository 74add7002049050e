/*
 * Presents a generated interface to the Gosu Java type system under the class name, parent
 * interfaces and module given to the constructor. The backing Class is built lazily, on the first
 * getBackingClass call, as a bytecode interface extending the parents' backing classes in the
 * proxy class loader. A static per-loader name registry makes a later info with the same name load
 * the existing class instead of defining it again. Most reflective queries return empty arrays,
 * null or fixed flags, so the type reports as a public, non-generic interface with no members of
 * its own, and method lookup is answered by the parents.
 */
package com.elnovio.commons.metadata.internal.delegate;

import com.google.common.base.Throwables;
import com.google.common.collect.Sets;

import gw.lang.GosuShop;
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
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Subclass of JavaClassInfo which simply redirects to a compiled class which I know the name of.
 */
public class EntityProxyInterfaceInfo extends AbstractJavaClassInfo
{
  /**
   * Names already defined per proxy class loader, so each interface is defined only once per
   * loader. Weak keys let an entry go once its loader is unreachable; the map is not synchronized,
   * so access is synchronized on the map itself.
   */
  private static final Map<ClassLoader, Set<String>> GENERATED_CLASS_NAMES = new WeakHashMap<ClassLoader, Set<String>>();

  /**
   * Fully qualified name, used both for the generated class and for every name query below.
   */
  private String _className;
  /**
   * Parent interfaces in the order given; the constructor keeps this list reference, and the order
   * decides which parent answers getMethod first.
   */
  private List<IJavaClassInfo> _parentInterfaces;
  private IModule _module;
  /**
   * Holds the generated or loaded Class; init runs on the first get and the result is reused
   * afterwards.
   */
  private LockingLazyVar<Class> _backingClass = new LockingLazyVar<Class>()
  {
    @Override
    protected Class init()
    {
      ClassLoader classLoader = EntityProxyClassFactory.getProxyClassLoader();
      boolean alreadyRecorded;
      synchronized (GENERATED_CLASS_NAMES)
      {
        Set<String> classNames = GENERATED_CLASS_NAMES.get(classLoader);
        if(classNames == null)
        {
          classNames = Sets.newHashSet();
          GENERATED_CLASS_NAMES.put(classLoader, classNames);
        }
        // Set.add returns false when the name is already present, so a name claimed earlier in
        // this loader switches to loading instead of defining.
        alreadyRecorded = !classNames.add(_className);
      }
      if (alreadyRecorded)
      {
        try
        {
          // Loads the class recorded earlier from the same proxy loader; a ClassNotFoundException
          // is rethrown unchecked through Throwables.propagate.
          return Class.forName(_className, true, classLoader);
        }
        catch (ClassNotFoundException e)
        {
          throw Throwables.propagate(e);
        }
      }
      return defineClass();
    }

    private Class defineClass()
    {
      IRClassBuilder classBuilder = new IRClassBuilder(_className, Object.class)
              .asInterface();

      // Asking each parent for its backing class makes a parent that is itself an
      // EntityProxyInterfaceInfo generate its own class first, so parents exist before the child
      // interface that extends them.
      for (IJavaClassInfo parentInterface : _parentInterfaces)
      {
        classBuilder.withInterface(parentInterface.getBackingClass());
      }

      return classBuilder.define(EntityProxyClassFactory.getProxyClassLoader());
    }
  };
  /**
   * Nothing is generated here; class definition waits until the backing class is first requested.
   */
  public EntityProxyInterfaceInfo(String className, List<IJavaClassInfo> parentInterfaces, IModule module)
  {
    _className = className;
    _parentInterfaces = parentInterfaces;
    _module = module;
  }

  public String getNameSignature()
  {
    return GosuShop.toSignature(_className);
  }

  @Override
  public String getRelativeName()
  {
    // Takes the text after the last dot, for example "a.b.Foo" gives "Foo"; with no dot,
    // lastIndexOf gives -1, so the whole name is returned.
    return _className.substring(_className.lastIndexOf('.') + 1);
  }

  @Override
  public String getDisplayName()
  {
    return getRelativeName();
  }

  public boolean isArray()
  {
    return false;
  }

  public boolean isEnum()
  {
    return false;
  }

  public boolean isPrimitive()
  {
    return false;
  }

  @Override
  public boolean isAnnotation()
  {
    return false;
  }

  public boolean isInterface()
  {
    return true;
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

  public Object newInstance() throws InstantiationException, IllegalAccessException
  {
    return getBackingClass().newInstance();
  }

  @Override
  public IJavaClassMethod getMethod( String methodName, IJavaClassInfo... paramTypes ) throws NoSuchMethodException
  {
    // Parents are tried in list order and the first non-null method wins; a NoSuchMethodException
    // from one parent is swallowed so the search goes on, and when no parent matches the result is
    // null rather than an exception.
    for (IJavaClassInfo parentInterface : _parentInterfaces)
    {
      try
      {
        IJavaClassMethod method = parentInterface.getMethod( methodName, paramTypes );
        if( method != null )
        {
          return method;
        }
      }
      catch( NoSuchMethodException ignored )
      {
      }
    }
    return null;
  }

  public IJavaClassMethod getDeclaredMethod( String methodName, IJavaClassInfo... params ) throws NoSuchMethodException
  {
    return null;
  }

  public IJavaClassMethod[] getDeclaredMethods()
  {
    return new IJavaClassMethod[0];
  }

  public IJavaMethodDescriptor[] getMethodDescriptors()
  {
    return new IJavaMethodDescriptor[0];
  }

  public IJavaClassInfo[] getInterfaces()
  {
    // List.toArray copies into a fresh array on each call, so callers cannot change the parent
    // list through the result.
    return _parentInterfaces.toArray(new IJavaClassInfo[_parentInterfaces.size()]);
  }

  public IJavaClassType[] getGenericInterfaces()
  {
    return _parentInterfaces.toArray(new IJavaClassType[_parentInterfaces.size()]);
  }

  public IJavaClassInfo getSuperclass()
  {
    return null;
  }

  /**
   * Same value as getSuperclass, which is null because the type is an interface.
   */
  public IJavaClassType getGenericSuperclass()
  {
    return getSuperclass();
  }

  public IJavaClassField[] getDeclaredFields()
  {
    return new IJavaClassField[0];
  }

  public IJavaClassField[] getFields()
  {
    return new IJavaClassField[0];
  }

  public Object[] getEnumConstants()
  {
    return new Object[0];
  }

  public IJavaPropertyDescriptor[] getPropertyDescriptors()
  {
    return new IJavaPropertyDescriptor[0];
  }

  public IJavaClassConstructor[] getDeclaredConstructors()
  {
    return new IJavaClassConstructor[0];
  }

  public IJavaClassConstructor getConstructor( IJavaClassInfo... params ) throws NoSuchMethodException
  {
    return null;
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

  public boolean isVisibleViaFeatureDescriptor( IScriptabilityModifier constraint )
  {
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

  public int getModifiers()
  {
    // Reports only the public bit, matching isPublic.
    return Modifier.PUBLIC;
  }

  public IType getEnclosingType()
  {
    return null;
  }

  @Override
  public IJavaClassInfo getArrayType()
  {
    // Builds a new array info around this type on every call.
    return new EntryProxyArrayClassInfo(this);
  }

  public IJavaClassInfo[] getDeclaredClasses()
  {
    return new IJavaClassInfo[0];
  }

  @Override
  public Class getBackingClass()
  {
    // The first call triggers definition or loading of the class; later calls return the cached
    // Class.
    return _backingClass.get();
  }

  public ISourceFileHandle getSourceFileHandle()
  {
    return null;
  }

  public boolean isAnnotationPresent( Class<? extends Annotation> annotationClass )
  {
    return false;
  }

  public IAnnotationInfo getAnnotation( Class<? extends Annotation> annotationClass )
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

  public IType getActualType( TypeVarToTypeMap actualParamByVarName )
  {
    return null;
  }

  public IType getActualType( TypeVarToTypeMap actualParamByVarName, boolean bKeepTypeVars )
  {
    return null;
  }

  public IJavaClassType getConcreteType()
  {
    return null;
  }

  public String getName()
  {
    return _className;
  }

  public String getSimpleName()
  {
    return getRelativeName();
  }

  public IJavaClassType resolveType( String fqn, int ignoreFlags )
  {
    return null;
  }

  public IJavaClassType resolveType( String fqn, IJavaClassInfo whosAskin, int ignoreFlags )
  {
    return null;
  }

  public IJavaClassType resolveImport( String fqn )
  {
    return null;
  }

  public IModule getModule()
  {
    return _module;
  }

  public String getNamespace()
  {
    // Expects a name containing at least one dot and returns the text before the last one, for
    // example "a.b.Foo" gives "a.b".
    return _className.substring(0, _className.lastIndexOf('.'));
  }
}
