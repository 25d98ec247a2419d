package media.luminary.phone.luminary.di.component;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.myshows.persistence.UserLibraryShowPagination;
import media.luminary.myshows.persistence.UserLibraryShowPagination_Factory;
import media.luminary.myshows.persistence.UserLibraryShowsBoundaryCallback;
import media.luminary.myshows.persistence.UserLibraryShowsBoundaryCallback_Factory;
import media.luminary.myshows.persistence.UserLibraryShowsDao;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAutoDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyBookmarksFragment;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyPodcastsView;
import media.luminary.phone.luminary.di.module.settings.download.DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesFeaturedWidgetView;
import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule;
import media.luminary.phone.luminary.di.module.widgets.featuredwidget.FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadShowDisplayData;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadsSettingsDirector;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadsSettingsDirector_Factory;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsFlowCoordinator;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsFlowCoordinator_Factory;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadsSettingsDirector;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadsSettingsDirector_Factory;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics_Factory;

/**
 * Holds the application-wide providers that every nested subcomponent below reads through
 * DaggerApplicationComponent.this, so objects from these providers are shared across the settings
 * and originals screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<UserLibraryShowsDao> providesUserLibraryShowsDaoProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  /**
   * Subcomponent for one SettingsActivity; its fragment and view subcomponents are inner classes
   * so they can reach both this activity's injector and the application providers.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class DownloadSettingsViewSubcomponentFactory
        implements FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent create(
          DownloadSettingsView view) {
        // A null view throws NullPointerException here, before any subcomponent state is built.
        Preconditions.checkNotNull(view);
        // Each call builds a fresh subcomponent, so every DownloadSettingsView instance gets its
        // own director and NavController chain.
        return new DownloadSettingsViewSubcomponentImpl(view);
      }
    }

    private final class AutoDownloadSettingsViewSubcomponentFactory
        implements FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent create(
          AutoDownloadSettingsView view) {
        Preconditions.checkNotNull(view);
        return new AutoDownloadSettingsViewSubcomponentImpl(view);
      }
    }

    private final class DownloadSettingsViewSubcomponentImpl
        implements FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent {
      private Provider<DownloadSettingsView> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<DownloadSettingsFlowCoordinator> downloadSettingsFlowCoordinatorProvider;

      private Provider<DownloadsSettingsDirector> downloadsSettingsDirectorProvider;

      private DownloadSettingsViewSubcomponentImpl(DownloadSettingsView view) {
        initialize(view);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw cast lets a Provider of the concrete director stand in as Provider<ViewModel>;
        // the key must be the class that provider actually produces, because nothing checks this
        // pairing at compile time. Only DownloadsSettingsDirector is mapped here.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DownloadsSettingsDirector.class, (Provider) downloadsSettingsDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A new factory is built on each call, but it wraps the same memoized director provider,
        // so repeated calls still yield one director per subcomponent.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DownloadSettingsView view) {
        // Wraps the view passed to create(), so the NavController below is derived from this exact
        // view.
        this.arg0Provider = 
            (Provider<DownloadSettingsView>) InstanceFactory.create(view);
        // Order matters: each create() captures the provider it is given when it runs, so
        // arg0Provider must be assigned first, then the NavController, then the coordinator that
        // needs it.
        this.providesNavControllerProvider = DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // Unscoped, so each get() makes a new coordinator; because the director below is memoized,
        // this runs once per director.
        this.downloadSettingsFlowCoordinatorProvider = DownloadSettingsFlowCoordinator_Factory.create(providesNavControllerProvider);
        // DoubleCheck memoizes the director, so it is created on first get() and reused for the
        // life of this subcomponent.
        this.downloadsSettingsDirectorProvider = DoubleCheck.provider((Provider) DownloadsSettingsDirector_Factory.create(downloadSettingsFlowCoordinatorProvider, DaggerApplicationComponent.this.providesPreferencesProvider, DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider));
      }

      @Override
      public void inject(DownloadSettingsView view) {
        injectDownloadSettingsView(view);
      }

      private DownloadSettingsView injectDownloadSettingsView(DownloadSettingsView instance) {
        // The view receives the enclosing activity subcomponent's injector, so anything it injects
        // in turn resolves against the SettingsActivity bindings.
        DownloadSettingsView_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        DownloadSettingsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class AutoDownloadSettingsViewSubcomponentImpl
        implements FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent {
      private Provider<UserLibraryShowPagination<AutoDownloadShowDisplayData>> userLibraryShowPaginationProvider;

      private Provider<UserLibraryShowsBoundaryCallback<AutoDownloadShowDisplayData>> userLibraryShowsBoundaryCallbackProvider;

      private Provider<AutoDownloadsSettingsDirector> autoDownloadsSettingsDirectorProvider;

      private AutoDownloadSettingsViewSubcomponentImpl(AutoDownloadSettingsView view) {
        initialize(view);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AutoDownloadsSettingsDirector.class, (Provider) autoDownloadsSettingsDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AutoDownloadSettingsView view) {
        // Assigned before the pagination provider because that factory captures this provider when
        // it is created.
        this.userLibraryShowsBoundaryCallbackProvider = UserLibraryShowsBoundaryCallback_Factory.create(DaggerApplicationComponent.this.myShowsDataRepositoryProvider, DaggerApplicationComponent.this.providesUserLibraryShowsDaoProvider);
        // Both the boundary callback and the pagination are unscoped, so a new pair is made
        // whenever the memoized director below is first built.
        this.userLibraryShowPaginationProvider = UserLibraryShowPagination_Factory.create(userLibraryShowsBoundaryCallbackProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider);
        // The premium flag is passed as a Provider<Boolean> rather than a value, so the director
        // reads it through that provider instead of a copy fixed here.
        this.autoDownloadsSettingsDirectorProvider = DoubleCheck.provider((Provider) AutoDownloadsSettingsDirector_Factory.create(DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider, userLibraryShowPaginationProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider));
      }

      @Override
      public void inject(AutoDownloadSettingsView view) {
        injectAutoDownloadSettingsView(view);
      }

      private AutoDownloadSettingsView injectAutoDownloadSettingsView(
          AutoDownloadSettingsView instance) {
        // Same activity-level injector as the download settings view, keeping nested injection
        // within the SettingsActivity graph.
        AutoDownloadSettingsView_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        AutoDownloadSettingsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class MyShowsFragmentSubcomponentImpl
        implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
      private Provider<MyShowsFragment> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.Factory> myPodcastsViewSubcomponentFactoryProvider;

      private Provider<MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent.Factory> myBookmarksFragmentSubcomponentFactoryProvider;

      private MyShowsFragmentSubcomponentImpl(MyShowsFragment fragment) {
        initialize(fragment);
      }
    }

    private final class OriginalsFragmentSubcomponentFactory
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent create(
          OriginalsFragment fragment) {
        // A null fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new OriginalsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private final class FeaturedWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent create(
            FeaturedWidgetView view) {
          Preconditions.checkNotNull(view);
          // A new FeaturedWidgetDaggerModule is made per view, so module state is never shared
          // between featured widgets.
          return new FeaturedWidgetViewSubcomponentImpl(new FeaturedWidgetDaggerModule(), view);
        }
      }

      private final class FeaturedWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetFlowCoordinator> providesWidgetFlowCoordinatorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;

        private FeaturedWidgetViewSubcomponentImpl(FeaturedWidgetDaggerModule module,
            FeaturedWidgetView view) {
          initialize(module, view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final FeaturedWidgetDaggerModule module, final FeaturedWidgetView view) {
          // Reads the enclosing fragment subcomponent's NavController and FragmentActivity
          // providers at this moment, so those fields must already be assigned when the widget
          // subcomponent is created. The coordinator is memoized per widget subcomponent.
          this.providesWidgetFlowCoordinatorProvider = DoubleCheck.provider((Provider) FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory.create(module, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, providesFragmentActivityProvider));
          // Unscoped, so the director receives its own LuminaryAnalytics when it is first built;
          // the parent screen name comes from the enclosing originals fragment subcomponent.
          this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesParentScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
          // Memoized: calling inject() more than once on this subcomponent hands every view the
          // same director instance.
          this.featuredWidgetDirectorProvider = DoubleCheck.provider((Provider) FeaturedWidgetDirector_Factory.create(DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, providesWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, providesParentScreenNameProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.widgetDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesWifiStrengthProvider, DaggerApplicationComponent.this.providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedWidgetView view) {
          injectFeaturedWidgetView(view);
        }

        private FeaturedWidgetView injectFeaturedWidgetView(FeaturedWidgetView instance) {
          // The director is resolved eagerly with get(), so its whole dependency chain is built
          // during injection rather than on first use by the view.
          FeaturedWidgetView_MembersInjector.injectDirector(instance, featuredWidgetDirectorProvider.get());
          return instance;
        }
      }
    }
  }
}
