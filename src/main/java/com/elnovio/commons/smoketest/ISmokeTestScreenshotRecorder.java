/*
 * Declares one callback that saves the current page, reached through the given helper, into a zip.
 */
package com.elnovio.commons.smoketest;

import java.io.IOException;

public interface ISmokeTestScreenshotRecorder 
{
  void saveCurrentPageToZip(ISmokeTestHelperInternal smokeTestHelperInternal) throws IOException;
}
