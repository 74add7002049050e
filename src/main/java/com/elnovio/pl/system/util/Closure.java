package com.elnovio.pl.system.util;

/**
 * An interface to be used to support a basic closure that takes no arguments.  The
 * only method defined in this interface represents the implementation of the code block.
 * <p/>
 * Consider the following example:
 * <pre>
 *  Closure ucProducer = new Closure<String>()
 *  {
 *    public String run()
 *    {
 *      return getName().toUpperCase();
 *    }
 *  }
 * <p/>
 *  String ucName = ucProducer.run();
 * </pre>
 */
public interface Closure<T>
{

  /**
   * Runs the block once and returns its result.
   */
  public T run();

}
