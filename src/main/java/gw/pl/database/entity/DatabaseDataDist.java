package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.DatabaseDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Contains information that is useful for creating data distribution
 * information for the entire database.
 */
@PublishInGosu
public interface DatabaseDataDist extends DatabaseDataDistStubI {

}
