/*
 * Database statistics update command entity interface, published to Gosu, with nothing beyond its
 * stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.UpdateDBStatisticsCommandStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface UpdateDBStatisticsCommand extends UpdateDBStatisticsCommandStubI {
}
