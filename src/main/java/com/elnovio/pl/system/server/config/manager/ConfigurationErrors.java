/*
 * Collects problems found while loading parameters: lists of parameter names or messages, plus two
 * exceptions that callers set directly. Parameter code reports into it through ParamErrorHandler,
 * and callers then ask hasFatalErrors whether to stop. A bad parameter definition is only logged
 * as a warning and is never stored.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigurationErrors implements ParamErrorHandler, Serializable {
  public ArrayList<String> missingRequiredParams = new ArrayList<String>();
  public ArrayList<String> undefinedParams = new ArrayList<String>();
  public ArrayList<String> badParamValues = new ArrayList<String>();
  public ArrayList<String> duplicateParams = new ArrayList<String>();
  public ArrayList<String> illegalLocalParams = new ArrayList<String>();
  /**
   * No adder sets this or the plugin exception; a non-null value here makes hasFatalErrors return
   * true.
   */
  public Exception dbPasswordFileException;
  public Exception dbAuthPluginException;
  public ArrayList<String> dbauthPluginErrors = new ArrayList<String>();

  public void addUndefinedParameter(String paramName) {
    undefinedParams.add(paramName);
  }

  public void addBadParameterValue(String badValue) {
    badParamValues.add(badValue);
  }

  public void addDuplicateParameter(String paramName) {
    duplicateParams.add(paramName);
  }

  public void addIllegalLocalParameter(String paramName) {
    illegalLocalParams.add(paramName);
  }

  public void addMissingRequiredParameter(String paramName) {
    missingRequiredParams.add(paramName);
  }

  public void addBadParameterDefinition(String paramName) {
    PLLoggerCategory.SERVER_RUNLEVEL
      .warn("Parameter " + paramName + " must be either required, required dependent on another key, given a default value, or"
        + " specified as nullokay.");
  }

  /**
   * Undefined and illegal local parameters are recorded but never make the result true; an entry
   * in any of the other four lists, or either exception, does.
   */
  public boolean hasFatalErrors() {
    return !missingRequiredParams.isEmpty()
      || !badParamValues.isEmpty()
      || (dbPasswordFileException != null)
      || !dbauthPluginErrors.isEmpty()
      || (dbAuthPluginException != null)
      || !duplicateParams.isEmpty()  ;
  }

  public void addDBAuthPluginError(String message) {
    dbauthPluginErrors.add(message);
  }

  /**
   * Empties every list and nulls both exceptions, so one object can collect a fresh pass without
   * leftovers making the next check fatal.
   */
  public void clear() {
    missingRequiredParams.clear();
    undefinedParams.clear();
    badParamValues.clear();
    duplicateParams.clear();
    illegalLocalParams.clear();
    dbPasswordFileException = null;
    dbAuthPluginException = null;
    dbauthPluginErrors.clear();
  }
}
