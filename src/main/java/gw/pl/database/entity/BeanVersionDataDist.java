package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.BeanVersionDataDistStubI;

import gw.lang.PublishInGosu;

/*
 * Data Gen Info for BeanVersionDataDist
 */
@PublishInGosu
public interface BeanVersionDataDist extends BeanVersionDataDistStubI {
}
