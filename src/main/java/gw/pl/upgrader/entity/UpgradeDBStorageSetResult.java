package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetResultStubI;

import gw.lang.PublishInGosu;

/**
 * Upgrade - DB Storage Set Column Result
 */
@PublishInGosu
public interface UpgradeDBStorageSetResult extends UpgradeDBStorageSetResultStubI {
}
