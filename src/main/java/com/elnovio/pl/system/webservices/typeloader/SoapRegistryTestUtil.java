/*
 * Exposes the global SOAP type loader's package-private cached endpoint list to tests.
 */
package com.elnovio.pl.system.webservices.typeloader;

import java.util.List;

public class SoapRegistryTestUtil {
  public static List<IEndPoint> getCurrentEndPoints() {
    return SoapRegistry.getSoapTypeLoader().getEndpoints();
  }  
}
