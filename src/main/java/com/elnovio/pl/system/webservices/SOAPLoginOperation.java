/*
 * Authenticates a username and password through the login manager when run and keeps the resulting
 * service token; getServiceToken stays null until run completes, and the handler's
 * non-conversational login runs it directly or wrapped in a BootstrapTransaction.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.util.GWRunnable;
import gw.plugin.security.UserNamePasswordAuthenticationSource;

public class SOAPLoginOperation implements GWRunnable {
  private String _username;
  private String _password;
  private ServiceToken _token;

  public SOAPLoginOperation(String username, String password) {
    _username = username;
    _password = password;
  }

  public void run() throws Exception {
    UserNamePasswordAuthenticationSource sourceData;
    sourceData = new UserNamePasswordAuthenticationSource(_username, _password);
    _token = PLDependencies.getLoginManager().authenticate(sourceData);
  }

  public ServiceToken getServiceToken() {
    return _token;
  }
}
