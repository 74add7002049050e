/*
 * Checks that a marker key map rebuilt from its string form still holds its entries, so a later
 * putUnique under the same name adds beside them. Runs on the H2 domain base so User keys can be
 * built.
 */
package com.elnovio.pl.system.integration.messaging;

import com.elnovio.pl.domain.DomainOnH2TestBase;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MarkerKeyMapOnH2Test extends DomainOnH2TestBase {

  @Test
  public void putUniqueOnARestoredMapKeepsTheStoredEntries() {
    MarkerKeyMap map = new MarkerKeyMap();
    map.putUnique("user", new Key(User.TYPE.get(), 1L));
    MarkerKeyMap restored = MarkerKeyMap.fromString(map.toString());
    restored.putUnique("user", new Key(User.TYPE.get(), 2L));
    // The first key is found as user1, and the size of 2 shows the second put made its own entry.
    assertEquals(new Key(User.TYPE.get(), 1L), restored.get("user1"));
    assertEquals(2, restored.size());
  }
}
