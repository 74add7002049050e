/*
 * Test factory installed into PLDependencies by init. Only RemoteScriptHostService maps to a mock,
 * so any other class yields null; clearCache does nothing and isRemote always reports false.
 */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.HashMap;

public class ServiceFactoryMock implements ServiceFactory
{
  private HashMap _mockServices = new HashMap();

  public static void init()
  {
    PLDependencies.setServiceFactory( new ServiceFactoryMock() );
  }

  ServiceFactoryMock()
  {
    _mockServices.put(RemoteScriptHostService.class, new RemoteScriptHostServiceMock());
  }

  public Service getService(Class classService)
  {
    return (Service) _mockServices.get( classService );
  }

  public void clearCache()
  {
  }

  public boolean isRemote()
  {
    return false;
  }
}
