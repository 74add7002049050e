/*
 * Describes a static boolean method on a domain permissions type. It is named after an object
 * permission key's permission and takes one Object argument. Calling the method goes through the
 * inner call handler, which checks whether the current user has the key's permission for that
 * argument. DomainPermissionsTypeInfo creates one of these for each ObjectPermissionKey.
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
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;

import java.util.Collections;
import java.util.List;

public class DomainPermissionMethodInfo  extends BaseFeatureInfo implements IMethodInfo
{
  private PermissionKeys.ObjectPermissionKey _permission;
  private IParameterInfo[] _parameters;
  private IMethodCallHandler _methodCallHandler;

  public DomainPermissionMethodInfo(IDomainPermissionsType intrType, PermissionKeys.ObjectPermissionKey permission)
  {
    super(intrType);
    _permission = permission;
    // The single parameter is named "arg" and typed Object, so the method accepts any object to
    // check.
    _parameters = new IParameterInfo[] {new PermissionsMethodParameter(intrType)};
    _methodCallHandler = new DomainPermissionMethodCallHandler();
  }

  public boolean isStatic()
  {
    return true;
  }

  public String getName()
  {
    return _permission.getPermission();
  }  

  public IParameterInfo[] getParameters()
  {
    return _parameters;
  }

  public IType getReturnType()
  {
    return JavaTypes.pBOOLEAN();
  }

  public IMethodCallHandler getCallHandler()
  {
    return _methodCallHandler;
  }

  public String getReturnDescription()
  {
    return "";
  }

  public List<IExceptionInfo> getExceptions()
  {
    return Collections.emptyList();
  }

  public PermissionKeys.ObjectPermissionKey getPermissionKey()
  {
    return _permission;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  private class DomainPermissionMethodCallHandler implements IMethodCallHandler 
  {

    public Object handleCall(Object ctx, Object... args) {
      assert args.length == 1;
      User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
      // With no current user the answer is false and no permission check runs.
      if (currentUser == null)
      {
        return Boolean.FALSE;
      }
      else
      {
        // ctx is ignored because the method is static; the object checked is the single argument.
        return InternalMethods.asUserInternal(currentUser).hasPermission(args[0], _permission);  
      }            
    }
  }  

  private static class PermissionsMethodParameter extends BaseFeatureInfo implements IParameterInfo
  {
    public PermissionsMethodParameter( IDomainPermissionsType intrType)
    {
      super(intrType);
    }

    public boolean isStatic()
    {
      return false;
    }

    public String getName()
    {
      return "arg";
    }

    public IType getFeatureType()
    {
      return JavaTypes.OBJECT();
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return Collections.emptyList();
    }
  }
}
