package gw.plugin.baseurlbuilder;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

import javax.servlet.http.HttpServletRequest;

/**
 * Allows a customer to perform reverse resource resolution from a request when
 * forming an url.
 */
@PublishInGosu
public interface IBaseURLBuilder extends InternalPlugin {
  
  /**
   * Returns the base URL of the application as derived from the incoming request.
   */
  public String getApplicationBaseURL(HttpServletRequest request);
  
  /**
   * Returns the base URL for the current page as derived from the request.
   */
  public String getPageBaseURL(HttpServletRequest request);
}
