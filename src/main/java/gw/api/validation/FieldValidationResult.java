/*
 * Collects error and warning messages in two lists. The has* methods report whether any message
 * was added, and the getters return the lists themselves, so changes made by callers show through.
 */
package gw.api.validation;

import java.util.ArrayList;
import java.util.List;

public class FieldValidationResult implements IFieldValidationResult
{
  List<String> _errors = new ArrayList<String>();
  List<String> _warnings = new ArrayList<String>();
  
  public boolean hasErrors()
  {
    return _errors.size() > 0; 
  }
  
  public boolean hasWarnings()
  {
    return _warnings.size() > 0;
  }
  
  public List getErrors()
  {
    return _errors;
  }
  
  public List getWarnings()
  {
    return _warnings;
  }
  
  public void addError( String errorMessage )
  {
    _errors.add( errorMessage );
  }
  
  public void addWarning( String warningMessage )
  {
    _warnings.add( warningMessage );
  }
}
