/*
 * Runs a method named by class, name and signature, optionally on behalf of a user ID.
 */
package com.elnovio.pl.system.cluster;

public interface ClusterMethodInvoker
{
  Object invokeMethod(String declaringClassName, String methodName, Class[] methodSignature, Object[] arguments, Long userID);
}
