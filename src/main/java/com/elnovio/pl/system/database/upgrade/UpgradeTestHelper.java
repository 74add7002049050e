/*
 * Records each non-nullable before-upgrade column created with an initial value, but only while
 * tests run; a repeated column keeps its latest value.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.server.InitTab;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class UpgradeTestHelper {

  private static Map<BeforeUpgradeColumnImpl, Object> nonNullableColumnsCreatedWithInitialValue;

  static {
    // Outside tests the map is an immutable empty map, and the put below is guarded by the same
    // check, so nothing writes to it then.
    if (InitTab.isRunningTests()) {
      nonNullableColumnsCreatedWithInitialValue = new HashMap<BeforeUpgradeColumnImpl, Object>();
    } else {
      nonNullableColumnsCreatedWithInitialValue = Collections.emptyMap();
    }
  }

  private UpgradeTestHelper() {
  }

  static void trackNonNullableColumnsCreatedWithDefault(
      BeforeUpgradeColumnImpl column, Object initialValue) {

    if (InitTab.isRunningTests()) {
      nonNullableColumnsCreatedWithInitialValue.put(column, initialValue);
    }
  }

}
