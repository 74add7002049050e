package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetColumnStubI;

import gw.lang.PublishInGosu;

/**
 * Upgrade - DB Storage Set Column
 */
@PublishInGosu
public interface UpgradeDBStorageSetColumn extends UpgradeDBStorageSetColumnStubI {
}
