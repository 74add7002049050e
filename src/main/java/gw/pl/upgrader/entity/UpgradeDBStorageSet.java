/*
 * Declares a Gosu-published DB storage set entity, which adds query lookups for its column and
 * result records to the generated stub, plus one call to delete all of its children.
 */
package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

/**
 * Upgrade - DB Storage Set
 * <p/>
 * Links to Upgrade Instance
 */
@PublishInGosu
public interface UpgradeDBStorageSet extends UpgradeDBStorageSetStubI {

  IQueryBeanResult<UpgradeDBStorageSetColumn> findUpgradeDBStorageSetColumns();

  IQueryBeanResult<UpgradeDBStorageSetResult> findUpgradeDBStorageSetResults();

  void deleteAllChildren();
}
