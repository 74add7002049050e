/*
 * Declares a Gosu-visible internal plugin whose single operation builds and returns a new
 * exchange-rate set.
 */
package gw.plugin.exchangerate;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.currency.entity.ExchangeRateSet;

@PublishInGosu
public interface IExchangeRateSetPlugin extends InternalPlugin {
  public ExchangeRateSet createExchangeRateSet();
}
