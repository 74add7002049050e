package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.ClobColDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for columns of type clob
 */
@PublishInGosu
public interface ClobColDataDist extends ClobColDataDistStubI {
}
