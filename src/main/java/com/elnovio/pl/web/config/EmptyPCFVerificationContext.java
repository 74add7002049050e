/*
 * A PCFVerificationContext that does nothing, shared through one static instance. Every addError,
 * addWarning and addErrors call, and every usage-map or cache call, discards its input. This lets
 * callers run verification without collecting anything. Queries report nothing: zero errors, and
 * empty error lists, warning lists and verify cache maps.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.resources.ResourceKey;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Verification context that ignores all errors and warnings.
 */
public class EmptyPCFVerificationContext implements PCFVerificationContext {

  /**
   * Returned by getInstance; the class has no fields, so sharing one instance cannot carry results
   * between callers.
   */
  private static EmptyPCFVerificationContext INSTANCE = new EmptyPCFVerificationContext();

  public static EmptyPCFVerificationContext getInstance() {
    return INSTANCE;
  }

  public void addError(PLXMLNode pcfElement, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElement pcfElement, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElementConfig pcfElement, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElement pcfElement, Throwable t, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElementConfig pcfElement, Throwable t, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElementConfig pcfElement, String error, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElement pcfElement, String error, Throwable t, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addError(PCFElementConfig pcfElement, String error, Throwable t, ResourceKey messageKey, Object... messageArguments) {
  }

  public int getNumErrors() {
    return 0;
  }

  /**
   * Answers true, marking this context as a shell.
   */
  public boolean isShellContext() {
    return true;
  }

  public void addErrors(List<? extends IXMLParseIssue> errors) {
  }

  public void addToUsageMap(SectionWidget value) {
  }

  public void setMaintainUsageMap(boolean b) {
  }

  /**
   * Returns null rather than an empty map, so callers must check before using it.
   */
  public Map getUsageMap() {
    return null;
  }

  public List<IXMLParseIssue> getErrors() {
    return Collections.emptyList();
  }

  public List<IXMLParseIssue> getWarnings() {
    return Collections.emptyList();
  }

  public void addWarning(PLXMLNode pcfElement, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addWarning(PCFElement pcfElement, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addWarning(PCFElementConfig pcfElement, ResourceKey messageKey, Object... messageArguments) {
  }

  public void addWarning(PCFElementConfig pcfElement, String error, ResourceKey messageKey, Object... messageArguments) {
  }

  public Map<SectionWidgetConfig, PCFElement> getVerifyCacheMapForConfig(PCFElement compiledElement) {
    return Collections.emptyMap();
  }

  public void clearVerifyCacheMapForConfig() {
  }

  /**
   * Returns null; there is no second-pass context to hand back.
   */
  public PCFSecondPassVerificationContext getSecondPassContext() {
    return null;
  }

}
