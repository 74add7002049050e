package gw.smoketest.platform.web;

import gw.lang.PublishInGosu;
import gw.testharness.ISmokeTest;

/**
 * One entry of a group of the unsaved work menu; clicking it returns to that work.
 */
@PublishInGosu
public class UnsavedWorkEntryElement extends ClickableActionElement {

  public UnsavedWorkEntryElement(ISmokeTest helper, PCFElementId id) {
    // Uses the no-worksheet constructor, so a click returns the location reached.
    super(helper, id);
  }
}
