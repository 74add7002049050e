/*
 * Startable lookup of services by id or interface class, returning ServiceReference wrappers.
 */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.dependency.Startable;

public interface ServiceManager extends Startable {
   public ServiceReference<?> getService(String serviceId);
   public <T> ServiceReference<T> getService(Class<T> interfaceClass);
}
