/*
 * Integrity-check entity interface adding a boxed duration and a staging table name to its
 * generated stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadIntegrityCheckStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadIntegrityCheck extends LoadIntegrityCheckStubI {
  public java.lang.Integer getDuration();

  public java.lang.String getStagingTableName();
}
