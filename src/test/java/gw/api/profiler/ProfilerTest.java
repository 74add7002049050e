/*
 * Runs an empty block through maybeProfileBlock with profiling requested and no stack holder. It
 * then checks that the thread is no longer profiling.
 */
package gw.api.profiler;

import gw.pl.util.GWRunnable;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class ProfilerTest {

  @Test
  public void aProfiledBlockWithoutAStackHolderStillExitsProfiling() throws Exception {
    Profiler.maybeProfileBlock(true, ProfilerTag.BATCH_PROCESS, "block", false, false, false, false, 0, false, null,
        new GWRunnable() {
          public void run() {
          }
        });
    assertFalse(Profiler.isProfilerEnabledForThisThread());
  }
}
