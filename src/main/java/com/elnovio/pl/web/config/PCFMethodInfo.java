/*
 * Presents a MethodDefinition as a Gosu reflection method. The constructor turns the definition's
 * Java annotations into annotation infos once and keeps that list. Deprecation is found through
 * the inherited annotation queries for gw.lang.Deprecated. Parameters, return type, name, static
 * flag and call handler are read from the definition each time they are asked for, and the method
 * always reports itself public.
 */
package com.elnovio.pl.web.config;

import gw.lang.GosuShop;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodInfoBase;
import gw.lang.reflect.SimpleParameterInfo;
import gw.lang.reflect.TypeSystem;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public class PCFMethodInfo extends MethodInfoBase {
  private MethodDefinition _function;
  private List<IAnnotationInfo> _declaredAnnotations;

  protected PCFMethodInfo( ITypeInfo container, MethodDefinition function ) {
    super( container );
    _function = function;
    _declaredAnnotations = new ArrayList<IAnnotationInfo>();
    // A null annotation array leaves the list empty instead of failing.
    if( function.getAnnotations() != null ) {
      for( Annotation annotation : function.getAnnotations() ) {
        // make the annotation type known to the type system
        TypeSystem.get( annotation.annotationType() );
        // Each Java annotation is wrapped with this method info passed as the owner argument.
        IAnnotationInfo annotationInfo = GosuShop.getAnnotationInfoFactory().createJavaAnnotation(annotation, this);
        _declaredAnnotations.add( annotationInfo );
      }
    }
  }

  @Override
  public IParameterInfo[] getParameters() {
    IType[] argTypes = _function.getArgTypes();
    // One SimpleParameterInfo per argument type, in order; no arguments gives an empty array.
    IParameterInfo[] params = new IParameterInfo[argTypes.length];
    for( int i = 0; i < argTypes.length; i++ ) {
      params[i] = new SimpleParameterInfo( this, argTypes[i], i );
    }
    return params;
  }

  @Override
  public IType getReturnType() {
    return _function.getReturnType();
  }

  @Override
  public IMethodCallHandler getCallHandler() {
    IType instanceType = getOwnersType();
    // isValid is called on the owning type before the handler is handed out; its boolean result is
    // discarded.
    instanceType.isValid();
    return _function.getMethodCallHandler();
  }

  @Override
  public String getName() {
    // Name and display name both come from the definition's name field, so they are always equal.
    return _function.name;
  }

  public String getDisplayName() {
    return _function.name;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return _declaredAnnotations;
  }

  public boolean isStatic() {
    return _function.isStatic();
  }

  public boolean isPublic() {
    return true;
  }

  public boolean isDeprecated()
  {
    return hasAnnotation(getDeprecatedAnnotation());
  }

  /**
   * Returns null when no Deprecated annotation is found; if there are several, only the first
   * one's value is used.
   */
  public String getDeprecatedReason() {
    List<IAnnotationInfo> annotation = getAnnotationsOfType(getDeprecatedAnnotation());
    if (annotation.isEmpty()) {
      return null;
    }
    // getInstance must return a gw.lang.Deprecated here, since the list was filtered to that type.
    gw.lang.Deprecated value = (gw.lang.Deprecated) annotation.get(0).getInstance();
    return value.value();
  }

  private IType getDeprecatedAnnotation() {
    return TypeSystem.get(gw.lang.Deprecated.class);
  }
}
