/*
 * Row count entity interface, published to Gosu, adding nothing beyond its generated stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadRowCountStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadRowCount extends LoadRowCountStubI {
}
