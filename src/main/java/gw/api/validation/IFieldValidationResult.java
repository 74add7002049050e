/*
 * Contract for accumulating error and warning messages and for asking whether any exist.
 */
package gw.api.validation;

import java.util.List;

public interface IFieldValidationResult
{
  boolean hasErrors();
  
  boolean hasWarnings();
  
  List<String> getErrors();
  
  List<String> getWarnings();
  
  public void addError( String errorMessage );
  
  public void addWarning( String warningMessage );
}
