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
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.widgets.EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory;
import media.luminary.phone.luminary.di.module.widgets.EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeListWidgetView;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetDirector_Factory;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetFlowCoordinator_Factory;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView_MembersInjector;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component. Nested subcomponents read its provider fields through
 * DaggerApplicationComponent.this, so those fields must be assigned before any subcomponent is
 * created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Subcomponent for the settings activity. It nests the originals fragment scope, which in turn
   * nests the per-widget scopes.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {

    /**
     * Fragment-level scope. Its fragment and NavController providers are shared by every widget
     * subcomponent created beneath it.
     */
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      private Provider<BaseOfflineFullScreenFragment> providesFragmentProvider;

      private Provider<NavController> providesNavControllerProvider;

      /**
       * One instance per EpisodeEditorialListWidgetView. Scoped bindings here live as long as this
       * subcomponent and are not shared with other widget views.
       */
      private final class EpisodeEditorialListWidgetViewSubcomponentImpl
          implements
              WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
        private Provider<EpisodeEditorialListWidgetDirector> episodeEditorialListWidgetDirectorProvider;

        private Provider<EpisodeEditorialListWidgetFlowCoordinator> episodeEditorialListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeEditorialDataProvider;

        /**
         * Each create(...) call below keeps the provider reference it is handed at that moment. A
         * field that is still null when passed would only fail later, on get(), so the assignment
         * order here matters.
         */
        private void initialize(EpisodeEditorialListWidgetView view) {
          // DoubleCheck makes the director a lazily created single instance for this subcomponent,
          // even with concurrent get() calls. The flow coordinator provider is assigned inline so
          // the field is set before the director factory captures it. The coordinator provider
          // itself is unscoped.
          this.episodeEditorialListWidgetDirectorProvider = DoubleCheck.provider(
              EpisodeEditorialListWidgetDirector_Factory.create(
                  episodeEditorialListWidgetFlowCoordinatorProvider =
                      EpisodeEditorialListWidgetFlowCoordinator_Factory.create(
                          OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider),
                  DaggerApplicationComponent.this.episodeDataRepositoryProvider,
                  DaggerApplicationComponent.this.widgetDataRepositoryProvider,
                  DaggerApplicationComponent.this.providesCoroutineDispatcherProvider));
          // Every get() returns a new, stateless factory. Each create(...) on that factory builds
          // a separate recycler-view subcomponent.
          this.episodeListWidgetRecyclerViewSubcomponentFactoryProvider =
              new Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory>() {
                @Override
                public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory
                    get() {
                  return new EpisodeListWidgetRecyclerViewSubcomponentFactory();
                }
              };
          // This coordinator is unscoped. Each get() can produce a new instance built from the
          // fragment, NavController and feature-flag providers.
          this.providesEpisodeListFlowCoordinatorProvider =
              EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory
                  .create(OriginalsFragmentSubcomponentImpl.this.providesFragmentProvider,
                      OriginalsFragmentSubcomponentImpl.this.providesNavControllerProvider,
                      DaggerApplicationComponent.this.providesFeaturesProvider);
          // Must come after the director provider is assigned, because it captures that scoped
          // provider. Moving it earlier would capture null. This ties the list data to the same
          // director that injectDirector hands the view.
          this.providesEpisodeEditorialDataProvider =
              EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeEditorialDataProviderFactory
                  .create(episodeEditorialListWidgetDirectorProvider);
        }

        @Override
        public void inject(EpisodeEditorialListWidgetView view) {
          injectEpisodeEditorialListWidgetView(view);
        }

        private EpisodeEditorialListWidgetView injectEpisodeEditorialListWidgetView(
            EpisodeEditorialListWidgetView instance) {
          // Repeated inject calls on the same subcomponent receive the same director, because its
          // provider is wrapped in DoubleCheck.
          EpisodeEditorialListWidgetView_MembersInjector.injectDirector(instance,
              episodeEditorialListWidgetDirectorProvider.get());
          EpisodeEditorialListWidgetView_MembersInjector.injectViewAndroidInjector(instance,
              dispatchingAndroidInjectorOfObject());
          return instance;
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentFactory
            implements
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory {
          @Override
          public EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent create(
              EpisodeListWidgetRecyclerView instance) {
            // A null view throws NullPointerException here, before any subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new EpisodeListWidgetRecyclerViewSubcomponentImpl(instance);
          }
        }

        private final class EpisodeListWidgetRecyclerViewSubcomponentImpl
            implements
                EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent {
          /**
           * Scoped to one recycler view. Each recycler-view subcomponent gets its own director.
           */
          private Provider<EpisodeListDirector> episodeListDirectorProvider;

          private EpisodeListWidgetRecyclerViewSubcomponentImpl(
              EpisodeListWidgetRecyclerView view) {

            initialize(view);
          }

          private void initialize(final EpisodeListWidgetRecyclerView view) {
            // Reads the enclosing editorial subcomponent's coordinator and data providers. That
            // subcomponent's initialize must therefore have run first. Because of this, a recycler
            // view nested in an editorial widget is fed from the editorial data provider.
            // DoubleCheck limits this to one EpisodeListDirector per recycler-view subcomponent.
            this.episodeListDirectorProvider =
                DoubleCheck.provider(
                    EpisodeListDirector_Factory.create(
                        EpisodeEditorialListWidgetViewSubcomponentImpl.this
                            .providesEpisodeListFlowCoordinatorProvider,
                        EpisodeEditorialListWidgetViewSubcomponentImpl.this
                            .providesEpisodeEditorialDataProvider,
                        DaggerApplicationComponent.this.mediaControllerHelperProvider,
                        DaggerApplicationComponent.this.directorStringBuilderProvider,
                        DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider,
                        DaggerApplicationComponent.this.bookmarkDataRepositoryProvider,
                        DaggerApplicationComponent.this.downloadsDataRepositoryProvider,
                        DaggerApplicationComponent.this.continueListeningDataRepositoryProvider,
                        DaggerApplicationComponent.this.provideIsUserPremiumProvider,
                        DaggerApplicationComponent.this.providesCoroutineDispatcherProvider,
                        DaggerApplicationComponent.this.luminaryErrorMessengerProvider,
                        DaggerApplicationComponent.this.playbackDataRepositoryProvider));
          }

          @Override
          public void inject(EpisodeListWidgetRecyclerView recyclerView) {
            injectEpisodeListWidgetRecyclerView(recyclerView);
          }

          private EpisodeListWidgetRecyclerView injectEpisodeListWidgetRecyclerView(
              EpisodeListWidgetRecyclerView instance) {
            // Each inject call on this subcomponent sets the same director instance.
            EpisodeListWidgetRecyclerView_MembersInjector.injectDirector(instance,
                episodeListDirectorProvider.get());
            return instance;
          }
        }
      }

      private final class EpisodeEditorialListWidgetViewSubcomponentFactory
          implements
              WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent.Factory {
        @Override
        public WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent create(
            EpisodeEditorialListWidgetView instance) {
          // Rejects a null view with NullPointerException. A subcomponent is never created without
          // a target.
          Preconditions.checkNotNull(instance);
          return new EpisodeEditorialListWidgetViewSubcomponentImpl(instance);
        }
      }

      /**
       * Counterpart for the plain list widget. It keeps its own director, coordinator and
       * data-provider fields, separate from the editorial widget's.
       */
      private final class EpisodeListWidgetViewSubcomponentImpl
          implements
              WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {
        private Provider<EpisodeListWidgetDirector> episodeListWidgetDirectorProvider;

        private Provider<EpisodeListWidgetFlowCoordinator> episodeListWidgetFlowCoordinatorProvider;

        private Provider<EpisodeListRecyclerViewWidgetDaggerModule_BindEpisodeListWidgetRecyclerView.EpisodeListWidgetRecyclerViewSubcomponent.Factory> episodeListWidgetRecyclerViewSubcomponentFactoryProvider;

        private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

        private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

        private EpisodeListWidgetViewSubcomponentImpl(EpisodeListWidgetView view) {

          initialize(view);
        }
      }
    }
  }

  /**
   * Application-wide providers shared by all nested subcomponents. Any of them still null when a
   * subcomponent's initialize runs would be captured as null.
   */
  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  /**
   * Passed to EpisodeListDirector as a Boolean provider, so the value is read on each get() rather
   * than fixed when the director is created.
   */
  private Provider<Boolean> provideIsUserPremiumProvider;

  /**
   * Passed both to the editorial director and to the episode list director, so both run their work
   * on the dispatcher this provider supplies.
   */
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;
}
