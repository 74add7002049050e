/*
 * Runs a method call on this server for a caller elsewhere in the cluster, optionally under an
 * authenticated user, and hands back either the method's return value or the exception it raised.
 * The target is resolved by class name: a registered dependency for interfaces, or a fresh no-arg
 * instance otherwise. The method must carry @AcceptsForwardedCalls or the call is refused.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.util.internal.DependenciesUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ClusterMethodInvokerImpl implements ClusterMethodInvoker
{
  public Object invokeMethod(String declaringClassName, String methodName, Class[] methodSignature, Object[] arguments, Long userID)
  {
    ServiceToken serviceToken = null;
    try
    {
      if(userID != null)
      {
        // A token for the given user is created and made current, so the invoked method runs as
        // that user; with a null userID no token is created.
        serviceToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken(new Key(User.TYPE.get(), userID));
        PLDependencies.getCommonDependencies().setServiceToken(serviceToken);
      }
      Object invocationTarget = getInvocationTarget(declaringClassName);
      Method method = invocationTarget.getClass().getMethod(methodName, methodSignature);
      if(method.getAnnotation(AcceptsForwardedCalls.class) == null)
      {
        String errorText = "Method " + declaringClassName + "." + methodName + "() cannot be invoked since it does not accept forwarded calls.";
        // The hint about the annotation is added only outside production mode.
        String fixSuggestion = PLDependencies.getServerMode().isProduction() ? "" : " Use @" + AcceptsForwardedCalls.class.getName() + " annotation to expose a method for remote calls.";
        throw new UnsupportedOperationException(errorText + fixSuggestion);
      }
      return method.invoke(invocationTarget, arguments);
    }
    catch(Throwable e)
    {
      // Failures are returned as the result rather than rethrown, so callers must check whether
      // the value is a Throwable. Reflective wrapping is removed so the method's own exception is
      // what comes back.
      Throwable t = e;
      if(t instanceof InvocationTargetException)
      {
        t = ((InvocationTargetException) t).getTargetException();
      }
      return t;
    }
    finally
    {
      // Making sure the user is not still set
      PLDependencies.getCommonDependencies().setServiceToken(null);
      if(serviceToken != null)
      {
        PLDependencies.getServiceTokenManager().removeToken(serviceToken);
      }
    }
  }

  protected Object getInvocationTarget(String declaringClassName) throws ClassNotFoundException
  {
    Class clazz = Class.forName(declaringClassName);
    Object invocationTarget;
    // Interfaces are looked up as PLDependencies entries, and a null lookup is caught by the check
    // below.
    if(clazz.isInterface())
    {
      invocationTarget = DependenciesUtil.getDependency(PLDependencies.class, clazz);
    }
    else
    {
      try
      {
        invocationTarget = clazz.newInstance();
      }
      catch(Exception e)
      {
        throw new IllegalArgumentException("Got exception trying to instantiate class with no-arg constructor "
            + declaringClassName + "; " + e.getMessage());
      }
    }
    if(invocationTarget == null)
    {
      throw new IllegalArgumentException("Don't know how to invoke methods on class " + declaringClassName);
    }
    return invocationTarget;
  }

}
