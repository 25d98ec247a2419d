package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesCoroutineDispatcherFactory;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.widgets.ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.widgets.ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesContinueListeningWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesUpsellWidgetView;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetFlowCoordinator_Factory;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView;
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetDirector;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView_MembersInjector;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component that holds the app-wide providers. Nested subcomponents reach these fields
 * through the outer instance, so every subcomponent built from one component shares the same
 * repositories, dispatcher and feature flags.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {

    private final class HomeFragmentSubcomponentImpl
        implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      /**
       * These three providers are handed on unresolved, so the fragment, nav controller and screen
       * name are looked up only when a coordinator actually asks for them.
       */
      private Provider<BaseOfflineFullScreenFragment> providesBaseOfflineFullScreenFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesParentScreenNameProvider;

      private final class ContinueListeningWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent {
        private Provider<ContinueListeningWidgetDirector> continueListeningWidgetDirectorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<ContinueListeningWidgetFlowCoordinator> continueListeningWidgetFlowCoordinatorProvider;

        /**
         * Order matters here: each factory captures the provider fields as they stand at the
         * moment it is created. The flow coordinator provider must exist before the director
         * provider, and the director provider must exist before the data provider. Otherwise a
         * null would be captured.
         */
        private void initialize(final ContinueListeningWidgetView continueListeningWidgetViewParam) {
          this.continueListeningWidgetFlowCoordinatorProvider = ContinueListeningWidgetFlowCoordinator_Factory.create(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // DoubleCheck memoizes the director, so this subcomponent creates at most one, even if
          // several threads call get() at once. Without it, every get() would build a fresh
          // director with its own state.
          this.continueListeningWidgetDirectorProvider = DoubleCheck.provider(ContinueListeningWidgetDirector_Factory.create(continueListeningWidgetFlowCoordinatorProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesFeaturesProvider));
          // Not scoped: every get() returns a new factory object. That is harmless because the
          // factory holds no state of its own.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
            @Override
            public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory get(
                ) {
              return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
            }
          };
          this.providesEpisodeListFlowCoordinatorProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(HomeFragmentSubcomponentImpl.this.providesBaseOfflineFullScreenFragmentProvider, HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, HomeFragmentSubcomponentImpl.this.providesParentScreenNameProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
          // Built on the memoized director provider, so the episode data handed to nested lists
          // comes from the same director the widget view receives.
          this.providesEpisodeDataProvider = ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(continueListeningWidgetDirectorProvider);
        }

        @Override
        public void inject(ContinueListeningWidgetView view) {
          injectContinueListeningWidgetView(view);
        }

        private ContinueListeningWidgetView injectContinueListeningWidgetView(
            ContinueListeningWidgetView instance) {
          // The director is resolved here, on the first inject, not when the subcomponent is
          // created.
          ContinueListeningWidgetView_MembersInjector.injectDirector(instance, continueListeningWidgetDirectorProvider.get());
          // The view also gets an injector, so views nested inside it can be injected from this
          // subcomponent's bindings.
          ContinueListeningWidgetView_MembersInjector.injectViewAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          return instance;
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory
            implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(
              EpisodeListWidgetRecyclerView view) {
            // A null view fails here with a NullPointerException, before any subcomponent is
            // created.
            Preconditions.checkNotNull(view);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(view);
          }
        }

        /**
         * One instance per recycler view passed to the factory, so each list gets its own
         * EpisodeListDirector.
         */
        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl
            implements EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(
              EpisodeListWidgetRecyclerView episodeListWidgetRecyclerViewParam) {
            initialize(episodeListWidgetRecyclerViewParam);
          }

          private void initialize(
              final EpisodeListWidgetRecyclerView episodeListWidgetRecyclerViewParam) {
            // The flow coordinator and data provider come from the enclosing continue-listening
            // subcomponent. Every list created under one widget therefore shares that widget's
            // coordinator wiring and director data. The repositories, dispatcher and premium flag
            // come from the application component.
            this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ContinueListeningWidgetViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView view) {
            injectEpisodeListWidgetRecyclerView(view);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            // Memoized per subcomponent, so injecting the same view again reuses the director
            // instead of replacing it.
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      private final class ContinueListeningWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesContinueListeningWidgetView.ContinueListeningWidgetViewSubcomponent create(ContinueListeningWidgetView view) {
          // Rejects a null view before a subcomponent is created for it.
          Preconditions.checkNotNull(view);
          return new ContinueListeningWidgetViewSubcomponentImpl(view);
        }
      }

      /**
       * Keeps no providers. Each inject builds a new director and a new flow coordinator, so
       * nothing is shared between upsell views or between repeated injections.
       */
      private final class UpsellWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent {
        private UpsellWidgetViewSubcomponentImpl(
            UpsellWidgetView upsellWidgetViewParam) {
        }

        private UpsellWidgetDirector upsellWidgetDirector() {
          // The dispatcher is taken straight from the module method rather than through a
          // provider, so this call always reaches the module.
          return new UpsellWidgetDirector(upsellWidgetFlowCoordinator(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(DaggerApplicationComponent.this.applicationModule));
        }

        private UpsellWidgetFlowCoordinator upsellWidgetFlowCoordinator() {
          // The nav controller is passed as a provider and resolved later. The feature flags are
          // resolved now, at director creation.
          return new UpsellWidgetFlowCoordinator(HomeFragmentSubcomponentImpl.this.providesNavControllerProvider, (IFeatures) providesFeaturesProvider.get());
        }

        @Override
        public void inject(UpsellWidgetView view) {
          injectUpsellWidgetView(view);
        }

        private UpsellWidgetView injectUpsellWidgetView(
            UpsellWidgetView instance) {
          UpsellWidgetView_MembersInjector.injectDirector(instance, upsellWidgetDirector());
          return instance;
        }
      }

      private final class UpsellWidgetViewSubcomponentFactory
          implements WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesUpsellWidgetView.UpsellWidgetViewSubcomponent create(UpsellWidgetView view) {
          // Rejects a null view before a subcomponent is created for it.
          Preconditions.checkNotNull(view);
          return new UpsellWidgetViewSubcomponentImpl(view);
        }
      }

      /**
       * Same layout as the continue-listening subcomponent: its own director, data provider and
       * flow coordinator, plus a factory for nested episode-list recycler views.
       */
      private final class EpisodeEditorialListWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
        private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>
            episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        /**
         * Separate from the continue-listening field of the same name. Each widget subcomponent
         * keeps its own list coordinator provider.
         */
        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

        private EpisodeEditorialListWidgetViewSubcomponentImpl(
            EpisodeEditorialListWidgetView episodeEditorialListWidgetViewParam) {
          initialize(episodeEditorialListWidgetViewParam);
        }
      }
    }
  }
}
