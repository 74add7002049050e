/*
 * Configures linguistic search for SQL Server: denormalized columns take their collation from the
 * column, and the search collation comes from the collation mapping.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.UpgraderContext;

public class MicrosoftLinguisticSearchSupport extends DBLinguisticSearchSupport {
  
  public MicrosoftLinguisticSearchSupport()
  {
     _usesColumnCollationForDenorm = true;
     // Looked up once at construction from the inherited database type and default language.
     _linguisticSearchCollation = DatabaseDependencies.getCollationNameMapping().getLinguisticSearchCollationName(_dbType, _defaultLanguage);   
  }
  
  @Override
  public void addLinguisticSearchUpgradeSteps(UpgraderContext upgraderContext) {
    super.addLinguisticSearchUpgradeSteps(upgraderContext);
  }
    
  
}
