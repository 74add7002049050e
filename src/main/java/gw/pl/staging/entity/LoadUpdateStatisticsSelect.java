/*
 * Update-statistics select entity interface, published to Gosu, adding nothing beyond its stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadUpdateStatisticsSelectStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadUpdateStatisticsSelect extends LoadUpdateStatisticsSelectStubI {
}
