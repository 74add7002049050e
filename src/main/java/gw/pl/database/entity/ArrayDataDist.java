package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.ArrayDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for ArrayDataDists
 */
@PublishInGosu
public interface ArrayDataDist extends ArrayDataDistStubI {
}
