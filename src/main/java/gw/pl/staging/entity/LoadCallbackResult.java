/*
 * Callback result entity interface, published to Gosu, adding nothing beyond its stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadCallbackResultStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadCallbackResult extends LoadCallbackResultStubI {
}
