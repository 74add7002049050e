/*
 * Defines how a reflective method call, with its class, arguments and calling user's key, is sent
 * to the cluster's batch server and its result returned.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;

import gw.pl.persistence.core.Key;

import java.lang.reflect.Method;

/**
 * Forwards method calls to the batch server of the cluster.
 */
public interface ClusterCallForwarder extends Startable {

  /**
   * The result comes back as a plain Object, so callers cast it themselves.
   */
  Object forwardCallToBatchServer(Class clazz, Method method, Object[] arguments, Key userID)
    throws NoBatchServerException, IllegalArgumentException, TimeoutException;

  void close();
}
