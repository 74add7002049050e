/*
 * Contract for looking up a Service by class, clearing a cache and reporting remoteness.
 */
package com.elnovio.pl.system.service;

public interface ServiceFactory
{
  Service getService(Class classService);
  void clearCache();
  boolean isRemote();
}
