/*
 * Hands out one shared presentation handler that reports the pattern presentation type, with no
 * display format and no Gosu handler, whatever context or property it is asked about.
 */
package com.elnovio.pl.metadata.datatype2;

import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Provides a default pattern-based presentation handler with no display format and no Gosu presentation handler.
 */
class DefaultPresentationHandler implements IDataTypePresentationHandler {
    /**
     * This is the only instance because the constructor is private, and since the class has no
     * fields every caller can share it.
     */
    public static final DefaultPresentationHandler INSTANCE = new DefaultPresentationHandler();

    private DefaultPresentationHandler() {
    }

    @Override
    public PresentationType getPresentationType(Object ctx, IPropertyInfo property) {
        return PresentationType.PATTERN;
    }

    @Override
    public String getDisplayFormat(Object ctx, IPropertyInfo property) {
        return null;
    }

    @Override
    public IPresentationHandler getGosuPresentationHandler(Object ctx, IPropertyInfo property) {
        return null;
    }
}
