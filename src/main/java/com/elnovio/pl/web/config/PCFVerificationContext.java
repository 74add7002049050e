/*
 * Defines the contract through which PCF elements and configs report verification errors and
 * warnings, each tied to an XML node, element or config and optionally to an attribute and a
 * causing throwable. The context also exposes the collected issues, an optional map of section
 * usages, a cache of section elements kept per element during verification, and a context for
 * deferred second-pass checks.
 */
package com.elnovio.pl.web.config;

import gw.lang.parser.resources.ResourceKey;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface PCFVerificationContext {

  /**
   * Reports against a raw XML node when no element or config is available.
   */
  void addError(PLXMLNode pcfElementNode, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElement pcfElement, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElementConfig pcfElement, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElement pcfElement, Throwable t, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElementConfig pcfElement, Throwable t, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElementConfig pcfElementNode, String attribute, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElement pcfElement, String attribute, Throwable t, ResourceKey messageKey, Object... messageArguments);

  void addError(PCFElementConfig pcfElement, String attribute, Throwable t, ResourceKey messageKey, Object... messageArguments);

  int getNumErrors();

  /**
   * @return Whether or not the context is a shell context.
   */
  boolean isShellContext();

  void addErrors(List<? extends IXMLParseIssue> parseErrors);

  void addToUsageMap(SectionWidget section);

  /**
   * Usage is recorded through addToUsageMap only while this is enabled.
   */
  void setMaintainUsageMap(boolean maintainUsageMap);

  Map getUsageMap();

  Collection<IXMLParseIssue> getErrors();

  Collection<IXMLParseIssue> getWarnings();

  void addWarning(PLXMLNode pcfElementNode, ResourceKey messageKey, Object... messageArguments);

  void addWarning(PCFElement pcfElement, ResourceKey messageKey, Object... messageArguments);

  void addWarning(PCFElementConfig pcfElement, ResourceKey messageKey, Object... messageArguments);

  void addWarning(PCFElementConfig pcfElementNoe, String attribute, ResourceKey messageKey, Object... messageArguments);

  /**
   * Returns the cache belonging to one compiled element; it stays in use until
   * clearVerifyCacheMapForConfig is called.
   */
  Map<SectionWidgetConfig, PCFElement> getVerifyCacheMapForConfig(PCFElement compiledElement);

  /**
   * Drops the caches for every element at once, not just one.
   */
  void clearVerifyCacheMapForConfig();

  PCFSecondPassVerificationContext getSecondPassContext();
}
