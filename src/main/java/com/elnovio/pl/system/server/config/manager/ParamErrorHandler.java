/*
 * Receiver for parameter problems found during loading, one method per kind, each given a
 * parameter name or offending value.
 */
package com.elnovio.pl.system.server.config.manager;

interface ParamErrorHandler {

  void addIllegalLocalParameter(String paramName);
  void addUndefinedParameter(String paramName);
  void addBadParameterValue(String badValue);
  void addDuplicateParameter(String paramName);
  void addMissingRequiredParameter(String paramName);
  void addBadParameterDefinition(String paramName);
  
}
