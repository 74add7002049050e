/*
 * User settings entity whose insert and update callbacks do nothing, so saving it runs no extra
 * logic before the write.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.UserSettingsStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

@SuppressWarnings({"UnusedDeclaration"})
public class UserSettingsImpl extends UserSettingsStub implements InsertCallback, UpdateCallback, UserSettingsInternal {

  public void beforeInsert() {
  }

  public void beforeUpdate() {
  }

}
