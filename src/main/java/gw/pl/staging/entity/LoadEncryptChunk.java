/*
 * Encrypt chunk entity interface, published to Gosu, adding nothing beyond its stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadEncryptChunkStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadEncryptChunk extends LoadEncryptChunkStubI {
}
