package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeRowCountStubI;

import gw.lang.PublishInGosu;

/**
 * UpgradeRowCount - stores the result of
 * 'count(*) from xxx' for a specific UpgradeInstance.
 */
@PublishInGosu
public interface UpgradeRowCount extends UpgradeRowCountStubI {
}
