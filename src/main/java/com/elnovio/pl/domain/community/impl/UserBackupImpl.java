/*
 * Concrete user backup entity that inherits all behavior from UserBackupStub and adds none.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.UserBackupStub;

public class UserBackupImpl extends UserBackupStub implements UserBackupInternal {

}
