package gw.api.webservice.pl.dataExtraction;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * A name-value pair for representing a parameter.
 */
@PublishInGosu
final public class NVParam implements GWRemotable {
  /**
   * Either field may be null. makeParameters copies both into the parameter map unchanged, and a
   * later duplicate name overrides an earlier one.
   */
  private String _paramName;
  private String _paramValue;

  /**
   * Leaves both fields null until the setters run.
   */
  public NVParam() {
  }

  /**
   * Constructor.
   *
   * @param name  a unique identifier for the parameter
   * @param value the value for the parameter to pass to the template
   */
  public NVParam(String name, String value) {
    this._paramName = name;
    this._paramValue = value;
  }

  /**
   * @param paramName the parameter's unique name
   */
  public void setParamName(String paramName) {
    _paramName = paramName;
  }

  /**
   * Returns the parameter name / identifier.
   *
   * @return the parameter name
   */
  public String getParamName() {
    return _paramName;
  }

  /**
   * Sets the value for the parameter resolved by the template engine.
   *
   * @param paramValue the value for the parameter
   */
  public void setParamValue(String paramValue) {
    _paramValue = paramValue;
  }

  /**
   * Returns the value of the parameter.
   *
   * @return the parameter's value
   */
  public String getParamValue() {
    return _paramValue;
  }

}
