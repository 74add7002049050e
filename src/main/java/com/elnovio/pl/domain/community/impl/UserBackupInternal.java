/*
 * Combines the internal stub interface with the public UserBackup interface and adds no members.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.UserBackupInternalStubI;

import gw.pl.community.entity.UserBackup;

public interface UserBackupInternal extends UserBackupInternalStubI, UserBackup {

}
