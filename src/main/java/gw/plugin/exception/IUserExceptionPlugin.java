/*
 * Declares a Gosu-visible internal plugin with one operation that handles a given user.
 */
package gw.plugin.exception;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;

@PublishInGosu
public interface IUserExceptionPlugin extends InternalPlugin{
  
  public void process(User user) ;
  

}
