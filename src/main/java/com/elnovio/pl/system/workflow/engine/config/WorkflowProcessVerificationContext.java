/*
 * Gathers what a workflow process check finds: error messages prefixed with the path of the
 * element at fault, the parse trees of scripts that compiled, and a flag telling whether patterns
 * are validated.
 */
package com.elnovio.pl.system.workflow.engine.config;

import gw.lang.parser.IParseTree;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed to verify() calls to track errors that are detected.
 *
 */
public class WorkflowProcessVerificationContext {

  /**
   * Keyed by the full message text, so an identical message for the same element is stored once.
   * The value is the element, or null when no element was given.
   */
  private Map<String, WorkflowElement> _errors = new HashMap<String, WorkflowElement>();
  private boolean validatePatterns = true;
  private List<IParseTree> parseTrees = new ArrayList<IParseTree>();

  public boolean isValidatePatterns() {
    return validatePatterns;
  }

  public void setValidatePatterns(boolean validatePatterns) {
    this.validatePatterns = validatePatterns;
  }

  public void addParseTree(IParseTree tree){
    parseTrees.add(tree);
  }

  public List<IParseTree> getParseTrees() {
    return parseTrees;
  }
  
  public void addError(WorkflowElement element, String err) {
    if (element != null) {
      String fullDebugName = getFullDebugName(element);
      _errors.put(fullDebugName + ": " + err, element);
    } else {
      _errors.put(err, element);
    }
  }

  public String[] getErrors() {
    return _errors.keySet().toArray(new String[_errors.size()]);
  }

  String getFullDebugName(WorkflowElement element) {
    ArgCheck.nonNull(element, "element");
    WorkflowElement parent = element.getParent();
    if (parent == null) {
      return element.getDebugName();
    }

    // Builds the path from the root down: for example, a step whose debug name is Review, in
    // process "Demo.3", yields "Demo.3/Review".
    return getFullDebugName(parent) + '/' + element.getDebugName();
  }

  public Map<String, WorkflowElement> getErrorMap() {
    return _errors;
  }
}
