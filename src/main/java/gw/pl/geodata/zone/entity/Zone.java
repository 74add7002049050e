/*
 * Gosu-published zone interface that adds a ZoneKey getter and a shared finder to ZoneStubI.
 */
package gw.pl.geodata.zone.entity;

import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.domain.geodata.zone.gen.ZoneStubI;
import com.elnovio.pl.domain.geodata.zone.impl.ZoneFinderImpl;

import gw.api.admin.PublicZoneFinder;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface Zone extends ZoneStubI {
  /**
   * Interface fields are implicitly public static final, so every caller shares this one finder.
   */
  PublicZoneFinder finder = new ZoneFinderImpl();

  ZoneKey getZoneKey();
}
