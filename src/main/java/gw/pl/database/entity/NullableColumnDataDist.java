package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.NullableColumnDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data Distribution Info for nullable columns.
 */
@PublishInGosu
public interface NullableColumnDataDist extends NullableColumnDataDistStubI {
}
