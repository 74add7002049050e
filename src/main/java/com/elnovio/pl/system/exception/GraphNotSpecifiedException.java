package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.graph.GraphValidationException;

/**
 * An exception thrown when a graph is not specified through PLDependency
 */
public class GraphNotSpecifiedException extends GraphValidationException {

  public GraphNotSpecifiedException() {
    // The detailed message names PLDependency, where the short one does not.
    super("Graph not specified");
  }

  @Override
  public String getDetailedMessage() {
    return "Graph not specified through PLDependency";
  }
}
