/*
 * Base log entry that turns its display key and arguments into a message through the language
 * service.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowLogEntryStub;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Arrays;

public class WorkflowLogEntryImpl extends WorkflowLogEntryStub implements WorkflowLogEntryInternal {
  /**
   * Subtypes must override this to supply the arguments in the order the display key expects.
   */
  protected Object[] getLocalizeArguments() {
    throw new UnsupportedOperationException("Must be implemented by subtypes");
  }

  @Override
  public String getLocalizeMessage() {
        try {
            return PLDependencies.getLanguages().getProperty(getDisplayKey(), getLocalizeArguments());
        } catch(Exception e) {
            // If the lookup fails, the result falls back to the raw key and argument list, for
            // example Key:[Step1, 3].
            return getDisplayKey() + ":" + Arrays.asList(getLocalizeArguments());
        }
    }
}
