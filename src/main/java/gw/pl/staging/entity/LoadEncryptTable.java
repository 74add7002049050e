package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadEncryptTableStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

/**
 * Gosu-visible view of a table being encrypted, with access to its chunks.
 */
@PublishInGosu
public interface LoadEncryptTable extends LoadEncryptTableStubI {
  /*
   *@returns the encrypt chunks of this table in time order
   */
  public IQueryBeanResult<LoadEncryptChunk> findLoadEncryptChunksInTimeOrder();
}
