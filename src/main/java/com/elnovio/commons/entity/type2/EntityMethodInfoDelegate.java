/*
 * Wraps a Java method info so that it can be presented under a different feature container. Almost
 * every query forwards straight to the wrapped source. The exceptions are getContainer and
 * getOwnersType, which answer from the supplied container, and getCallHandler, which returns an
 * indirection. getSource exposes the wrapped instance for code that needs the underlying method
 * info.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.javadoc.IDocRef;
import gw.lang.javadoc.IMethodNode;
import gw.lang.javadoc.IParamNode;
import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IMethodInfoDelegate;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IScriptabilityModifier;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGenericTypeVariable;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.IJavaMethodInfo;

import java.lang.reflect.Method;
import java.util.List;

class EntityMethodInfoDelegate implements IJavaMethodInfo, IMethodInfoDelegate {
  /**
   * The wrapped source method; every forwarding method reads it, and nothing replaces it after
   * construction.
   */
  private IJavaMethodInfo _mi;
  /**
   * The feature this method is reported as belonging to; it decides what getContainer and
   * getOwnersType return.
   */
  private IFeatureInfo _container;

  public EntityMethodInfoDelegate(IFeatureInfo container, IJavaMethodInfo source) {
    _container = container;
    _mi = source;
  }

  public IParameterInfo[] getParameters() {
    return _mi.getParameters();
  }

  public IType getReturnType() {
    return _mi.getReturnType();
  }

  public IMethodCallHandler getCallHandler() {
    // Builds a fresh handler on every call, and that handler asks _mi for its call handler only
    // when it is invoked. The source's handler is therefore looked up at call time rather than
    // captured when getCallHandler runs.
    return new IMethodCallHandler() {
      public Object handleCall(Object ctx, Object... args) {
        return _mi.getCallHandler().handleCall(ctx, args);
      }
    };
  }

  public String getReturnDescription() {
    return _mi.getReturnDescription();
  }

  public List<IExceptionInfo> getExceptions() {
    return _mi.getExceptions();
  }

  public IFeatureInfo getContainer() {
    return _container;
  }

  /**
   * The owner comes from the container rather than the source, so the method appears to belong to
   * the container's type while its parameters, return type and call behaviour still come from the
   * source.
   */
  public IType getOwnersType() {
    return _container.getOwnersType();
  }

  public String getName() {
    return _mi.getName();
  }

  public String getDisplayName() {
    return _mi.getDisplayName();
  }

  public String getDescription() {
    return _mi.getDescription();
  }

  public boolean isScriptable() {
    return _mi.isScriptable();
  }

  public boolean isDeprecated() {
    return _mi.isDeprecated();
  }

  public String getDeprecatedReason() {
    return _mi.getDeprecatedReason();
  }

  public boolean isVisible(IScriptabilityModifier constraint) {
    return _mi.isVisible(constraint);
  }

  public boolean isHidden() {
    return _mi.isHidden();
  }

  public boolean isStatic() {
    return _mi.isStatic();
  }

  public boolean isPrivate() {
    return _mi.isPrivate();
  }

  public boolean isInternal() {
    return _mi.isInternal();
  }

  public boolean isProtected() {
    return _mi.isProtected();
  }

  public boolean isPublic() {
    return _mi.isPublic();
  }

  public boolean isAbstract() {
    return _mi.isAbstract();
  }

  public boolean isFinal() {
    return _mi.isFinal();
  }

  public List<IAnnotationInfo> getAnnotations() {
    return _mi.getAnnotations();
  }

  public List<IAnnotationInfo> getAnnotationsOfType(IType type) {
    return _mi.getAnnotationsOfType(type);
  }

  public IAnnotationInfo getAnnotation(IType type) {
    return _mi.getAnnotation(type);
  }

  public boolean hasDeclaredAnnotation(IType type) {
    return _mi.hasDeclaredAnnotation(type);
  }

  public boolean hasAnnotation(IType type) {
    return _mi.hasAnnotation(type);
  }

  /**
   * Returns the wrapped method info itself, letting callers that use IMethodInfoDelegate reach
   * past this wrapper.
   */
  public IMethodInfo getSource() {
    return _mi;
  }

  public IGenericTypeVariable[] getTypeVariables() {
    return _mi.getTypeVariables();
  }

  public IType getParameterizedReturnType(IType... typeParams) {
    return _mi.getParameterizedReturnType(typeParams);
  }

  public IType[] getParameterizedParameterTypes(IType... typeParams) {
    return _mi.getParameterizedParameterTypes(typeParams);
  }

  public IType[] getParameterizedParameterTypes2(IGosuClass ownersType, IType... typeParams) {
    return _mi.getParameterizedParameterTypes2(ownersType, typeParams);
  }

  public TypeVarToTypeMap inferTypeParametersFromArgumentTypes2(IGosuClass owningParameterizedType, IType... argTypes) {
    return _mi.inferTypeParametersFromArgumentTypes2(owningParameterizedType, argTypes);
  }

  public TypeVarToTypeMap inferTypeParametersFromArgumentTypes(IType... argTypes) {
    return _mi.inferTypeParametersFromArgumentTypes(argTypes);
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return _mi.getDeclaredAnnotations();
  }

  @Override
  public String toString() {
    // Forwards so that any diagnostic text shows the wrapped method's description.
    return _mi.toString();
  }

  public IParameterInfo[] getGenericParameters() {
    return _mi.getGenericParameters();
  }

  public IType getGenericReturnType() {
    return _mi.getGenericReturnType();
  }

  /**
   * Java-level details such as the reflected method, the raw Method and the modifiers come
   * unchanged from the source; only the owner and container differ from it.
   */
  public IJavaClassMethod getMethod() {
    return _mi.getMethod();
  }

  public IDocRef<IMethodNode> getMethodDocs() {
    return _mi.getMethodDocs();
  }

  public Method getRawMethod() {
    return _mi.getRawMethod();
  }

  public int getModifiers() {
    return _mi.getModifiers();
  }

  public String getShortDescription() {
    return _mi.getShortDescription();
  }

  /**
   * Parameter docs are looked up by position, in the source's own parameter order.
   */
  public IDocRef<IParamNode> getDocsForParam(int paramIndex) {
    return _mi.getDocsForParam(paramIndex);
  }
}
