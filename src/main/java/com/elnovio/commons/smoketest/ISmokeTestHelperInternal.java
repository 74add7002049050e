package com.elnovio.commons.smoketest;

import gw.smoketest.platform.web.PCFElementId;
import gw.testharness.ISmokeTestHelper;

import java.nio.ByteBuffer;

public interface ISmokeTestHelperInternal extends ISmokeTestHelper {
  /**
   * Called before each test with the recorder used for screenshots.
   */
  void beforeMethod(ISmokeTestScreenshotRecorder screenshotRecorder);
  /**
   * Receives the test's failure, or null when it passed.
   */
  void afterMethod(Throwable testThrowable);
  ByteBuffer getHTMLSource();
  ByteBuffer getCheatSheetBytes();
  Object getPersistentState();
  void captureScreenshot(String filename);
  ISelectHelper getSelectHelper();
  IValueHelper getValueHelper();
  IListViewHelper getListViewHelper() ;
  IListViewHelper getPanelListViewHelper();
  ITreeViewHelper getTreeViewHelper();

  Boolean isVisible(PCFElementId id);
  boolean isDisabled(PCFElementId el);
  Object click(PCFElementId id);

  /**
   * returns the value of the display element identified by id.
   * @param id the display element id
   * @return the value of the display element
   */
  String getDisplayText(PCFElementId id);

  /**
   * returns an array of messages.
   *
   * Use this to get current error messages that come down with a refresh.
   * Notes: This method may be called on many pages so the failure case should
   * not be exceptional, but, rather it should return a zero length array.
   * This method will not throw an exception.
   * @return an array of messages if there are any, otherwise, an array with length 0.
   */
  String[] getMessages(PCFElementId id);

  /**
   * returns the number of entries in a list view.
   * @param id the id of the list view, i.e. renderId
   * @return the number of entries
   */
  int getNumEntries(PCFElementId id);

  void openPreferencesMenu();
}
