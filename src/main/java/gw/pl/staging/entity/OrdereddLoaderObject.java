/*
 * OrdereddLoaderObject entity interface, published to Gosu, adding nothing beyond its stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.OrdereddLoaderObjectStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface OrdereddLoaderObject extends OrdereddLoaderObjectStubI {
}
