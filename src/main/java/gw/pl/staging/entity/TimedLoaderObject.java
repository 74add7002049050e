/*
 * TimedLoaderObject entity interface, published to Gosu, adding nothing beyond its generated stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.TimedLoaderObjectStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TimedLoaderObject extends TimedLoaderObjectStubI {
}
