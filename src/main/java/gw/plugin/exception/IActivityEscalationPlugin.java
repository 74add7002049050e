/*
 * Declares a Gosu-visible internal plugin whose single operation escalates one given activity.
 */
package gw.plugin.exception;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.activity.entity.Activity;

@PublishInGosu
public interface IActivityEscalationPlugin  extends InternalPlugin{
  
  public void escalate(Activity activity) ;
 

}
