/*
 * Declares a Gosu-visible internal plugin with one operation that handles a given group.
 */
package gw.plugin.exception;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Group;

@PublishInGosu
public interface IGroupExceptionPlugin extends InternalPlugin{
  
  public void process(Group group) ;

}
