// Stand-in for the scripting language's runtime (not the maker's code): a Java class as the type system sees it.
package gw.lang.reflect.java;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.ISourceFileHandle;
import gw.lang.reflect.module.IModule;

import java.lang.annotation.Annotation;

/**
 * Describes a Java class for the type system, and most members here have defaults that return
 * fixed values (empty arrays, null, public modifiers, false flags, the global module), so an
 * implementation only has to supply the name, relative name, namespace, backing class, getMethod
 * and getArrayType. The default isAssignableFrom matches by name first, then by the backing
 * classes, and then recurses through the other class's superclass and interfaces. getConstructor
 * and newInstance always throw by default.
 */
public interface IJavaClassInfo extends IJavaClassType
{
  String getName();

  default String getSimpleName() { return getRelativeName(); }

  String getRelativeName();

  default String getDisplayName() { return getRelativeName(); }

  String getNamespace();

  default String getNameSignature() { return getName(); }

  Class getBackingClass();

  default IJavaClassInfo[] getInterfaces() { return new IJavaClassInfo[0]; }

  default IJavaClassInfo getSuperclass() { return null; }

  IJavaClassMethod getMethod( String methodName, IJavaClassInfo... paramTypes ) throws NoSuchMethodException;

  default IJavaClassMethod getDeclaredMethod( String methodName, IJavaClassInfo... paramTypes ) throws NoSuchMethodException { return getMethod( methodName, paramTypes ); }

  default IJavaClassMethod[] getDeclaredMethods() { return new IJavaClassMethod[0]; }

  default boolean isAssignableFrom( IJavaClassInfo other )
  {
    if( other == null )
    {
      return false;
    }
    if( getName().equals( other.getName() ) )
    {
      return true;
    }
    if( getBackingClass() != null && other.getBackingClass() != null && getBackingClass().isAssignableFrom( other.getBackingClass() ) )
    {
      return true;
    }
    if( isAssignableFrom( other.getSuperclass() ) )
    {
      return true;
    }
    for( IJavaClassInfo iface : other.getInterfaces() )
    {
      if( isAssignableFrom( iface ) )
      {
        return true;
      }
    }
    return false;
  }

  default boolean isAnnotation() { return false; }

  default boolean isArray() { return false; }

  default boolean isEnum() { return false; }

  default boolean isPrimitive() { return false; }

  default boolean isInterface() { return false; }

  default int getModifiers() { return java.lang.reflect.Modifier.PUBLIC; }

  default boolean isPublic() { return java.lang.reflect.Modifier.isPublic( getModifiers() ); }

  default boolean isProtected() { return java.lang.reflect.Modifier.isProtected( getModifiers() ); }

  default boolean isInternal() { return !isPublic() && !isProtected() && !isPrivate(); }

  default boolean isPrivate() { return java.lang.reflect.Modifier.isPrivate( getModifiers() ); }

  IJavaClassInfo getArrayType();

  default IJavaClassInfo getComponentType() { return null; }

  default IJavaClassInfo getEnclosingClass() { return null; }

  default IJavaClassInfo[] getDeclaredClasses() { return new IJavaClassInfo[0]; }

  default IModule getModule() { return TypeSystem.getGlobalModule(); }

  default ISourceFileHandle getSourceFileHandle() { return null; }

  default boolean isAnnotationPresent( Class<? extends Annotation> annotationClass ) { return getAnnotation( annotationClass ) != null; }

  default IAnnotationInfo getAnnotation( Class<? extends Annotation> annotationClass ) { return null; }

  default IAnnotationInfo[] getDeclaredAnnotations() { return new IAnnotationInfo[0]; }

  default Object[] getEnumConstants() { return null; }

  default IJavaClassField[] getFields() { return new IJavaClassField[0]; }

  default IJavaClassField[] getDeclaredFields() { return getFields(); }

  default IJavaClassConstructor[] getDeclaredConstructors() { return new IJavaClassConstructor[0]; }

  default IJavaClassConstructor getConstructor( IJavaClassInfo... params ) throws NoSuchMethodException { throw new NoSuchMethodException( getName() ); }

  default IJavaPropertyDescriptor[] getPropertyDescriptors() { return new IJavaPropertyDescriptor[0]; }

  default IJavaMethodDescriptor[] getMethodDescriptors() { return new IJavaMethodDescriptor[0]; }

  default IJavaClassType[] getGenericInterfaces() { return new IJavaClassType[0]; }

  default IJavaClassType getGenericSuperclass() { return null; }

  default IJavaClassTypeVariable[] getTypeParameters() { return new IJavaClassTypeVariable[0]; }

  default Object newInstance() throws InstantiationException, IllegalAccessException { throw new InstantiationException( getName() ); }

  default IType getJavaType() { return TypeSystem.get( this ); }

  default IType getEnclosingType() { return getEnclosingClass() == null ? null : getEnclosingClass().getJavaType(); }

  default boolean hasCustomBeanInfo() { return false; }

  default boolean isVisibleViaFeatureDescriptor( IScriptabilityModifier constraint ) { return true; }

  default boolean isHiddenViaFeatureDescriptor() { return false; }

  class Util
  {
    public static IJavaClassInfo get( Class<?> cls )
    {
      return JavaClassInfos.get( cls );
    }

    public static IJavaClassMethod get( java.lang.reflect.Method method )
    {
      return new JavaClassInfos.ClassMethod( method );
    }
  }
}
