/*
 * Key for one file; getFile is made public and returns the override, else the first existing
 * module copy, else the first module location.
 */
package com.elnovio.modules.key;

import java.io.File;

public class SingleFileKey extends ConfigResourceKey {

    public SingleFileKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
        super(name, path, overridingSysProp, required, locked, description);
    }

    @Override
    public File getFile() {
        return super.getFile();
    }
}
