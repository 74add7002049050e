package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.BooleanColDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for columns of type boolean
 */
@PublishInGosu
public interface BooleanColDataDist extends BooleanColDataDistStubI {
}
