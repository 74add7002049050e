/*
 * Startable singleton whose start and stop calls start and stop the static Profiler. The private
 * constructor leaves INSTANCE as the only instance.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.Startable;

public class ProfilerStartable implements Startable, ImInUrData {
  public static final ProfilerStartable INSTANCE = new ProfilerStartable();

  private ProfilerStartable() {
    // singleton
  }

  public void start() throws Exception {
    Profiler.start();
  }

  public void stop() throws Exception {
    Profiler.stop();
  }
}
