/*
 * Compiles Gosu template files on first use, caches the compiled generators by directory and name,
 * and runs them with a caller's writer, symbols and optional escaper. Renderers are obtained by
 * key from the provider registered in PLDependencies. A read-write lock guards the cache: lookups
 * share the read lock, while compiling, evicting and clearing take the write lock.
 */
package com.elnovio.pl.system.gosu.util;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.plugin.script.internal.ScriptHost;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.template.ITemplateGenerator;
import gw.lang.parser.template.StringEscaper;
import gw.pl.util.Assert;
import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Provides utilities for rendering gosu templates.
 */
public class TemplateRenderer {
    private ReentrantReadWriteLock _lock;
    /**
     * Keys are the directory's string form, a '/' and the template name; a directory printing as
     * "web" with template "a.gst" gives "web/a.gst".
     */
    private Map<String, ITemplateGenerator> _compiledTemplates = new HashMap<String, ITemplateGenerator>();

    /**
     * Template always renders through this renderer, whatever its own directory.
     */
    public static TemplateRenderer instance() {
        return getInstance("pages/templates/");
    }

    public static TemplateRenderer getInstance(String uniqueKey) {
        return PLDependencies.getTemplateRendererProvider().getInstance(uniqueKey);
    }

    /**
     * Package-private, so renderers are created only inside this package, for example by
     * TemplateRendererProviderImpl.
     */
    TemplateRenderer() {
        _lock = new ReentrantReadWriteLock();
    }

    public void clearCache() {
        _lock.writeLock().lock();
        try {
            _compiledTemplates.clear();
        } finally {
            _lock.writeLock().unlock();
        }
    }

    public void render(VirtualDirectory templateDir, Writer out, String strTemplate, ISymbol[] symbols) throws TemplateRenderException {
        render(templateDir, out, strTemplate, symbols, null);
    }

    public void render(VirtualDirectory templateDir, Writer out, String strTemplate, ISymbol[] symbols, StringEscaper escaper) throws TemplateRenderException {
        _render(templateDir, out, strTemplate, symbols, escaper);
    }

    private void _render(VirtualDirectory templateDir, Writer out, String strTemplate, ISymbol[] symbols, StringEscaper escaper) throws TemplateRenderException {
        // Lookup and compile run before the try block, so a missing file or read error escapes as
        // a plain RuntimeException, without wrapping or eviction.
        ITemplateGenerator template = getTemplate(templateDir, strTemplate);
        Assert.check(template != null ? null : "Unknown web template \"" + strTemplate + "\"");
        ScriptHost scriptHost = new ScriptHost();
        // The pushed scope holds this run's symbols only and is popped in the finally block even
        // when execution fails.
        scriptHost.pushScope();
        try {
            if (symbols != null) {
                for (int i = 0; i < symbols.length; i++) {
                    scriptHost.putSymbol(symbols[i]);
                }
            }
            scriptHost.executeTemplate(template, out, escaper);
        } catch (Throwable t) {
            // Evicting the failed template makes the next render recompile it from its file.
            removeTemplateFromCache(templateDir, strTemplate);
            throw new TemplateRenderException(t, "Template \"" + strTemplate + "\" failed: " + t.getClass() + " - " + t.getMessage());
        } finally {
            scriptHost.popScope();
        }
    }

    private void removeTemplateFromCache(VirtualDirectory templateDir, String strTemplate) {
        _lock.writeLock().lock();
        try {
            _compiledTemplates.remove(templateDir + "/" + strTemplate);
        } finally {
            _lock.writeLock().unlock();
        }
    }

    private ITemplateGenerator getTemplate(VirtualDirectory strAppRelativeDir, String strTemplate) {
        String strKey = strAppRelativeDir + "/" + strTemplate;
        _lock.readLock().lock();
        try {
            if (_compiledTemplates.containsKey(strKey)) {
                return _compiledTemplates.get(strKey);
            }
        } finally {
            _lock.readLock().unlock();
        }

        // The read lock is released before compile takes the write lock, because a
        // ReentrantReadWriteLock cannot upgrade a held read lock.
        return compile(strAppRelativeDir, strTemplate);
    }

    private ITemplateGenerator compile(VirtualDirectory templateDir, String strTemplate) {
        _lock.writeLock().lock();
        try {
            String key = templateDir + "/" + strTemplate;
            // Rechecks under the write lock, since another thread may have compiled this template
            // after the read-locked miss.
            ITemplateGenerator template = _compiledTemplates.get(key);
            if (template != null) {
                return template;
            }
            File templateFile = templateDir.getFile(strTemplate);
            if (!templateFile.exists()) {
                throw new RuntimeException("Web template file " + templateFile.getAbsolutePath() + " does not exist");
            }
            try {
                template = GosuShop.createTemplateHost().getTemplate(FileUtil.getFileReader(templateFile));
                _compiledTemplates.put(key, template);
                return template;
            } catch (IOException e) {
                throw new RuntimeException("IOException loading web template file: " + templateFile.getAbsolutePath() + ": " + e.getClass() + " - " + e.getMessage());
            }
        } finally {
            _lock.writeLock().unlock();
        }
    }
}
