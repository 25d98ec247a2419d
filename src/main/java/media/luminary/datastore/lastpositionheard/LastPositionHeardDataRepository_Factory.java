/*
 * Supplies LastPositionHeardDataRepository objects to dependency injection from six providers for
 * the remote endpoint, local DAO, Calendar, preferences, metric logger and a connectivity flag.
 * get() resolves the first five. It forwards the connectivity provider unresolved, so the
 * repository can ask for the current connection state whenever it wants it. newInstance calls the
 * constructor in that same order, and create builds the factory from providers. A new repository
 * is built on each get().
 */
package media.luminary.datastore.lastpositionheard;

import dagger.internal.Factory;

import java.util.Calendar;

import javax.inject.Provider;

import media.luminary.client.api.ILastPositionHeardEndpoint;
import media.luminary.client.lastpositionheard.LastPositionHeardDao;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.persistence.Preferences;

public final class LastPositionHeardDataRepository_Factory implements Factory<LastPositionHeardDataRepository> {
  private final Provider<ILastPositionHeardEndpoint> lastPositionHeardEndpointProvider;

  private final Provider<LastPositionHeardDao> lastPositionHeardDaoProvider;

  /**
   * The Calendar is resolved once per get(). Each repository therefore receives a single Calendar
   * object, not a means of obtaining a new one later.
   */
  private final Provider<Calendar> calendarProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

  /**
   * Connectivity is kept as a Provider<Boolean>, which lets the repository read the state at the
   * moment it needs it rather than the value captured at construction.
   */
  private final Provider<Boolean> isConnectedProvider;

  public LastPositionHeardDataRepository_Factory(
      Provider<ILastPositionHeardEndpoint> lastPositionHeardEndpointProvider,
      Provider<LastPositionHeardDao> lastPositionHeardDaoProvider,
      Provider<Calendar> calendarProvider, Provider<Preferences> preferencesProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<Boolean> isConnectedProvider) {
    this.lastPositionHeardEndpointProvider = lastPositionHeardEndpointProvider;
    this.lastPositionHeardDaoProvider = lastPositionHeardDaoProvider;
    this.calendarProvider = calendarProvider;
    this.preferencesProvider = preferencesProvider;
    this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
    this.isConnectedProvider = isConnectedProvider;
  }

  @Override
  public LastPositionHeardDataRepository get() {
    // The five providers are resolved in parameter order, and isConnectedProvider is passed
    // through without being called. A failure in any get() propagates out before the constructor
    // runs.
    return newInstance(lastPositionHeardEndpointProvider.get(), lastPositionHeardDaoProvider.get(), calendarProvider.get(), preferencesProvider.get(), operationalMetricLoggerProvider.get(), isConnectedProvider);
  }

  public static LastPositionHeardDataRepository_Factory create(
      Provider<ILastPositionHeardEndpoint> lastPositionHeardEndpointProvider,
      Provider<LastPositionHeardDao> lastPositionHeardDaoProvider,
      Provider<Calendar> calendarProvider, Provider<Preferences> preferencesProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<Boolean> isConnectedProvider) {
    return new LastPositionHeardDataRepository_Factory(lastPositionHeardEndpointProvider, lastPositionHeardDaoProvider, calendarProvider, preferencesProvider, operationalMetricLoggerProvider, isConnectedProvider);
  }

  /**
   * Builds a repository from already resolved objects, while connectivity remains a Provider. The
   * argument order must match the LastPositionHeardDataRepository constructor.
   */
  public static LastPositionHeardDataRepository newInstance(
      ILastPositionHeardEndpoint lastPositionHeardEndpoint,
      LastPositionHeardDao lastPositionHeardDao, Calendar calendar, Preferences preferences,
      IOperationalMetricLogger operationalMetricLogger, Provider<Boolean> isConnectedProvider) {
    return new LastPositionHeardDataRepository(lastPositionHeardEndpoint, lastPositionHeardDao, calendar, preferences, operationalMetricLogger, isConnectedProvider);
  }
}
