package gw.plugin.system;

import gw.api.startable.IStartablePlugin;
import gw.lang.Distributed;
import gw.lang.PublishInGosu;

/**
 * Source of the notion of "now" for testing purposes. Provides a time that is independent of the
 * system clock.
 */

@PublishInGosu
@Distributed
public interface ITestingClock extends IStartablePlugin {

  /**
   * Sets the "current" time for the Testing clock.
   */
  public void setCurrentTime(long currentTimeMillis);

  /**
   * Returns the "current" time.
   */
  public long getCurrentTime();
}
