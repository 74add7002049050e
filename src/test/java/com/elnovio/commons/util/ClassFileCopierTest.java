/*
 * Places a class file under its package folders in a temporary classes directory and runs
 * ClassFileCopier.main with the class name, source root and target root. It then checks that the
 * target holds a byte-identical file at the same package-relative path.
 */
package com.elnovio.commons.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassFileCopierTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void mainCopiesTheClassFileIntoTheTargetPackageFolder() throws Exception {
    File source = tmp.newFolder("classes");
    File target = tmp.newFolder("copy");
    File classFile = new File(source, "com/example/Foo.class");
    classFile.getParentFile().mkdirs();
    // The bytes are only compared for equality after the copy, so their content matters only in
    // being copied unchanged.
    byte[] bytes = {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE, 0, 0, 0, 52};
    Files.write(classFile.toPath(), bytes);

    // The dotted class name com.example.Foo maps to com/example/Foo.class under both roots.
    ClassFileCopier.main(new String[]{"com.example.Foo", source.getPath(), target.getPath()});

    assertArrayEquals(bytes, Files.readAllBytes(new File(target, "com/example/Foo.class").toPath()));
  }
}
