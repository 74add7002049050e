package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.TypeKeyDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for typekey columns
 */
@PublishInGosu
public interface TypeKeyDataDist extends TypeKeyDataDistStubI {
}
