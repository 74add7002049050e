package com.elnovio.pl.web.config;

/**
 * An interface that can be applied to {@link com.elnovio.pl.web.config.BaseWidgetConfig} instances that must be
 * the first child in the containing PCFNode set.
 */
public interface MustBeFirstChildInParent {

}
