package com.elnovio.pl.web.value.reflect;

/**
 * Marker interface for range value configs that are reflector aware
 */
@SuppressWarnings({"UnusedDeclaration"})
public interface RangeReflectorConfig {
}
