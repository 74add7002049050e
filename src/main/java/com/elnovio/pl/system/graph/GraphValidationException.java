/*
 * Configuration exception for graph validation whose detailed message is its plain message.
 */
package com.elnovio.pl.system.graph;

import gw.pl.exception.GWConfigurationException;

public class GraphValidationException extends GWConfigurationException
{
  public GraphValidationException(String message) {
    super(message);
  }

  public String getDetailedMessage() {
    return getMessage();
  }
}
