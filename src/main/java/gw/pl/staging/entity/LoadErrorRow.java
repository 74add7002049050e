/*
 * Load error row entity interface, published to Gosu, with nothing beyond its stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadErrorRowStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadErrorRow extends LoadErrorRowStubI {
}
