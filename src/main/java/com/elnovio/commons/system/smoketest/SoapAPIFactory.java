package com.elnovio.commons.system.smoketest;

public class SoapAPIFactory {

  /**
   * One instance per factory, created when the factory is built and returned on every call.
   */
  private LocalAPIBindings _local = new LocalAPIBindings();

  /**
   * Get the LocalAPIBindings for testing.
   *
   * @return the LocalAPIBindings for testing.
   */
  public LocalAPIBindings getLocal()
  {
    return _local;
  }

}
