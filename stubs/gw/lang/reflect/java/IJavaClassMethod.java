// Stand-in for the scripting language's runtime (not the maker's code): a method of a Java class.
package gw.lang.reflect.java;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;

/**
 * A Java method seen by the type system. Apart from the name, parameters, invoke and enclosing
 * class, the defaults give null return info and annotations, public modifiers and no exception
 * types.
 */
public interface IJavaClassMethod extends Comparable<IJavaClassMethod>
{
  String getName();

  IJavaClassInfo[] getParameterTypes();

  Object invoke( Object ctx, Object[] args ) throws InvocationTargetException, IllegalAccessException;

  IJavaClassInfo getEnclosingClass();

  default IJavaClassInfo getReturnClassInfo() { return null; }

  default IType getReturnType() { return getReturnClassInfo() == null ? null : getReturnClassInfo().getJavaType(); }

  default int getModifiers() { return java.lang.reflect.Modifier.PUBLIC; }

  default IJavaClassInfo[] getExceptionTypes() { return new IJavaClassInfo[0]; }

  default boolean isAnnotationPresent( Class<? extends Annotation> annotationClass ) { return getAnnotation( annotationClass ) != null; }

  default IAnnotationInfo getAnnotation( Class<? extends Annotation> annotationClass ) { return null; }

  default IAnnotationInfo[] getDeclaredAnnotations() { return new IAnnotationInfo[0]; }

  default java.lang.reflect.Method getMethod() { return null; }
}
