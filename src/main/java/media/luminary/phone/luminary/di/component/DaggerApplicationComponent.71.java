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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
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
 * Root object graph. Nested subcomponents read these app-level providers through
 * DaggerApplicationComponent.this. Each factory captures the provider reference it is given at
 * creation, so all of these must be assigned before any subcomponent is created; a null captured
 * then stays null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<UserLibraryShowsDao> providesUserLibraryShowsDaoProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  /**
   * Fragment and view subcomponents are inner classes nested below this one, so each reaches its
   * parents' providers through the outer this instead of copying them.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class MyShowsFragmentSubcomponentImpl
        implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
      private Provider<MyShowsFragment> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<
              MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent
                  .Factory>
          myBookmarksFragmentSubcomponentFactoryProvider;

      private Provider<MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent.Factory>
          myPodcastsViewSubcomponentFactoryProvider;

      private MyShowsFragmentSubcomponentImpl(MyShowsFragment fragment) {
        initialize(fragment);
      }
    }

    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<FragmentActivity> providesFragmentActivityProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private final class FeaturedWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent {
        private Provider<FeaturedWidgetDirector> featuredWidgetDirectorProvider;

        private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

        private Provider<FeaturedWidgetFlowCoordinator> providesWidgetFlowCoordinatorProvider;

        private FeaturedWidgetViewSubcomponentImpl(
            FeaturedWidgetDaggerModule module, FeaturedWidgetView view) {
          initialize(module, view);
        }

        private void initialize(FeaturedWidgetDaggerModule module, FeaturedWidgetView view) {
          // Order matters here. The director factory below captures this field's current value, so
          // the flow coordinator and analytics providers must be assigned before it. DoubleCheck
          // keeps one coordinator per widget view subcomponent.
          providesWidgetFlowCoordinatorProvider =
              DoubleCheck.provider(
                  FeaturedWidgetDaggerModule_ProvidesWidgetFlowCoordinatorFactory.create(
                      module,
                      OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider,
                      DaggerApplicationComponent.this.providesFeaturesProvider,
                      OriginalsFragmentSubcomponentImpl.this.providesFragmentActivityProvider));
          // Not wrapped in DoubleCheck, so each get() builds a new LuminaryAnalytics. Within this
          // subcomponent only the director factory below takes it.
          luminaryAnalyticsProvider =
              LuminaryAnalytics_Factory.create(
                  DaggerApplicationComponent.this.analyticsDataRepositoryProvider,
                  OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider,
                  DaggerApplicationComponent.this.providesPreferencesProvider);
          // Cached per subcomponent, so repeated inject calls on the same subcomponent hand out
          // the same director. Both the director and the analytics take the fragment's
          // parent-screen-name provider, so they see the same screen name.
          featuredWidgetDirectorProvider =
              DoubleCheck.provider(
                  FeaturedWidgetDirector_Factory.create(
                      DaggerApplicationComponent.this.mediaControllerHelperProvider,
                      DaggerApplicationComponent.this.myShowsDataRepositoryProvider,
                      providesWidgetFlowCoordinatorProvider,
                      DaggerApplicationComponent.this.directorStringBuilderProvider,
                      luminaryAnalyticsProvider,
                      OriginalsFragmentSubcomponentImpl.this.providesParentScreenNameProvider,
                      DaggerApplicationComponent.this.provideIsUserPremiumProvider,
                      DaggerApplicationComponent.this.widgetDataRepositoryProvider,
                      DaggerApplicationComponent.this.providesCoroutineDispatcherProvider,
                      DaggerApplicationComponent.this.providesWifiStrengthProvider,
                      DaggerApplicationComponent.this.providesWifiManagerProvider));
        }

        @Override
        public void inject(FeaturedWidgetView view) {
          injectFeaturedWidgetView(view);
        }

        private FeaturedWidgetView injectFeaturedWidgetView(FeaturedWidgetView view) {
          // The first get() on the cached provider builds the director and its dependencies. Later
          // calls return that same instance.
          FeaturedWidgetView_MembersInjector.injectDirector(view, featuredWidgetDirectorProvider.get());
          return view;
        }
      }

      private final class FeaturedWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent
              .Factory {
        @Override
        public WidgetsDaggerModule_ProvidesFeaturedWidgetView.FeaturedWidgetViewSubcomponent create(
            FeaturedWidgetView view) {
          // A null view fails here with NullPointerException, before any binding is built.
          Preconditions.checkNotNull(view);
          // A fresh module for each view, so no module state is shared between widget views.
          return new FeaturedWidgetViewSubcomponentImpl(new FeaturedWidgetDaggerModule(), view);
        }
      }
    }

    private final class OriginalsFragmentSubcomponentFactory
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent create(
          OriginalsFragment fragment) {
        // Same rule as the widget factory: a null fragment fails here, and each fragment gets its
        // own subcomponent.
        Preconditions.checkNotNull(fragment);
        return new OriginalsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DownloadSettingsViewSubcomponentImpl
        implements FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent {
      private Provider<DownloadSettingsView> arg0Provider;

      private Provider<DownloadSettingsFlowCoordinator> downloadSettingsFlowCoordinatorProvider;

      private Provider<DownloadsSettingsDirector> downloadsSettingsDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private DownloadSettingsViewSubcomponentImpl(DownloadSettingsView view) {
        initialize(view);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        // One-entry map, so this factory knows only the DownloadsSettingsDirector binding.
        return Collections.singletonMap(
            DownloadsSettingsDirector.class, downloadsSettingsDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        // A new factory on every inject. It wraps the same cached director provider, so the
        // director survives repeated injection.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      // Builds the chain view -> nav controller -> flow coordinator -> director, keeping each step.
      private void initialize(DownloadSettingsView view) {
        // Assignments inside the argument list run innermost first. arg0Provider is set before the
        // nav controller factory captures it, and the nav controller before the coordinator. Only
        // the director is wrapped in DoubleCheck; the coordinator and nav controller providers are
        // not cached.
        downloadsSettingsDirectorProvider =
            DoubleCheck.provider(
                DownloadsSettingsDirector_Factory.create(
                    downloadSettingsFlowCoordinatorProvider =
                        DownloadSettingsFlowCoordinator_Factory.create(
                            providesNavControllerProvider =
                                DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory
                                    .create(arg0Provider = InstanceFactory.create(view))),
                    DaggerApplicationComponent.this.providesPreferencesProvider,
                    DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider,
                    DaggerApplicationComponent.this.directorStringBuilderProvider));
      }

      @Override
      public void inject(DownloadSettingsView view) {
        injectDownloadSettingsView(view);
      }

      private DownloadSettingsView injectDownloadSettingsView(DownloadSettingsView view) {
        // The view gets the enclosing activity subcomponent's injector, so anything it injects
        // further resolves through the activity's bindings.
        DownloadSettingsView_MembersInjector.injectAndroidInjector(
            view, MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        DownloadSettingsView_MembersInjector.injectMViewModelFactory(view, viewModelFactory());
        return view;
      }
    }

    private final class DownloadSettingsViewSubcomponentFactory
        implements FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent
            .Factory {
      @Override
      public FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent create(
          DownloadSettingsView view) {
        // A null view fails here, before the InstanceFactory in initialize would wrap it.
        Preconditions.checkNotNull(view);
        return new DownloadSettingsViewSubcomponentImpl(view);
      }
    }

    private final class AutoDownloadSettingsViewSubcomponentImpl
        implements FragmentModule_ContributesAutoDownloadSettingsView
            .AutoDownloadSettingsViewSubcomponent {
      private Provider<AutoDownloadsSettingsDirector> autoDownloadsSettingsDirectorProvider;

      private Provider<UserLibraryShowPagination<AutoDownloadShowDisplayData>>
          userLibraryShowPaginationProvider;

      private Provider<UserLibraryShowsBoundaryCallback<AutoDownloadShowDisplayData>>
          userLibraryShowsBoundaryCallbackProvider;

      private AutoDownloadSettingsViewSubcomponentImpl(AutoDownloadSettingsView view) {
        initialize(view);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        // One-entry map, keyed by AutoDownloadsSettingsDirector, the only ViewModel this settings
        // view can obtain from its factory.
        return Collections.singletonMap(
            AutoDownloadsSettingsDirector.class, autoDownloadsSettingsDirectorProvider);
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(AutoDownloadSettingsView view) {
        // The boundary callback provider is assigned inside the argument list, so it exists before
        // the pagination factory captures it. Neither the callback nor the pagination is wrapped
        // in DoubleCheck, and both read the same repository provider.
        userLibraryShowPaginationProvider =
            UserLibraryShowPagination_Factory.create(
                userLibraryShowsBoundaryCallbackProvider =
                    UserLibraryShowsBoundaryCallback_Factory.create(
                        DaggerApplicationComponent.this.myShowsDataRepositoryProvider,
                        DaggerApplicationComponent.this.providesUserLibraryShowsDaoProvider),
                DaggerApplicationComponent.this.myShowsDataRepositoryProvider);
        // Cached per subcomponent and the only entry in this subcomponent's ViewModel map. It
        // needs the pagination provider above, so that assignment must stay first.
        autoDownloadsSettingsDirectorProvider =
            DoubleCheck.provider(
                AutoDownloadsSettingsDirector_Factory.create(
                    DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider,
                    userLibraryShowPaginationProvider,
                    DaggerApplicationComponent.this.provideIsUserPremiumProvider));
      }

      @Override
      public void inject(AutoDownloadSettingsView view) {
        injectAutoDownloadSettingsView(view);
      }

      private AutoDownloadSettingsView injectAutoDownloadSettingsView(AutoDownloadSettingsView view) {
        AutoDownloadSettingsView_MembersInjector.injectAndroidInjector(
            view, MainActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // As with the download settings view, a new ViewModelFactory per inject that shares the
        // one cached director.
        AutoDownloadSettingsView_MembersInjector.injectMViewModelFactory(view, viewModelFactory());
        return view;
      }
    }

    private final class AutoDownloadSettingsViewSubcomponentFactory
        implements FragmentModule_ContributesAutoDownloadSettingsView
            .AutoDownloadSettingsViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent
          create(AutoDownloadSettingsView view) {
        // A null view fails here with NullPointerException, and each view gets its own
        // subcomponent and director.
        Preconditions.checkNotNull(view);
        return new AutoDownloadSettingsViewSubcomponentImpl(view);
      }
    }
  }
}
