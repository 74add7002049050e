/*
 * Registers and starts the platform services a PlGosucProject needs. initDependencies registers
 * implementations, including calendar factories that ignore their zone, address or tag argument
 * and return one shared model. startDependencies then starts the registered services, and
 * PlGosucProject.startDependencies calls the two in that order. A single instance is kept in a
 * static field.
 */
package com.elnovio.pl.gosuc;

import com.elnovio.commons.entity.type2.CarbonEntityTypeLoader;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.i18n.LocaleFactoryImpl;
import com.elnovio.pl.system.calendar.HolidayModel;
import com.elnovio.pl.system.calendar.HolidayModelFactory;
import com.elnovio.pl.system.calendar.WeekdayModel;
import com.elnovio.pl.system.calendar.WeekdayModelFactory;
import com.elnovio.pl.system.calendar.impl.BusinessCalendarImpl;
import com.elnovio.pl.system.calendar.impl.SimpleHolidayModelImpl;
import com.elnovio.pl.system.calendar.impl.SimpleWeekdayModelImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.displayName.DisplayNamesLoaderImpl;
import com.elnovio.pl.system.integration.messaging.config.MessagingConfigurationImpl;
import com.elnovio.pl.system.locale.LanguagesImpl;
import com.elnovio.pl.system.server.config.manager.SystemConfigurationImpl;
import com.elnovio.pl.system.service.ServiceFactoryMock;
import com.elnovio.pl.system.service.context.ServiceTokenManagerImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.webservices.typeloader.SOAPOutboundRegistry;

import gw.lang.parser.ILanguageLevel;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.calendar.typekey.Weekdays;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;
import gw.util.concurrent.LockingLazyVar;

public class PlGosucDependenciesManager {
  private static PlGosucDependenciesManager _instance = new PlGosucDependenciesManager();

  /**
   * Every method returns the same SimpleHolidayModelImpl, whatever argument it gets.
   */
  private static HolidayModelFactory HOLIDAY_MODEL_FACTORY = new HolidayModelFactory() {
    private HolidayModel _simpleModel = new SimpleHolidayModelImpl();

    @Override
    public HolidayModel createForZone(Zone zone) {
      return _simpleModel;
    }

    @Override
    public HolidayModel createForAddress(Address address) {
      return _simpleModel;
    }

    @Override
    public HolidayModel createForHolidayTagCode(HolidayTagCode code) {
      return _simpleModel;
    }
  };

  private static WeekdayModelFactory WEEKDAY_MODEL_FACTORY = new WeekdayModelFactory() {
    // Built under a lock on first request and reused after that. Its reference date is the start
    // of the day of that first request, so it does not move afterwards.
    private LockingLazyVar<WeekdayModel> _simpleModel = new LockingLazyVar<WeekdayModel>(){
      @Override
      protected WeekdayModel init() {
        return new SimpleWeekdayModelImpl(
                new boolean[]{
                  false, true, true, true, true, true, false
                },
                8, 17, Weekdays.TC_FRIDAY.get(), DateTimeUtil.trimToDay(DateTimeUtil.newCalendar(DateTimeUtil.getNow())));
      }
    };

    @Override
    public WeekdayModel createForZone(Zone zone) {
        return _simpleModel.get();
    }

    @Override
    public WeekdayModel createForAddress(Address address) {
        return _simpleModel.get();
    }

    @Override
    public WeekdayModel createDefault() {
        return _simpleModel.get();
    }
  };

  public static PlGosucDependenciesManager getInstance(){
    return _instance;
  }

  private PlGosucDependenciesManager(){}

  public void initDependencies() {
    ServiceTokenManagerImpl.init();

    CarbonEntityTypeLoader.initDefault();
    TypelistTypeLoader.initDefault();
    
    
    // The locale provider resolves lazily, so it can be registered before LocaleFactoryImpl.init.
    JVMCurrentLocaleProvider.init();

    LocaleFactoryImpl.init();
    SystemConfigurationImpl.initialize();
    LanguagesImpl.init();
    ServiceFactoryMock.init();
    DisplayNamesLoaderImpl.init();

    MessagingConfigurationImpl.initWithoutValidation();

    // Uses the two factories above, so calendar lookups through the platform get the shared simple
    // models.
    BusinessCalendarImpl.init(HOLIDAY_MODEL_FACTORY, WEEKDAY_MODEL_FACTORY);

    ILanguageLevel.Util.reset();
  }

  public void startDependencies() {
    try{
      // Each service must already have been registered by initDependencies. Any exception from
      // starting them or from loading WSDL is wrapped in RuntimeException.
      ServerDependencies.getSystemConfiguration().start();
      PLDependencies.getServiceTokenManager().start();
      PLDependencies.getLanguages().start();
      PLDependencies.getBusinessCalendar().start();
      PLDependencies.getMessagingConfiguration().start();
      SOAPOutboundRegistry.getInstance().loadWSDL();
    }
    catch (Exception e){
      throw new RuntimeException(e);
    }
  }

}
