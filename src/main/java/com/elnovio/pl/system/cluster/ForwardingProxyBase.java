/*
 * Base for proxies that send a method call to the cluster's batch server through the cluster call
 * forwarder, tagging it with the current user's ID. Subclasses supply the implementing class and
 * resolve the Method from a name and parameter types.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.web.controller.UserDisplayableException;

import java.lang.reflect.Method;

public abstract class ForwardingProxyBase
{
  protected boolean isBatchServer()
  {
    return InitTab.getInstance().getEnvironment().isBatchServer();
  }

  /**
   * Runtime exceptions pass through unchanged, a missing batch server becomes a localized
   * user-facing error, and any other checked exception is wrapped in a RuntimeException.
   */
  protected Object forwardCallWrapExceptions(String methodName, Class[] paramTypes, Object[] arguments)
  {
    try
    {
      return forwardCall(methodName, paramTypes, arguments);
    }
    catch(RuntimeException e)
    {
      throw e;
    }
    catch(NoBatchServerException e)
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Cluster_NoBatchServer.localize(), e);
    }
    catch(Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  protected Object forwardCall(String methodName, Class[] paramTypes, Object[] arguments)
      throws NoBatchServerException, TimeoutException
  {
    try
    {
    return ServerDependencies.getClusterCallForwarder().forwardCallToBatchServer(getImplementingClass(),
        getMethodFromName(methodName, paramTypes), arguments, PLDependencies.getCommonDependencies().getCurrentUserID());
    }
    catch(NoSuchMethodException e)
    {
      // A method that cannot be resolved is rethrown unchecked rather than declared.
      throw new RuntimeException(e);
    }
  }

  protected abstract Class getImplementingClass();

  protected abstract Method getMethodFromName(String methodName, Class[] paramTypes) throws NoSuchMethodException;
}
