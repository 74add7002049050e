package gw.plugin.contact;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.OfficialIDType;

/**
 * Plugin that tells which official ID types count as tax identification numbers.
 */
@PublishInGosu
public interface OfficialIdToTaxIdMappingPlugin extends InternalPlugin {

  /**
   * Determines whether the provided <code>officialIDType</code> represents a tax identification number.
   *
   * @param officialIDType the type of official ID
   *
   * @return true if and only if the provided <code>officialIDType</code> represents a tax identification number
   */
  boolean isTaxId(OfficialIDType officialIDType);
}
