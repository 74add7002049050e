/*
 * Fills localized values for new beans in a bundle, so that every non-default language has a
 * value. Both methods do nothing when only one locale is configured. The bundle method copies a
 * bean's base field value into each missing non-default localized value. The bean method writes a
 * given value into every non-default localized value.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.ScalarColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.util.LocaleUtil;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

public class LocalizationTableUtil {

  public static void createDummyLocalizationTableEntries(Bundle bundle) {
    GWLanguage[] allLocales = PLDependencies.getLanguages().getAllLocales();

    // With a single locale there is nothing to localize.
    if (allLocales.length == 1) {
      return;
    }
    KeyableBean[] newBeans =
        InternalMethods.asBundleInternal(bundle).getBeansInBundle().toArray(new KeyableBean[0]);
    for (KeyableBean keyableBean : newBeans) {
      // Beans that already exist are skipped.
      if (keyableBean.isNew()) {
        IEntityType entityType = keyableBean.getIntrinsicType();
        TableMetadata tableMetadata = TableMetadata.getTableMetadata(entityType);
        for (DBColumnMetadata dbColumnMetadata : tableMetadata.getColumns()) {
          if (dbColumnMetadata instanceof ScalarColumnMetadata) {
            ScalarColumnMetadata scalarColumnMetadata = (ScalarColumnMetadata) dbColumnMetadata;
            // Only scalar columns are filled, and columns allowed to stay null when localized are
            // skipped.
            if (!scalarColumnMetadata.isLocalizedNullOKColumn()) {
              IEntityPropertyInfo propertyInfo = dbColumnMetadata.getPropertyInfo(entityType);
              for (GWLanguage allLocale : allLocales) {
                if (!allLocale.equals(LocaleUtil.getDefaultLanguage())) {
                  // An existing localized value is kept. For example, with three locales, a new
                  // bean gets the base value copied into the two non-default languages where each
                  // value is still null.
                  if (((BeanProxy) keyableBean).getLocalizedFieldValue(allLocale, propertyInfo) == null) {
                    //set the value
                    ((BeanProxy) keyableBean).setLocalizedFieldValue(allLocale, propertyInfo, keyableBean.getFieldValue(propertyInfo));
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Unlike the bundle method, this one overwrites every non-default localized value with
   * fieldValue, without checking what is already there.
   */
  public static void setLocalizationTableValues(KeyableBean keyableBean,
                                                IColumnPropertyInfo column,
                                                String fieldValue) {

    GWLanguage[] allLocales = PLDependencies.getLanguages().getAllLocales();
    if (allLocales.length > 1) {
      for (GWLanguage allLocale : allLocales) {
        if (!allLocale.equals(LocaleUtil.getDefaultLanguage())) {
          ((BeanProxy) keyableBean).setLocalizedFieldValue(allLocale, column, fieldValue);
        }
      }
    }
  }

}
