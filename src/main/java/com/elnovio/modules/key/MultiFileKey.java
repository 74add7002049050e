/*
 * Key for a file present in several modules; getFiles publicly exposes the inherited array of
 * override and module copies that exist.
 */
package com.elnovio.modules.key;

import java.io.File;

public class MultiFileKey extends ConfigResourceKey {

    public MultiFileKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
        super(name, path, overridingSysProp, required, locked, description);
    }

    @Override
    public File[] getFiles() {
        return super.getFiles();
    }
}
