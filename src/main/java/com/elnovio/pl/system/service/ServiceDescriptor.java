/*
 * Immutable pairing of a service id with configuration copied into an ImmutableMap, so later
 * changes to the caller's map are not seen; Guava rejects null keys or values.
 */
package com.elnovio.pl.system.service;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ServiceDescriptor {
   private final String _serviceId;
   private final ImmutableMap<String,String> _configuration;
   public ServiceDescriptor( String serviceId, Map<? extends String, ? extends String>configuration) {
      _serviceId = serviceId;
      _configuration = ImmutableMap.copyOf(configuration);
   }
   public Map<String,String> getConfiguration() {
      return _configuration;
   }
   public String getServiceId() {
      return _serviceId;
   }
}
