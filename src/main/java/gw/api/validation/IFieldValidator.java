/*
 * Validates a record of the named entity using extra parameters, returning collected messages.
 */
package gw.api.validation;

import gw.lang.PublishInGosu;

import java.util.Map;

@PublishInGosu
public interface IFieldValidator
{
  public IFieldValidationResult validate(String entityName, Object record, Map params);
}
