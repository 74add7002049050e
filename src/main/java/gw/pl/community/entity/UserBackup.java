package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.UserBackupStubI;

import gw.lang.PublishInGosu;

/**
 * Gosu-published entity interface with no members of its own.
 */
@PublishInGosu
public interface UserBackup
extends UserBackupStubI
{
}
