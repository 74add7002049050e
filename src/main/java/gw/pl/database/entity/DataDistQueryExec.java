package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.DataDistQueryExecStubI;

import gw.lang.PublishInGosu;

/**
 * Holds results for a query exec for a specific run
 */
@PublishInGosu
public interface DataDistQueryExec extends DataDistQueryExecStubI {

}
