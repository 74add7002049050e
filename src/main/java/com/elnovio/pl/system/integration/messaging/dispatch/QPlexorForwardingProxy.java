/*
 * Lets any server in the cluster flush the QPlexor. The batch server flushes its own instance, and
 * any other server forwards the call by method name to the batch server, which resolves it by
 * reflection on this class.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.cluster.AcceptsForwardedCalls;
import com.elnovio.pl.system.cluster.ForwardingProxyBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import java.lang.reflect.Method;

public class QPlexorForwardingProxy extends ForwardingProxyBase
{
  @AcceptsForwardedCalls
  public void flushQPlexor()
  {
    if ( isBatchServer() )
    {
      QPlexor qPlexor = PLDependencies.getQPlexor();
      if ( qPlexor != null )
      {
        qPlexor.flush();
      }
    }
    else
    {
      try
      {
        // Forwarded by name with no parameters; the name must match a public method of this class
        // for getMethodFromName to find it.
        forwardCall( "flushQPlexor", new Class[ 0 ], new Object[ 0 ] );
      }
      catch ( NoBatchServerException e )
      {
        // Both forwarding failures are rethrown unchecked, so callers see a failure rather than a
        // silent skip.
        throw new RuntimeException( "Could not find a running Batch Server", e );
      }
      catch ( TimeoutException e )
      {
        throw new RuntimeException( "Timeout while waiting for Batch Server to flush QPlexor", e );
      }
    }
  }

  @Override
  protected Class getImplementingClass()
  {
    return QPlexorForwardingProxy.class;
  }

  @Override
  protected Method getMethodFromName( String methodName, Class[] paramType )
      throws NoSuchMethodException
  {
    return QPlexorForwardingProxy.class.getMethod( methodName, paramType );
  }
}
