package com.elnovio.pl.system.exception;

import com.elnovio.pl.domain.archiving.GraphDotPrinter;
import com.elnovio.pl.domain.archiving.TableGraph;
import com.elnovio.pl.system.graph.GraphValidationException;

/**
 * An exception that is thrown when a cycle is detected in the graph
 */
public class DomainCycleException extends GraphValidationException  {

  /**
   * Holds only the part of the graph that forms the cycle, as passed by the thrower.
   */
  private TableGraph _cycle;

  public DomainCycleException(TableGraph cycle) {
    super("There are cycles in the graph.");
    _cycle = cycle;
  }

  public TableGraph getCycle() {
    return _cycle;
  }

  @Override
  public String getDetailedMessage() {
    // The detail text appends a dot-style dump of the offending subgraph after the short message,
    // so it can be large for big cycles.
    return getMessage() + "\n" + new GraphDotPrinter(_cycle).getAllInfo();
  }
  
}
