/*
 * Holds a localized name for a workflow step in one language and checks that language during
 * verification.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.util.LocaleUtil;
import gw.pl.community.typekey.LanguageType;

import java.util.Set;

public class StepLocalization extends WorkflowElement {

  private String _name;
  private String _language;
  private WorkflowStep _workflowStep;

  public String getLocale() {
    return _language;
  }

  public void setLanguage(String language) {
    _language = language;
  }

  /**
   * setLanguage and setLocale write the same field, so whichever runs last wins.
   */
  public void setLocale(String locale) {
    _language = locale;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public WorkflowElement getParent() {
    return _workflowStep;
  }

  public void setParent(WorkflowStep workflowStep) {
    _workflowStep = workflowStep;
  }

  public String getDebugName() {
    return _name;
  }

  /**
   * The caller shares the seen set across a step's localizations, and adding a language code fails
   * on a repeat; two entries for the same language therefore give one duplicate error, on the
   * second. Errors are attached to the owning step, not to this element.
   */
  public void verify(WorkflowProcessVerificationContext errorContext, Set<String> seen) {
    LanguageType lt = LanguageType.getTypeKey(_language);
    if (lt == null || LocaleUtil.toLanguage(lt) == null) {
      errorContext.addError(_workflowStep, PLDisplayKeys.Java_WorkflowStep_Localization.localize(_language));
    } else {
      if (!seen.add(lt.getCode())) {
        errorContext.addError(_workflowStep, PLDisplayKeys.Java_WorkflowStep_DuplicateLocale.localize(_language));
      }
    }

  }
}
