package gw.api.webservice;

/**
 * Web service annotation for a class.
 */
public interface WebServiceClassAnnotation
  extends WebServiceAnnotation
{
  /**
   * Indicates whether the class's web services are generated in the Java API Toolkit.
   *
   * @return {@code true} if the class's web services are generated in the toolkit; {@code false} if not.
   */
  boolean getGenerateInToolkit();
}
