package com.elnovio.commons.xml.parser;

/**
 * The context/environment for ConfigureErrors to be used in
 */
public interface ConfigErrorContext
{
  /**
   * Collects errors rather than throwing.
   */
  public void addError( ConfigurationError error );
  /**
   * Count of errors added so far.
   */
  public int getErrorCount();
}
