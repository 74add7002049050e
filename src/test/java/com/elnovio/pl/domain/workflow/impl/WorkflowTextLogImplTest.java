/*
 * Checks how WorkflowTextLogImpl builds its localized message, using anonymous subclasses with a
 * fixed display key, summary and argument. Without a display key, the message is the summary. With
 * a key that does not resolve, the message is the key followed by the summary and argument in
 * brackets, and a null argument prints as empty.
 */
package com.elnovio.pl.domain.workflow.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkflowTextLogImplTest {
  private static WorkflowTextLogImpl entry(final String displayKey, final String summary, final Integer argument) {
    return new WorkflowTextLogImpl() {
      @Override public String getDisplayKey() { return displayKey; }
      @Override public String getSummary() { return summary; }
      @Override public Integer getArgument() { return argument; }
    };
  }

  @Test
  public void messageIsTheSummaryWithoutDisplayKey() {
    assertEquals("Step done", entry(null, "Step done", 2).getLocalizeMessage());
  }

  @Test
  public void unresolvedDisplayKeyShowsSummaryAndArgument() {
    assertEquals("Workflow.Log.Unknown:[Step done, 2]", entry("Workflow.Log.Unknown", "Step done", 2).getLocalizeMessage());
    assertEquals("Workflow.Log.Unknown:[Step done, ]", entry("Workflow.Log.Unknown", "Step done", null).getLocalizeMessage());
  }
}
