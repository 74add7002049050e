package gw.xml.parser2;

/**
 * A configuration file could not be read.
 */
public class ConfigParserException extends RuntimeException {

  public ConfigParserException( String message ) {
    super( message );
  }

  /**
   * Keeps the underlying failure as the cause, so callers can inspect it.
   */
  public ConfigParserException( String message, Throwable cause ) {
    super( message, cause );
  }
}
