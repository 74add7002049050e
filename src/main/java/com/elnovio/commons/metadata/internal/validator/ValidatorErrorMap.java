/*
 * Collects plain-text validation errors keyed by entity name, each with an optional exception. It
 * can merge in the map carried by a ValidationException and write everything to a logger. Errors
 * for one name stay in one list in the order added. The total count is cached and recomputed
 * lazily after any add.
 */
package com.elnovio.commons.metadata.internal.validator;

import gw.pl.logging.LoggerCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class ValidatorErrorMap {
  /**
   * -1 marks the cached total as stale. size recomputes it by summing the list sizes, so two
   * errors for A and one for B give 3.
   */
  int _size = -1;
  Map<String, List<ValidatorError>> _errors = new HashMap<String, List<ValidatorError>>();

  public void addError(String entity, String error){
    addError(entity, new ValidatorError(error));
  }

  public void addError(String entity, String error, Exception ex){
    addError(entity, new ValidatorError(error, ex));
  }

  private void addError(String entity, ValidatorError error) {
    resetSize();

    List<ValidatorError> errors = _errors.get(entity);

    if(errors == null){
      errors = new ArrayList<ValidatorError>();
      _errors.put(entity, errors);
    }

    errors.add(error);
  }

  private void resetSize() {
    _size = -1;
  }

  public int size() {
    if(_size == -1){
      recalculateSize();
    }
    
    return _size;
  }

  private void recalculateSize() {
    _size = 0;

    for(Collection c: _errors.values()){
      _size += c.size();
    }
  }

  public void logErrors() {
    logErrors(LoggerCategory.CONFIG);
  }

  public void addError(ValidationException ex)
  {
    ValidatorErrorMap errorMap = ex.getErrorMap();
    Set<Map.Entry<String, List<ValidatorError>>> entities = errorMap._errors.entrySet();

    for(Map.Entry<String, List<ValidatorError>> e: entities){
      String entityName = e.getKey();
      List<ValidatorError> errors = e.getValue();
      addError(entityName, errors);
    }
  }

  /**
   * For each entity with a non-empty list, logs a header and then one line per error. Any
   * exception is passed as the throwable, so its stack trace is logged too.
   */
  public void logErrors(Logger logger) {
    Set<Map.Entry<String, List<ValidatorError>>> entities = _errors.entrySet();
    for(Map.Entry<String, List<ValidatorError>> e: entities){
      String entityName = e.getKey();
      Collection<ValidatorError> errors = e.getValue();

      if(errors.size() > 0){
        logger.error("Errors occurred while validating entity " + entityName);

        for(ValidatorError error: errors){
          if(error.getException() != null){
            logger.error("  - " + error.getError(), error.getException());
          } else{
            logger.error("  - " + error.getError());
          }
        }
      }
    }
  }

  /**
   * An entity new to this map takes the incoming list object itself, so after merging a
   * ValidationException both maps hold that same list.
   */
  private void addError(String entityName, List<ValidatorError> errors) {
    resetSize();

    List<ValidatorError> errorList = _errors.get(entityName);

    if(errorList == null){
      //if entity never appeared, just put
      _errors.put(entityName, errors);
    } else{
      //if entity already in there, then append list
      errorList.addAll(errors);
    }
  }

  /**
   * Returns the stored list itself, or an immutable empty list for an unknown name.
   */
  public List<ValidatorError> getErrors(String entityName)
  {
    List<ValidatorError> errors = _errors.get(entityName);
    return errors == null ? Collections.<ValidatorError>emptyList() : errors;
  }

  public Set<String> getErrorEntities() {
    return _errors.keySet();
  }
}
