/*
 * Serves each call by returning an authenticated web-service proxy for the stored class, URL and
 * login, ignoring the call context and arguments.
 */
package com.elnovio.commons.system.smoketest;

import gw.lang.reflect.IMethodCallHandler;
import gw.pl.util.webservices.APILocator;

import javax.xml.rpc.ServiceException;

public class APIMethodCallHandler implements IMethodCallHandler {

  private Class _clazz;
  private String _url;
  private String _name;
  private String _password;

  public APIMethodCallHandler(Class clazz, String url, String name, String password) {
    _clazz = clazz;
    _url = url;
    _name = name;
    _password = password;
  }

  public Object handleCall(Object ctx, Object ... args) {
    try {
      // A null URL is rejected before APILocator is reached; a ServiceException from it is
      // rethrown unchecked.
      if (_url == null) {
        throw new IllegalStateException("URL needs to be set");
      }
      return APILocator.getAuthenticatedProxy(
            _clazz,
            _url,
            _name,
            _password);
    }
    catch (ServiceException e) {
      throw new RuntimeException(e);
    }
  }
}
