/*
 * Adapts a gw FileBlock to the cotta TFile callback: each TFile is converted to a java.io.File and
 * passed to the wrapped block.
 */
package com.elnovio.commons.file;

import gw.pl.file.FileBlock;

import net.sf.cotta.TFile;
import net.sf.cotta.TIoException;

public abstract class TFileBlock {
  public abstract void run( TFile file ) throws TIoException;
  public static TFileBlock fromFileBlock( final FileBlock block ) {
    return new TFileBlock() {
      @Override
      public void run( TFile tFile ) {
        block.run( tFile.toJavaFile() );
      }
    };
  }
}
