/*
 * Describes one system permission as a static boolean method on the system permissions type, named
 * by the permission code and taking a single Bean argument. Calling it checks the current user's
 * custom permission for that bean through the user's internal view, and it returns false when no
 * user is current. SystemPermissionsTypeInfo creates one of these for each permission that the
 * loader reports as an object permission.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;

import java.util.Collections;
import java.util.List;

public class SystemPermissionMethodInfo extends BaseFeatureInfo implements IMethodInfo {

  private gw.pl.security.typekey.SystemPermissionType _permission;
  private IParameterInfo[] _parameters;
  private IMethodCallHandler _methodCallHandler;

  public SystemPermissionMethodInfo(ISystemPermissionsType intrType, gw.pl.security.typekey.SystemPermissionType permission) {
    super(intrType);
    _permission = permission;
    // The parameter is fixed at construction, so every permission method has the same signature:
    // one Bean named arg.
    _parameters = new IParameterInfo[] {new PermissionsMethodParameter(intrType)};
    _methodCallHandler = new SystemPermissionMethodCallHandler();
  }

  public boolean isStatic() {
    return true;
  }

  public String getName() {
    return _permission.getCode();
  }

  public IParameterInfo[] getParameters() {
    return _parameters;
  }

  public IType getReturnType() {
    return JavaTypes.pBOOLEAN();
  }

  public IMethodCallHandler getCallHandler() {
    return _methodCallHandler;
  }

  public String getReturnDescription() {
    return "";
  }

  public List<IExceptionInfo> getExceptions() {
    return Collections.emptyList();
  }

  public gw.pl.security.typekey.SystemPermissionType getPermissionKey() {
    return _permission;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  private class SystemPermissionMethodCallHandler implements IMethodCallHandler {
    public Object handleCall(Object ctx, Object... args) {
      // This is checked only when assertions are enabled; args[0] is read below either way.
      assert args.length == 1;

      User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
      // No current user means no permission rather than an exception.
      if (currentUser == null) {
        return Boolean.FALSE;
      }

      // Casts the single argument to Bean, so an argument that is not a Bean throws
      // ClassCastException.
      return InternalMethods.asUserInternal(currentUser).hasCustomPermission((Bean) args[0], _permission);
    }
  }

  private static class PermissionsMethodParameter extends BaseFeatureInfo implements IParameterInfo {
    public PermissionsMethodParameter(ISystemPermissionsType intrType) {
      super(intrType);
    }

    public boolean isStatic() {
      return false;
    }

    public String getName() {
      return "arg";
    }

    /**
     * The declared parameter type is Bean, which matches the cast in handleCall.
     */
    public IType getFeatureType() {
      return TypeSystem.get(Bean.class);
    }

    public List<IAnnotationInfo> getDeclaredAnnotations() {
      return Collections.emptyList();
    }
  }
}
