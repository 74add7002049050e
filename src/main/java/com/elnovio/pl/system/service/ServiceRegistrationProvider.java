package com.elnovio.pl.system.service;

import java.util.Collection;

/**
 * <p>Service objects which plugin to other services can implement
 * this interface to provide the means for the Service Manger to find the services it requires.
 */
public interface ServiceRegistrationProvider {
   /**
    * Dependencies can be declared by interface class or by descriptor with configuration.
    */
   Collection<Class<?>> getRequiredServiceInterfaces();
   Collection<ServiceDescriptor> getRequiredServiceDescriptors();
}
