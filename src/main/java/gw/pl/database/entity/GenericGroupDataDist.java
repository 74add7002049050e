package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.GenericGroupDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Contains information related to a run for generic group columns on a
 * given table.
 */

@PublishInGosu
public interface GenericGroupDataDist extends GenericGroupDataDistStubI {
}
