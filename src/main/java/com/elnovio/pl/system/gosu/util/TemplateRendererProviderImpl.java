/*
 * Keeps one TemplateRenderer per key in a concurrent map and creates it on first request. init
 * registers a new provider with PLDependencies.
 */
package com.elnovio.pl.system.gosu.util;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.concurrent.ConcurrentHashMap;

public class TemplateRendererProviderImpl implements TemplateRendererProvider {
    private final ConcurrentHashMap<String, TemplateRenderer> _renderers = new ConcurrentHashMap<String, TemplateRenderer>();

    public static void init() {
        PLDependencies.setTemplateRendererProvider(new TemplateRendererProviderImpl());
    }

    private TemplateRendererProviderImpl() {
    }

    @Override
    public TemplateRenderer getInstance(String uniqueKey) {
        TemplateRenderer renderer = _renderers.get(uniqueKey);
        if (renderer == null) {
            final TemplateRenderer newRenderer = new TemplateRenderer();
            // If another thread stored a renderer first, putIfAbsent returns it and the new one is
            // dropped, so each key yields one renderer.
            renderer = _renderers.putIfAbsent(uniqueKey, newRenderer);
            if (renderer == null) {
                renderer = newRenderer;
            }
        }
        return renderer;
    }

    @Override
    public void start() throws Exception {
        // currently a no-op
    }

    @Override
    public void stop() throws Exception {
        // Only the compiled caches are cleared; the renderers stay in the map.
        for (TemplateRenderer renderer : _renderers.values()) {
            renderer.clearCache();

        }
    }
}
