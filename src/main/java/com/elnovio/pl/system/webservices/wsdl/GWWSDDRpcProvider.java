/*
 * WSDD provider registered under the name "RPC" that gives Axis a new GWRpcProvider handler on
 * every request. It ignores both the service description and the engine configuration it is
 * passed.
 */
package com.elnovio.pl.system.webservices.wsdl;

import com.elnovio.pl.system.webservices.axis.GWRpcProvider;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.Handler;
import org.apache.axis.deployment.wsdd.WSDDProvider;
import org.apache.axis.deployment.wsdd.WSDDService;

public class GWWSDDRpcProvider extends WSDDProvider {

  public Handler newProviderInstance(WSDDService wsddService, EngineConfiguration configuration) throws Exception {
    return new GWRpcProvider();
  }

  @Override
  public String getName() {
    return "RPC";
  }
}
