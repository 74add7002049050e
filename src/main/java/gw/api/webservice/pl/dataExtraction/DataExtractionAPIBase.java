package gw.api.webservice.pl.dataExtraction;

import gw.api.webservice.exception.SOAPException;
import gw.lang.PublishInGosu;

import java.rmi.Remote;

/**
 * DataExtractionAPIBase describes a template-based, web-service data extraction. This service is essentially a means of
 * external applications (i.e. those that are not written in Gosu) to use the rendering power of the template language
 * from Web Services.
 */
@PublishInGosu
public interface DataExtractionAPIBase extends Remote {

  /**
   * Given an array of name-value parameters, an entity and id, load the data for that entity and render it to a string
   * using the given template document.
   *
   * @param entityType                the name of the entity type
   * @param entityId                  is a string representation of the publicID (for example, "cc:2991")
   * @param parametersAsNameValuePairs allows you to parameterize the template with a mapping of parameter names to values.
   *                                  These parameters are provided in a map in scope on the variable "parameters".
   * @param template                  the template document
   * @return a string, rendered from the specified template
   * @throws gw.api.webservice.exception.SOAPException
   */
  public String findEntityAndRenderWithTemplate(String entityType, String entityId, NVParam[] parametersAsNameValuePairs, String template) throws SOAPException;

  /**
   * Given an array of name-value parameters, an entity and id, load the data for that entity and render it to a string
   * using the template file with the given name.
   *
   * @param entityType the name of the entity type
   * @param entityId is a string representation of the publicID (for example, "cc:2991")
   * @param parametersAsNameValuePairs allows you to parameterize the template with a mapping of parameter names to values.
   *  These parameters are provided in a map in scope on the variable "parameters".
   * @param templateName the name of the template file within the data extraction directory
   *
   * @return a string, rendered from the specified template
   * @throws gw.api.webservice.exception.SOAPException
   */
  public String findEntityAndRenderWithTemplateByName(String entityType, String entityId, NVParam[] parametersAsNameValuePairs, String templateName) throws SOAPException;

}
