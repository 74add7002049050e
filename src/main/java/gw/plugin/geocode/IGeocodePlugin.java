package gw.plugin.geocode;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

/**
 * The earlier geocoding plugin interface, still registered so that configurations naming it load;
 * geocoding goes through {@link GeocodePlugin}.
 */
@PublishInGosu
public interface IGeocodePlugin extends InternalPlugin {
}
