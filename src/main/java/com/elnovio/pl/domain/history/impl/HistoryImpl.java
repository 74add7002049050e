package com.elnovio.pl.domain.history.impl;

import com.elnovio.pl.domain.history.gen.HistoryStub;

/**
 * This child bean is one bit of history about a bean.  This can be used to record the history
 * of any entity or any of the non-history child beans.
 */
public class HistoryImpl extends HistoryStub implements HistoryInternal
{
}
