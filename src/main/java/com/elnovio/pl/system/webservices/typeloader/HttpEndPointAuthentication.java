/*
 * Supplies HTTP credentials to an Axis call by copying the inherited user name and password onto
 * it, and names the configuration element it is read from.
 */
package com.elnovio.pl.system.webservices.typeloader;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

public class HttpEndPointAuthentication extends SimpleEndPointAuthentication {
  public static final String HTTP_AUTHENTICATION_ELTNAME = "http-authentication";

  @Override
  public void authenticateCall(Service service, Call call) {
    call.setUsername(getUserName());
    call.setPassword(getPassword());
  }

  @Override
  public String getDefaultElementName() {
    return HTTP_AUTHENTICATION_ELTNAME;
  }
}
