package com.elnovio.pl.system.database.schema.step;

public interface DefaultDataFileImportCallback {

  void defaultDataImported();
}
