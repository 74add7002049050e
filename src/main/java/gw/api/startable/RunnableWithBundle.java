/*
 * Work run against a given persistence bundle; it may throw any Throwable.
 */
package gw.api.startable;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;

@PublishInGosu
public interface RunnableWithBundle {
  
  public void run(Bundle bundle) throws Throwable;
}
