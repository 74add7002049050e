package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeSchemaVersionStubI;

import gw.lang.PublishInGosu;

/**
 * Stores the schema versions for an instance.
 */
@PublishInGosu
public interface UpgradeSchemaVersion extends UpgradeSchemaVersionStubI {
}
