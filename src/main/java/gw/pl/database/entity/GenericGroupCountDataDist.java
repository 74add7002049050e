package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.GenericGroupCountDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Contains the count row that is grouped by Generic Group columns
 */

@PublishInGosu
public interface GenericGroupCountDataDist extends GenericGroupCountDataDistStubI {
}
