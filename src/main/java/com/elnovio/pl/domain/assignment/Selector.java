package com.elnovio.pl.domain.assignment;

/**
 * The base class for selectors used by assignment policies. It's not too
 * interesting by itself, but we derive other classes (RoundRobinUserSelector,
 * etc.) from here.
 */
public abstract class Selector
{

  /**
   * The resolver is kept for subclasses to use.
   */
  protected AssignmentResolver _resolver;

  public Selector( AssignmentResolver resolver )
  {
    _resolver = resolver;
  }
}
