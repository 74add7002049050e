package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.TypeCodeCountDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for typecode columns
 */
@PublishInGosu
public interface TypeCodeCountDataDist extends TypeCodeCountDataDistStubI {
}
