package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.GenericGroupColumnNameDataDistStubI;

import gw.lang.PublishInGosu;

/*
 * Holds information about the value of generic group columns names for a
 * given table on a certain run
 */
@PublishInGosu
public interface GenericGroupColumnNameDataDist extends GenericGroupColumnNameDataDistStubI {}
