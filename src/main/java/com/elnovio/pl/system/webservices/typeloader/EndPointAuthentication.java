/*
 * An abstract XML node for endpoint authentication: subclasses apply their settings to an Axis
 * service call and copy values from another instance.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.xml.parser2.PLXMLNode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

public abstract class EndPointAuthentication extends PLXMLNode {
  public static enum AuthenticationTypes {
    None,
    Http
  }

  public abstract void authenticateCall(Service service, Call call);

  public abstract void copyValuesFrom(EndPointAuthentication other);
}
