package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeTableRegistryStubI;

import gw.lang.PublishInGosu;

/**
 * UpgradeTableRegistry - stores per table per
 * upgrade instance registration info.
 */
@PublishInGosu
public interface UpgradeTableRegistry extends UpgradeTableRegistryStubI {
}
