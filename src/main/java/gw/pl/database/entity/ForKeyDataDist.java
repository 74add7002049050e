package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.ForKeyDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Holds information about a foreign key column in a given database.  
 */
@PublishInGosu
public interface ForKeyDataDist extends ForKeyDataDistStubI {
}
