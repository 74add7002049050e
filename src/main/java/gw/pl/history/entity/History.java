/*
 * Gosu-published interface that declares nothing beyond HistoryStubI.
 */
package gw.pl.history.entity;

import com.elnovio.pl.domain.history.gen.HistoryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface History extends HistoryStubI {
}
